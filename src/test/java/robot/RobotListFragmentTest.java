/*
 * Drives RobotListFragment inside a plain FragmentActivity under Robolectric and reads the first
 * card through its view holder's binding. Each test adds the fragment synchronously, gives the
 * view model a list of two robots, drains the main looper, and then measures and lays out the
 * pager so that the card views exist. The shared preferences are wiped after every test.
 */
package robot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import dev.bright.ultra.space.expert.R;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.PrefStore;
import databinding.RobotBinding;
import dev.bright.ultra.space.expert.RobotMoreInformationScreen;
import dev.bright.ultra.space.expert.YourStoryScreen;
import dev.bright.ultra.space.expert.paonf.RobotSimpleInfoModel;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

// J9: a page of robot cards shows the robot's name; tapping the card opens its detail, its chat button opens the chat.
// Each of up to four tags shows on its own label with its own background.
@RunWith(RobolectricTestRunner.class)
public class RobotListFragmentTest {

    /**
     * The preferences live in one store shared by the app, so values saved during a test would
     * otherwise carry into the next.
     */
    @After
    public void clearPreferences() {
        ((SharedPreferences) PrefStore.PREFS.getValue()).edit().clear().commit();
    }

    @Test
    public void aCardOpensTheRobotsDetailAndItsChat() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RobotListFragment fragment = new RobotListFragment();
        // commitNow creates the fragment's view before the binding is read below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RobotSimpleInfoModel robot = new RobotSimpleInfoModel(42, "Orbiter", "", Arrays.asList("fast"), "", 0, false, 0, "", "");
        // The list holds the named robot first and a default model second; only position 0 is
        // checked.
        fragment.getViewModel().mutableModel.setValue(Arrays.asList(robot, new RobotSimpleInfoModel()));
        // Runs the work posted to the main thread before the pager is measured.
        ShadowLooper.idleMainLooper();
        View pager = fragment.getBinding().pager;
        // Without a measure and layout pass, the pager's RecyclerView binds no cards and
        // findViewHolderForAdapterPosition returns null.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);

        // The pager's first child is the RecyclerView that holds the cards.
        RecyclerView cards = (RecyclerView) fragment.getBinding().pager.getChildAt(0);
        RobotBinding card = ((RobotCardViewHolder) cards.findViewHolderForAdapterPosition(0)).binding;
        assertEquals("Orbiter", ((TextView) card.nameText).getText().toString());
        card.root.performClick();
        // getNextStartedActivity hands back the started intents in order, so these asserts check
        // the card click and then the chat button.
        assertEquals(RobotMoreInformationScreen.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        card.secondActionImage.performClick();
        assertEquals(YourStoryScreen.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachOfFourTagsShowsWithItsOwnBackground() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RobotListFragment fragment = new RobotListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RobotSimpleInfoModel robot = new RobotSimpleInfoModel(42, "Orbiter", "", Arrays.asList("fast", "kind", "bold", "calm"), "", 0, false, 0, "", "");
        fragment.getViewModel().mutableModel.setValue(Arrays.asList(robot, new RobotSimpleInfoModel()));
        ShadowLooper.idleMainLooper();
        View pager = fragment.getBinding().pager;
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);

        RobotBinding card = ((RobotCardViewHolder) ((RecyclerView) fragment.getBinding().pager.getChildAt(0)).findViewHolderForAdapterPosition(0)).binding;
        View[] tags = {card.firstTagText, card.secondTagText, card.thirdTagText, card.fourthTagText};
        // Index i of tags, backgrounds and the robot's tag list belong together: tag i must show
        // text i over drawable i.
        int[] backgrounds = {R.drawable.bg_tag_one, R.drawable.bg_tag_two, R.drawable.bg_tag_three, R.drawable.bg_tag_four};
        for (int i = 0; i < 4; i++) {
            assertEquals(View.VISIBLE, tags[i].getVisibility());
            assertEquals(robot.getTags().get(i), ((TextView) tags[i]).getText().toString());
            assertEquals(backgrounds[i], shadowOf(tags[i].getBackground()).getCreatedFromResId());
        }
    }
}
