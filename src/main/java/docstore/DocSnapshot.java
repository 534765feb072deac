/*
 * Immutable result of a document read: key, data map and whether it came from cache.
 */
package docstore;

import java.util.Map;

public class DocSnapshot {
    public final model.DocKey key;
    public final Map data;
    public final boolean fromCache;

    public DocSnapshot(model.DocKey key, Map data, boolean fromCache) {
        this.key = key;
        this.data = data;
        this.fromCache = fromCache;
    }
}
