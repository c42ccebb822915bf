/*
 * Opens RobotCollectScreen, pushes one saved robot into the list data reached through
 * RobotCacheKt.getListData, and lays the list out by hand. It then checks the row's name and the
 * activity that a tap on the row starts. Preferences are cleared after each test.
 */
package dev.bright.ultra.space.expert;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.PrefStore;
import app.ui.CardViewHolder;
import app.ui.RobotCacheKt;
import dev.bright.ultra.space.expert.ui.aoiorn.PagerBContentListModel;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

// J34: a page of saved robots fills the list, and a tapped robot opens its detail.
@RunWith(RobolectricTestRunner.class)
public class RobotCollectScreenTest {

    /**
     * commit writes synchronously, so the next test starts with empty preferences.
     */
    @After
    public void clearPreferences() {
        ((SharedPreferences) PrefStore.PREFS.getValue()).edit().clear().commit();
    }

    @Test
    public void aPageOfSavedRobotsShowsAndATapOpensTheRobot() {
        RobotCollectScreen screen = Robolectric.buildActivity(RobotCollectScreen.class).setup().get();
        // Id 42 and name Orbiter. The name is the second argument, and it is what the row's fourth
        // view must show.
        PagerBContentListModel robot = new PagerBContentListModel(42, "Orbiter", "", "", Arrays.asList("fast"), "", "", 0);
        // getListData is a top-level Kotlin function, so Java reaches it through RobotCacheKt with
        // the view model as its argument.
        RobotCacheKt.getListData(screen.getViewModel()).setValue(Collections.singletonList(robot));
        ShadowLooper.idleMainLooper();
        RecyclerView list = screen.getBinding().contentList;
        // Without this pass the list has no rows, and findViewHolderForAdapterPosition(0) would
        // return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // Once a page of robots has arrived, the list itself must be shown.
        assertEquals(View.VISIBLE, list.getVisibility());
        CardViewHolder row = (CardViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Orbiter", ((TextView) row.getBinding().fourth).getText().toString());
        // The whole row is tapped, since the test expects the row itself to open the detail.
        row.itemView.performClick();
        assertEquals(RobotMoreInformationScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
