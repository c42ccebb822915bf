/*
 * Delivers intents only inside this process. Receivers are registered with an IntentFilter, and
 * each registration becomes one a_2 record. That record is indexed both by its receiver and by
 * every action in its filter. sendBroadcast matches an intent against the records for its action
 * and queues the intent with the matched records on pendingBroadcasts. It then makes sure message
 * 1 is waiting on a handler bound to the main looper. All three public methods lock
 * receiversByReceiver, so both maps and the pending queue only change under that one monitor.
 */
package broadcast;

import M1.d_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.google.android.gms.internal.measurement.T1_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

public final class LocalBroadcastManager {
    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    public static LocalBroadcastManager instance;
    public static final Object instanceLock = new Object();
    public final Context context;
    /**
     * Maps an action string to the records whose filter lists that action. Each list is removed
     * once it becomes empty.
     */
    public final HashMap receiversByAction = new HashMap();
    /**
     * Holds the intent and matched records of each send until message 1 is handled.
     */
    public final ArrayList pendingBroadcasts = new ArrayList();
    public final d_2 handler;
    /**
     * Maps a receiver to the records of all its registrations. Registering the same receiver twice
     * adds a second record rather than replacing the first.
     */
    public final HashMap receiversByReceiver = new HashMap();

    public LocalBroadcastManager(Context context) {
        this.context = context;
        this.handler = new d_2(this, context.getMainLooper());
    }

    /**
     * Only the first call's application context is kept. Every later call gets the same instance,
     * whatever context it passes.
     */
    public static LocalBroadcastManager getInstance(Context context) {
        LocalBroadcastManager localBroadcastManager;
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new LocalBroadcastManager(context.getApplicationContext());
            }
            localBroadcastManager = instance;
        }
        return localBroadcastManager;
    }

    public final void registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        synchronized (this.receiversByReceiver) {
            // One record per call. A filter with no actions ends up only in receiversByReceiver,
            // so no send ever reaches it.
            a_2 record = new a_2(broadcastReceiver, intentFilter);
            ArrayList records = (ArrayList) this.receiversByReceiver.get(broadcastReceiver);
            if (records == null) {
                records = new ArrayList(1);
                this.receiversByReceiver.put(broadcastReceiver, records);
            }
            records.add(record);
            for (int i = 0; i < intentFilter.countActions(); i++) {
                String action = intentFilter.getAction(i);
                ArrayList actionRecords = (ArrayList) this.receiversByAction.get(action);
                if (actionRecords == null) {
                    actionRecords = new ArrayList(1);
                    this.receiversByAction.put(action, actionRecords);
                }
                actionRecords.add(record);
            }
        }
    }

    /**
     * Only records filed under the intent's exact action are checked. An intent whose action has
     * no registered records is dropped without queuing anything.
     */
    public final void sendBroadcast(Intent intent) {
        synchronized (this.receiversByReceiver) {
            String action = intent.getAction();
            String resolveTypeIfNeeded = intent.resolveTypeIfNeeded(this.context.getContentResolver());
            Uri data = intent.getData();
            String scheme = intent.getScheme();
            Set<String> categories = intent.getCategories();
            // Flag 8 is Intent.FLAG_DEBUG_LOG_RESOLUTION.
            if ((intent.getFlags() & 8) != 0) {
                intent.toString();
            }
            ArrayList records = (ArrayList) this.receiversByAction.get(intent.getAction());
            if (records != null) {
                if ((intent.getFlags() & 8) != 0) {
                    records.toString();
                }
                ArrayList matched = null;
                for (int i = 0; i < records.size(); i++) {
                    a_2 record = (a_2) records.get(i);
                    if ((intent.getFlags() & 8) != 0) {
                        Objects.toString(record.a);
                    }
                    // Flag c marks a record already taken in this pass, so it cannot be added to
                    // matched twice.
                    if (!record.c) {
                        int match = record.a.match(action, resolveTypeIfNeeded, scheme, data, categories, "LocalBroadcastManager");
                        // IntentFilter.match returns a negative code on a mismatch and a
                        // non-negative match category on success.
                        if (match >= 0) {
                            if ((intent.getFlags() & 8) != 0) {
                                Integer.toHexString(match);
                            }
                            if (matched == null) {
                                matched = new ArrayList();
                            }
                            matched.add(record);
                            record.c = true;
                        }
                    }
                }
                if (matched != null) {
                    // The flags are cleared before queuing so that the next send starts with every
                    // record unmarked.
                    for (int i2 = 0; i2 < matched.size(); i2++) {
                        ((a_2) matched.get(i2)).c = false;
                    }
                    this.pendingBroadcasts.add(new T1_2(intent, 24, matched));
                    d_2 messageHandler = this.handler;
                    // Checking hasMessages first joins several quick sends into one queued
                    // message. Every entry on pendingBroadcasts stays queued, so none is lost.
                    if (!messageHandler.hasMessages(1)) {
                        messageHandler.sendEmptyMessage(1);
                    }
                }
            }
        }
    }

    /**
     * Unregistering a receiver that was never registered does nothing. Setting d marks each
     * removed record, including any already copied into a pending broadcast.
     */
    public final void unregisterReceiver(BroadcastReceiver broadcastReceiver) {
        synchronized (this.receiversByReceiver) {
            ArrayList records = (ArrayList) this.receiversByReceiver.remove(broadcastReceiver);
            if (records != null) {
                for (int size = records.size() - 1; size >= 0; size--) {
                    a_2 record = (a_2) records.get(size);
                    record.d = true;
                    for (int i = 0; i < record.a.countActions(); i++) {
                        String action = record.a.getAction(i);
                        ArrayList actionRecords = (ArrayList) this.receiversByAction.get(action);
                        if (actionRecords != null) {
                            // Walking backwards keeps the remaining indices valid as items are
                            // removed. Records are compared to the receiver by identity. The first
                            // record's pass removes every entry of this receiver for that action,
                            // so later passes find nothing to remove.
                            for (int index = actionRecords.size() - 1; index >= 0; index--) {
                                a_2 other = (a_2) actionRecords.get(index);
                                if (other.b == broadcastReceiver) {
                                    other.d = true;
                                    actionRecords.remove(index);
                                }
                            }
                            if (actionRecords.size() <= 0) {
                                this.receiversByAction.remove(action);
                            }
                        }
                    }
                }
            }
        }
    }
}
