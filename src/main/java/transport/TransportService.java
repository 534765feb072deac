/*
 * Shared singleton transport service with no state.
 */
package transport;

public class TransportService {
    public static final TransportService INSTANCE = new TransportService();
}
