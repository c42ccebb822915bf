package dev.bright.ultra.space.expert;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.PrefStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// J23: the app language screen opened from the me tab lists its languages as rows.
@RunWith(RobolectricTestRunner.class)
public class AppNationScreenTest {

    @After
    public void clearPreferences() {
        ((SharedPreferences) PrefStore.PREFS.getValue()).edit().clear().commit();
    }

    @Test
    public void languageListShowsItsRows() {
        AppNationScreen screen = Robolectric.buildActivity(AppNationScreen.class).setup().get();
        RecyclerView list = screen.getBinding().languageList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920 * 4, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920 * 4);

        // Fifteen languages, two to a line; their names and codes are hidden strings.
        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals(15, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(View.VISIBLE, list.getChildAt(i).findViewById(R.id.textView).getVisibility());
        }
    }
}
