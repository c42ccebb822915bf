package auth;

import android.content.Context;
import android.provider.Settings;

/**
 * Reads the account that sign-in uses: the sign-in is by device, so the account's user name is the
 * device's Android id (null where the device gives none; the caller then saves an empty name).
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
