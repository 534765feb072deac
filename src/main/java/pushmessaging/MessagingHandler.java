/*
 * Empty messaging handler type with no state or behaviour.
 */
package pushmessaging;

public class MessagingHandler {
}
