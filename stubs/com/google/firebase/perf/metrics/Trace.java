// Stand-in for the performance SDK's trace: a named trace that keeps its start time.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.session.gauges.GaugeManager;

public class Trace {
    public final String name;
    public final transport.TransportService transport;
    public final clock.ClockSource clock;
    public final appstate.AppStateTracker appStateTracker;
    public final GaugeManager gaugeManager;
    public long startMicros;

    public Trace(String name, transport.TransportService transport, clock.ClockSource clock, appstate.AppStateTracker appStateTracker, GaugeManager gaugeManager) {
        this.name = name;
        this.transport = transport;
        this.clock = clock;
        this.appStateTracker = appStateTracker;
        this.gaugeManager = gaugeManager;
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
