/*
 * Receives either the loaded font or the error that stopped the load.
 */
package emojiprovider;

public interface LoaderCallback {
    void loaded(Object font);

    void fail(Throwable error);
}
