package docstore;

/** A cache configuration; used as is, a memory cache. */
public class CacheConfig {
}
