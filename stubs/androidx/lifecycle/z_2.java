// Stand-in for the lifecycle library's live data: keeps its observers.
package androidx.lifecycle;

import java.util.ArrayList;

public class z_2 {
    public final ArrayList observers = new ArrayList();

    public void i(B_2 o) {
        observers.remove(o);
    }
}
