package transport;

/** Sends performance data. */
public class TransportService {
    public static final TransportService INSTANCE = new TransportService();
}
