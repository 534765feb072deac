// Stand-in for the Firestore SDK's entry point: an in-process document store (core.StoreClient).
package com.google.firebase.firestore;

import clientaccess.ClientProvider;
import core.StoreClient;
import docstore.CacheIndexManager;
import docstore.DocRef;
import docstore.StoreSettings;
import model.DocKey;
import parsing.DataReader;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class FirebaseFirestore {
    public final StoreSettings j;
    public final ClientProvider k = new ClientProvider();
    public CacheIndexManager m;
    public final DataReader h = new DataReader();

    public FirebaseFirestore(StoreSettings settings) {
        this.j = settings;
    }

    /** A reference to the document at path: an even, non-zero number of non-empty segments. */
    public DocRef d(String path) {
        String[] segments = path.split("/", -1);
        for (String segment : segments) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("Invalid path: " + path);
            }
        }
        if (segments.length % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but " + path + " has " + segments.length);
        }
        return new DocRef(new DocKey(path), this);
    }

    /** Refuses a reference made by another instance. */
    public void k(DocRef ref) {
        if (ref.firestore != this) {
            throw new IllegalArgumentException("Provided document reference is from a different Cloud Firestore instance.");
        }
    }

    /** Replaces the client's indexes with the "indexes" array of a JSON index configuration. */
    public Future i(String config) {
        CompletableFuture result = new CompletableFuture();
        try {
            JSONArray indexes = new JSONObject(config).getJSONArray("indexes");
            List entries = new ArrayList();
            for (int n = 0; n < indexes.length(); n++) {
                entries.add(indexes.get(n));
            }
            k.ensureClient();
            StoreClient client = (StoreClient) k.core;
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
