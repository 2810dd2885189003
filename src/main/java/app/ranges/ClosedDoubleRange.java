/*
 * Closed interval of doubles with both ends included, used through Kotlin's
 * ClosedFloatingPointRange interface. Every method that takes a Comparable casts it to Number and
 * compares its doubleValue, so an argument that is not a Number throws ClassCastException. All
 * empty ranges are equal to each other and share the hash -1.
 */
package app.ranges;

import kotlin.ranges.ClosedFloatingPointRange;

public final class ClosedDoubleRange implements ClosedFloatingPointRange {

    public final double _endInclusive;
    public final double _start;

    @Override
    public final boolean contains(Comparable comparable) {
        // A NaN argument fails both comparisons, so it is never contained.
        double d = ((Number) comparable).doubleValue();
        return d >= _start && d <= _endInclusive;
    }

    @Override
    public final boolean equals(Object object) {
        // Any two empty ranges are equal whatever their bounds, e.g. 5.0..1.0 equals 2.0..0.0;
        // otherwise both bounds must match by ==.
        return object instanceof ClosedDoubleRange && (isEmpty() && ((ClosedDoubleRange) object).isEmpty() || _start == ((ClosedDoubleRange) object)._start && _endInclusive == ((ClosedDoubleRange) object)._endInclusive);
    }

    @Override
    public final Comparable getEndInclusive() {
        return _endInclusive;
    }

    @Override
    public final Comparable getStart() {
        return _start;
    }

    @Override
    public final int hashCode() {
        // Empty ranges return -1 so the hash agrees with equals; otherwise each bound's 64-bit
        // pattern is folded to an int and the start is weighted by 31.
        return isEmpty() ? -1 : (int) (Double.doubleToLongBits(_endInclusive) ^ (Double.doubleToLongBits(_endInclusive) >>> 32)) + (int) (Double.doubleToLongBits(_start) ^ (Double.doubleToLongBits(_start) >>> 32)) * 31;
    }

    @Override
    public final boolean isEmpty() {
        // Written as a negation so a NaN in either bound makes the range empty; 2.0..2.0 is not
        // empty.
        return !(_start <= _endInclusive);
    }

    @Override
    public final boolean lessThanOrEquals(Comparable comparable, Comparable comparable1) {
        // NaN on either side gives false.
        return ((Number) comparable).doubleValue() <= ((Number) comparable1).doubleValue();
    }

    @Override
    public final String toString() {
        return _start + ".." + _endInclusive;
    }

    public ClosedDoubleRange(double start, double endInclusive) {
        _start = start;
        _endInclusive = endInclusive;
    }
}
