/*
 * Opens PinkSetScreen and drives two of its rows. The email row must show a BasePopup with the
 * bind layout, and a click on its txtTitle must toast the view_edit_text_ext_0000000021 text while
 * the popup stays open. The titleText row must delete a file placed in the cache directory and
 * then toast item_custom_name_information. find searches the decor view for the popup, and
 * preferences are cleared after each test.
 */
package dev.bright.ultra.space.expert;

import static dev.bright.ultra.space.expert.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;

import app.billing.PrefStore;
import app.popup.BasePopup;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

// J22: account settings opened from the me tab: the email row opens the bind popup, which asks for the email first
// (a typed email is then checked against a hidden pattern, which nothing matches); the cache row empties the caches.
@RunWith(RobolectricTestRunner.class)
public class PinkSetScreenTest {

    /**
     * commit writes synchronously, so the next test starts with empty preferences.
     */
    @After
    public void clearPreferences() {
        ((SharedPreferences) PrefStore.PREFS.getValue()).edit().clear().commit();
    }

    @Test
    public void emailRowOpensTheBindPopup() {
        PinkSetScreen screen = Robolectric.buildActivity(PinkSetScreen.class).setup().get();
        screen.getBinding().emailLayout.performClick();

        BasePopup popup = find(screen.getWindow().getDecorView(), BasePopup.class);
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        // The layout id tells the bind popup apart from any other BasePopup the screen could show.
        assertEquals(R.layout.act_pink_set_0000000018, popup.getImplLayoutId());
        // Clicked with no email typed, so only the toast shows and the popup stays up.
        popup.getContentView().findViewById(R.id.txtTitle).performClick();
        assertEquals(screen.getString(R.string.view_edit_text_ext_0000000021), ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());
    }

    @Test
    public void cacheRowEmptiesTheCache() throws Exception {
        PinkSetScreen screen = Robolectric.buildActivity(PinkSetScreen.class).setup().get();
        // A file is put in the cache directory first, so its removal shows that the clearing ran.
        File cached = new File(screen.getCacheDir(), "image.bin");
        assertTrue(cached.createNewFile());
        screen.getBinding().titleText.performClick();

        // The clearing ends asynchronously, so the test polls up to 200 times at 50 ms each, about
        // ten seconds, draining the looper until a toast appears.
        for (int i = 0; i < 200 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(screen.getString(R.string.item_custom_name_information), ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
    }
}
