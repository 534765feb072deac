/*
 * Proxy invocation handler that dispatches on kind. For kind 2, each call builds a fresh listener
 * handler from the target bridge, with args[0] as product type and args[1] as runnable, and
 * forwards the call to it. Any other kind returns null.
 */
package proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/** An invocation handler chosen by kind; kind 2 is the purchase-history listener. */
public class IndexedInvocationHandler implements InvocationHandler {
    public final Object target;
    public final Object[] args;
    public final int kind;

    public IndexedInvocationHandler(Object target, Object[] args, int kind) {
        this.target = target;
        this.args = args;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] callArgs) {
        if (kind == 2) {
            return new billing.ListenerHandler((billing.LegacyBillingBridge) target, (billing.ProductType) args[0], (Runnable) args[1]).invoke(proxy, method, callArgs);
        }
        return null;
    }
}
