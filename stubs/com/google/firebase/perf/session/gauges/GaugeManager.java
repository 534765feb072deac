// Stand-in for the performance SDK's gauge manager: one instance, no gauges.
package com.google.firebase.perf.session.gauges;

public class GaugeManager {
    static final GaugeManager INSTANCE = new GaugeManager();

    public static GaugeManager getInstance() {
        return INSTANCE;
    }
}
