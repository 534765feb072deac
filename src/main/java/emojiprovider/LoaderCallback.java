package emojiprovider;

/** The caller's font-load callback. */
public interface LoaderCallback {
    void loaded(Object font);

    void fail(Throwable error);
}
