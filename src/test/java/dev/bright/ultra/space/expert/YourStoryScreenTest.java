/*
 * Robolectric tests of the story chat screen. openStory builds the chat for story 7 and can push a
 * fixed bubble style into UiStateHolder's story insertions. Most tests then set the view model's
 * values directly, or run YourStoryLoader on IoHolder's dispatcher, and lay the list out by hand
 * so its rows exist to inspect. clearState resets both the preferences and the shared style after
 * each test. UiStateHolder is a single shared INSTANCE, so a style set in one test would otherwise
 * carry into the next. Popups are found by walking the window's view tree with Views.find.
 */
package dev.bright.ultra.space.expert;

import static dev.bright.ultra.space.expert.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.LoadSuccess;
import app.billing.PrefStore;
import app.billing.UiStateHolder;
import app.ui.ImagePopupWindow;
import app.ui.InputPopupWindow2;
import app.ui.YourStoryLoader;
import app.ui.YourStoryPopup;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import coroutines.CoroutineLauncher;
import dev.bright.ultra.space.expert.model.StoryStyleShopModel;
import dev.bright.ultra.space.expert.model.YourStoryModel;
import dev.bright.ultra.space.expert.paonf.RobotMoreInformationModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import loaders.IoHolder;
import strings.StringDecoder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

// J25, J28, J29: the story chat (system back asks first) opened from a story card (its story id as the only extra).
// (J26 is not here: sending a message starts the reply stream, whose request fails on OkHttp's own thread at the
// hidden header names; that exception is uncaught, and the app's crash reporter then ends the process.)
// A resend tap on a failed message whose row is being removed sends nothing.
@RunWith(RobolectricTestRunner.class)
public class YourStoryScreenTest {
    // A bubble style as the style shop stores it (the default style's colours are hidden strings).
    private static final String STYLE = "{\"textColor\":\"#222222\",\"tintColor\":\"#EEEEEE\",\"accentColor\":\"#FF0000\","
            + "\"highlightColor\":\"#00FF00\",\"linkColor\":\"#0000FF\"}";

    @After
    public void clearState() {
        ((SharedPreferences) PrefStore.PREFS.getValue()).edit().clear().commit();
        // Puts back a default StoryStyleShopModel serialised by Gson, then idles the looper so the
        // change is delivered before the next test.
        UiStateHolder.INSTANCE.getStoryInsertions().setValue(new Gson().toJson(new StoryStyleShopModel()));
        ShadowLooper.idleMainLooper();
    }

