package dev.bright.ultra.space.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;

import app.billing.PrefStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

// J35: the ranking opened from the me tab: its first page fails here; the loading dialog goes and the failure text shows.
@RunWith(RobolectricTestRunner.class)
public class RobotCreditsPodiumScreenTest {

    @After
    public void clearPreferences() {
        ((SharedPreferences) PrefStore.PREFS.getValue()).edit().clear().commit();
    }

    @Test
    public void failedLoadShowsItsText() throws InterruptedException {
        RobotCreditsPodiumScreen screen = Robolectric.buildActivity(RobotCreditsPodiumScreen.class).setup().get();
        // The request fails before it is sent: the app's header names are hidden strings.
        assertEquals("name is empty", Views.awaitToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.getBinding().refreshLayout.isRefreshing());
        assertFalse(screen.getLoading());
    }
}
