package enums;

/** Reads a state stored as ordinal + 1 (0 means unset). */
public final class Ordinals {
    public static int of(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
