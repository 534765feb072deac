/*
 * Resolver that acts according to its kind when a completer is attached. Other kinds leave the
 * completer untouched, and every kind returns null.
 */
package resolvers;

/** A resolver chosen by kind; kind 5 makes the session's encoder and services the request. */
public class IndexedResolver implements concurrent.Resolver {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public IndexedResolver(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(concurrent.FutureCompleter completer) {
        if (kind == 5) {
            // Builds the encoder from a's factory with c as input, marks b serviced, then
            // completes the future with the encoder. If the factory throws, serviced stays unset.
            Object encoder = ((processing.EncoderSession) a).encoderFactory.apply(c);
            ((capture.StreamSurfaceRequest) b).serviced = true;
            completer.set(encoder);
        }
        return null;
    }
}
