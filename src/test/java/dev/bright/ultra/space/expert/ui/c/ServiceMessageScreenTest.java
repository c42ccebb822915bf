package dev.bright.ultra.space.expert.ui.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import app.billing.LoadSuccess;
import app.home.ServiceMessageDataRequestKt;
import com.google.gson.JsonObject;
import dev.bright.ultra.space.expert.Views;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

// J12: the inbox's first load fails here; it shows the failure text and stops refreshing, as a refused page
// shows its text; an empty first page shows the empty view.
@RunWith(RobolectricTestRunner.class)
public class ServiceMessageScreenTest {

    @Test
    public void failedAndRefusedLoadsAreToastedAndAnEmptyFirstPageShowsTheEmptyView() throws InterruptedException {
        ServiceMessageScreen screen = Robolectric.buildActivity(ServiceMessageScreen.class).setup().get();
        // The request fails before it is sent: the app's header names are hidden strings.
        assertEquals("name is empty", Views.awaitToast());
        assertFalse(screen.getBinding().refreshLayout.isRefreshing());

        JsonObject refused = new JsonObject();
        refused.addProperty("code", 4001);
        refused.addProperty("msg", "No messages for you");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ServiceMessageDataRequestKt.serviceMessageDataRequest(
                new LoadSuccess(refused.toString()), screen.getViewModel(), continuation));
        ShadowLooper.idleMainLooper();
        assertEquals("No messages for you", ShadowToast.getTextOfLatestToast());

        screen.getViewModel().getServiceMessages().setValue(Collections.emptyList());
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, screen.getBinding().refreshLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.getBinding().emptyView.getVisibility());
    }
}
