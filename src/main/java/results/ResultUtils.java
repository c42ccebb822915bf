package results;

import app.ui.AnimatedDialog;
import dev.bright.ultra.space.expert.PinkHomeScreen;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

/**
 * The name the app's coroutine classes use for Kotlin's Result helpers; the home screen also names
 * its "activity" offer helper here ({@link #showPolicy}).
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * Shows the home screen's "activity" offer (the animated dialog, which reads PrivacyCache.activityModel):
     * confirm buys the offer, dismiss goes on to the next step.
     */
    public static void showPolicy(PinkHomeScreen screen, Function0<Object> onConfirm, Function0<Object> onDismiss) {
        new AnimatedDialog(screen, onConfirm, onDismiss, 0).show();
    }
}
