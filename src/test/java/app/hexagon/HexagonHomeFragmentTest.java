/*
 * Robolectric test of the currency tab: it hosts HexagonHomeFragment in a bare FragmentActivity,
 * clicks the binding's label view and reads which screen the click started.
 */
package app.hexagon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import app.billing.PrefStore;
import dev.bright.ultra.space.expert.ui.d.BlueHexagonRecordScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// J13/J16: the currency tab's history button opens the hexagon history screen.
@RunWith(RobolectricTestRunner.class)
public class HexagonHomeFragmentTest {

    /**
     * Wipes the app's shared preferences after each test, so the next test starts with none.
     */
    @After
    public void clearPreferences() {
        ((SharedPreferences) PrefStore.PREFS.getValue()).edit().clear().commit();
    }

    @Test
    public void historyButtonOpensTheHexagonHistory() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HexagonHomeFragment fragment = new HexagonHomeFragment();
        // commitNow runs the transaction at once, so the fragment's view and binding exist before
        // the click.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.getBinding().label.performClick();
        // Robolectric records started intents instead of launching them; this takes the oldest
        // unread one, or null if the click started nothing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BlueHexagonRecordScreen.class.getName(), next.getComponent().getClassName());
    }
}
