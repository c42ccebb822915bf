/*
 * Checks that the application Robolectric creates has already started up: PinkApp.instance is the
 * app itself, versionCode reads 1, ActivityTracker is registered, and a CrashReporter is the
 * default handler for uncaught exceptions.
 */
package dev.bright.ultra.space.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.crash.CrashReporter;
import data.ActivityTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PinkAppTest {

    @Test
    public void startReadsVersionRegistersTrackersAndInstallsCrashReporter() {
        PinkApp app = (PinkApp) RuntimeEnvironment.getApplication();
        assertSame(app, PinkApp.instance);
        assertEquals(1, PinkApp.versionCode);
        assertTrue(ActivityTracker.registered);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReporter);
    }
}
