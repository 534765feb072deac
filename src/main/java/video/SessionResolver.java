package video;

import concurrent.FutureCompleter;
import concurrent.Resolver;
import processing.EncoderSession;

/** Keeps a session's completer: kind 0 the termination one, kind 1 the release one. */
public class SessionResolver implements Resolver {
    public final EncoderSession session;
    public final int kind;

    public SessionResolver(EncoderSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(FutureCompleter c) {
        if (kind == 0) {
            session.terminationCompleter = c;
        } else if (kind == 1) {
            session.releaseCompleter = c;
        }
        return null;
    }
}
