package timing;

import java.util.concurrent.TimeUnit;

/** Remembers when it was started. */
public class Stopwatch {
    public long startMicros = now();

    public void reset() {
        startMicros = now();
    }

    static long now() {
        return TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    }
}