    private YourStoryScreen openStory(boolean styled) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YourStoryScreen.class);
        // 7 is the story id; the key is the one from StringDecoder.
        intent.putExtra(StringDecoder.decode(""), 7);
        YourStoryScreen screen = Robolectric.buildActivity(YourStoryScreen.class, intent).setup().get();
        // The style is pushed only when styled is true; tests passing false keep whatever style
        // the screen starts with.
        if (styled) {
            UiStateHolder.INSTANCE.getStoryInsertions().setValue(STYLE);
        }
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /**
     * Forces an exact 1080 by 1920 measure and layout; findViewHolderForAdapterPosition returns
     * null for rows that were never laid out, so this must come first.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Reads one view's text in a laid-out row; if the row was not created, the assertion names it
     * instead of failing with a NullPointerException.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is shown", holder);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void historyReplyShowsItsRowsUnderTheHeader() {
        YourStoryScreen screen = openStory(true);
        Gson gson = new Gson();
        screen.getViewModel().getLoadingState().setValue(gson.fromJson(
                "{\"headline\":\"The gate opens\",\"parallelWorlds\":[],\"albums\":[]}", RobotMoreInformationModel.class));
        screen.getViewModel().getNewerItems().setValue(gson.fromJson("{\"storyList\":["
                + "{\"kind\":177,\"id\":1,\"title\":\"Orbiter\",\"text\":\"Welcome aboard\"},"
                + "{\"kind\":183,\"id\":2,\"text\":\"Take me home\"}],\"count\":3}", YourStoryModel.class));
        ShadowLooper.idleMainLooper();
        RecyclerView list = screen.getBinding().recyclerView;
        layOut(list);

        // Four rows: the two messages plus two more, the last of which (position 3) holds the
        // headline. The messages come in reverse of the reply's order, so position 0 is Take me
        // home.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Take me home", rowText(list, 0, R.id.bodyText));
        assertEquals("Welcome aboard", rowText(list, 1, R.id.bodyText));
        assertEquals("Orbiter", rowText(list, 1, R.id.titleText_3aa));
        assertEquals("The gate opens", rowText(list, 3, R.id.contentText));
        assertEquals(View.VISIBLE, screen.getBinding().badgeText.getVisibility());
        assertEquals("3", screen.getBinding().badgeText.getText().toString());
    }

    @Test
    public void historyReplyRunAsItsRequestRunsItFillsTheList() {
        YourStoryScreen screen = openStory(false);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 2000);
        reply.addProperty("msg", "");
        reply.addProperty("data", "{\"storyList\":[{\"kind\":177,\"id\":1,\"text\":\"Welcome aboard\"}]}");
        // As BuildRequestCoroutine hands the reply on: YourStoryLoader on IoHolder's dispatcher.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT, (scope, continuation) ->
                CoroutineLauncher.withContext(IoHolder.instance, new YourStoryLoader(new LoadSuccess(reply.toString()), screen.getViewModel(), null), (Continuation) continuation));
        ShadowLooper.idleMainLooper();
        // The story under the chat's two intro rows.
        assertEquals(3, screen.getBinding().recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void rowEditButtonOpensTheEditPopupWithTheMessage() {
        YourStoryScreen screen = openStory(true);
        screen.getViewModel().getNewerItems().setValue(new Gson().fromJson(
                "{\"storyList\":[{\"kind\":177,\"id\":1,\"text\":\"Welcome aboard\"}]}", YourStoryModel.class));
        ShadowLooper.idleMainLooper();
        RecyclerView list = screen.getBinding().recyclerView;
        layOut(list);
        // actionOneView in the first row is its edit button; the idle lets the popup it opens
        // attach to the window.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.actionOneView).performClick();
        ShadowLooper.idleMainLooper();

        InputPopupWindow2 popup = find(screen.getWindow().getDecorView(), InputPopupWindow2.class);
        assertNotNull(popup);
        // The popup's first EditText comes filled with the row's message text.
        assertEquals("Welcome aboard", find(popup, EditText.class).getText().toString());
    }

    @Test
    public void aResendTapOnARowBeingRemovedSendsNothing() {
        YourStoryScreen screen = openStory(true);
        screen.getViewModel().getNewerItems().setValue(new Gson().fromJson(
                "{\"storyList\":[{\"kind\":181,\"id\":5,\"title\":\"Take me home\"}]}", YourStoryModel.class));
        ShadowLooper.idleMainLooper();
        RecyclerView list = screen.getBinding().recyclerView;
        layOut(list);
        // Kept as a view reference so it can still be clicked after its row is gone from the
        // adapter.
        View resend = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.actionIcon);
        assertEquals(View.VISIBLE, resend.getVisibility());

        // The story is removed from the adapter while the row's view is still held; clicking that
        // view afterwards must not start a request, as isRequesting shows.
        screen.getMStoryAdapter().removeStory(screen.getMStoryAdapter().getItems().get(0));
        resend.performClick();
        assertFalse(screen.isRequesting());
    }

    @Test
    public void worldPopupListsTheLoadedWorlds() {
        YourStoryScreen screen = openStory(false);
        // Both worlds are marked selected and worldId is 2; the popup lists both, and only Moon
        // base has a count.
        screen.getViewModel().getLoadingState().setValue(new Gson().fromJson("{\"worldId\":2,\"albums\":[],\"parallelWorlds\":["
                + "{\"id\":1,\"title\":\"Moon base\",\"subtitle\":\"Cold and quiet\",\"selected\":true,\"count\":4},"
                + "{\"id\":2,\"title\":\"Sunken city\",\"subtitle\":\"Where it began\",\"selected\":true}]}",
                RobotMoreInformationModel.class));
        ShadowLooper.idleMainLooper();
        // The more button opens YourStoryPopup over the chat.
        screen.getBinding().moreButton.performClick();

        YourStoryPopup popup = find(screen.getWindow().getDecorView(), YourStoryPopup.class);
        assertNotNull(popup);
        RecyclerView worlds = find(popup, RecyclerView.class);
        // The popup is laid out so its worlds list creates the rows that rowText reads.
        layOut(popup);
        assertEquals(2, worlds.getAdapter().getItemCount());
        assertEquals("Moon base", rowText(worlds, 0, R.id.title));
        assertEquals("Cold and quiet", rowText(worlds, 0, R.id.overlay));
        assertEquals("4", rowText(worlds, 0, R.id.badge_count));
        assertEquals("Sunken city", rowText(worlds, 1, R.id.title));
    }

    @Test
    public void systemBackShowsTheLeavePopupWhoseConfirmClosesTheChat() {
        YourStoryScreen screen = openStory(false);
        // Calling the dispatcher runs the screen's back callback, which shows a leave popup
        // instead of finishing.
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(screen.isFinishing());

        ImagePopupWindow popup = find(screen.getWindow().getDecorView(), ImagePopupWindow.class);
        assertNotNull(popup);
        // txtApplySave is the popup's confirm view; clicking it finishes the chat.
        popup.findViewById(R.id.txtApplySave).performClick();
        assertTrue(screen.isFinishing());
    }
}
