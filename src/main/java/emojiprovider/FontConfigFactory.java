package emojiprovider;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import emoji.FontConfig;
import emoji.MetadataLoader;

/** Finds the emoji font provider of the device. */
public final class FontConfigFactory {
    public static FontConfig create(Context context) {
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            if (info.providerInfo != null) {
                return new FontConfig(new MetadataLoader(context, info.providerInfo.authority));
            }
        }
        return null;
    }
}
