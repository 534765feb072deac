/*
 * CacheConfig subtype that adds no members.
 */
package docstore;

public class PersistentCacheConfig extends CacheConfig {
}
