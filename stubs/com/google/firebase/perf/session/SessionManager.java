// Stand-in for the performance SDK's session manager: keeps the app context and the current session.
package com.google.firebase.perf.session;

import android.content.Context;

import sessions.PerfSession;

public class SessionManager {
    public Context context;
    public PerfSession session;

    public static void b(SessionManager m, Context c, PerfSession s) {
        m.context = c.getApplicationContext();
        m.session = s;
    }
}
