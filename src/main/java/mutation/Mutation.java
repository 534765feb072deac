/*
 * Base for writes to a map of documents keyed by DocKey: applyTo checks the condition, then calls
 * the subclass's apply.
 */
package mutation;

import java.util.Map;

public abstract class Mutation {
    public final model.DocKey key;
    public final WriteCondition condition;

    protected Mutation(model.DocKey key, WriteCondition condition) {
        this.key = key;
        this.condition = condition;
    }

    /**
     * When the condition requires an existing document and the key is absent, this throws a
     * not-found StoreException before apply runs, leaving the map unchanged.
     */
    public void applyTo(Map documents) throws docstore.StoreException {
        if (Boolean.TRUE.equals(condition.exists) && !documents.containsKey(key)) {
            throw new docstore.StoreException("No document to update: " + key.path, "not-found");
        }
        apply(documents);
    }

    protected abstract void apply(Map documents);
}
