/*
 * Immutable wrapper around one result object, which may be null.
 */
package outcome;

public class ResultValue {
    public final Object value;

    public ResultValue(Object value) {
        this.value = value;
    }
}
