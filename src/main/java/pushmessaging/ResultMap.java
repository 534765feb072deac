package pushmessaging;

import java.util.HashMap;

/** A result sent back to the caller. */
public class ResultMap extends HashMap {
}
