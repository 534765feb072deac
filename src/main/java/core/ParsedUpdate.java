package core;

import model.ObjectData;
import mutation.FieldSet;

import java.util.List;

/** Update data with the fields it sets and its transforms. */
public class ParsedUpdate {
    public final ObjectData data;
    public final FieldSet mask;
    public final List transforms;

    public ParsedUpdate(ObjectData data, FieldSet mask, List transforms) {
        this.data = data;
        this.mask = mask;
        this.transforms = transforms;
    }
}
