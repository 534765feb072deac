/*
 * Reference to one document that reads and writes through the StoreClient of its
 * FirebaseFirestore's ClientProvider, creating that client on first use. get wraps a copy of the
 * stored data in a snapshot, update and delete each write one mutation, and set goes through a
 * BatchWriter commit.
 */
package docstore;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class DocRef {
    public final model.DocKey key;
    public final FirebaseFirestore firestore;

    public DocRef(model.DocKey key, FirebaseFirestore firestore) {
        this.key = key;
        this.firestore = firestore;
    }

    public Future get(int source) {
        // The future is already complete; source 2 only sets fromCache, and the data come from the
        // same read either way.
        return CompletableFuture.completedFuture(new DocSnapshot(key, client().read(key), source == 2));
    }

    public Future update(FieldRef f, Object v, Object[] more) {
        core.ParsedUpdate update = firestore.dataReader.parseUpdateData(parsing.UpdateArgs.collect(f, v, more));
        return client().write(Collections.singletonList(new mutation.MergeMutation(key, update.data, update.mask, mutation.WriteCondition.exists(true), update.transforms)));
    }

    public Future set(java.util.Map data, WriteOptions o) {
        return new writes.BatchWriter(firestore).set(this, data, o).commit();
    }

    public Future delete() {
        return client().write(Collections.singletonList(new mutation.RemoveMutation(key, mutation.WriteCondition.NONE)));
    }

    core.StoreClient client() {
        firestore.clientProvider.ensureClient();
        return firestore.clientProvider.core;
    }
}
