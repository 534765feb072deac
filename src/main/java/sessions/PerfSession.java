package sessions;

/** A performance session. */
public class PerfSession {
}
