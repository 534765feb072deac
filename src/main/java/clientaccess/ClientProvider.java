package clientaccess;

public class ClientProvider {
    public Object core;

    public synchronized void ensureClient() {
        if (core == null) {
            core = new core.StoreClient();
        }
    }
}
