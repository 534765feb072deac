package core;

/** A task run on the client's queue; kind 4 clears its indexes. */
public class ClientTask implements Runnable {
    public final StoreClient client;
    public final int kind;

    public ClientTask(StoreClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            synchronized (client) {
                client.indexes.clear();
            }
        }
    }
}
