package app.task;

/** The kinds of batch operation. */
public enum OperationType {
    GET, UPDATE, SET, DELETE
}
