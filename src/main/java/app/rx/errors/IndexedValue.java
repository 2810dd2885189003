/*
 * Immutable pairing of a value with its integer index.
 */
package app.rx.errors;

public final class IndexedValue<T> {
    public final int index;

    public final T value;

    public IndexedValue(T raw, int index) {
        this.index = index;
        this.value = raw;
    }
}
