/*
 * A write mutation with two modes. Without a mask it replaces the stored document with a deep copy
 * of the data. With a mask it copies only the masked fields into the stored map, creating that map
 * if absent. Mutation.applyTo checks the existence condition before either mode runs.
 */
package mutation;

import model.ObjectData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Writes data: the whole document when mask is null, else only the masked fields. */
public class MergeMutation extends Mutation {
    public final ObjectData data;
    public final FieldSet mask;
    public final List transforms;

    public MergeMutation(model.DocKey key, ObjectData data, FieldSet mask, WriteCondition condition, List transforms) {
        super(key, condition);
        this.data = data;
        this.mask = mask;
        this.transforms = transforms;
    }

    @Override
    protected void apply(Map documents) {
        if (mask == null) {
            documents.put(key, ObjectData.copy(data.value));
            return;
        }
        Map document = (Map) documents.get(key);
        if (document == null) {
            document = new HashMap();
            documents.put(key, document);
        }
        ObjectData target = new ObjectData(document);
        for (Object field : mask.fields) {
            // A masked field that is absent from data reads as null, which set treats as removal,
            // so a mask can delete stored fields.
            target.set((docstore.FieldRef) field, data.get((docstore.FieldRef) field));
        }
    }
}
