/*
 * Empty performance session type with no state.
 */
package sessions;

public class PerfSession {
}
