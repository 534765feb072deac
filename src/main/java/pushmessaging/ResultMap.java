/*
 * Raw HashMap subclass that adds nothing, serving as a named result map type.
 */
package pushmessaging;

import java.util.HashMap;

public class ResultMap extends HashMap {
}
