package parsing;

import core.ParsedUpdate;
import docstore.FieldRef;
import model.ObjectData;
import mutation.FieldSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Parses update data given as alternating fields and values. */
public class DataReader {
    public ParsedUpdate x(List fieldsAndValues) {
        ObjectData data = new ObjectData(new HashMap());
        Set fields = new HashSet();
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
        return new ParsedUpdate(data, new FieldSet(fields), new ArrayList());
    }
}
