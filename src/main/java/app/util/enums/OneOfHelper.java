package app.util.enums;

import java.util.StringJoiner;

public abstract class OneOfHelper {
    /**
     * Produces a {@link StringJoiner} returning, e.g., "(one of: a, b, c)".
     */
    public static StringJoiner oneOfJoiner() {
        // With no elements added, this yields "(one of: )".
        return new StringJoiner(", ", "(one of: ", ")");
    }
}
