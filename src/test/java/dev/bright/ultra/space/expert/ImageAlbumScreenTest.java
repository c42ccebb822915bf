package dev.bright.ultra.space.expert;

import static dev.bright.ultra.space.expert.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.DialogHelper;
import app.billing.PrefStore;
import app.ui.ImageDialog;
import app.ui.ResultPopupView;
import dev.bright.ultra.space.expert.paonf.RobotAlbumModel;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

// J37: the album opens on the images it is handed, one full page each; a locked image's unlock row asks first,
// and a failed unlock ends its loading.
@RunWith(RobolectricTestRunner.class)
public class ImageAlbumScreenTest {

    @After
    public void clearPreferences() {
        ((SharedPreferences) PrefStore.PREFS.getValue()).edit().clear().commit();
    }

    private static ImageAlbumScreen openAlbum(int count) {
        ArrayList<RobotAlbumModel> images = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            images.add(new RobotAlbumModel());
        }
        // Every extra's key is a hidden (empty) string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageAlbumScreen.class)
                .putParcelableArrayListExtra("", images);
        ImageAlbumScreen screen = Robolectric.buildActivity(ImageAlbumScreen.class, intent).setup().get();
        View decor = screen.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
        return screen;
    }

    @Test
    public void theAlbumShowsAPageForEachImage() {
        assertEquals(2, openAlbum(2).pagerAdapter.getItemCount());
    }

    @Test
    public void theUnlockRowShowsItsPopupWhoseConfirmStartsTheUnlockWhoseFailureEndsItsLoading() throws InterruptedException {
        ImageAlbumScreen screen = openAlbum(1);
        RecyclerView pages = find(screen.getBinding().pager, RecyclerView.class);
        pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.minus_box_source).performClick();

        ResultPopupView popup = find(screen.getWindow().getDecorView(), ResultPopupView.class);
        assertNotNull(popup);
        // The listener's settings reach the popup: neither back nor an outside touch closes it.
        assertFalse(popup.getOptions().getCloseOnBack() || popup.getOptions().getCloseOnOutsideTouch());
        popup.findViewById(R.id.linear_hida).performClick();
        // The unlock starts behind the loading dialog.
        ImageDialog loading = DialogHelper.INSTANCE.getDialog();
        assertTrue(loading.isShowing());
        ShadowLooper.idleMainLooper();
        assertFalse(popup.isShowing());
        // It fails before it is sent (the header names are hidden strings): the loading ends and the text shows.
        assertEquals("name is empty", Views.awaitToast());
        assertFalse(loading.isShowing());
    }
}
