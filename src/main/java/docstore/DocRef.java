package docstore;

import com.google.firebase.firestore.FirebaseFirestore;

import core.ParsedUpdate;
import core.StoreClient;
import model.DocKey;
import mutation.MergeMutation;
import mutation.RemoveMutation;
import mutation.WriteCondition;
import parsing.UpdateArgs;
import writes.BatchWriter;

import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/** A reference to one document of a store. */
public class DocRef {
    public final DocKey key;
    public final FirebaseFirestore firestore;

    public DocRef(DocKey key, FirebaseFirestore firestore) {
        this.key = key;
        this.firestore = firestore;
    }

    /** Reads the document; source 2 is the cache. */
    public Future get(int source) {
        return CompletableFuture.completedFuture(new DocSnapshot(key, client().read(key), source == 2));
    }

    /** Updates the given fields of a document that must exist. */
    public Future update(FieldRef f, Object v, Object[] more) {
        ParsedUpdate update = firestore.h.x(UpdateArgs.collect(f, v, more));
        return client().write(Collections.singletonList(new MergeMutation(key, update.data, update.mask, WriteCondition.exists(true), update.transforms)));
    }

    public Future set(java.util.Map data, WriteOptions o) {
        return new BatchWriter(firestore).set(this, data, o).commit();
    }

    public Future delete() {
        return client().write(Collections.singletonList(new RemoveMutation(key, WriteCondition.NONE)));
    }

    StoreClient client() {
        firestore.k.ensureClient();
        return (StoreClient) firestore.k.core;
    }
}
