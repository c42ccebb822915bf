/*
 * Robolectric tests of the robot search screen. The first test hands a one-item reply straight to
 * loadStorehouseData, then lays out the result grid by hand so its card can be read and tapped.
 * The second types a search and submits it from the keyboard. It checks that the shared loading
 * dialog opens and then closes once the request's failure toast appears. It then feeds a refused
 * reply to the same loader and checks that its message is toasted.
 */
package dev.bright.ultra.space.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.billing.DialogHelper;
import app.billing.LoadSuccess;
import app.billing.PrefStore;
import app.ui.ImageDialog;
import app.ui.StorehouseDataLoaderKt;
import com.google.gson.JsonObject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

// J36: search results fill the grid as robot cards, and a tapped card opens that robot's detail; a failed search
// ends its loading, and a refused one shows its text.
@RunWith(RobolectricTestRunner.class)
public class RobotStorehouseScreenTest {

    /**
     * Wipes the shared preferences after every test so stored values do not reach the next one.
     */
    @After
    public void clearPreferences() {
        ((SharedPreferences) PrefStore.PREFS.getValue()).edit().clear().commit();
    }

    @Test
    public void resultsShowAsCardsAndATapOpensTheRobot() throws InterruptedException {
        RobotStorehouseScreen screen = Robolectric.buildActivity(RobotStorehouseScreen.class).setup().get();
        // The server's reply to getStorehouseData: one robot found.
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 2000);
        reply.addProperty("msg", "");
        // One item in the data, so the grid holds one card at child 0.
        reply.addProperty("data", "{\"items\":[{\"rank\":42,\"heading\":\"Orbiter\",\"items\":[\"fast\"]}]}");
        // Blocks the test thread until the loader has put the result into the view model.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> StorehouseDataLoaderKt.loadStorehouseData(
                new LoadSuccess(reply.toString()), screen.getViewModel(), continuation));
        ShadowLooper.idleMainLooper();
        // The grid gets no real layout in the test, so it is measured and laid out in a 1080 by
        // 1920 box here so that its card views exist to look up.
        screen.getBinding().resultGrid.measure(0, 0);
        screen.getBinding().resultGrid.layout(0, 0, 1080, 1920);

        TextView title = screen.getBinding().resultGrid.getChildAt(0).findViewById(R.id.textView5);
        assertEquals("Orbiter", title.getText().toString());
        // Tapping the card should start the detail screen; the intent it started is read from the
        // activity's shadow.
        screen.getBinding().resultGrid.getChildAt(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RobotMoreInformationScreen.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aFailedSearchEndsItsLoadingAndARefusedOneShowsItsText() throws InterruptedException {
        RobotStorehouseScreen screen = Robolectric.buildActivity(RobotStorehouseScreen.class).setup().get();
        screen.getBinding().searchInput.setText("alpha");
        // Sends the keyboard's search action to the field, which starts the request for alpha.
        screen.getBinding().searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // DialogHelper holds a single loading dialog; it is kept here so the same one can be
        // checked as dismissed after the failure.
        ImageDialog loading = DialogHelper.INSTANCE.getDialog();
        assertTrue(loading.isShowing());
        // The request fails before it is sent: the app's header names are hidden strings.
        assertEquals("name is empty", Views.awaitToast());
        assertFalse(loading.isShowing());

        JsonObject reply = new JsonObject();
        // Code 4001 with a msg is a refused reply; the msg is the text the screen is expected to
        // toast.
        reply.addProperty("code", 4001);
        reply.addProperty("msg", "No robots by that name");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> StorehouseDataLoaderKt.loadStorehouseData(
                new LoadSuccess(reply.toString()), screen.getViewModel(), continuation));
        ShadowLooper.idleMainLooper();
        assertEquals("No robots by that name", ShadowToast.getTextOfLatestToast());
    }
}
