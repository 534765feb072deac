package docstore;

/** A persistent cache configuration. */
public class PersistentCacheConfig extends CacheConfig {
}
