package auth;

/**
 * Part of the sign-in stand-in (see LoginHelper): the account that sign-in reads from the device ({@link LoginHelper#fromScreen}): its user name,
 * null where the device has none.
 */
public final class LoginCredentials {
    public final String username;

    public LoginCredentials(String username) {
        this.username = username;
    }
}
