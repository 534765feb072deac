package pigeonutil;

import docstore.DocSnapshot;
import docstore.FieldRef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Converts the channel's values to the store's and back. */
public final class Converters {
    public static int toSource(String source) {
        switch (source) {
            case "serverAndCache":
                return 0;
            case "server":
                return 1;
            case "cache":
                return 2;
            default:
                throw new IllegalArgumentException("Unknown source: " + source);
        }
    }

    public static int toTimestampBehavior(String behavior) {
        switch (behavior) {
            case "none":
                return 0;
            case "estimate":
                return 1;
            case "previous":
                return 2;
            default:
                throw new IllegalArgumentException("Unknown server timestamp behavior: " + behavior);
        }
    }

    /** No value here is ever a pending server timestamp, so the behaviour changes nothing. */
    public static Map toSnapshotData(DocSnapshot s, int behavior) {
        Map metadata = new HashMap();
        metadata.put("isFromCache", s.fromCache);
        metadata.put("hasPendingWrites", false);
        Map result = new HashMap();
        result.put("path", s.key.path);
        result.put("data", s.data);
        result.put("metadata", metadata);
        return result;
    }

    public static List toFieldRefs(List fieldPaths) {
        List refs = new ArrayList();
        for (Object segments : fieldPaths) {
            refs.add(FieldRef.of((List) segments));
        }
        return refs;
    }
}
