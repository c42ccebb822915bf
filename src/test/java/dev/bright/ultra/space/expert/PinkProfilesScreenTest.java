package dev.bright.ultra.space.expert;

import static dev.bright.ultra.space.expert.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import app.billing.LoadSuccess;
import app.billing.PrefStore;
import app.billing.UiStateHolder;
import app.ui.ProfileSaveJobKt;
import app.ui.ThemeSelectPopup;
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

// J21: the profile editor opened from the me tab: the type row opens the type popup, marked at the current type;
// a new type picked there is sent to the server (which fails here before it is sent); a refused save shows its text.
@RunWith(RobolectricTestRunner.class)
public class PinkProfilesScreenTest {

    @After
    public void clearPreferences() {
        ((SharedPreferences) PrefStore.PREFS.getValue()).edit().clear().commit();
    }

    @Test
    public void typeRowOpensThePopupAndAPickedTypeIsSaved() throws InterruptedException {
        UiStateHolder.subtitle.setValue(1); // the user's type as the user data load leaves it (and its first value)
        PinkProfilesScreen screen = Robolectric.buildActivity(PinkProfilesScreen.class).setup().get();
        screen.getBinding().statusView.performClick();

        ThemeSelectPopup popup = find(screen.getWindow().getDecorView(), ThemeSelectPopup.class);
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        ImageView current = popup.getContentView().findViewById(R.id.check2);
        assertEquals(2131165484, shadowOf(current.getDrawable()).getCreatedFromResId());

        popup.getContentView().findViewById(R.id.l_theme_3).performClick();
        popup.getContentView().findViewById(R.id.txtApplySave_336).performClick();
        assertFalse(popup.isShowing());
        assertEquals("name is empty", Views.awaitToast());
    }

    @Test
    public void aRefusedSaveShowsItsText() throws InterruptedException {
        PinkProfilesScreen screen = Robolectric.buildActivity(PinkProfilesScreen.class).setup().get();
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 4001);
        reply.addProperty("msg", "That name is taken");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ProfileSaveJobKt.ProfileSaveJob(
                new LoadSuccess(reply.toString()), screen.getViewModel(), "Nova", "", -1, continuation));
        ShadowLooper.idleMainLooper();
        assertEquals("That name is taken", ShadowToast.getTextOfLatestToast());
    }
}
