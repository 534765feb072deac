package mutation;

import model.DocKey;

import java.util.Map;

/** Removes a document. */
public class RemoveMutation extends Mutation {
    public RemoveMutation(DocKey key, WriteCondition condition) {
        super(key, condition);
    }

    @Override
    protected void apply(Map documents) {
        documents.remove(key);
    }
}
