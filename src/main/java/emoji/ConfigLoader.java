package emoji;

import android.content.Context;

/** Loads the emoji font configuration for a context. */
public class ConfigLoader {
    public final Context context;

    public ConfigLoader(Context context) {
        this.context = context;
    }
}
