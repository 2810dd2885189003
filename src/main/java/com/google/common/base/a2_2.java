/*
 * Predicate that accepts a Class argument when it is the held class or a subtype of it, with
 * equality based on the held class.
 */
package com.google.common.base;

import java.io.Serializable;

import strings.StringConcat;

public final class a2_2 implements Predicate, Serializable {
    private static final long serialVersionUID = 0L;
    public final Class a;

    public a2_2(Class cls) {
        Preconditions.checkNotNull(cls);
        this.a = cls;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        // Example: with a = Number.class, Integer.class passes and Object.class fails; a non-Class
        // argument throws ClassCastException.
        return this.a.isAssignableFrom((Class) obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof a2_2) {
            return this.a == ((a2_2) obj).a;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        String name = this.a.getName();
        // 22 covers the 21 characters of the prefix plus the closing parenthesis.
        return StringConcat.concat(name.length() + 22, "Predicates.subtypeOf(", name, ")");
    }
}
