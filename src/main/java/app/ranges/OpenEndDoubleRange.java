/*
 * Half-open interval of doubles, start included and end excluded, implementing Kotlin's
 * OpenEndRange. Arguments are cast to Number and compared by doubleValue. Empty ranges are all
 * equal and hash to -1.
 */
package app.ranges;

import kotlin.ranges.OpenEndRange;

public final class OpenEndDoubleRange implements OpenEndRange {

    public final double _endExclusive;
    public final double _start;

    @Override
    public final boolean contains(Comparable comparable) {
        double d = ((Number) comparable).doubleValue();
        // The end is excluded: 0.0..<1.0 contains 0.999 but not 1.0.
        return d >= _start && d < _endExclusive;
    }

    @Override
    public final boolean equals(Object object) {
        // Empty ranges match each other whatever their bounds; otherwise both bounds must be ==.
        return object instanceof OpenEndDoubleRange && (isEmpty() && ((OpenEndDoubleRange) object).isEmpty() || _start == ((OpenEndDoubleRange) object)._start && _endExclusive == ((OpenEndDoubleRange) object)._endExclusive);
    }

    @Override
    public final Comparable getEndExclusive() {
        return _endExclusive;
    }

    @Override
    public final Comparable getStart() {
        return _start;
    }

    @Override
    public final int hashCode() {
        // Folds each bound's 64-bit pattern to an int, start times 31.
        return isEmpty() ? -1 : (int) (Double.doubleToLongBits(_endExclusive) ^ (Double.doubleToLongBits(_endExclusive) >>> 32)) + (int) (Double.doubleToLongBits(_start) ^ (Double.doubleToLongBits(_start) >>> 32)) * 31;
    }

    @Override
    public final boolean isEmpty() {
        // Equal bounds give an empty range, e.g. 2.0..<2.0, and so does NaN in either bound.
        return !(_start < _endExclusive);
    }

    @Override
    public final String toString() {
        return _start + "..<" + _endExclusive;
    }

    public OpenEndDoubleRange(double start, double endExclusive) {
        _start = start;
        _endExclusive = endExclusive;
    }
}
