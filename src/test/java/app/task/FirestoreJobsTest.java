/*
 * Drives the Firestore jobs of DeferredTask under Robolectric. Each test builds an AppSpec under
 * its own name and runs one task per call with a Reply, which records success, a result or an
 * error. The store is then checked through further get tasks or through the StoreClient that
 * client returns. The kind number passed to DeferredTask picks the job, and request builds the
 * DocumentRequest that get, set, update and delete read. Assertions follow run directly, so these
 * jobs are expected to finish within it; only index deletion is awaited, through the client's task
 * queue.
 */
package app.task;

import static org.junit.Assert.*;
import static app.task.OperationType.*;
import channel.EventEmitter;
import core.StoreClient;
import docstore.*;
import errors.ChannelError;
import com.google.firebase.firestore.FirebaseFirestore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class FirestoreJobsTest {
    /**
     * Records what a job reports. succeedWith keeps the result but leaves succeeded false, so
     * tests that need a returned value read result, and only jobs that call succeed are checked
     * through succeeded.
     */
    static class Reply implements ResultReply {
        Object result;
        Throwable error;
        boolean succeeded;

        public void succeed() {
            succeeded = true;
        }

        public void succeedWith(Object result) {
            this.result = result;
        }

        public void fail(Throwable error) {
            this.error = error;
        }
    }

    /**
     * Always asks for the server source with timestamp behaviour none; callers change source, or
     * pass merge and mergeFields, to reach the cache read and the merging set.
     */
    static DocumentRequest request(String path, Map data, Boolean merge, List mergeFields) {
        DocumentRequest request = new DocumentRequest();
        request.path = path;
        request.data = data;
        request.options = new WriteOptionsSpec();
        request.options.merge = merge;
        request.options.mergeFields = mergeFields;
        request.source = "server";
        request.timestampBehavior = "none";
        return request;
    }

    /**
     * Runs the task synchronously on the test thread and hands back the reply for inspection.
     */
    static Reply run(AppSpec app, Object request, int kind) {
        Reply reply = new Reply();
        new DeferredTask(app, request, reply, kind).run();
        return reply;
    }

    static void write(AppSpec app, String path, Map data) {
        // Kind 6 with merge false is the plain set, so any earlier document at path is replaced
        // whole, as the batch and merge tests rely on.
        assertTrue(run(app, request(path, data, false, null), 6).succeeded);
    }

    static Map read(AppSpec app, String path) {
        // Kind 1 replies with a snapshot map; its data entry is null for a missing document, as
        // the read of people/none shows.
        return (Map) ((Map) run(app, request(path, null, null, null), 1).result).get("data");
    }

    /**
     * Forces the store client into being before returning it, so indexes or autoIndexing can be
     * read even before any job has created the client.
     */
    static StoreClient client(AppSpec app) {
        FirebaseFirestore firestore = FirestorePlugin.firestoreFor(app);
        firestore.clientProvider.ensureClient();
        return firestore.clientProvider.core;
    }

    static BatchOperation operation(OperationType type, String path, Map data) {
        BatchOperation operation = new BatchOperation();
        operation.type = type;
        operation.path = path;
        operation.data = data;
        operation.options = new WriteOptionsSpec();
        return operation;
    }

    @Test
    public void setThenGetReturnsTheDocument() {
        AppSpec app = new AppSpec("first", new StoreSettings());
        write(app, "people/ada", Map.of("name", "Ada", "born", 1815));
        Map snapshot = (Map) run(app, request("people/ada", null, null, null), 1).result;
        // The first read uses the server source, so metadata reports isFromCache false; the same
        // path read with source cache reports true.
        assertEquals(List.of("people/ada", Map.of("name", "Ada", "born", 1815), false), List.of(snapshot.get("path"), snapshot.get("data"),
                ((Map) snapshot.get("metadata")).get("isFromCache")));
        DocumentRequest cached = request("people/ada", null, null, null);
        cached.source = "cache";
        assertEquals(true, ((Map) ((Map) run(app, cached, 1).result).get("metadata")).get("isFromCache"));
        assertNull(read(app, "people/none"));
        // An unknown source makes the get job fail with IllegalArgumentException instead of
        // falling back to another source.
        cached.source = "nowhere";
        assertTrue(run(app, cached, 1).error instanceof IllegalArgumentException);
    }

    @Test
    public void indexConfigurationReplacesIndexesOrFails() {
        AppSpec app = new AppSpec("indexes", new StoreSettings());
        // Kind 0 takes the raw JSON string: one entry under indexes leaves exactly one index on
        // the client, and text that is not JSON fails with a ChannelError whose code is
        // firebase_firestore.
        assertTrue(run(app, "{\"indexes\":[{\"collectionGroup\":\"people\",\"fields\":[]}]}", 0).succeeded);
        assertEquals(1, client(app).indexes.size());
        assertEquals("firebase_firestore", ((ChannelError) run(app, "not json", 0).error).code);
    }

    @Test
    public void updateMergesNestedFieldsAndReportsFailures() {
        AppSpec app = new AppSpec("update", new StoreSettings());
        write(app, "people/ada", Map.of("name", "Ada", "life", Map.of("born", 1815)));
        // Update data may mix dotted string paths such as life.died, which adds a nested field
        // beside born, with FieldRef keys that name a path by its segments.
        Map fields = new HashMap(Map.of("life.died", 1852));
        fields.put(FieldRef.of(List.of("name")), "Ada Lovelace");
        assertTrue(run(app, request("people/ada", fields, null, null), 2).succeeded);
        assertEquals(Map.of("name", "Ada Lovelace", "life", Map.of("born", 1815, "died", 1852)), read(app, "people/ada"));
        // Updating a missing document fails with details not-found, and a key that is neither a
        // string nor a FieldRef, here the Integer 7, fails with Invalid key type in update data.
        assertEquals("not-found", ((ChannelError) run(app, request("people/none", Map.of("a", 1), null, null), 2).error).details);
        assertTrue(run(app, request("people/ada", Map.of(7, 1), null, null), 2).error.getMessage().contains("Invalid key type in update data"));
    }

    @Test
    public void deleteRemovesTheDocument() {
        AppSpec app = new AppSpec("delete", new StoreSettings());
        write(app, "people/ada", Map.of("name", "Ada"));
        assertTrue(run(app, request("people/ada", null, null, null), 3).succeeded);
        assertNull(read(app, "people/ada"));
    }

    @Test
    public void indexManagerCommandsNeedAPersistentCache() throws Exception {
        AppSpec app = new AppSpec("manager", new StoreSettings());
        client(app).indexes.add("index");
        // Kind 4 takes an IndexManagerRequest; with default settings the auto-indexing switch
        // shows up on the client's autoIndexing flag.
        assertTrue(run(app, IndexManagerRequest.ENABLE_AUTO_INDEXING, 4).succeeded);
        assertTrue(client(app).autoIndexing);
        assertTrue(run(app, IndexManagerRequest.DISABLE_AUTO_INDEXING, 4).succeeded);
        assertFalse(client(app).autoIndexing);
        assertTrue(run(app, IndexManagerRequest.DELETE_ALL_INDEXES, 4).succeeded);
        // Waiting on an empty task enqueued after the delete lets earlier queued work finish
        // before the indexes are checked.
        client(app).taskQueue.enqueue(() -> { }).get();
        assertTrue(client(app).indexes.isEmpty());
        StoreSettings memory = new StoreSettings();
        memory.persistenceEnabled = false;
        StoreSettings plainCache = new StoreSettings();
        plainCache.cacheConfig = new CacheConfig();
        // With persistence off, or with a bare CacheConfig, the command still reports success yet
        // leaves cacheIndexManager null.
        for (AppSpec other : List.of(new AppSpec("memory", memory), new AppSpec("plainCache", plainCache))) {
            assertTrue(run(other, IndexManagerRequest.ENABLE_AUTO_INDEXING, 4).succeeded);
            assertNull(FirestorePlugin.firestoreFor(other).cacheIndexManager);
        }
    }

    @Test
    public void batchWritesAllOrNothing() {
        AppSpec app = new AppSpec("batch", new StoreSettings());
        // b, c and e exist before the batch so that its update and delete have targets, and e
        // shows what an untouched document looks like.
        for (String path : List.of("people/b", "people/c", "people/e")) {
            write(app, path, Map.of("x", 0));
        }
        // Kind 5 takes a list of operations; a GET of the missing people/d does not stop the batch
        // from succeeding.
        assertTrue(run(app, List.of(operation(SET, "people/a", Map.of("x", 1)), operation(UPDATE, "people/b", Map.of("y", 2)),
                operation(DELETE, "people/c", null), operation(GET, "people/d", null)), 5).succeeded);
        // Afterwards a holds the set, b keeps x and gains y from the update, c is gone, d still
        // does not exist and e is unchanged.
        assertEquals(Arrays.asList(Map.of("x", 1), Map.of("x", 0, "y", 2), null, null, Map.of("x", 0)),
                Arrays.asList(read(app, "people/a"), read(app, "people/b"), read(app, "people/c"), read(app, "people/d"), read(app, "people/e")));
        // The update of a missing document fails the whole batch, so neither the earlier set of f
        // nor the later delete of e is applied.
        assertTrue(run(app, List.of(operation(SET, "people/f", Map.of("x", 1)), operation(UPDATE, "people/none", Map.of("y", 2)),
                operation(DELETE, "people/e", null)), 5).error instanceof ChannelError);
        assertEquals(Arrays.asList(null, Map.of("x", 0)), Arrays.asList(read(app, "people/f"), read(app, "people/e")));
    }

    @Test
    public void setMergesAllOrListedFields() {
        AppSpec app = new AppSpec("merge", new StoreSettings());
        write(app, "people/ada", Map.of("name", "Ada", "life", Map.of("born", 1815)));
        // merge true adds title and keeps every existing field.
        run(app, request("people/ada", Map.of("title", "Countess"), true, null), 6);
        assertEquals(Map.of("name", "Ada", "title", "Countess", "life", Map.of("born", 1815)), read(app, "people/ada"));
        // With mergeFields life.born only that nested field is written: name stays Ada, and
        // life.died from the data is dropped along with the rest.
        run(app, request("people/ada", Map.of("name", "Other", "life", Map.of("born", 1816, "died", 1852)), null, List.of(List.of("life", "born"))), 6);
        assertEquals(Map.of("name", "Ada", "title", "Countess", "life", Map.of("born", 1816)), read(app, "people/ada"));
    }

    @Test
    public void streamErrorIsEmittedThenEnded() {
        List events = new ArrayList();
        EventEmitter emitter = new EventEmitter() {
            public void error(String code, String message, Object details) {
                events.add(List.of(code, message, details));
            }

            public void endOfStream() {
                events.add("end");
            }
        };
        HashMap details = new HashMap();
        // Kind 7 takes an emitter, the exception and a details map; the emitter sees one error
        // carrying firebase_firestore, the exception's message and the same details object, then
        // endOfStream.
        new DeferredTask(emitter, new StoreException("denied", "permission-denied"), details, 7).run();
        assertEquals(List.of(List.of("firebase_firestore", "denied", details), "end"), events);
    }
}
