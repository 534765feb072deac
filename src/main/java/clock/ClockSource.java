/*
 * Reports wall-clock time in microseconds at millisecond resolution: 1500 ms gives 1500000.
 */
package clock;

import java.util.concurrent.TimeUnit;

public class ClockSource {
    public final int kind;

    public ClockSource(int kind) {
        this.kind = kind;
    }

    public long micros() {
        return TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    }
}
