package docstore;

/** Store settings: the cache configuration and the persistence flag. */
public class StoreSettings {
    public CacheConfig cacheConfig;
    public boolean persistenceEnabled = true;
}
