/*
 * Exercises platform jobs of DeferredTask under Robolectric: loading the emoji font from a content
 * provider found by intent filter, sending web-view client callbacks over a message channel,
 * ending a view transition, and completing two kinds of login handler from a result Bundle. Each
 * test builds the objects a job needs, runs one DeferredTask synchronously and asserts on what the
 * job recorded. The font job is the exception: it is handed its own executor, and loadFont waits
 * for that executor to terminate before reading the outcome.
 */
package app.task;

import static org.junit.Assert.*;
import android.content.*;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.*;
import android.view.View;
import android.webkit.*;
import android.widget.FrameLayout;
import channel.MessageTransport;
import emoji.ConfigLoader;
import emojiprovider.LoaderCallback;
import errors.ChannelError;
import handlers.IndexedReply;
import login.*;
import pigeon.ProxyRegistrar;
import results.IndexedCallback;
import sdkerrors.SdkException;
import transitions.*;
import webview.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import java.io.File;
import java.nio.file.Files;
import java.security.*;
import java.util.*;
import java.util.concurrent.*;

@RunWith(RobolectricTestRunner.class)
public class PlatformJobsTest {
    static final byte[] FONT = {1, 2, 3, 4};

    /**
     * Serves the FONT bytes from a fresh temporary file for any uri and mode; the other provider
     * methods return inert defaults.
     */
    public static class FontProvider extends ContentProvider {
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                File file = File.createTempFile("font", ".ttf");
                file.deleteOnExit();
                Files.write(file.toPath(), FONT);
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    static List loadFont() throws Exception {
        List outcome = new ArrayList();
        // awaitTermination returns true only once this executor has been shut down, so the
        // assertion below needs the job to shut it down after reporting.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        new DeferredTask(new ConfigLoader(RuntimeEnvironment.getApplication()), new LoaderCallback() {
            public void loaded(Object font) {
                outcome.add(font);
            }

            public void fail(Throwable error) {
                outcome.add(error);
            }
        }, executor, 15).run();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        return outcome;
    }

    @Test
    public void emojiFontIsLoadedFromItsProvider() throws Exception {
        // Before any provider is registered, the load fails with a message that the font provider
        // is unavailable.
        Throwable missing = (Throwable) loadFont().get(0);
        assertEquals("EmojiCompat font provider not available on this device.", missing.getMessage());
        Context context = RuntimeEnvironment.getApplication();
        ProviderInfo info = new ProviderInfo();
        info.packageName = context.getPackageName();
        info.name = FontProvider.class.getName();
        info.authority = "fonts.test";
        // Registering the provider and an intent filter for the load action lets the second load
        // find FontProvider and return its bytes.
        Shadows.shadowOf(context.getPackageManager()).addOrUpdateProvider(info);
        Shadows.shadowOf(context.getPackageManager()).addIntentFilterForProvider(new ComponentName(context, FontProvider.class),
                new IntentFilter("androidx.content.action.LOAD_EMOJI_FONT"));
        assertArrayEquals(FONT, (byte[]) loadFont().get(0));
    }

    /** Runs a web-view callback job and returns what it sent: channel, message and reply. */
    static List callback(boolean registered, WebView view, Object request, int kind) {
        List sent = new ArrayList();
        InstanceManager instances = new InstanceManager();
        // The transport lambda records channel, message and reply instead of sending them
        // anywhere.
        WebViewClientProxy proxy = new WebViewClientProxy(new ProxyApiHolder(new ProxyRegistrar((channel, message, reply) -> sent.addAll(List.of(channel, message, reply)), instances)));
        // Only a registered proxy sends, so the unregistered case returns an empty list.
        if (registered) {
            instances.addInstance(proxy);
        }
        new DeferredTask(proxy, view, request, kind).run();
        return sent;
    }

    @Test
    public void webViewCallbacksAreSentWhileRegistered() {
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        // A dynamic proxy whose methods all return null is enough for the request argument.
        WebResourceRequest resourceRequest = (WebResourceRequest) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {WebResourceRequest.class}, (proxy, method, args) -> null);
        ClientCertRequest certRequest = new ClientCertRequest() {
            public String[] getKeyTypes() { return null; }
            public Principal[] getPrincipals() { return null; }
            public String getHost() { return null; }
            public int getPort() { return 0; }
            public void proceed(PrivateKey key, java.security.cert.X509Certificate[] chain) { }
            public void ignore() { }
            public void cancel() { }
        };
        String prefix = "dev.flutter.pigeon.webview_flutter_android.WebViewClient.";
        Map requests = Map.of(17, certRequest, 18, resourceRequest);
        Map channels = Map.of(17, prefix + "onReceivedClientCertRequest", 18, prefix + "requestLoading");
        for (int kind : new int[] {17, 18}) {
            List sent = callback(true, view, requests.get(kind), kind);
            // Each callback goes out on its own channel, named from the prefix, with a list of
            // three identifiers as its message.
            assertEquals(List.of(channels.get(kind), List.of(0L, 1L, 2L)), sent.subList(0, 2));
            IndexedReply reply = (IndexedReply) sent.get(2);
            // A three-element reply of code, message and details completes the callback with a
            // ChannelError; an empty reply then leaves its result null.
            reply.reply(Arrays.asList("error", "bad", null));
            assertEquals("error", ((ChannelError) ((IndexedCallback) reply.callback).result).code);
            reply.reply(List.of());
            assertNull(((IndexedCallback) reply.callback).result);
            assertTrue(callback(false, view, requests.get(kind), kind).isEmpty());
            // A null web view makes the proxy throw a NullPointerException that names the
            // argument, viewArg or webViewArg depending on the kind.
            Throwable missing = assertThrows(NullPointerException.class, () -> callback(true, null, requests.get(kind), kind));
            assertTrue(missing.getMessage().matches(".*: (viewArg|webViewArg)"));
        }
    }

    @Test
    public void endedTransitionCompletesTheOperationWithItsLastEffect() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        View child = new View(RuntimeEnvironment.getApplication());
        container.addView(child);
        // startViewTransition keeps the removed child attached until its transition ends, so
        // removeView alone leaves getParent non-null.
        container.startViewTransition(child);
        container.removeView(child);
        EffectOperation operation = new EffectOperation();
        ViewAnimationEffect first = new ViewAnimationEffect(new EffectInfo(operation));
        ViewAnimationEffect second = new ViewAnimationEffect(new EffectInfo(operation));
        operation.effects.addAll(List.of(first, second));
        // Ending the transition for the first effect detaches the child, yet the operation stays
        // open until its other effect has ended as well.
        new DeferredTask(container, child, first, 24).run();
        assertNull(child.getParent());
        assertFalse(operation.completed);
        // This run passes a view that was never added, and it still completes the operation
        // because it ends the last effect.
        new DeferredTask(container, new View(RuntimeEnvironment.getApplication()), second, 24).run();
        assertTrue(operation.completed);
    }

    /**
     * Reads its arguments as key and value pairs; an odd count throws
     * ArrayIndexOutOfBoundsException at the last key.
     */
    static Bundle bundle(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int n = 0; n < keysAndValues.length; n += 2) {
            bundle.putString(keysAndValues[n], keysAndValues[n + 1]);
        }
        return bundle;
    }

    @Test
    public void loginBundleCompletesTheHandler() {
        BundleLoginHandler handler = new BundleLoginHandler();
        Bundle token = bundle("access_token", "t1");
        // A bundle with access_token completes BundleLoginHandler with that same bundle, while an
        // empty bundle leaves result null and sets an SdkException.
        new DeferredTask(handler, new LoginRequest(), token, 25).run();
        assertSame(token, handler.result);
        assertNull(handler.error);
        new DeferredTask(handler, new LoginRequest(), bundle(), 25).run();
        assertNull(handler.result);
        assertTrue(handler.error instanceof SdkException);
    }

    @Test
    public void nativeLoginReportsSuccessOrTheErrorsParts() {
        NativeLoginHandler handler = new NativeLoginHandler();
        Bundle token = bundle("access_token", "t1");
        new DeferredTask(handler, new LoginRequest(), token, 26).run();
        assertSame(token, handler.successBundle);
        // An error bundle is reported part by part, and the integer error_code comes back as the
        // string 190.
        Bundle error = bundle("error_type", "OAuthException", "error_message", "bad");
        error.putInt("error_code", 190);
        new DeferredTask(handler, new LoginRequest(), error, 26).run();
        assertEquals(Arrays.asList("OAuthException", "bad", "190"), List.of(handler.failureType, handler.failureMessage, handler.failureCode));
        // An empty bundle is a failure with only the missing-token message; type and code stay
        // null.
        new DeferredTask(handler, new LoginRequest(), bundle(), 26).run();
        assertEquals(Arrays.asList(null, "Authorization response does not contain the access token.", null),
                Arrays.asList(handler.failureType, handler.failureMessage, handler.failureCode));
    }
}
