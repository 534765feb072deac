package mutation;

import java.util.Set;

/** A set of field paths. */
public class FieldSet {
    public final Set fields;

    public FieldSet(Set fields) {
        this.fields = fields;
    }
}
