package camera;

import java.util.ArrayList;
import java.util.List;

/** The queue of pending surface updates. */
public class UpdateState {
    public final List queue = new ArrayList();
}
