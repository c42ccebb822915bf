/*
 * Registers one receiver on the app's LocalBroadcastManager for story.updated. It then sends a
 * matching and a non-matching action, checks that only the match arrives, and checks that nothing
 * arrives after unregisterReceiver.
 */
package broadcast;

import static org.junit.Assert.assertEquals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LocalBroadcastManagerTest {

    @Test
    public void deliversOnlyMatchingActionsAndStopsAfterUnregister() {
        List<String> received = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getAction());
            }
        };
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication());
        manager.registerReceiver(receiver, new IntentFilter("story.updated"));

        manager.sendBroadcast(new Intent("story.updated"));
        manager.sendBroadcast(new Intent("other.action"));
        // Drained so any delivery posted to the main thread has run before received is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("story.updated"), received);

        manager.unregisterReceiver(receiver);
        manager.sendBroadcast(new Intent("story.updated"));
        ShadowLooper.idleMainLooper();
        // Still one: the story.updated sent after unregistering added nothing.
        assertEquals(1, received.size());
    }
}
