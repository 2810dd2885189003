/*
 * Optional whose value is always present: every accessor returns the held value, the or overloads
 * ignore their fallback, and transform wraps the function's result in a new instance.
 */
package com.google.common.base;

import java.util.Collections;
import java.util.Set;

import strings.StringConcat;

public final class b2_2 extends Optional {
    private static final long serialVersionUID = 0;
    public final Object a;

    public b2_2(Object obj) {
        this.a = obj;
    }

    @Override // com.google.common.base.Optional
    public final Set asSet() {
        return Collections.singleton(this.a);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another instance of this class with an equal value, so no Optional of
        // another class ever matches.
        if (obj instanceof b2_2) {
            return this.a.equals(((b2_2) obj).a);
        }
        return false;
    }

    @Override // com.google.common.base.Optional
    public final Object get() {
        return this.a;
    }

    @Override
    public final int hashCode() {
        // The constant offset makes this hash differ from the plain hash of the held value.
        return this.a.hashCode() + 1502476572;
    }

    @Override // com.google.common.base.Optional
    public final boolean isPresent() {
        return true;
    }

    @Override // com.google.common.base.Optional
    public final Object or(Object obj) {
        // The fallback is never returned here, yet a null fallback still throws
        // NullPointerException, so callers cannot pass null even when it would go unused.
        Preconditions.checkNotNull(obj, "use Optional.orNull() instead of Optional.or(null)");
        return this.a;
    }

    @Override // com.google.common.base.Optional
    public final Optional or(Optional optional) {
        Preconditions.checkNotNull(optional);
        return this;
    }

    @Override // com.google.common.base.Optional
    public final Object or(Supplier supplier) {
        Preconditions.checkNotNull(supplier);
        return this.a;
    }

    @Override // com.google.common.base.Optional
    public final Object orNull() {
        return this.a;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.a);
        return StringConcat.concat(valueOf.length() + 13, "Optional.of(", valueOf, ")");
    }

    @Override // com.google.common.base.Optional
    public final Optional transform(Function function) {
        Object apply = function.apply(this.a);
        // A null result from the function throws NullPointerException with this message instead of
        // producing a present Optional holding null.
        Preconditions.checkNotNull(apply, "the Function passed to Optional.transform() must not return null.");
        return new b2_2(apply);
    }
}
