/*
 * Float counterpart of the closed double range, with both ends included. Arguments are cast to
 * Number and narrowed with floatValue before each comparison. Every empty range equals every other
 * empty range and hashes to -1.
 */
package app.ranges;

import kotlin.ranges.ClosedFloatingPointRange;

public final class ClosedFloatRange implements ClosedFloatingPointRange {

    public final float _endInclusive;
    public final float _start;

    @Override
    public final boolean contains(Comparable comparable) {
        // A Double argument is rounded to float first, so a value just past a bound can round onto
        // it and test as inside.
        float f = ((Number) comparable).floatValue();
        return f >= _start && f <= _endInclusive;
    }

    @Override
    public final boolean equals(Object object) {
        // Two empty ranges are equal regardless of bounds; non-empty ones need == on both floats.
        return object instanceof ClosedFloatRange && (isEmpty() && ((ClosedFloatRange) object).isEmpty() || _start == ((ClosedFloatRange) object)._start && _endInclusive == ((ClosedFloatRange) object)._endInclusive);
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
        // Uses the raw int bit patterns, start weighted by 31; -1 for any empty range keeps it
        // consistent with equals.
        return isEmpty() ? -1 : Float.floatToIntBits(_endInclusive) + (Float.floatToIntBits(_start) * 31);
    }

    @Override
    public final boolean isEmpty() {
        // The negation makes NaN bounds count as empty; start equal to end still holds one value.
        return !(_start <= _endInclusive);
    }

    @Override
    public final boolean lessThanOrEquals(Comparable comparable, Comparable comparable1) {
        return ((Number) comparable).floatValue() <= ((Number) comparable1).floatValue();
    }

    @Override
    public final String toString() {
        return _start + ".." + _endInclusive;
    }

    public ClosedFloatRange(float start, float endInclusive) {
        _start = start;
        _endInclusive = endInclusive;
    }
}
