/*
 * Holds a kind, a flag and a ClientProvider assigned after construction.
 */
package docstore;

public class CacheIndexManager {
    public final int kind;
    public final boolean flag;
    public clientaccess.ClientProvider clientProvider;

    public CacheIndexManager(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
