package docstore;

import model.DocKey;

import java.util.Map;

/** A document as read: data is null when it is absent. */
public class DocSnapshot {
    public final DocKey key;
    public final Map data;
    public final boolean fromCache;

    public DocSnapshot(DocKey key, Map data, boolean fromCache) {
        this.key = key;
        this.data = data;
        this.fromCache = fromCache;
    }
}
