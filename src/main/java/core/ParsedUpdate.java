/*
 * Parsed update: object data, field mask and transforms, which DocRef.update passes to a
 * MergeMutation.
 */
package core;

import java.util.List;

public class ParsedUpdate {
    public final model.ObjectData data;
    public final mutation.FieldSet mask;
    public final List transforms;

    public ParsedUpdate(model.ObjectData data, mutation.FieldSet mask, List transforms) {
        this.data = data;
        this.mask = mask;
        this.transforms = transforms;
    }
}
