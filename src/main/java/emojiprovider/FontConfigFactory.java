/*
 * Finds content providers answering the LOAD_EMOJI_FONT action and builds a FontConfig for the
 * first one with provider info; returns null when there is none.
 */
package emojiprovider;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public final class FontConfigFactory {
    public static emoji.FontConfig create(Context context) {
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            if (info.providerInfo != null) {
                return new emoji.FontConfig(new emoji.MetadataLoader(context, info.providerInfo.authority));
            }
        }
        return null;
    }
}
