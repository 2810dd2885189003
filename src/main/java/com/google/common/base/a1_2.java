/*
 * Wraps a Supplier as a Function that ignores its input; apply, equals, hashCode and toString all
 * defer to the held supplier.
 */
package com.google.common.base;

import java.io.Serializable;

import strings.StringConcat;

public final class a1_2 implements Function, Serializable {
    private static final long serialVersionUID = 0L;
    public final Supplier a;

    public a1_2(Supplier supplier) {
        Preconditions.checkNotNull(supplier);
        this.a = supplier;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // The supplier is called again on every apply, so each call can see a fresh value.
        return this.a.get();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof a1_2) {
            return this.a.equals(((a1_2) obj).a);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.a);
        // 23 is the length of the fixed text: 22 characters before the value and 1 after it.
        return StringConcat.concat(valueOf.length() + 23, "Functions.forSupplier(", valueOf, ")");
    }
}
