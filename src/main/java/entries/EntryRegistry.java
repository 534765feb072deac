package entries;

import processing.OutputKey;

import java.util.HashMap;
import java.util.Map;

/** Outputs by key. */
public class EntryRegistry {
    public final HashMap entries = new HashMap();

    public void put(OutputKey key, Map.Entry entry) {
        entries.put(key, entry);
    }
}
