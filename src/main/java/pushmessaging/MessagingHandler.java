package pushmessaging;

/** The messaging plug-in's method handler. */
public class MessagingHandler {
}
