/*
 * Orders entries by primary and then by secondary, ascending; label and suffix play no part in the
 * order.
 */
package sort.key;

public final class OrderedEntry implements Comparable {
    public final int primary;
    public final int secondary;
    public final String label;
    public final String suffix;

    public OrderedEntry(int primary, int secondary, String label, String suffix) {
        this.primary = primary;
        this.secondary = secondary;
        this.label = label;
        this.suffix = suffix;
    }

    @Override
    public final int compareTo(Object object) {
        OrderedEntry other = (OrderedEntry) object;
        int diff = primary - other.primary;
        // Example: (1, 5) against (1, 3) gives 0 and then 2, so the first sorts after the second.
        return diff == 0 ? (secondary - other.secondary) : diff;
    }
}
