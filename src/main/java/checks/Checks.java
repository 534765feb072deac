/*
 * Null check that throws NullPointerException naming the parameter, plus a null-safe equality test
 * where two nulls are equal.
 */
package checks;

public final class Checks {
    public static void requireParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
