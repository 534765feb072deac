/*
 * Mutable store settings: a cache config, null by default, and persistence on by default.
 */
package docstore;

public class StoreSettings {
    public CacheConfig cacheConfig;
    public boolean persistenceEnabled = true;
}
