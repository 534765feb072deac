package concurrent;

/** Receives the completer of a new future. */
public interface Resolver {
    Object attachCompleter(FutureCompleter c) throws Exception;
}
