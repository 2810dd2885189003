/*
 * Immutable holder for two ints, stored in the order the constructor receives them.
 */
package geometry;

public final class IntPair
{
    public final int first;
    public final int second;

    public IntPair(int x, int y) {
        first  = x;
        second = y;
    }
}
