/*
 * Throws IllegalStateException carrying the message whenever the condition is false.
 */
package preconditions;

public final class StateCheck {
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
