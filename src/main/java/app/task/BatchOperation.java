/*
 * Holds one batched operation: type, path, field data and write options.
 */
package app.task;

import java.util.Map;

public class BatchOperation {
    public OperationType type;
    public String path;
    public Map data;
    public WriteOptionsSpec options;
}
