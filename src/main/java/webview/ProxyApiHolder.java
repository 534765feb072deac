/*
 * Holds the registrar through which proxy APIs reach the messenger and codec.
 */
package webview;

public class ProxyApiHolder {
    public final pigeon.ProxyRegistrar registrar;

    public ProxyApiHolder(pigeon.ProxyRegistrar registrar) {
        this.registrar = registrar;
    }
}
