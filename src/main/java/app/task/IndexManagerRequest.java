/*
 * Names three index requests: turn automatic indexing on or off, or delete all indexes.
 */
package app.task;

public enum IndexManagerRequest {
    ENABLE_AUTO_INDEXING, DISABLE_AUTO_INDEXING, DELETE_ALL_INDEXES
}
