/*
 * Holds one mutable list named queue, starting empty.
 */
package camera;

import java.util.ArrayList;
import java.util.List;

public class UpdateState {
    public final List queue = new ArrayList();
}
