/*
 * Robolectric test that goes from the story chat to its settings screen and back. The chat is
 * built first, and the intent its settings button starts is reused to open the settings screen,
 * which therefore gets the extras the chat passes. The chat stays paused and stopped while
 * settings are used, and is started and resumed at the end. Because requests finish on background
 * threads, progress is tracked by exact toast counts through waitForToasts. A ready-made success
 * reply is fed to storyRestartCoroutine to run the restart's success path.
 */
package dev.bright.ultra.space.expert;

import static dev.bright.ultra.space.expert.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.billing.LoadSuccess;
import app.billing.PrefStore;
import app.ui.ChoicePopup;
import app.ui.StoryRestartCoroutineKt;
import com.google.gson.JsonObject;
import strings.StringDecoder;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

// J31: story settings opened from the chat: the style shop row opens the shop; a confirmed restart reloads the chat.
@RunWith(RobolectricTestRunner.class)
public class UserSessionSettingsScreenTest {

    @After
    public void clearPreferences() {
        ((SharedPreferences) PrefStore.PREFS.getValue()).edit().clear().commit();
    }

    @Test
    public void styleShopOpensAndARestartReloadsTheChat() throws InterruptedException {
        // 7 is the story id, stored under the key from StringDecoder.
        Intent story = new Intent(RuntimeEnvironment.getApplication(), YourStoryScreen.class).putExtra(StringDecoder.decode(""), 7);
        ActivityController<YourStoryScreen> chat = Robolectric.buildActivity(YourStoryScreen.class, story).setup();
        // Waits until the chat has shown its first toast, so later counts start from a known
        // total.
        waitForToasts(1); // the chat's header load fails here (hidden header names)
        chat.get().getBinding().settingsButton.performClick();
        Intent opened = shadowOf(chat.get()).getNextStartedActivity();
        // The chat is paused and stopped while the settings screen is in front, so starting and
        // resuming it at the end runs its return path.
        chat.pause().stop();
        ActivityController<UserSessionSettingsScreen> controller = Robolectric.buildActivity(UserSessionSettingsScreen.class, opened).setup();
        UserSessionSettingsScreen settings = controller.get();

        // d is the style shop row in the binding; clicking it must start StoryStyleShopScreen.
        settings.getBinding().d.performClick();
        assertEquals(StoryStyleShopScreen.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // j opens a ChoicePopup confirmation; it is found by walking the window's view tree, since
        // the binding does not hold it.
        settings.getBinding().j.performClick();
        ChoicePopup confirm = find(settings.getWindow().getDecorView(), ChoicePopup.class);
        assertNotNull(confirm);
        // Confirming sends the restart request, whose toast is the second one.
        confirm.getPopupImplView().findViewById(R.id.txtApplySave).performClick();
        waitForToasts(2);
        assertEquals("name is empty", ShadowToast.getTextOfLatestToast());

        // The server's success reply to the restart request.
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 2000);
        reply.addProperty("msg", "");
        // The data's name is the text the screen should toast on success.
        reply.addProperty("data", "{\"name\":\"Back to the beginning\",\"visible\":true}");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> StoryRestartCoroutineKt.storyRestartCoroutine(
                new LoadSuccess(reply.toString()), settings.getViewModel(), continuation));
        ShadowLooper.idleMainLooper();
        assertEquals("Back to the beginning", ShadowToast.getTextOfLatestToast());
        // Settings are torn down first, then the chat is started and resumed; the fourth toast
        // comes from the chat's reload.
        controller.pause().stop().destroy();
        chat.start().resume();
        waitForToasts(4); // the chat's reload was requested (and fails here)
        assertEquals("name is empty", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Polls up to 200 times at 50 ms, about 10 s, idling the main looper each time so toasts from
     * background work get shown. It then requires exactly count toasts, so too many fails the test
     * just as too few does.
     */
    private static void waitForToasts(int count) throws InterruptedException {
        for (int i = 0; i < 200 && ShadowToast.shownToastCount() < count; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(count, ShadowToast.shownToastCount());
    }
}
