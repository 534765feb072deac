/*
 * Lazily creates one StoreClient; the synchronized check keeps concurrent first calls from making
 * two.
 */
package clientaccess;

public class ClientProvider {
    public core.StoreClient core;

    public synchronized void ensureClient() {
        if (core == null) {
            core = new core.StoreClient();
        }
    }
}
