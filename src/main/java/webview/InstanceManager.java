/*
 * Gives each object a numeric id by identity rather than equals. Ids count up from 0 in insertion
 * order, adding a known instance returns its existing id, and both methods lock the manager.
 */
package webview;

import java.util.IdentityHashMap;

public class InstanceManager {
    final IdentityHashMap<Object, Long> identifiers = new IdentityHashMap<>();

    public synchronized boolean containsInstance(Object instance) {
        return identifiers.containsKey(instance);
    }

    public synchronized long addInstance(Object instance) {
        Long id = identifiers.get(instance);
        if (id == null) {
            id = (long) identifiers.size();
            identifiers.put(instance, id);
        }
        return id;
    }
}
