package login;

/** A login request. */
public class LoginRequest {
}
