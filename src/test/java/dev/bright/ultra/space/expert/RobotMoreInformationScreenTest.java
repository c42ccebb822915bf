/*
 * Robolectric tests of the robot detail screen. Each test opens the screen for robot 42 and runs a
 * ready-made server reply straight through MoreInformationLoader into the screen's view model, so
 * no network is involved. The test thread waits for the load to finish. It then idles the main
 * looper so the results reach the binding and adapter before anything is read.
 */
package dev.bright.ultra.space.expert;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import app.billing.LoadSuccess;
import app.billing.PrefStore;
import app.album.RobotAlbumHolder;
import app.ui.MoreInformationLoader;
import com.google.gson.JsonObject;
import databinding.RobotMoreInformationBinding;
import strings.StringDecoder;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

// J33: the robot detail opened from a ranking row (the robot id as extra) shows the loaded robot; its album and
// chat buttons open those screens. An album row recycled from an unlocked image shows a locked one's footer again.
@RunWith(RobolectricTestRunner.class)
public class RobotMoreInformationScreenTest {

    /**
     * Clears the shared preferences store after every test; commit writes at once, so the next
     * test starts from empty preferences.
     */
    @After
    public void clearPreferences() {
        ((SharedPreferences) PrefStore.PREFS.getValue()).edit().clear().commit();
    }

    // Opens the detail of robot 42 and hands it the server's reply to getMoreInformation with this data.
    private static RobotMoreInformationScreen openWithReply(String data) throws InterruptedException {
        // The extra's key comes from StringDecoder rather than being written out; 42 is the robot
        // id the screen is opened with.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RobotMoreInformationScreen.class)
                .putExtra(StringDecoder.decode(""), 42);
        // setup() takes the activity through create, start and resume, so its view model exists
        // before the reply is handed to it.
        RobotMoreInformationScreen screen = Robolectric.buildActivity(RobotMoreInformationScreen.class, intent).setup().get();
        JsonObject reply = new JsonObject();
        // 2000 is the code these tests use for a successful reply; data is added as a JSON string,
        // not a nested object.
        reply.addProperty("code", 2000);
        reply.addProperty("msg", "");
        reply.addProperty("data", data);
        // runBlocking holds the test thread until the loader's suspending load returns, so the
        // view model is filled before the looper is idled.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                new MoreInformationLoader(new LoadSuccess(reply.toString()), screen.getViewModel()).load(continuation));
        // Runs whatever the load posted to the main thread, so the views show the robot before
        // they are checked.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    @Test
    public void loadedRobotShowsAndAlbumAndChatOpen() throws InterruptedException {
        RobotMoreInformationScreen screen = openWithReply("{\"title\":\"Orbiter\",\"count\":12,\"rating\":\"9.5\","
                + "\"tags\":[\"fast\",\"kind\"],\"description\":\"Keeps the station running.\",\"enabled\":true,"
                + "\"albums\":[],\"parallelWorlds\":[]}");
        RobotMoreInformationBinding binding = screen.getBinding();

        assertEquals("Orbiter", binding.titleText.getText().toString());
        assertEquals("Orbiter", binding.toolbarTitleText.getText().toString());
        assertEquals("12", binding.countText.getText().toString());
        // The rating is built as the first resource, a space, the value, a space, then the second
        // resource; for 9.5 the value between the two resources is 9.5.
        assertEquals(screen.getString(R.string.dian_gao) + " 9.5 " + screen.getString(R.string.fen), binding.ratingText.getText().toString());
        assertEquals("Keeps the station running.", binding.descriptionText.getText().toString());
        // One child per tag in the reply's order, so index 1 holds the second tag, kind.
        assertEquals(2, binding.tagLayout.getChildCount());
        assertEquals("kind", ((TextView) binding.tagLayout.getChildAt(1)).getText().toString());
        assertEquals(View.VISIBLE, binding.favoritedView.getVisibility());

        // getNextStartedActivity hands back started intents one by one, so each button's intent is
        // checked right after its own click.
        binding.albumButton.performClick();
        assertEquals(ImageAlbumScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        binding.storyButton.performClick();
        assertEquals(YourStoryScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAlbumRowRecycledFromAnUnlockedImageShowsTheLockedOnesFooter() throws InterruptedException {
        // Album 1 is unlocked; album 2 is locked with an amount of 30.
        RobotMoreInformationScreen screen = openWithReply("{\"title\":\"Orbiter\",\"tags\":[],\"albums\":[{\"id\":1,\"unlocked\":true},"
                + "{\"id\":2,\"amount\":30,\"unlocked\":false}],\"parallelWorlds\":[]}");

        // One holder is made for item 0's view type and bound by hand twice, the way a
        // RecyclerView reuses a row, without any layout pass.
        RobotAlbumHolder row = (RobotAlbumHolder) screen.adapter.createViewHolder(screen.getBinding().albumList, screen.adapter.getItemViewType(0));
        screen.adapter.bindViewHolder(row, 0);
        assertEquals(View.GONE, row.binding.footer.getVisibility());
        // Rebinding the same holder to the locked album checks that binding sets the footer back
        // to visible rather than keeping the GONE left by album 1.
        screen.adapter.bindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.binding.footer.getVisibility());
    }
}
