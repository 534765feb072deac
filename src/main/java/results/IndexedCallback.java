package results;

/** A result callback chosen by kind; kind 5 keeps the result. */
public class IndexedCallback {
    public final int kind;
    public Object result;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    public void invoke(Object result) {
        if (kind == 5) {
            this.result = result;
        }
    }
}
