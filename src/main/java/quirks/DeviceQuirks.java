package quirks;

import java.util.HashMap;
import java.util.Map;

/** The device's quirks by class; the stand-in device has none. */
public final class DeviceQuirks {
    public static final Map ALL = new HashMap();
}
