/*
 * Collects set mutations into a list and writes them all in one commit. Once commit has run, every
 * further set or commit throws.
 */
package writes;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

public class BatchWriter {
    public final List mutations = new ArrayList();
    public final FirebaseFirestore firestore;
    public boolean committed;

    public BatchWriter(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public void ensureNotCommitted() {
        if (committed) {
            throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
        }
    }

    public BatchWriter set(docstore.DocRef ref, Map data, docstore.WriteOptions options) {
        firestore.validateReference(ref);
        ensureNotCommitted();
        model.ObjectData value = new model.ObjectData(data);
        // Without merge, the mask is null and the whole document is replaced. A merge with
        // explicit fields uses those fields. A merge without fields masks every leaf of the data,
        // so {a: {b: 1}} gives [a, b].
        mutation.FieldSet mask = !options.merge ? null : options.mask != null ? options.mask : value.fieldMask();
        mutations.add(new mutation.MergeMutation(ref.key, value, mask, mutation.WriteCondition.NONE, new ArrayList()));
        return this;
    }

    public Future commit() {
        ensureNotCommitted();
        // committed is set before the client call, so a write that fails still locks the batch.
        committed = true;
        firestore.clientProvider.ensureClient();
        return firestore.clientProvider.core.write(mutations);
    }
}
