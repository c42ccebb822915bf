/*
 * Starts AppFirstScreen with no saved name and moves the main looper's clock forward one second.
 * SysLoginScreen must then be the next activity started, and the launcher must be finishing.
 */
package dev.bright.ultra.space.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppFirstScreenTest {

    @Test
    public void withoutSavedNameGoesToSignInAfterOneSecond() {
        ActivityController<AppFirstScreen> launcher = Robolectric.buildActivity(AppFirstScreen.class).setup();
        // The clock moves exactly one second, so a delay longer than that would leave no started
        // activity and next would be null.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(launcher.get()).getNextStartedActivity();
        assertEquals(SysLoginScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.get().isFinishing());
    }
}
