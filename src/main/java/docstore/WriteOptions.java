package docstore;

import mutation.FieldSet;

import java.util.HashSet;
import java.util.List;

/** How a set writes: replace, merge every field of the data (mask null), or merge the mask. */
public class WriteOptions {
    public static final WriteOptions MERGE_ALL = new WriteOptions(true, null);
    public static final WriteOptions REPLACE = new WriteOptions(false, null);
    public boolean merge;
    public FieldSet mask;

    WriteOptions(boolean merge, FieldSet mask) {
        this.merge = merge;
        this.mask = mask;
    }

    public static WriteOptions mergeFields(List fieldRefs) {
        return new WriteOptions(true, new FieldSet(new HashSet(fieldRefs)));
    }
}
