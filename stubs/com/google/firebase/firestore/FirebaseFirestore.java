// Stand-in for the Firestore SDK's entry point: an in-process document store (core.StoreClient).
package com.google.firebase.firestore;

import docstore.DocRef;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class FirebaseFirestore {
    public final docstore.StoreSettings settings;
    public final clientaccess.ClientProvider clientProvider = new clientaccess.ClientProvider();
    public docstore.CacheIndexManager cacheIndexManager;
    public final parsing.DataReader dataReader = new parsing.DataReader();

    public FirebaseFirestore(docstore.StoreSettings settings) {
        this.settings = settings;
    }

    /** A reference to the document at path: an even, non-zero number of non-empty segments. */
    public DocRef document(String path) {
        String[] segments = path.split("/", -1);
        if (segments.length % 2 != 0 || Arrays.asList(segments).contains("")) {
            throw new IllegalArgumentException("Not a document path: " + path);
        }
        return new DocRef(new model.DocKey(path), this);
    }

    public void validateReference(DocRef ref) {
        if (ref.firestore != this) {
            throw new IllegalArgumentException("The reference is from another instance.");
        }
    }

    /** Replaces the client's indexes with the "indexes" array of a JSON index configuration. */
    public Future setIndexConfiguration(String config) {
        CompletableFuture result = new CompletableFuture();
        try {
            // Entries are stored as raw JSON values without checking their fields, and the result
            // is a Future rather than a Task, unlike the SDK, which parses each index and rejects
            // malformed ones.
            org.json.JSONArray indexes = new org.json.JSONObject(config).getJSONArray("indexes");
            List entries = new ArrayList();
            for (int n = 0; n < indexes.length(); n++) {
                entries.add(indexes.get(n));
            }
            clientProvider.ensureClient();
            core.StoreClient client = clientProvider.core;
            synchronized (client) {
                client.indexes = entries;
            }
            result.complete(null);
        } catch (Exception e) {
            result.completeExceptionally(e);
        }
        return result;
    }
}
