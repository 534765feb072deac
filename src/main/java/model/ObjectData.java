/*
 * Reads, writes and lists the fields of a nested map, addressed by FieldRef segment lists. get and
 * set walk the segments one map level at a time. fieldMask flattens the tree into the set of its
 * leaf paths. copy deep-copies nested maps, so a stored map value does not share maps with the
 * caller's.
 */
package model;

import docstore.FieldRef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ObjectData {
    public final Map value;

    public ObjectData(Map value) {
        this.value = value;
    }

    public Object get(FieldRef field) {
        Object current = value;
        for (Object segment : field.segments) {
            // A path that runs through a missing key or a non-map value yields null rather than an
            // error; for example, segments [a, b] on {a: 5} return null.
            if (!(current instanceof Map)) {
                return null;
            }
            current = ((Map) current).get(segment);
        }
        return current;
    }

    /** Sets the field, making the maps above it; a null value removes it. */
    public void set(FieldRef field, Object newValue) {
        Map parent = value;
        List segments = field.segments;
        // Walks every segment but the last, replacing a missing or non-map level with a new empty
        // map. The segments must not be empty, because subList(0, -1) throws.
        for (Object segment : segments.subList(0, segments.size() - 1)) {
            Object child = parent.get(segment);
            if (!(child instanceof Map)) {
                // Removing a field under a path that does not exist does nothing, instead of
                // building empty maps.
                if (newValue == null) {
                    return;
                }
                child = new HashMap();
                parent.put(segment, child);
            }
            parent = (Map) child;
        }
        Object last = segments.get(segments.size() - 1);
        if (newValue == null) {
            parent.remove(last);
        } else {
            parent.put(last, copy(newValue));
        }
    }

    public mutation.FieldSet fieldMask() {
        Set fields = new HashSet();
        addLeaves(value, new ArrayList(), fields);
        return new mutation.FieldSet(fields);
    }

    static void addLeaves(Map map, List prefix, Set fields) {
        for (Object key : map.keySet()) {
            List path = new ArrayList(prefix);
            path.add(key);
            Object child = map.get(key);
            // An empty nested map counts as a leaf, so {a: {}} yields the single path [a] rather
            // than no path.
            if (child instanceof Map && !((Map) child).isEmpty()) {
                addLeaves((Map) child, path, fields);
            } else {
                fields.add(FieldRef.of(path));
            }
        }
    }

    public static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map copy = new HashMap();
        for (Object key : ((Map) value).keySet()) {
            copy.put(key, copy(((Map) value).get(key)));
        }
        return copy;
    }
}
