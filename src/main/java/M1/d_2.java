/*
 * Empties the manager's pending broadcasts in batches: each pass copies and clears the list under
 * a lock, then calls the receivers outside it, and passes repeat until the list is found empty.
 */
package M1;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

import broadcast.LocalBroadcastManager;
import broadcast.a_2;

import com.google.android.gms.internal.measurement.T1_2;

/**
 * Main-thread handler of the local broadcast manager: message 1 delivers the waiting
 * broadcasts (each an Intent with its matching receiver records) to the receivers that
 * are still registered.
 */
public final class d_2 extends Handler {
    public final LocalBroadcastManager manager;

    public d_2(LocalBroadcastManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public final void handleMessage(Message message) {
        // Other message codes get the default Handler handling.
        if (message.what != 1) {
            super.handleMessage(message);
            return;
        }
        // Broadcasts queued while a batch is being delivered are picked up by the next pass before
        // the method returns.
        while (true) {
            Object[] waiting;
            // Holding the lock only for the copy and clear keeps it free while receivers run.
            synchronized (manager.receiversByReceiver) {
                int size = manager.pendingBroadcasts.size();
                if (size <= 0) {
                    return;
                }
                waiting = manager.pendingBroadcasts.toArray();
                manager.pendingBroadcasts.clear();
            }
            for (Object item : waiting) {
                T1_2 broadcast = (T1_2) item;
                ArrayList records = (ArrayList) broadcast.q;
                for (Object entry : records) {
                    a_2 record = (a_2) entry;
                    // A record whose d flag is set gets no call.
                    if (!record.d) {
                        record.b.onReceive(manager.context, (android.content.Intent) broadcast.p);
                    }
                }
            }
        }
    }
}
