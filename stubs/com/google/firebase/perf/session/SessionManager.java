// Stand-in for the performance SDK's session manager: keeps the app context and the current session.
package com.google.firebase.perf.session;

import android.content.Context;

public class SessionManager {
    public Context context;
    public sessions.PerfSession session;

    public static void initialize(SessionManager m, Context c, sessions.PerfSession s) {
        m.context = c.getApplicationContext();
        m.session = s;
    }
}
