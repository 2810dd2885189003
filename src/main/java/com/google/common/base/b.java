/*
 * Skeleton for iterators whose subclasses implement a() to produce the next element; hasNext calls
 * it on demand and keeps the element in b until next hands it out, with a holding the state
 * between calls.
 */
package com.google.common.base;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class b implements Iterator {
    public int a;
    public Object b;

    public b() {
        this.a = 2;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // A call to hasNext made from inside a() finds state 4 and throws IllegalStateException.
        Preconditions.checkState(this.a != 4);
        int stateIndex = androidx.fragment.app.d2_2.g(this.a);
        if (stateIndex != 0) {
            if (stateIndex == 2) {
                return false;
            }
            // 4 marks a computation in progress; a() sets 3 when no elements are left.
            this.a = 4;
            this.b = a();
            if (this.a == 3) {
                return false;
            }
            this.a = 1;
        }
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            // Resets to the constructor's starting state and clears b, so the returned element is
            // no longer referenced.
            this.a = 2;
            Object obj = this.b;
            this.b = null;
            return obj;
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public abstract Object a();
}
