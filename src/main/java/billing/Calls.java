/*
 * Rethrows the real failure wrapped by Future.get or reflective invocation, so callers see the
 * original exception.
 */
package billing;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class Calls {
    public static Object await(Future task) throws Exception {
        try {
            return task.get();
        } catch (ExecutionException e) {
            throw cause(e);
        }
    }

    public static Object invoke(Class owner, Method method, Object target, Object... args) throws Exception {
        try {
            // owner.cast rejects a target of the wrong type with ClassCastException; a null target
            // passes through for static methods.
            return method.invoke(target == null ? null : owner.cast(target), args);
        } catch (InvocationTargetException e) {
            throw cause(e);
        }
    }

    static Exception cause(Exception wrapper) {
        // Errors are thrown here because they aren't Exceptions.
        if (wrapper.getCause() instanceof Error) {
            throw (Error) wrapper.getCause();
        }
        return (Exception) wrapper.getCause();
    }
}
