/*
 * Half-open float interval, start included and end excluded, implementing Kotlin's OpenEndRange.
 * Arguments are narrowed with floatValue before comparison, and empty ranges are equal and hash to
 * -1.
 */
package app.ranges;

import kotlin.ranges.OpenEndRange;

public final class OpenEndFloatRange implements OpenEndRange {

    public final float _endExclusive;
    public final float _start;

    @Override
    public final boolean contains(Comparable comparable) {
        float f = ((Number) comparable).floatValue();
        // With the end excluded, 0f..<1f holds 0.5f but not 1f.
        return f >= _start && f < _endExclusive;
    }

    @Override
    public final boolean equals(Object object) {
        // Empty ranges all compare equal; others need identical bounds.
        return object instanceof OpenEndFloatRange && (isEmpty() && ((OpenEndFloatRange) object).isEmpty() || _start == ((OpenEndFloatRange) object)._start && _endExclusive == ((OpenEndFloatRange) object)._endExclusive);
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
        // Bit patterns of both bounds, start weighted by 31.
        return isEmpty() ? -1 : Float.floatToIntBits(_endExclusive) + (Float.floatToIntBits(_start) * 31);
    }

    @Override
    public final boolean isEmpty() {
        // start equal to end, or a NaN bound, means empty.
        return !(_start < _endExclusive);
    }

    @Override
    public final String toString() {
        return _start + "..<" + _endExclusive;
    }

    public OpenEndFloatRange(float start, float endExclusive) {
        _start = start;
        _endExclusive = endExclusive;
    }
}
