/*
 * Packs a dispatch code and up to three objects into one Runnable so the work can be handed to an
 * executor and run later. run() switches on kind, casts firstArg, secondArg and thirdArg to the
 * types that branch expects, and carries out that action: Firestore reads and writes answered
 * through a reply, messaging and performance calls, camera and video-encoder setup, web view
 * callbacks sent over a Flutter message channel, reflective billing queries and more. Kinds 18 and
 * 21 to 28 delegate to private helpers that read the same three fields. A constructor that puts an
 * object in the wrong slot for its kind only fails with ClassCastException when run() executes.
 */
package app.task;

import callback.IndexedFutureCallback;

import camera.EncoderTimebase;
import camera.SurfaceOwner;
import camera.SurfaceOwnerImpl;

import capture.StreamSurfaceRequest;

import docstore.CacheConfig;
import docstore.PersistentCacheConfig;
import docstore.WriteOptions;

import transitions.StateNames;

import video.SurfaceUpdate;

import webview.WebViewClientProxy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.camera.core.impl.utils.Threads;
import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.session.gauges.GaugeManager;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

/** Runs one of several deferred actions, chosen by {@link #kind}, on up to three captured arguments. */
public final class DeferredTask implements Runnable {
    /**
     * Selects the branch of run(). Kinds 0 through 28 each have a case; any other value, negative
     * ones included, falls to the default, which initializes a performance session.
     */
    public final int kind;
    /**
     * What each slot holds depends on kind. For the Firestore kinds 0 to 6, secondArg is always
     * the app spec and thirdArg the reply, while firstArg carries the request, name or operation
     * list.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Stores the three objects in the slot order given, unlike the constructor below that takes
     * secondArg first.
     */
    public DeferredTask(int kind, Object firstArg, Object secondArg, Object thirdArg, boolean flag) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Fixes kind 19. The processor goes into secondArg and the dynamic range into firstArg, which
     * is the layout case 19 reads back.
     */
    public DeferredTask(processing.SurfaceProcessorImpl processor, capture.DynamicRangeSpec dynamicRange, concurrent.FutureCompleter completer) {
        this.kind = 19;
        this.secondArg = processor;
        this.firstArg = dynamicRange;
        this.thirdArg = completer;
    }

    /**
     * Fixes kind 22, read by runAndComplete(), with the same slot layout as the kind 19
     * constructor but for the dual processor.
     */
    public DeferredTask(dualprocessing.DualSurfaceProcessor processor, capture.DynamicRangeSpec dynamicRange, concurrent.FutureCompleter completer) {
        this.kind = 22;
        this.secondArg = processor;
        this.firstArg = dynamicRange;
        this.thirdArg = completer;
    }

