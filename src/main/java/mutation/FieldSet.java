/*
 * Wraps a set of field references, keeping the caller's set uncopied.
 */
package mutation;

import java.util.Set;

public class FieldSet {
    public final Set fields;

    public FieldSet(Set fields) {
        this.fields = fields;
    }
}
