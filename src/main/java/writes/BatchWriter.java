package writes;

import com.google.firebase.firestore.FirebaseFirestore;

import core.StoreClient;
import docstore.DocRef;
import docstore.WriteOptions;
import model.ObjectData;
import mutation.FieldSet;
import mutation.MergeMutation;
import mutation.WriteCondition;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

/** Collects writes and commits them as one batch. */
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

    public BatchWriter set(DocRef ref, Map data, WriteOptions options) {
        firestore.k(ref);
        ensureNotCommitted();
        ObjectData value = new ObjectData(data);
        FieldSet mask = !options.merge ? null : options.mask != null ? options.mask : value.fieldMask();
        mutations.add(new MergeMutation(ref.key, value, mask, WriteCondition.NONE, new ArrayList()));
        return this;
    }

    public Future commit() {
        ensureNotCommitted();
        committed = true;
        firestore.k.ensureClient();
        return ((StoreClient) firestore.k.core).write(mutations);
    }
}
