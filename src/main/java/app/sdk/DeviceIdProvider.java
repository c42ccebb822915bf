/*
 * Resolves one device identifier and caches it on a lazily created shared instance.
 * resolveDeviceId reads the session preferences and takes a custom id first. Failing that, it
 * takes a stored device id. Only then does it ask the holder's identifier, storing whatever that
 * gives so later runs find it in the stored slot. The outcome stays in customDeviceId for later
 * calls.
 */
package app.sdk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.M_2;

public final class DeviceIdProvider {
    public static DeviceIdProvider instance;

    public identity.IdResult deviceId;

    public identity.IdResult customDeviceId;

    static {
        String simpleName = DeviceIdProvider.class.getSimpleName();
        new M_2(15, simpleName);
    }

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static DeviceIdProvider getInstance() {
        if (instance == null) {
            instance = new DeviceIdProvider();
        }
        return instance;
    }

    // Prefers a custom id, then a stored device id, then a newly obtained one that gets stored.
    public final identity.IdResult resolveDeviceId(ButtonViewHolder holder, Application application) {
        // Only a non-null cached result skips the lookup; when every source came up empty the
        // field stays null and the next call tries again.
        if (customDeviceId == null) {
            identity.IdResult result = null;
            // A null application leaves result null without touching preferences.
            if (application != null) {
                try {
                    SharedPreferences preferences = application.getSharedPreferences("singular-pref-session", Context.MODE_PRIVATE);
                    String customSdId = preferences.getString("custom-sdid", null);

                    // The second IdResult argument records the source: 1 for a custom id, 2 for a
                    // stored or newly obtained device id.
                    if (!Constants.isEmpty(customSdId)) {
                        result = new identity.IdResult(customSdId, 1);
                    } else {
                        String savedDeviceId = preferences.getString("pref-singular-device-id", null);
                        if (!Constants.isEmpty(savedDeviceId)) {
                            result = new identity.IdResult(savedDeviceId, 2);
                        } else {
                            // When the holder has no identifier, init() runs first; if the field
                            // is still null afterwards, newDeviceId is null and nothing is stored.
                            if (holder.deviceIdentifier == null) {
                                DeviceIdentifier.init();
                            }
                            DeviceIdentifier identifier = holder.deviceIdentifier;
                            String newDeviceId = (identifier != null && !Constants.isEmpty(identifier.getDeviceId())) ? holder.deviceIdentifier.getDeviceId() : null;
                            if (!Constants.isEmpty(newDeviceId)) {
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putString("pref-singular-device-id", newDeviceId);
                                // commit() writes synchronously, so the id is persisted before it
                                // is returned.
                                editor.commit();
                                result = new identity.IdResult(newDeviceId, 2);
                            }
                        }
                    }
                } catch (Throwable throwable) {
                    // Each branch assigns result only as its last step, so any throw leaves it
                    // null and the call returns null.
                    Constants.logError(throwable);
                }
            }
            customDeviceId = result;
        }
        return customDeviceId;
    }
}
