package video;

/** Keeps a session's completer: kind 0 the termination one, kind 1 the release one. */
public class SessionResolver implements concurrent.Resolver {
    public final processing.EncoderSession session;
    public final int kind;

    public SessionResolver(processing.EncoderSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(concurrent.FutureCompleter c) {
        if (kind == 0) {
            session.terminationCompleter = c;
        } else if (kind == 1) {
            session.releaseCompleter = c;
        }
        return null;
    }
}
