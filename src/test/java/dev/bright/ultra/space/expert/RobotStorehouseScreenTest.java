package dev.bright.ultra.space.expert;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import app.billing.PrefStore;
import app.ui.StorehouseViewModelKt;
import dev.bright.ultra.space.expert.ui.aoiorn.PagerBContentListModel;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

// J36: search results fill the grid as robot cards, and a tapped card opens that robot's detail.
@RunWith(RobolectricTestRunner.class)
public class RobotStorehouseScreenTest {

    @After
    public void clearPreferences() {
        ((SharedPreferences) PrefStore.PREFS.getValue()).edit().clear().commit();
    }

    @Test
    public void resultsShowAsCardsAndATapOpensTheRobot() {
        RobotStorehouseScreen screen = Robolectric.buildActivity(RobotStorehouseScreen.class).setup().get();
        PagerBContentListModel robot = new PagerBContentListModel(42, "Orbiter", "", "", Arrays.asList("fast"), "", "", 0);
        StorehouseViewModelKt.getError(screen.getViewModel()).setValue(Collections.singletonList(robot));
        ShadowLooper.idleMainLooper();
        screen.getBinding().resultGrid.measure(0, 0);
        screen.getBinding().resultGrid.layout(0, 0, 1080, 1920);

        TextView title = screen.getBinding().resultGrid.getChildAt(0).findViewById(R.id.textView5);
        assertEquals("Orbiter", title.getText().toString());
        screen.getBinding().resultGrid.getChildAt(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RobotMoreInformationScreen.class.getName(), next.getComponent().getClassName());
    }
}
