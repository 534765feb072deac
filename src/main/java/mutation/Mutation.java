package mutation;

import docstore.StoreException;
import model.DocKey;

import java.util.Map;

/** A change to one document, applied under its write condition. */
public abstract class Mutation {
    public final DocKey key;
    public final WriteCondition condition;

    protected Mutation(DocKey key, WriteCondition condition) {
        this.key = key;
        this.condition = condition;
    }

    public void applyTo(Map documents) throws StoreException {
        if (Boolean.TRUE.equals(condition.exists) && !documents.containsKey(key)) {
            throw new StoreException("No document to update: " + key.path, "not-found");
        }
        apply(documents);
    }

    protected abstract void apply(Map documents);
}
