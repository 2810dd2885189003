/*
 * Orders files in ascending order of the Long value each one maps to in a shared map.
 */
package executor;

import java.io.File;
import java.util.Comparator;
import java.util.HashMap;

public final class FileAgeComparator implements Comparator<File> {
    public final HashMap timestamps;

    public FileAgeComparator(HashMap lastModifiedTimestamps) {
        this.timestamps = lastModifiedTimestamps;
    }

    @Override
    public int compare(File first, File second) {
        // Every compared file needs an entry, because a missing one unboxes null and throws
        // NullPointerException. For values 100 and 250, the difference is -150, so this returns
        // -1.
        long diff = (Long) timestamps.get(first) - (Long) timestamps.get(second);
        return diff < 0L ? -1 : diff > 0L ? 1 : 0;
    }
}
