/*
 * Picks a decoded message by mode, either 0 or any other value, and logs it as a warning through
 * ToastLogger; AdsInitCoroutine runs it with mode 0 after ads setup.
 */
package app.ui;

import app.billing.ToastLogger;
import strings.StringDecoder;

public final class ModeHandler {
    public final int mode;

    public ModeHandler(int i) {
        this.mode = i;
    }

    public final void run() {
        String text;
        switch (mode) {
            case 0:
                text = StringDecoder.decode("");
                break;

            default:
                text = StringDecoder.decode("");
                break;
        }

        ToastLogger.logWarning(ToastLogger.INSTANCE, text);
    }
}
