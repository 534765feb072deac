package webview;

/** The native side of a web-view client. */
public class WebViewClientProxy {
    public final ProxyApiHolder apiHolder;

    public WebViewClientProxy(ProxyApiHolder apiHolder) {
        this.apiHolder = apiHolder;
    }
}
