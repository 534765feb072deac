/*
 * Caches one FirebaseFirestore per app name in a static map, built from that app's settings on
 * first use.
 */
package app.task;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;

public class FirestorePlugin {
    public static final HashMap registry = new HashMap();

    public static FirebaseFirestore firestoreFor(AppSpec app) {
        // The lock spans both get and put, so concurrent first calls for a name share one
        // instance.
        synchronized (registry) {
            FirebaseFirestore firestore = (FirebaseFirestore) registry.get(app.appName);
            if (firestore == null) {
                firestore = new FirebaseFirestore(app.settings);
                registry.put(app.appName, firestore);
            }
            return firestore;
        }
    }
}
