// Stand-in for the performance SDK's trace: a named trace that keeps its start time.
package com.google.firebase.perf.metrics;

public class Trace {
    public final String name;
    public final clock.ClockSource clock;
    public long startMicros;

    public Trace(String name, transport.TransportService transport, clock.ClockSource clock, appstate.AppStateTracker appStateTracker,
            com.google.firebase.perf.session.gauges.GaugeManager gaugeManager) {
        this.name = name;
        this.clock = clock;
    }

    public void start() {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("Trace name must not be empty");
        }
        if (startMicros == 0) {
            startMicros = clock.micros();
        }
    }
}
