package core;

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
        Map copy = (Map) model.ObjectData.copy(documents);
        try {
            for (Object change : mutations) {
                ((mutation.Mutation) change).applyTo(copy);
            }
        } catch (docstore.StoreException e) {
            return CompletableFuture.failedFuture(e);
        }
        documents = copy;
        return CompletableFuture.completedFuture(null);
    }

    public synchronized Map read(model.DocKey key) {
        return (Map) model.ObjectData.copy(documents.get(key));
    }
}
