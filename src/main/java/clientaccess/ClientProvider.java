package clientaccess;

import core.StoreClient;

/** Makes the store client once, on first use. */
public class ClientProvider {
    public Object core;

    public synchronized void ensureClient() {
        if (core == null) {
            core = new StoreClient();
        }
    }
}
