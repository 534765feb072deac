/*
 * Records a start time in microseconds from a shared clock, at creation and on reset.
 */
package timing;

public class Stopwatch {
    static final clock.ClockSource CLOCK = new clock.ClockSource(0);
    public long startMicros = CLOCK.micros();

    public void reset() {
        startMicros = CLOCK.micros();
    }
}
