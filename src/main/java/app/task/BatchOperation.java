package app.task;

import java.util.Map;

/** One operation of a write batch. */
public class BatchOperation {
    public OperationType type;
    public String path;
    public Map data;
    public WriteOptionsSpec options;
}
