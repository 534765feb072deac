/*
 * Field path as a segment list; equals and hashCode compare segments, so equal paths match as set
 * or map keys.
 */
package docstore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FieldRef {
    public final List segments;

    FieldRef(List segments) {
        this.segments = segments;
    }

    public static FieldRef parse(String dotted) {
        // Limit -1 keeps empty segments, so "a..b", ".a", "a." or "" yield an empty segment and
        // are rejected.
        List segments = Arrays.asList(dotted.split("\\.", -1));
        if (segments.contains("")) {
            throw new IllegalArgumentException("Invalid field path: " + dotted);
        }
        return new FieldRef(segments);
    }

    public static FieldRef of(List segments) {
        // Copies the caller's list so its later changes don't alter this path.
        return new FieldRef(new ArrayList(segments));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldRef && segments.equals(((FieldRef) other).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }
}
