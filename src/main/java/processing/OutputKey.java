package processing;

/** Identifies a processor output. */
public class OutputKey {
}
