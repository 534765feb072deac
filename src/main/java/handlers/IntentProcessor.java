/*
 * Collects the extras Bundle of each handled Intent in arrival order, including null for an Intent
 * without extras.
 */
package handlers;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class IntentProcessor {
    public final List messages = new ArrayList();

    public void handle(Intent i) {
        messages.add(i.getExtras());
    }
}
