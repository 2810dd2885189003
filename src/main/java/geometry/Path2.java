/*
 * Holds a size and an array of IntPair items; one constructor takes the size and one item, the
 * other fixes size at 62 and stores two items.
 */
package geometry;

public final class Path2 {

    public final IntPair[] items;
    public final int size;

    public Path2(int size, IntPair item) {
        this.size = size;
        items = new IntPair[] { item };
    }

    public Path2(IntPair item0, IntPair item1) {
        size = 62;
        items = new IntPair[] { item0, item1 };
    }
}
