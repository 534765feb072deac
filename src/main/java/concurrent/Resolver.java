/*
 * Receives the completer for a new future; Helpers.future ignores its return value.
 */
package concurrent;

public interface Resolver {
    Object attachCompleter(FutureCompleter c) throws Exception;
}
