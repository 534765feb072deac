/*
 * Builds a parsed update from a flat list of alternating keys and values. Each key becomes a
 * FieldRef, its value is written into a fresh nested map, and its path joins the mask.
 */
package parsing;

import docstore.FieldRef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataReader {
    public core.ParsedUpdate parseUpdateData(List fieldsAndValues) {
        model.ObjectData data = new model.ObjectData(new HashMap());
        Set fields = new HashSet();
        // Steps two at a time, so an odd-length list makes get(n + 1) throw. A null value removes
        // the field, but its path still enters the mask.
        for (int n = 0; n < fieldsAndValues.size(); n += 2) {
            Object key = fieldsAndValues.get(n);
            FieldRef field;
            if (key instanceof String) {
                field = FieldRef.parse((String) key);
            } else if (key instanceof FieldRef) {
                field = (FieldRef) key;
            } else {
                throw new IllegalArgumentException("Invalid key type in update data. Supported types are String and FieldPath.");
            }
            data.set(field, fieldsAndValues.get(n + 1));
            fields.add(field);
        }
        return new core.ParsedUpdate(data, new mutation.FieldSet(fields), new ArrayList());
    }
}
