package webview;

import pigeon.ProxyRegistrar;

/** Holds the registrar a proxy's callbacks go through. */
public class ProxyApiHolder {
    public final ProxyRegistrar registrar;

    public ProxyApiHolder(ProxyRegistrar registrar) {
        this.registrar = registrar;
    }
}
