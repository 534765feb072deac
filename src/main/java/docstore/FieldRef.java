package docstore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A field path, as its segments. */
public class FieldRef {
    public final List segments;

    FieldRef(List segments) {
        this.segments = segments;
    }

    public static FieldRef parse(String dotted) {
        if (dotted.isEmpty()) {
            throw new IllegalArgumentException("Invalid field path: it must not be empty.");
        }
        String[] segments = dotted.split("\\.", -1);
        for (String segment : segments) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("Invalid field path (" + dotted + "). Paths must not be empty, begin with '.', end with '.', or contain '..'");
            }
        }
        return new FieldRef(Arrays.asList(segments));
    }

    public static FieldRef of(List segments) {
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

    @Override
    public String toString() {
        return String.join(".", segments);
    }
}
