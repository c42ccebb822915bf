package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.billing.PrefStore;
import app.billing.PrivacyCache;
import com.google.gson.Gson;
import dev.bright.ultra.space.expert.Views;
import dev.bright.ultra.space.expert.model.PrivacyModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// J10: the gallery tab shows a tab and a page for each category, also once its view is made again; a content page
// whose load fails stops loading, so the next pull or scroll can load again.
@RunWith(RobolectricTestRunner.class)
public class GalleryTabTest {

    @After
    public void clearPreferences() {
        ((SharedPreferences) PrefStore.PREFS.getValue()).edit().clear().commit();
        PrivacyCache.INSTANCE.getModels().clear();
    }

    @Test
    public void eachCategoryGetsOneTabAlsoWhenTheViewIsMadeAgain() {
        PrivacyCache.store(new Gson().fromJson("{\"categories\":[{\"categoryId\":3},{\"categoryId\":5}]}", PrivacyModel.class));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment fragment = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(2, fragment.getBinding().tabLayout.getTabCount());

        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertEquals(2, fragment.getBinding().tabLayout.getTabCount());
        assertEquals(2, fragment.getPageFragments().size());
    }

    @Test
    public void aFailedPageLoadStopsLoading() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GalleryFragment page = new GalleryFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The request fails before it is sent: the app's header names are hidden strings.
        assertEquals("name is empty", Views.awaitToast());
        assertFalse(page.isLoading());
        assertFalse(((SwipeRefreshLayout) page.getBinding().handle).isRefreshing());
    }
}
