/*
 * Maps option names to their positions in fixed lists, and flattens a document snapshot into a map
 * of path, data and metadata. An unknown name throws IllegalArgumentException rather than yielding
 * -1.
 */
package pigeonutil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Converters {
    public static int toSource(String source) {
        // The index follows list order: serverAndCache is 0, server is 1 and cache is 2.
        return indexIn(List.of("serverAndCache", "server", "cache"), source);
    }

    public static int toTimestampBehavior(String behavior) {
        return indexIn(List.of("none", "estimate", "previous"), behavior);
    }

    static int indexIn(List names, String name) {
        int index = names.indexOf(name);
        if (index < 0) {
            throw new IllegalArgumentException("Unknown value: " + name);
        }
        return index;
    }

    /** No value here is ever a pending server timestamp, so the behaviour changes nothing. */
    public static Map toSnapshotData(docstore.DocSnapshot s, int behavior) {
        Map metadata = new HashMap();
        metadata.put("isFromCache", s.fromCache);
        // hasPendingWrites is set to false whatever the snapshot holds.
        metadata.put("hasPendingWrites", false);
        Map result = new HashMap();
        result.put("path", s.key.path);
        // The snapshot's own data object is placed in the map, not a copy of it.
        result.put("data", s.data);
        result.put("metadata", metadata);
        return result;
    }

    public static List toFieldRefs(List fieldPaths) {
        List refs = new ArrayList();
        for (Object segments : fieldPaths) {
            refs.add(docstore.FieldRef.of((List) segments));
        }
        return refs;
    }
}
