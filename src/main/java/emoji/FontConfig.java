/*
 * Wraps the MetadataLoader that FontConfigFactory builds for a font provider.
 */
package emoji;

public class FontConfig {
    public final MetadataLoader metadataLoader;

    public FontConfig(MetadataLoader metadataLoader) {
        this.metadataLoader = metadataLoader;
    }
}
