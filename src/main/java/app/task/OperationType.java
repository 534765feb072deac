/*
 * The four kinds of operation a BatchOperation can carry.
 */
package app.task;

public enum OperationType {
    GET, UPDATE, SET, DELETE
}
