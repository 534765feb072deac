/*
 * Converts a channel answer into null or a ChannelError and passes it to the callback, which is
 * cast to IndexedCallback.
 */
package handlers;

import java.util.List;

/** A channel reply chosen by kind; kinds 27 and 28 turn the answer into null or an error. */
public class IndexedReply {
    public final int kind;
    public final Object callback;

    public IndexedReply(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public void reply(Object answer) {
        if (kind != 27 && kind != 28) {
            return;
        }
        Object result;
        // A non-list answer, null included, becomes a channel-error with empty details.
        if (!(answer instanceof List)) {
            result = errors.ErrorFactory.createError("channel-error", "Unable to establish connection on channel.", "");
        } else if (((List) answer).size() > 1) {
            List error = (List) answer;
            result = errors.ErrorFactory.createError((String) error.get(0), (String) error.get(1), error.get(2));
        } else {
            // An empty or one-element list means success.
            result = null;
        }
        ((results.IndexedCallback) callback).invoke(result);
    }
}
