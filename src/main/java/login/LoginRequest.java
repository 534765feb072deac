/*
 * Empty request type passed to the login handlers, which do not read it.
 */
package login;

public class LoginRequest {
}
