/*
 * Drives HomeFragment inside a bare FragmentActivity under Robolectric. Stories are pushed through
 * the view model's listItems, the RecyclerView is measured and laid out by hand, and clicks are
 * checked against the activities they start. A later page goes through robotStoryPageRequest with
 * a built reply, and the tests then read the concat adapter's items or the laid-out rows. The
 * tests share one preferences store, so it is cleared after each test.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.LoadSuccess;
import app.billing.PrefStore;
import com.google.gson.JsonObject;
import dev.bright.ultra.space.expert.RobotCollectScreen;
import dev.bright.ultra.space.expert.YourStoryScreen;
import dev.bright.ultra.space.expert.ui.aoiorn.PagerCListModel;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

// J11: the stories tab lists my stories; a story row opens its chat and the collect button opens the saved robots;
// a later page of stories is appended, taking the place of the loading footer.
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * commit writes synchronously, so the clear is finished before the next test begins.
     */
    @After
    public void clearPreferences() {
        ((SharedPreferences) PrefStore.PREFS.getValue()).edit().clear().commit();
    }

    /**
     * Without a measure and layout pass the RecyclerView has created no rows, so
     * findViewHolderForAdapterPosition returns null and getChildCount is 0. A fixed exact size of
     * 1080 by 1920 gives room for every row these tests use.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    // The server's reply to page 2 of my stories, with one story, handed on as its request hands it on.
    private static void deliverSecondPage(HomeFragment fragment) throws InterruptedException {
        // data is added as a plain string, so toString escapes its quotes and gives the same
        // nested envelope the Kotlin tests write by hand.
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 2000);
        reply.addProperty("msg", "");
        reply.addProperty("data", "{\"items\":[{\"code\":8,\"title\":\"Second page\"}]}");
        // robotStoryPageRequest is a suspend function, so Java calls it inside runBlocking and
        // passes the continuation as the last argument. The 2 is the page number and the new
        // ArrayList is the last plain argument.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> RobotStoryPageRequestKt.robotStoryPageRequest(
                new LoadSuccess(reply.toString()), fragment.getViewModel(), 2, new ArrayList<>(), continuation));
    }

    @Test
    public void aStoryRowOpensItsChatAndCollectOpensSavedRobots() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment fragment = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Only the code 7, the title and the flags matter for this row; the other constructor
        // arguments are left empty or zero.
        PagerCListModel story = new PagerCListModel(7, "", "", 0, 0, 0, "", "");
        story.setTitle("Night shift");
        story.setFlags(1);
        // The test runs on the main thread, so setValue can be called directly; the row appears
        // once the looper is drained.
        fragment.getViewModel().getListItems().setValue(Collections.singletonList(story));
        ShadowLooper.idleMainLooper();
        RecyclerView list = fragment.getBinding().contentList;
        layOut(list);

        // Position 0 is this story, since the list holds only the one item.
        HomeViewHolder row = (HomeViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Night shift", ((TextView) row.getBinding().titleText).getText().toString());
        row.itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so the next call sees only what
        // the collect button started.
        assertEquals(YourStoryScreen.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        fragment.getBinding().collectButton.performClick();
        assertEquals(RobotCollectScreen.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLaterPageIsAppended() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment fragment = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Page one holds a single story, so the second page's story should land at index 1.
        fragment.getViewModel().getListItems().setValue(Collections.singletonList(new PagerCListModel(7, "", "", 0, 0, 0, "", "")));
        // Set to the same page number that deliverSecondPage passes along with its reply.
        fragment.setPageNumber(2);
        deliverSecondPage(fragment);
        ShadowLooper.idleMainLooper();
        // Two items: the first page's story and the second page's.
        assertEquals(2, fragment.getConcatAdapter().getItems().size());
        assertEquals("Second page", ((PagerCListModel) fragment.getConcatAdapter().getItems().get(1)).getTitle());
    }

    @Test
    public void theLoadingFooterGivesWayToALaterPage() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment fragment = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.getViewModel().getListItems().setValue(Collections.singletonList(new PagerCListModel(7, "", "", 0, 0, 0, "", "")));
        ShadowLooper.idleMainLooper();
        RecyclerView list = fragment.getBinding().contentList;
        layOut(list);
        // After loadNextPage two children are expected: the story row and the loading footer.
        fragment.loadNextPage();
        ShadowLooper.idleMainLooper();
        // Laid out again after each change, because adapter updates reach the children only on the
        // next layout pass.
        layOut(list);
        assertEquals(2, list.getChildCount());

        deliverSecondPage(fragment);
        ShadowLooper.idleMainLooper();
        layOut(list);
        // Still two children. If the footer had stayed, the count would be three: story, footer
        // and new story.
        assertEquals(2, list.getChildCount());
        assertEquals("Second page", ((TextView) ((HomeViewHolder) list.findViewHolderForAdapterPosition(1)).getBinding().titleText).getText().toString());
    }
}
