package auth;

import android.content.Context;
import android.provider.Settings;

/**
 * Stand-in for the sign-in service that gives sign-in its account (the service can't be had here): the
 * account's user name is the device's Android id (null where the device gives none; the caller then
 * saves an empty name).
 */
public final class LoginHelper {
    private LoginHelper() {
    }

    /** The account of the device that {@code screen} runs on. */
    public static LoginCredentials fromScreen(Context screen) {
        String id = Settings.Secure.getString(screen.getContentResolver(), Settings.Secure.ANDROID_ID);
        return new LoginCredentials(id == null || id.isEmpty() ? null : id);
    }
}
