/*
 * Maps OutputKey to entries; a repeated key replaces the earlier entry.
 */
package entries;

import java.util.HashMap;
import java.util.Map;

public class EntryRegistry {
    public final HashMap entries = new HashMap();

    public void put(processing.OutputKey key, Map.Entry entry) {
        entries.put(key, entry);
    }
}
