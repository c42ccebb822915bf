package dev.bright.ultra.space.expert;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.SharedPreferences;

import app.billing.PrefStore;
import dev.bright.ultra.space.expert.paonf.RobotAlbumModel;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

// J37: the album opens on the images it is handed, one full page each.
@RunWith(RobolectricTestRunner.class)
public class ImageAlbumScreenTest {

    @After
    public void clearPreferences() {
        ((SharedPreferences) PrefStore.PREFS.getValue()).edit().clear().commit();
    }

    @Test
    public void theAlbumShowsAPageForEachImage() {
        ArrayList<RobotAlbumModel> images = new ArrayList<>();
        images.add(new RobotAlbumModel());
        images.add(new RobotAlbumModel());
        // Every extra's key is a hidden (empty) string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageAlbumScreen.class)
                .putParcelableArrayListExtra("", images);
        ImageAlbumScreen screen = Robolectric.buildActivity(ImageAlbumScreen.class, intent).setup().get();
        screen.getWindow().getDecorView().measure(1080, 1920);
        ShadowLooper.idleMainLooper();
        assertEquals(2, screen.pagerAdapter.getItemCount());
    }
}
