package core;

import docstore.StoreException;
import model.DocKey;
import model.ObjectData;
import mutation.Mutation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/** The in-process store client; it keeps the documents and stands in for the backend too. */
public class StoreClient {
    public Map documents = new HashMap();
    public List indexes = new ArrayList();
    public boolean autoIndexing;
    public boolean terminated;
    public final TaskQueue taskQueue = new TaskQueue();

    public synchronized void setAutoIndexing(boolean enabled) {
        autoIndexing = enabled;
    }

    public void verifyNotTerminated() {
        if (terminated) {
            throw new IllegalStateException("The client has already been terminated");
        }
    }

    /** Applies the mutations in order to a copy, kept only when all of them apply. */
    public synchronized Future write(List mutations) {
        Map copy = new HashMap();
        for (Object key : documents.keySet()) {
            copy.put(key, ObjectData.copy(documents.get(key)));
        }
        try {
            for (Object mutation : mutations) {
                ((Mutation) mutation).applyTo(copy);
            }
        } catch (StoreException e) {
            return CompletableFuture.failedFuture(e);
        }
        documents = copy;
        return CompletableFuture.completedFuture(null);
    }

    public synchronized Map read(DocKey key) {
        return (Map) ObjectData.copy(documents.get(key));
    }
}
