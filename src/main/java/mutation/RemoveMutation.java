/*
 * Deletes its key from the document map; removing an absent key does nothing unless the condition
 * required existence.
 */
package mutation;

import java.util.Map;

public class RemoveMutation extends Mutation {
    public RemoveMutation(model.DocKey key, WriteCondition condition) {
        super(key, condition);
    }

    @Override
    protected void apply(Map documents) {
        documents.remove(key);
    }
}
