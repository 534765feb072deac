/*
 * Web view client proxy that reaches shared proxy state through its API holder.
 */
package webview;

public class WebViewClientProxy {
    public final ProxyApiHolder apiHolder;

    public WebViewClientProxy(ProxyApiHolder apiHolder) {
        this.apiHolder = apiHolder;
    }
}