    /**
     * Takes the owning object first and stores it in secondArg, then firstArg and thirdArg, with
     * kind last; most branches read their receiver or owner from secondArg.
     */
    public DeferredTask(Object secondArg, Object firstArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Fixes kind 10: the camera list goes into secondArg, the observer into thirdArg and the id to
     * look for into firstArg.
     */
    public DeferredTask(ArrayList cameras, androidx.lifecycle.Observer observer, String cameraId) {
        this.kind = 10;
        this.secondArg = cameras;
        this.thirdArg = observer;
        this.firstArg = cameraId;
    }

    /**
     * Kind 18: forwards a web view resource request from the native client proxy to the Dart side
     * over a pigeon message channel.
     */
    private final void notifyRequestLoading() {
        results.IndexedCallback replyCallback = new results.IndexedCallback(5);
        WebViewClientProxy clientProxy = (WebViewClientProxy) this.secondArg;
        // getClass() on the holder, and on the registrar below, throws NullPointerException at
        // this point if either is null, before any message is built.
        webview.ProxyApiHolder apiHolder = clientProxy.apiHolder;
        apiHolder.getClass();
        WebView view = (WebView) this.firstArg;
        checks.Checks.requireParameter("webViewArg", view);
        WebResourceRequest request = (WebResourceRequest) this.thirdArg;
        checks.Checks.requireParameter("requestArg", request);
        pigeon.ProxyRegistrar registrar = apiHolder.registrar;
        registrar.getClass();
        // A proxy not registered in the instance manager cannot be referred to on the Dart side,
        // so an error object is created and the method returns without sending anything.
        if (!registrar.instanceManager.containsInstance(clientProxy)) {
            errors.ErrorFactory.createError("missing-instance-error", "Callback to `WebViewClient.requestLoading` failed because native instance was not in the instance manager.", "");
            return;
        }
        channel.PayloadCodec codec = registrar.getCodec();
        // The payload is a three-element list of proxy, view and request, encoded with the
        // registrar's codec; the reply goes to replyCallback through IndexedReply.
        new io.flutter.plugin.common.BasicMessageChannel(registrar.messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading", codec, null)
                .send(collect.Lists.of(clientProxy, view, request), new handlers.IndexedReply(28, replyCallback));
    }

    /**
     * Kind 21: stores the entry in thirdArg under the output key in firstArg in the registry held
     * in secondArg.
     */
    private final void putEntry() {
        ((entries.EntryRegistry) this.secondArg).put((processing.OutputKey) this.firstArg, (Map.Entry) this.thirdArg);
    }

    /**
     * Kind 22: initializes the dual processor's renderer for the requested dynamic range and
     * settles the completer. On success it completes with null; a RuntimeException from init fails
     * the completer instead of escaping to the executor thread.
     */
    private final void runAndComplete() {
        capture.DynamicRangeSpec dynamicRange = (capture.DynamicRangeSpec) this.firstArg;
        concurrent.FutureCompleter completer = (concurrent.FutureCompleter) this.thirdArg;
        dualprocessing.DualSurfaceProcessor processor = (dualprocessing.DualSurfaceProcessor) this.secondArg;
        processor.getClass();
        try {
            processor.renderer.init(dynamicRange);
            completer.set(null);
        } catch (RuntimeException e) {
            completer.setException(e);
        }
    }

    /**
     * Kind 23: runs firstArg once the dual processor is marked released and thirdArg otherwise, so
     * both slots must hold Runnables.
     */
    private final void runSelected() {
        if (((dualprocessing.DualSurfaceProcessor) this.secondArg).released) {
            ((Runnable) this.firstArg).run();
        } else {
            ((Runnable) this.thirdArg).run();
        }
    }

    /**
     * Kind 24: finishes the deferred removal of the view in firstArg from the container, and only
     * then reports the effect complete to its operation, so the operation never sees completion
     * while the view is still transitioning.
     */
    private final void endViewTransition() {
        ViewGroup container = (ViewGroup) this.secondArg;
        checks.Checks.requireParameter("$container", container);
        transitions.ViewAnimationEffect effect = (transitions.ViewAnimationEffect) this.thirdArg;
        checks.Checks.requireParameter("this$0", effect);
        container.endViewTransition((View) this.firstArg);
        effect.info.operation.completeEffect(effect);
    }

    /**
     * Kind 25: processes the login bundle and then completes the handler with it. An SdkException
     * from processing completes with a null bundle and the exception instead.
     */
    private final void performCreate() {
        login.BundleLoginHandler handler = (login.BundleLoginHandler) this.secondArg;
        checks.Checks.requireParameter("this$0", handler);
        login.LoginRequest request = (login.LoginRequest) this.firstArg;
        Bundle bundle = (Bundle) this.thirdArg;
        try {
            handler.processBundle(request, bundle);
            handler.complete(request, bundle, null);
        } catch (sdkerrors.SdkException e) {
            handler.complete(request, null, e);
        }
    }

    /**
     * Kind 26: like kind 25 but reports through onSuccess and onFailure. A ServiceException passes
     * its RequestError's type, message and code as a string. Any other SdkException passes only
     * its message, with null type and code.
     */
    private final void performResume() {
        login.NativeLoginHandler handler = (login.NativeLoginHandler) this.secondArg;
        checks.Checks.requireParameter("this$0", handler);
        login.LoginRequest request = (login.LoginRequest) this.firstArg;
        Bundle bundle = (Bundle) this.thirdArg;
        try {
            handler.processBundle(request, bundle);
            handler.onSuccess(request, bundle);
        } catch (sdkerrors.ServiceException e) {
            sdkerrors.RequestError error = e.error;
            handler.onFailure(request, error.errorType, error.getErrorMessage(), String.valueOf(error.errorCode));
        } catch (sdkerrors.SdkException e) {
            handler.onFailure(request, null, e.getMessage(), null);
        }
    }

    /**
     * Kind 27: builds and configures a new encoder session for a surface request. The request is
     * skipped, and only logged, when it is already serviced, or when the current session is
     * configured for this same request and no persistent recording is in progress.
     */
    private final void configureEncoder() {
        video.SurfaceRequestHandler handler = (video.SurfaceRequestHandler) this.secondArg;
        StreamSurfaceRequest request = (StreamSurfaceRequest) this.firstArg;
        EncoderTimebase timebase = (EncoderTimebase) this.thirdArg;
        if (!request.isServiced()) {
            processing.EncoderSession currentSession = handler.recorder.encoderSession;
            boolean configuredForRequest;
            // For state ordinals 1 and 3 the current session counts as configured only when its
            // surfaceRequest is this very object, compared by identity. Ordinals 0, 2 and 4 never
            // count, and any other ordinal throws IllegalStateException out of run().
            switch (enums.Ordinals.of(currentSession.state)) {
                case 0:
                case 2:
                case 4:
                    configuredForRequest = false;
                    break;
                case 1:
                case 3:
                    configuredForRequest = currentSession.surfaceRequest == request;
                    break;
                default:
                    throw new IllegalStateException("State " + StateNames.describe(currentSession.state) + " is not handled");
            }
            // A request the current session is already configured for is only taken again during a persistent recording.
            if (!configuredForRequest || handler.recorder.isPersistentRecordingInProgress()) {
                video.VideoRecorder sessionOwner = handler.recorder;
                // The new session shares the recorder's encoder factory and both of its executors.
                processing.EncoderSession session = new processing.EncoderSession(sessionOwner.encoderFactory, sessionOwner.sequentialExecutor, sessionOwner.executor);
                video.MediaSettings mediaSettings = (video.MediaSettings) video.VideoRecorder.currentValue(handler.recorder.mediaSpec);
                capture.DynamicRangeSpec dynamicRange = request.dynamicRange;
                // The MIME type and optional profile come from the current media settings, the
                // recorder's encoder profiles and the request's dynamic range.
                encoderconfig.MimeInfo mimeInfo = encoderconfig.MimeResolver.resolve(mediaSettings, handler.recorder.encoderProfiles, dynamicRange);
                video.VideoSpec videoSpec = mediaSettings.videoSpec;
                Size resolution = request.resolution;
                Range frameRateRange = request.frameRateRange;
                camera.VideoProfile profile = mimeInfo.profile;
                // With a resolved profile, the profile-based supplier builds the config; without
                // one, the default supplier does. Both receive the same timebase, video spec,
                // resolution, dynamic range and frame-rate range.
                encoding.EncoderConfig config = (profile != null
                        ? new profiles.ProfileConfigSupplier(mimeInfo.mimeType, timebase, videoSpec, resolution, profile, dynamicRange, frameRateRange)
                        : new encoderconfig.DefaultConfigSupplier(mimeInfo.mimeType, timebase, videoSpec, resolution, dynamicRange, frameRateRange)).get();
                boolean glProcessingEnabled = handler.recorder.glProcessingEnabled;
                // The config is rebuilt only when all three hold: its data space is UNSPECIFIED,
                // GL processing is enabled and the device lists the default-data-space quirk. In
                // any other case the supplier's config is used unchanged.
                if (config.dataSpace == encoding.DataSpace.UNSPECIFIED) {
                    MediaCodecDefaultDataSpaceQuirk quirk = (MediaCodecDefaultDataSpaceQuirk) quirks.DeviceQuirks.ALL.get(MediaCodecDefaultDataSpaceQuirk.class);
                    if (glProcessingEnabled && quirk != null) {
                        encoding.DataSpace standardDataSpace = encoding.DataSpace.STANDARD;
                        builders.EncoderConfigBuilder builder = new builders.EncoderConfigBuilder();
                        builder.mimeType = config.mimeType;
                        builder.profile = config.profile;
                        builder.inputTimebase = config.inputTimebase;
                        builder.resolution = config.resolution;
                        builder.colorFormat = config.colorFormat;
                        builder.dataSpace = config.dataSpace;
                        builder.frameRate = config.frameRate;
                        builder.captureFrameRate = config.captureFrameRate;
                        builder.keyFrameInterval = config.keyFrameInterval;
                        builder.bitrate = config.bitrate;
                        // Replaces the data space copied just above, so the rebuilt config matches
                        // the original in every field except the data space, which becomes
                        // STANDARD.
                        builder.dataSpace = standardDataSpace;
                        config = builder.build();
                    }
                }
                // The recorder keeps the chosen config whether or not the session accepts
                // configure() below.
                handler.recorder.encoderConfig = config;
                ListenableFuture future;
                // A fresh session is expected at ordinal 0. Any other state produces a future
                // carrying the IllegalStateException rather than throwing, so the failure reaches
                // SessionCallback like any other result.
                if (enums.Ordinals.of(session.state) != 0) {
                    IllegalStateException error = new IllegalStateException("configure() shouldn't be called in "
                            .concat(StateNames.describe(session.state)));
                    future = new futures.ImmediateFuture(1, error);
                } else {
                    // Moves the session to state 2 and attaches the request before its
                    // termination, release and configure futures are created from resolvers bound
                    // to this session.
                    session.state = 2;
                    session.surfaceRequest = request;
                    helpers.Helpers.debug("VideoEncoderSession", "Create VideoEncoderSession: " + session);
                    session.terminationFuture = helpers.Helpers.future(new video.SessionResolver(session, 0));
                    session.releaseFuture = helpers.Helpers.future(new video.SessionResolver(session, 1));
                    concurrent.CompleterFuture configureFuture = helpers.Helpers.future(new resolvers.IndexedResolver(session, request, config, 5));
                    // The configure outcome is first handled on the session's own sequential
                    // executor; the wrapped future returned to the recorder is observed
                    // separately.
                    futures.FutureUtils.addCallback(configureFuture, new IndexedFutureCallback(10, session), session.sequentialExecutor);
                    future = futures.FutureUtils.wrap(configureFuture);
                }
                video.VideoRecorder recorder = handler.recorder;
                // The recorder's current session is replaced on both paths, including the one
                // where configure was rejected.
                recorder.encoderSession = session;
                futures.FutureUtils.addCallback(future, new video.SessionCallback(2, handler, session), recorder.sequentialExecutor);
                return;
            }
        }
        helpers.Helpers.log("Recorder",
                "Ignore the SurfaceRequest " + request + " isServiced: " + request.isServiced() + " VideoEncoderSession: " + handler.recorder.encoderSession
                + " has been configured with a persistent in-progress recording.");
    }

    /**
     * Kind 28: must run on the main thread. It sets the shared cancellation flag in secondArg
     * first, then removes the update from the owner's pending queue and from its active set.
     */
    private final void cancelSurfaceUpdate() {
        preconditions.StateCheck.check("Surface update cancellation should only occur on main thread.", Threads.isMainThread());
        ((AtomicBoolean) this.secondArg).set(true);
        SurfaceUpdate update = (SurfaceUpdate) this.thirdArg;
        SurfaceOwner owner = (SurfaceOwnerImpl) this.firstArg;
        owner.updateState.queue.remove(update);
        owner.activeUpdates.remove(update);
    }

    /**
     * Dispatches on kind. Each case casts the slots to the types it needs and returns when
     * finished; work done through a reply, sink, completer or task source reports its outcome
     * there rather than returning a value.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Sets the index configuration from the string in firstArg. Success is replied
                // only after Calls.await returns, and any exception, including one raised while
                // awaiting, goes to failAsChannelError.
                AppSpec appSpec = (AppSpec) this.secondArg;
                String name = (String) this.firstArg;
                ResultReply reply = (ResultReply) this.thirdArg;
                try {
                    billing.Calls.await(FirestorePlugin.firestoreFor(appSpec).setIndexConfiguration(name));
                    reply.succeed();
                    return;
                } catch (Exception e) {
                    ReplyErrors.failAsChannelError(reply, e);
                    return;
                }
            }
            case 1: {
                // Reads one document from the source named in the request and replies with
                // snapshot data converted using the request's timestamp behavior. Unlike the other
                // Firestore branches, errors go through ReplyErrors.fail.
                DocumentRequest request = (DocumentRequest) this.firstArg;
                AppSpec appSpec = (AppSpec) this.secondArg;
                ResultReply reply = (ResultReply) this.thirdArg;
                try {
                    int source = pigeonutil.Converters.toSource(request.source);
                    reply.succeedWith(pigeonutil.Converters.toSnapshotData((docstore.DocSnapshot) billing.Calls.await(FirestorePlugin.firestoreFor(appSpec).document(request.path).get(source)), pigeonutil.Converters.toTimestampBehavior(request.timestampBehavior)));
                    return;
                } catch (Exception e) {
                    ReplyErrors.fail(reply, e);
                    return;
                }
            }
            case 2: {
                AppSpec appSpec = (AppSpec) this.secondArg;
                DocumentRequest request = (DocumentRequest) this.firstArg;
                ResultReply reply = (ResultReply) this.thirdArg;
                try {
                    docstore.DocRef docRef = FirestorePlugin.firestoreFor(appSpec).document(request.path);
                    // Update data may use String or FieldRef keys. Strings are parsed into
                    // FieldRef, FieldRef keys are kept as they are, and any other key type throws
                    // IllegalArgumentException, which the catch reports through the reply.
                    Map data = request.data;
                    Objects.requireNonNull(data);
                    HashMap fields = new HashMap();
                    for (Object key : data.keySet()) {
                        if (key instanceof String) {
                            fields.put(docstore.FieldRef.parse((String) key), data.get(key));
                            continue;
                        }
                        if (!(key instanceof docstore.FieldRef)) {
                            throw new IllegalArgumentException("Invalid key type in update data. Supported types are String and FieldPath.");
                        }
                        fields.put(key, data.get(key));
                    }
                    // The first field and value go separately, the rest as alternating field/value pairs.
                    docstore.FieldRef firstField = (docstore.FieldRef) fields.keySet().iterator().next();
                    // For data {a: 1, b: 2}, the field the map yields first, say a, is passed with
                    // value 1, and rest becomes [b, 2]. Empty data makes next() throw
                    // NoSuchElementException, which is also reported as an error.
                    Object firstValue = fields.get(firstField);
                    ArrayList moreFieldsAndValues = new ArrayList();
                    for (docstore.FieldRef field : (Set<docstore.FieldRef>) fields.keySet()) {
                        if (field.equals(firstField)) {
                            continue;
                        }
                        moreFieldsAndValues.add(field);
                        moreFieldsAndValues.add(fields.get(field));
                    }
                    billing.Calls.await(docRef.update(firstField, firstValue, moreFieldsAndValues.toArray()));
                    reply.succeed();
                    return;
                } catch (Exception e) {
                    ReplyErrors.failAsChannelError(reply, e);
                    return;
                }
            }
            case 3: {
                AppSpec appSpec = (AppSpec) this.secondArg;
                DocumentRequest request = (DocumentRequest) this.firstArg;
                ResultReply reply = (ResultReply) this.thirdArg;
                try {
                    // Deletes the document at the request's path and replies once the delete task
                    // has been awaited.
                    billing.Calls.await(FirestorePlugin.firestoreFor(appSpec).document(request.path).delete());
                    reply.succeed();
                    return;
                } catch (Exception e) {
                    ReplyErrors.failAsChannelError(reply, e);
                    return;
                }
            }
            case 4: {
                AppSpec appSpec = (AppSpec) this.secondArg;
                IndexManagerRequest indexRequest = (IndexManagerRequest) this.firstArg;
                ResultReply reply = (ResultReply) this.thirdArg;
                FirebaseFirestore firestore = FirestorePlugin.firestoreFor(appSpec);
                // ensureClient() runs first so the provider has a client before the settings and
                // index manager are inspected.
                clientaccess.ClientProvider clientProvider = firestore.clientProvider;
                clientProvider.ensureClient();
                // The index manager is created lazily and only for persistent caching. With no
                // cache config, the persistenceEnabled setting decides; with one, it must be a
                // PersistentCacheConfig. For example, a memory cache config leaves the manager
                // null.
                if (firestore.cacheIndexManager == null) {
                    CacheConfig cacheConfig = firestore.settings.cacheConfig;
                    if (cacheConfig == null ? firestore.settings.persistenceEnabled : cacheConfig instanceof PersistentCacheConfig) {
                        docstore.CacheIndexManager newManager = new docstore.CacheIndexManager(0, false);
                        newManager.clientProvider = clientProvider;
                        firestore.cacheIndexManager = newManager;
                    }
                }
                docstore.CacheIndexManager indexManager = firestore.cacheIndexManager;
                if (indexManager != null) {
                    // Ordinal 0 turns automatic indexing on and ordinal 1 turns it off. Ordinal 2
                    // checks that the client is not terminated and queues client task 4. Any other
                    // ordinal does nothing.
                    int ordinal = indexRequest.ordinal();
                    if (ordinal == 0) {
                        clientaccess.ClientProvider provider = indexManager.clientProvider;
                        // Each change holds the provider's lock while ensuring the client and
                        // using its core.
                        synchronized (provider) {
                            provider.ensureClient();
                            provider.core.setAutoIndexing(true);
                        }
                    } else if (ordinal == 1) {
                        clientaccess.ClientProvider provider = indexManager.clientProvider;
                        synchronized (provider) {
                            provider.ensureClient();
                            provider.core.setAutoIndexing(false);
                        }
                    } else if (ordinal == 2) {
                        clientaccess.ClientProvider provider = indexManager.clientProvider;
                        synchronized (provider) {
                            provider.ensureClient();
                            core.StoreClient storeClient = provider.core;
                            storeClient.verifyNotTerminated();
                            core.ClientTask task = new core.ClientTask(storeClient, 4);
                            storeClient.taskQueue.enqueue(task);
                        }
                    }
                } else {
                    // Without an index manager the request is only logged, and both paths still
                    // reply success. This branch has no try block, so an exception from the client
                    // escapes run() and the reply is never answered.
                    Log.d("FlutterFirestorePlugin", "`PersistentCacheIndexManager` is not available.");
                }
                reply.succeed();
                return;
            }
            case 5: {
                AppSpec appSpec = (AppSpec) this.secondArg;
                List operations = (List) this.firstArg;
                ResultReply reply = (ResultReply) this.thirdArg;
                try {
                    FirebaseFirestore firestore = FirestorePlugin.firestoreFor(appSpec);
                    firestore.clientProvider.ensureClient();
                    // All operations are collected into one batch and committed once after the
                    // loop, so an exception in any operation skips the commit and nothing in the
                    // list is written.
                    writes.BatchWriter writer = new writes.BatchWriter(firestore);
                    List pendingMutations = writer.mutations;
                    FirebaseFirestore batchFirestore = writer.firestore;
                    Iterator iterator = operations.iterator();
                    while (iterator.hasNext()) {
                        BatchOperation operation = (BatchOperation) iterator.next();
                        OperationType type = operation.type;
                        Objects.requireNonNull(type);
                        String path = operation.path;
                        Objects.requireNonNull(path);
                        docstore.DocRef docRef = firestore.document(path);
                        int ordinal = type.ordinal();
                        model.DocKey docKey = docRef.key;
                        // Operation ordinal 1 is an update, 2 a set and 3 a delete. Any other
                        // ordinal is skipped without error.
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    continue;
                                }
                                batchFirestore.validateReference(docRef);
                                writer.ensureNotCommitted();
                                // A delete carries no precondition, so it succeeds whether or not
                                // the document exists.
                                pendingMutations.add(new mutation.RemoveMutation(docKey, mutation.WriteCondition.NONE));
                            } else {
                                Map data = operation.data;
                                Objects.requireNonNull(data);
                                WriteOptionsSpec options = operation.options;
                                Objects.requireNonNull(options);
                                Boolean merge = options.merge;
                                // merge set to true writes with MERGE_ALL. Otherwise a non-null
                                // mergeFields list limits the merge to those fields, and with
                                // neither the document is replaced.
                                WriteOptions writeOptions = merge != null && merge.booleanValue() ? WriteOptions.MERGE_ALL : options.mergeFields != null ? WriteOptions.mergeFields(pigeonutil.Converters.toFieldRefs(options.mergeFields)) : WriteOptions.REPLACE;
                                writer.set(docRef, data, writeOptions);
                            }
                        } else {
                            Map data = operation.data;
                            Objects.requireNonNull(data);
                            HashMap fields = new HashMap();
                            // Unlike the single-document update, keys that are neither String nor
                            // FieldRef are dropped here instead of failing the batch.
                            for (Object key : data.keySet()) {
                                if (key instanceof String) {
                                    fields.put(docstore.FieldRef.parse((String) key), data.get(key));
                                } else if (key instanceof docstore.FieldRef) {
                                    fields.put(key, data.get(key));
                                }
                            }
                            docstore.FieldRef firstField = (docstore.FieldRef) fields.keySet().iterator().next();
                            Object firstValue = fields.get(firstField);
                            ArrayList moreFieldsAndValues = new ArrayList();
                            for (docstore.FieldRef field : (Set<docstore.FieldRef>) fields.keySet()) {
                                if (!field.equals(firstField)) {
                                    moreFieldsAndValues.add(field);
                                    moreFieldsAndValues.add(fields.get(field));
                                }
                            }
                            Object[] rest = moreFieldsAndValues.toArray();
                            core.ParsedUpdate parsedUpdate = batchFirestore.dataReader.parseUpdateData(parsing.UpdateArgs.collect(firstField, firstValue, rest));
                            batchFirestore.validateReference(docRef);
                            writer.ensureNotCommitted();
                            // The update mutation requires the document to exist, and it carries
                            // the field mask and transforms produced by parsing the update data.
                            mutation.WriteCondition condition = mutation.WriteCondition.exists(true);
                            mutation.FieldSet mask = parsedUpdate.mask;
                            model.ObjectData updateData = parsedUpdate.data;
                            List transforms = parsedUpdate.transforms;
                            pendingMutations.add(new mutation.MergeMutation(docKey, updateData, mask, condition, transforms));
                        }
                    }
                    // The batch commit is awaited before replying success; a failed commit is
                    // reported through failAsChannelError.
                    billing.Calls.await(writer.commit());
                    reply.succeed();
                    return;
                } catch (Exception e) {
                    ReplyErrors.failAsChannelError(reply, e);
                    return;
                }
            }
            case 6: {
                AppSpec appSpec = (AppSpec) this.secondArg;
                DocumentRequest request = (DocumentRequest) this.firstArg;
                ResultReply reply = (ResultReply) this.thirdArg;
                try {
                    docstore.DocRef docRef = FirestorePlugin.firestoreFor(appSpec).document(request.path);
                    Map data = request.data;
                    Objects.requireNonNull(data);
                    WriteOptionsSpec options = request.options;
                    // Chooses the write options with the same order as the batch set: MERGE_ALL
                    // first, then mergeFields, then REPLACE. A null options object raises
                    // NullPointerException, which the catch reports through the reply.
                    Boolean merge = options.merge;
                    billing.Calls.await((merge == null || !merge.booleanValue()) ? options.mergeFields != null ? docRef.set(data, WriteOptions.mergeFields(pigeonutil.Converters.toFieldRefs(options.mergeFields))) : docRef.set(data, WriteOptions.REPLACE) : docRef.set(data, WriteOptions.MERGE_ALL));
                    reply.succeed();
                    return;
                } catch (Exception e) {
                    ReplyErrors.failAsChannelError(reply, e);
                    return;
                }
            }
            case 7: {
                channel.EventEmitter emitter = (channel.EventEmitter) this.secondArg;
                // Sends the store exception's message and the details map in thirdArg as an error
                // event, then ends the stream, so the listener receives nothing further.
                emitter.error("firebase_firestore", ((docstore.StoreException) this.firstArg).getMessage(), (HashMap) this.thirdArg);
                emitter.endOfStream();
                return;
            }
            case 8: {
                Map arguments = (Map) this.firstArg;
                tasks.TaskSource taskSource = (tasks.TaskSource) this.thirdArg;
                ((pushmessaging.MessagingHandler) this.secondArg).getClass();
                try {
                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    // The "enabled" argument must be present and Boolean. The reply reports the
                    // auto-init state read back from messaging after the change, not the value
                    // that was requested.
                    Object enabled = arguments.get("enabled");
                    Objects.requireNonNull(enabled);
                    messaging.setAutoInitEnabled(((Boolean) enabled).booleanValue());
                    pushmessaging.ResultMap resultMap = new pushmessaging.ResultMap();
                    resultMap.put("isAutoInitEnabled", Boolean.valueOf(messaging.autoInit.isEnabled()));
                    taskSource.setResult(resultMap);
                    return;
                } catch (Exception e) {
                    taskSource.setException(e);
                    return;
                }
            }
            case 9: {
                capture.CaptureError captureError = (capture.CaptureError) this.secondArg;
                camera.CallbackHolder holder = (camera.CallbackHolder) this.firstArg;
                // A non-null capture error goes to onError and the list in thirdArg is not used.
                // Otherwise onSuccess receives that list.
                if (captureError != null) {
                    holder.callback.onError(captureError);
                    return;
                } else {
                    holder.callback.onSuccess((List) this.thirdArg);
                    return;
                }
            }
            case 10: {
                ArrayList cameras = (ArrayList) this.secondArg;
                androidx.lifecycle.Observer observer = (androidx.lifecycle.Observer) this.thirdArg;
                String cameraId = (String) this.firstArg;
                Object next;
                try {
                    // Scans linearly for the first camera whose id equals cameraId. No match
                    // leaves next null, and the branch does nothing.
                    Iterator iterator = cameras.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        } else {
                            next = iterator.next();
                            if (checks.Checks.areEqual(((camera.CameraHandle) next).getId(), cameraId)) {
                                break;
                            }
                        }
                    }
                    camera.CameraHandle cameraHandle = (camera.CameraHandle) next;
                    if (cameraHandle != null) {
                        // The observer is removed only when the camera exposes state data. An
                        // IllegalArgumentException raised during the lookup or the removal is
                        // swallowed.
                        androidx.lifecycle.LiveData stateData = cameraHandle.getStateData();
                        if (stateData != null) {
                            stateData.removeObserver(observer);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (IllegalArgumentException ignored) {
                    return;
                }
            }
            case 11: {
                billing.LegacyBillingBridge bridge = (billing.LegacyBillingBridge) this.secondArg;
                billing.ProductType productType = (billing.ProductType) this.firstArg;
                Runnable runnable = (Runnable) this.thirdArg;
                // When CrashGuard has disabled this bridge class, the query is skipped entirely;
                // any Throwable afterwards is handed to CrashGuard instead of escaping run().
                if (safety.CrashGuard.isDisabled(billing.LegacyBillingBridge.class)) {
                    return;
                }
                try {
                    checks.Checks.requireParameter("this$0", bridge);
                } catch (Throwable th) {
                    safety.CrashGuard.handle(billing.LegacyBillingBridge.class, th);
                    return;
                }
                Class listenerClass = bridge.listenerClass;
                try {
                    // The billing client is called through reflection, with a proxy as its listener.
                    Object listenerProxy = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[]{listenerClass}, new billing.ListenerHandler(bridge, productType, runnable));
                    Class clientClass = bridge.clientClass;
                    Method queryMethod = bridge.queryMethod;
                    Object client = null;
                    // Reading the client is guarded per instance. If that read fails or the
                    // instance is disabled, client stays null and the query is still invoked with
                    // a null receiver.
                    if (!safety.CrashGuard.isDisabled(bridge)) {
                        try {
                            client = bridge.client;
                        } catch (Throwable th) {
                            safety.CrashGuard.handle(bridge, th);
                        }
                    }
                    // This older query passes the product type's raw value directly, together with
                    // the listener proxy that routes the result to the runnable.
                    billing.Calls.invoke(clientClass, queryMethod, client, productType.value, listenerProxy);
                    return;
                } catch (Throwable th) {
                    safety.CrashGuard.handle(billing.LegacyBillingBridge.class, th);
                    return;
                }
            }
            case 12: {
                billing.BillingBridge bridge = (billing.BillingBridge) this.secondArg;
                billing.ProductType productType = (billing.ProductType) this.firstArg;
                Runnable runnable = (Runnable) this.thirdArg;
                if (safety.CrashGuard.isDisabled(billing.BillingBridge.class)) {
                    return;
                }
                try {
                    checks.Checks.requireParameter("this$0", bridge);
                } catch (Throwable th) {
                    safety.CrashGuard.handle(billing.BillingBridge.class, th);
                    return;
                }
                Class listenerClass = bridge.listenerClass;
                try {
                    // Same flow as kind 11, but the listener's invocation handler receives the
                    // product type and runnable as an argument array, and the query takes a
                    // parameters object.
                    Object listenerProxy = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[]{listenerClass}, new proxy.IndexedInvocationHandler(bridge, new Object[]{productType, runnable}, 2));
                    Class clientClass = bridge.clientClass;
                    Method queryMethod = bridge.queryMethod;
                    Object client = null;
                    if (!safety.CrashGuard.isDisabled(bridge)) {
                        try {
                            client = bridge.client;
                        } catch (Throwable th) {
                            safety.CrashGuard.handle(bridge, th);
                            client = null;
                        }
                    }
                    Class builderClass = bridge.builderClass;
                    Object queryParams = null;
                    if (!safety.CrashGuard.isDisabled(bridge)) {
                        try {
                            // Builds the query parameters: newBuilder(), set the product type, build().
                            Object builder = billing.Calls.invoke(bridge.paramsClass, bridge.newBuilderMethod, null);
                            Object typedBuilder = billing.Calls.invoke(builderClass, bridge.setTypeMethod, builder, productType.value);
                            // If any of these three reflective calls fails, CrashGuard handles the
                            // failure and queryParams stays null, and the query below runs with
                            // null parameters.
                            queryParams = billing.Calls.invoke(builderClass, bridge.buildMethod, typedBuilder);
                        } catch (Throwable th) {
                            safety.CrashGuard.handle(bridge, th);
                        }
                    }
                    billing.Calls.invoke(clientClass, queryMethod, client, queryParams, listenerProxy);
                    return;
                } catch (Throwable th) {
                    safety.CrashGuard.handle(billing.BillingBridge.class, th);
                    return;
                }
            }
            case 13: {
                String traceName = (String) this.firstArg;
                perf.ResultSink sink = (perf.ResultSink) this.secondArg;
                try {
                    perfsdk.PerformanceSdk.getInstance().getClass();
                    // Starts a trace with the name from firstArg, built on the shared transport, a
                    // new clock source, the app-state tracker and the gauge manager.
                    Trace trace = new Trace(traceName, transport.TransportService.INSTANCE, new clock.ClockSource(2), appstate.AppStateTracker.getInstance(), GaugeManager.getInstance());
                    trace.start();
                    // The handle is the counter's current value and the counter then advances.
                    // With nextTraceId at 0, this trace gets handle 0 and the next gets 1. The
                    // Dart side uses the handle, sent as a Long, to refer to the trace later.
                    int handle = perf.PerformancePlugin.nextTraceId;
                    perf.PerformancePlugin.nextTraceId = handle + 1;
                    perf.PerformancePlugin.traces.put(handle, trace);
                    sink.success(new outcome.ResultValue(Long.valueOf(handle)));
                    return;
                } catch (Exception e) {
                    ((perf.PerformancePlugin) this.thirdArg).getClass();
                    perf.PerformancePlugin.reportError(sink, e);
                    return;
                }
            }
            case 14: {
                perf.HttpMetricOptions options = (perf.HttpMetricOptions) this.secondArg;
                perf.ResultSink sink = (perf.ResultSink) this.firstArg;
                try {
                    String httpMethod;
                    // Maps the enum ordinal to its HTTP verb name; for example, ordinal 2 gives
                    // "GET". An ordinal above 8 throws UnmatchedBranchException, which the catch
                    // reports to the sink.
                    switch (options.httpMethod.ordinal()) {
                        case 0:
                            httpMethod = "CONNECT";
                            break;
                        case 1:
                            httpMethod = "DELETE";
                            break;
                        case 2:
                            httpMethod = "GET";
                            break;
                        case 3:
                            httpMethod = "HEAD";
                            break;
                        case 4:
                            httpMethod = "OPTIONS";
                            break;
                        case 5:
                            httpMethod = "PATCH";
                            break;
                        case 6:
                            httpMethod = "POST";
                            break;
                        case 7:
                            httpMethod = "PUT";
                            break;
                        case 8:
                            httpMethod = "TRACE";
                            break;
                        default:
                            throw new errors.UnmatchedBranchException();
                    }
                    perfsdk.PerformanceSdk.getInstance().getClass();
                    network.RequestMetric metric = new network.RequestMetric(options.url, httpMethod, transport.TransportService.INSTANCE, new timing.Stopwatch());
                    // Resets the timer before reading its start time, so the recorded request
                    // start is the moment the metric is created here.
                    metric.timer.reset();
                    metric.builder.setRequestStartMicros(metric.timer.startMicros);
                    // Uses its own counter, separate from the trace counter, so a metric handle
                    // and a trace handle can have the same number.
                    int handle = perf.PerformancePlugin.nextMetricId;
                    perf.PerformancePlugin.nextMetricId = handle + 1;
                    perf.PerformancePlugin.httpMetrics.put(handle, metric);
                    sink.success(new outcome.ResultValue(Long.valueOf(handle)));
                    return;
                } catch (Exception e) {
                    ((perf.PerformancePlugin) this.thirdArg).getClass();
                    perf.PerformancePlugin.reportError(sink, e);
                    return;
                }
            }
            case 15: {
                emoji.ConfigLoader loader = (emoji.ConfigLoader) this.secondArg;
                emojiprovider.LoaderCallback loaderCallback = (emojiprovider.LoaderCallback) this.firstArg;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.thirdArg;
                loader.getClass();
                try {
                    // A missing font config is turned into a RuntimeException so that it takes the
                    // same failure path as a load error.
                    emoji.FontConfig fontConfig = emojiprovider.FontConfigFactory.create(loader.context);
                    if (fontConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    emoji.MetadataLoader metadataLoader = fontConfig.metadataLoader;
                    // The loader's executor is set under its lock before load() starts, so loading
                    // runs on the executor passed in thirdArg.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = threadPoolExecutor;
                    }
                    fontConfig.metadataLoader.load(new emoji.LoadCallback(loaderCallback, threadPoolExecutor));
                    return;
                } catch (Throwable th) {
                    // On any failure the callback is failed and the executor is shut down, since
                    // no load will use it.
                    loaderCallback.fail(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            }
            case 16: {
                Intent intent = (Intent) this.firstArg;
                tasks.TaskSource taskSource = (tasks.TaskSource) this.thirdArg;
                handlers.IntentProcessor processor = (handlers.IntentProcessor) this.secondArg;
                processor.getClass();
                try {
                    // The finally block completes the task with null whether handling succeeds or
                    // throws; an exception still propagates out of run() after the task is
                    // completed.
                    processor.handle(intent);
                    return;
                } finally {
                    taskSource.setResult(null);
                }
            }
            case 17: {
                // Same flow as kind 18, for a client certificate request: the proxy must be
                // registered, and the reply is routed through IndexedReply index 27 instead of 28.
                results.IndexedCallback replyCallback = new results.IndexedCallback(5);
                WebViewClientProxy clientProxy = (WebViewClientProxy) this.secondArg;
                webview.ProxyApiHolder apiHolder = clientProxy.apiHolder;
                apiHolder.getClass();
                WebView view = (WebView) this.firstArg;
                checks.Checks.requireParameter("viewArg", view);
                ClientCertRequest request = (ClientCertRequest) this.thirdArg;
                checks.Checks.requireParameter("requestArg", request);
                pigeon.ProxyRegistrar registrar = apiHolder.registrar;
                registrar.getClass();
                if (!registrar.instanceManager.containsInstance(clientProxy)) {
                    errors.ErrorFactory.createError("missing-instance-error", "Callback to `WebViewClient.onReceivedClientCertRequest` failed because native instance was not in the instance manager.", "");
                } else {
                    channel.PayloadCodec codec = registrar.getCodec();
                    channel.MessageTransport messenger = registrar.messenger;
                    new io.flutter.plugin.common.BasicMessageChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest", codec, null)
                            .send(collect.Lists.of(clientProxy, view, request), new handlers.IndexedReply(27, replyCallback));
                }
                return;
            }
            case 18:
                notifyRequestLoading();
                return;
            case 19: {
                // Kind 19: initializes the single processor's renderer and settles the completer,
                // just as kind 22 does for the dual processor.
                capture.DynamicRangeSpec dynamicRange = (capture.DynamicRangeSpec) this.firstArg;
                concurrent.FutureCompleter completer = (concurrent.FutureCompleter) this.thirdArg;
                processing.SurfaceProcessorImpl processor = (processing.SurfaceProcessorImpl) this.secondArg;
                processor.getClass();
                try {
                    processor.renderer.init(dynamicRange);
                    completer.set(null);
                    return;
                } catch (RuntimeException e) {
                    completer.setException(e);
                    return;
                }
            }
            case 20:
                // Kind 20: picks between the Runnables in firstArg and thirdArg by the single
                // processor's released flag, as kind 23 does for the dual processor.
                if (((processing.SurfaceProcessorImpl) this.secondArg).released) {
                    ((Runnable) this.firstArg).run();
                    return;
                } else {
                    ((Runnable) this.thirdArg).run();
                    return;
                }
            case 21:
                putEntry();
                return;
            case 22:
                runAndComplete();
                return;
            case 23:
                runSelected();
                return;
            case 24:
                endViewTransition();
                return;
            case 25:
                performCreate();
                return;
            case 26:
                performResume();
                return;
            case 27:
                configureEncoder();
                return;
            case 28:
                cancelSurfaceUpdate();
                return;
            default:
                // Every kind not listed above ends here, starting a performance session with the
                // manager, context and session held in the three slots.
                SessionManager.initialize((SessionManager) this.secondArg, (Context) this.firstArg, (sessions.PerfSession) this.thirdArg);
                return;
        }
    }
}
