/*
 * Holds the Android Context given at construction.
 */
package emoji;

import android.content.Context;

public class ConfigLoader {
    public final Context context;

    public ConfigLoader(Context context) {
        this.context = context;
    }
}
