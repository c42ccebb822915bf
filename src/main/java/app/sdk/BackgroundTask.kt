package app.sdk

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.support.v4.media.session.a_2
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.appcompat.widget.Toolbar
import appset.AppSetIdStore
import callbacks.SignOutCallback
import common.ConnectionStatus
import completion.TaskSource
import connection.ClientConnection
import connection.ConnectionManager
import connection.SignInHandler
import db.ChangeTracker
import db.ObserverEntry
import dispatch.DispatchTask
import drawable.AnimatedContainerDrawable
import events.EventRequest
import java.io.IOException
import java.util.LinkedList
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Semaphore
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import lifecycle.FlushTrigger
import net.RequestCall
import org.json.JSONException
import org.json.JSONObject
import scheduling.QueueHolder
import scheduling.QueuedTask
import support.SendEventTask
import support.SimpleQuery
import widget.HoverListView

/**
 * Runnable that chooses its job from kind: values 0 to 15 each select one branch of run, and any
 * other value selects the app set ID expiry check. Each branch casts payload to its own type, so
 * payload must match the kind it is paired with, or the cast throws ClassCastException.
 */
class BackgroundTask(
    val payload: Any,
    val kind: Int
) : Runnable {

    constructor(manager: ConnectionManager, source: TaskSource) : this(source, 14)

    /**
     * The payload is a DispatchTask whose owner wraps a LayoutWatcher. The entry's key is removed
     * from the watcher's in-memory pending map first, and then from its data store. The task's
     * semaphore gets one release on every path, so a thread counting permits on it is never left
     * one short.
     */
    private fun evictEntry() {
        val task = payload as DispatchTask
        try {
            ((task.owner as BackgroundTask).payload as LayoutWatcher).pending.remove(task.key as String)
            val store = ((task.owner as BackgroundTask).payload as LayoutWatcher).store
            val key = task.key as String
            // Locking on the store object keeps this delete from running at the same time as other
            // code that locks the same store.
            synchronized(store) {
                PendingStore.ZERO
                store.dataStore.delete(key)
            }
        } catch (e: Throwable) {
            // If reporting or onError throws too, the permit is released here before the rethrow,
            // because the release after the try would then be skipped.
            try {
                LayoutWatcher.shared
                Constants.report(e)
                ((task.owner as BackgroundTask).payload as LayoutWatcher).onError(e)
            } catch (e1: Throwable) {
                (task.semaphore as Semaphore).release()
                throw e1
            }
        }

        (task.semaphore as Semaphore).release()
    }

    /**
     * Takes tasks from the holder under its monitor until awaitNext returns null, and runs each
     * one through QueueHolder.runTask. If a task throws, this same runnable is resubmitted to the
     * backend executor before the exception leaves this thread. That way the rest of the queue
     * keeps draining on another thread.
     */
    private fun drainQueue() {
        val holder = payload as QueueHolder
        while (true) {
            val task: QueuedTask? = synchronized(holder) { holder.awaitNext() }
            if (task == null) {
                break
            }
            val group = task.group!!
            // The FINE check is made once per task. When it is off, startNs holds -1 and is never
            // read, because every timing line is guarded by the same flag.
            val logging: Boolean = QueueHolder.logger.isLoggable(Level.FINE)
            val startNs: Long
            if (logging) {
                startNs = System.nanoTime()
                a_2.c(task, group, "starting")
            } else {
                startNs = -1L
            }
            try {
                QueueHolder.runTask(holder, task)
            } catch (e: Throwable) {
                try {
                    (holder.backend.executor as ThreadPoolExecutor).execute(this)
                    throw e
                } finally {
                    if (logging) {
                        a_2.c(task, group, "failed a run in " + a_2.o(System.nanoTime() - startNs))
                    }
                }
            }
            if (logging) {
                a_2.c(task, group, "finished run in " + a_2.o(System.nanoTime() - startNs))
            }
        }
        return
    }

    /**
     * Runs under the read lock of the database's close lock. It returns early if the tracker is
     * not initialized, if no refresh is pending, or if the writable connection is already inside a
     * transaction. IllegalStateException and SQLiteException are swallowed: set stays null, so no
     * observer is notified.
     */
    private fun refreshInvalidations() {
        val lock = (payload as ChangeTracker).database.closeLock.readLock()
        var set: Set<Int>? = null
        try {
            lock.lock()
            if (!payload.ensureInitialized()) {
                return
            }
            // compareAndSet clears the flag as it reads it. If two runs are queued after one
            // change, the first flips true to false and carries on, and the second sees false and
            // returns.
            if (!(payload.pendingRefresh.compareAndSet(true, false))) {
                return
            }
            if ((payload.database.openHelper.writableDatabase().sqliteDatabase as SQLiteDatabase).inTransaction()) {
                return
            }
            val database = payload.database
            // With WAL enabled, the read and the cleanup in collectInvalidatedIds are wrapped in
            // their own transaction, and it is marked successful only if collection does not
            // throw.
            if (database.walEnabled) {
                val connection = database.openHelper.writableDatabase()
                connection.beginTransaction()
                try {
                    set = collectInvalidatedIds()
                    connection.setTransactionSuccessful()
                } finally {
                    connection.endTransaction()
                }
            } else {
                set = collectInvalidatedIds()
            }
        } catch (e: IllegalStateException) {
            // ignore
        } catch (e: SQLiteException) {
            // ignore
        } finally {
            // Being in finally, the unlock also runs on each of the early returns above.
            lock.unlock()
        }
        // Observers are notified only after the close lock has been released, while holding the
        // observers map's monitor so the iteration does not overlap other code that locks the same
        // map.
        if (set != null && !set.isEmpty()) {

            synchronized(payload.observers) {
                val iterator = payload.observers.iterator()
                while (iterator.hasNext()) {
                    (iterator.next().value as ObserverEntry).notifyByTableIds(set)
                }
            }
        }
    }

    /**
     * Reads the first column of every log row flagged invalidated = 1 into a set, and closes the
     * cursor even if reading fails. For example, flagged rows with ids 3 and 5 give {3, 5}. The
     * cleanup statement then runs once; with no flagged rows it is not run at all.
     */
    fun collectInvalidatedIds(): HashSet<Int> {
        val set = HashSet<Int>()
        val query = (payload as ChangeTracker).database.query(SimpleQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"))
        try {
            while (query.moveToNext()) {
                set.add(query.getInt(0))
            }
        } finally {
            query.close()
        }
        if (!set.isEmpty()) {
            payload.cleanupStatement.executeUpdateDelete()
        }
        return set
    }

    override fun run() {
        when(kind) {
            // Upload step: it does nothing unless the tracker is enabled and an active network
            // reports itself connected. A null activeNetworkInfo counts as offline.
            0 -> {
                payload as EventUploader
                if (!Tracker.instance.enabled) {
                    EventUploader.logLevel
                    return
                }
                Constants.logLevel
                val activeNetworkInfo: NetworkInfo? =
                    (payload.context.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                    EventUploader.logLevel
                    return
                }
                try {
                    // The head event is only peeked under the buffer lock. It is dropped after it
                    // passes isReady or when it cannot be parsed, otherwise it stays first for a
                    // later run.
                    val s: String? = synchronized(payload.buffer) { payload.buffer.queue.peek() }
                    if (s == null) {
                        EventUploader.logLevel
                        return
                    }
                    // An entry that cannot be parsed is dropped before the rethrow, so it cannot
                    // block the head of the buffer on every later run.
                    val event = try {
                        StoredEvent.fromJson(s)
                    } catch (e: Throwable) {
                        payload.buffer.dropFirst()
                        throw e
                    }
                    EventUploader.logLevel
                    if (event.isReady(Tracker.instance)) {
                        // The retry counter key is "rc-" plus the event's sequence id in the
                        // "pref_retry_count" preferences. It is removed with a synchronous commit
                        // before the event is dropped and the next upload starts.
                        payload.context.getSharedPreferences("pref_retry_count", 0).edit().remove("rc-" + event.sequenceId().toString()).commit()

                        payload.buffer.dropFirst()
                        payload.uploadNext()
                    }
                } catch (e: Throwable) {
                    // This catch absorbs every failure in the upload step, including the rethrown
                    // parse error, so run returns normally.
                    EventUploader.logLevel
                    e.message
                }
            }
            1 -> {
                evictEntry()
            }
            // Sweep of pending entries. sendGate is held for the whole sweep and released in the
            // inner finally. stateLock is held only while the next send id is read.
            2 -> {
                payload as LayoutWatcher
                // stateHeld records whether stateLock is still held, so the outer finally releases
                // it only when an exception is thrown between the acquire and the release.
                var stateHeld = false
                try {
                    try {
                        payload.sendGate.acquire()
                        payload.stateLock.acquire()
                        stateHeld = true
                    } catch (e: Throwable) {
                        LayoutWatcher.shared
                        Constants.report(e)
                    }
                    payload.lastSendId = payload.store.nextSendId()
                    payload.stateLock.release()
                    stateHeld = false
                    LayoutWatcher.shared
                    payload.pending.size
                    val executor = Executors.newSingleThreadExecutor()
                    val keySet = payload.pending.keys
                    // The keys are copied into an array, so the loop below walks a snapshot rather
                    // than the live map that dispatched tasks may change.
                    val array: Array<String> = keySet.toTypedArray<String>()
                    val linkedList: LinkedList<String> = LinkedList<String>()
                    for (index in array.indices) {
                        // Each key is itself a JSON object with a send_id, and only ids strictly
                        // below lastSendId are selected. With lastSendId 10, ids 7 and 9 are sent
                        // now, while 10 and 12 stay for a later sweep.
                        if (JSONObject(array[index]).getLong("send_id") < payload.lastSendId) {
                            linkedList.add(array[index])
                        }
                    }
                    val array2: Array<String> = linkedList.toTypedArray()
                    // The semaphore starts with no permits and is fair. The wait below expects one
                    // permit per selected entry.
                    val semaphore: Semaphore = Semaphore(0, true)
                    val length: Int = array2.size
                    var i: Int = 0
                    while (i < length) {
                        val entry: String = array2[i]
                        val event = payload.pending[entry] as StoredEvent
                        LayoutWatcher.shared
                        event.toString()
                        try {
                            // Each entry gets its own single-thread executor, shut down right
                            // after submission so its thread ends once the task completes. The
                            // shared executor is passed into the task.
                            val newSingleThreadExecutor: ExecutorService = Executors.newSingleThreadExecutor()
                            newSingleThreadExecutor.execute(DispatchTask(this, event, entry, executor, semaphore, 4))
                            newSingleThreadExecutor.shutdown()
                        } catch (e: Throwable) {
                            LayoutWatcher.shared
                            Constants.report(e)
                            payload.onError(e)
                        }
                        i += 1
                    }
                    try {
                        // This waits at most 60 s for all dispatched entries, then the executor
                        // is shut down. A timeout returns false and the sweep ends anyway, leaving
                        // the executor to the late entries; sendGate is then released for the
                        // next sweep.
                        if (semaphore.tryAcquire(array2.size, 60L, TimeUnit.SECONDS)) {
                            executor.shutdown()
                        }
                    } catch (e: Throwable) {
                        LayoutWatcher.shared
                        Constants.report(e)
                    } finally {
                        payload.sendGate.release()
                    }
                } catch (e: Throwable) {
                    LayoutWatcher.shared
                    Constants.report(e)
                    payload.onError(e)
                } finally {
                    if (stateHeld) {
                        payload.stateLock.release()
                    }
                }
            }
            // Asks the dispatcher of the Tracker held as the trigger's target to flush.
            3 -> {
                payload as FlushTrigger
                (payload.target as Tracker).dispatcher.flush()
            }
            4 -> {
                payload as EventRequest
                val timestamp: Long = payload.timestamp
                val record = EventRecord(timestamp)

                val tracker = Tracker.instance
                EventParams.logLevel
                val startTime = tracker.session.startTime
                val params = EventParams(2)
                params.add("n", payload.name as String?)
                var attributes = payload.attributes as String?
                try {
                    // Normalizes the attributes. An empty value becomes
                    // {"is_revenue_event":false}, JSON that does not read as true gets the key set
                    // to false, and true is left as it is. For example, {"x":1} becomes
                    // {"x":1,"is_revenue_event":false}. Malformed JSON throws JSONException, and
                    // then "e" is not added at all.
                    if (Constants.isEmpty(attributes)) {
                        attributes = JSONObject().put("is_revenue_event", false).toString()
                    } else {
                        val json = JSONObject(attributes)
                        if (!json.optBoolean("is_revenue_event", false)) {
                            attributes = json.put("is_revenue_event", false).toString()
                        }
                    }
                    params.add("e", attributes)
                } catch (e: JSONException) {
                    EventRecord.logLevel
                }
                // Elapsed session time in seconds: a timestamp of 5000 ms with a start of 2000 ms
                // gives (3000 * 0.001), written as "3.0".
                params.add("t", ((timestamp - startTime) * 0.001).toString())
                params.add("s", startTime.toString())
                // The sequence is incremented before it is added, so a session whose counter is 0
                // tags this event with "1".
                tracker.session.sequence = tracker.session.sequence + 1
                params.add("seq", tracker.session.sequence.toString())
                params.add("a", tracker.config.appKey)
                params.addCommon(tracker)
                record.putAll(params)

                // Invalid records go straight to the dispatcher. Valid ones take the watcher path
                // when a LayoutWatcher instance exists, and otherwise also go to the dispatcher.
                if (!record.isValid()) {
                    Tracker.instance.dispatcher.enqueue(record)
                } else if (LayoutWatcher.getInstance() != null) {
                    val watcher = LayoutWatcher.getInstance()
                    LayoutWatcher.shared
                    // When the session has no identifier, both flags come from
                    // DeviceIdentifier.fallback().
                    val trackingEnabled = SessionHandle.get().identifier?.isTrackingEnabled()
                        ?: DeviceIdentifier.fallback().isTrackingEnabled()
                    val sendingEnabled = SessionHandle.get().identifier?.isSendingEnabled()
                        ?: DeviceIdentifier.fallback().isSendingEnabled()
                    // Only when tracking and sending are both enabled is the record also turned
                    // into a StoredEvent and enqueued. Any failure there is ignored, and the
                    // SendEventTask below still runs.
                    if (trackingEnabled && sendingEnabled && record.isValid()) {
                        try {
                            val event = StoredEvent.fromJson(record.toJson())
                            Tracker.instance.dispatcher.enqueue(event)
                        } catch (e: Throwable) {
                        }
                    }
                    try {
                        // SendEventTask runs whatever the flags are and receives both of them. Its
                        // executor is shut down after submission, so the thread ends when the task
                        // finishes.
                        val executorService = Executors.newSingleThreadExecutor()
                        executorService.execute(SendEventTask(watcher, record, trackingEnabled, sendingEnabled))
                        executorService.shutdown()
                    } catch (e: Throwable) {
                        Constants.report(e)
                        watcher.onError(e)
                    }
                } else {
                    Tracker.instance.dispatcher.enqueue(record)
                }
            }
            5 -> {
                drainQueue()
            }
            // Starts the drawable's animation and then invalidates it so that it redraws.
            6 -> {
                (payload as AnimatedContainerDrawable).animate(true)
                (payload as AnimatedContainerDrawable).invalidateSelf()
            }
            // The pending hover is cleared first, so the drawable state recomputed next no longer
            // sees it.
            7 -> {
                (payload as HoverListView).pendingHover = null
                (payload as HoverListView).drawableStateChanged()
            }
            // The soft keyboard is requested only while the view's flag is set. The flag is then
            // cleared, so repeat runs do nothing until it is set again.
            8 -> {
                (payload as SearchAutoComplete).let { if (it.t) {
                    val context = it.context
                    val t = context.getSystemService("input_method") as InputMethodManager
                    t.showSoftInput(it, 0)
                    it.t = false
                }}
            }
            // showOverflow is called only when both the toolbar's menu view and its presenter are
            // non-null; otherwise nothing happens.
            9 -> {
                val actionMenuView = (payload as Toolbar).o
                if (actionMenuView != null) {
                    val presenter = actionMenuView.H
                    presenter?.showOverflow()
                }
            }
            // Fails the request call with an IOException whose message is "TIMEOUT".
            10 -> {
                val e: IOException = IOException("TIMEOUT")
                (payload as RequestCall).fail(e)
            }
            11 -> (payload as ClientConnection).refresh()
            12 -> {
                // The disconnect message starts with the client's runtime class name.
                val client = ((payload as SignOutCallback).connection as ClientConnection).client
                client.disconnect(client.javaClass.name + " disconnecting because it was signed out.")
            }
            13 -> {
                (payload as SignInHandler).listener.onResult(ConnectionStatus(4))
            }
            14 -> throw NullPointerException()
            15 -> {
                refreshInvalidations()
            }
            else -> {
                // App set ID expiry check. A stored last-used time of -1, which is also the
                // default when none is stored, means the ID never expires and nothing is cleared.
                val context = (payload as AppSetIdStore).context as Context
                val lastUsed = AppSetIdStore.preferences(context).getLong("app_set_id_last_used_time", -1L)

                // The stored ID expires 390 days after it was last used
                val expirationTime = if (lastUsed == -1L) -1L else lastUsed + TimeUnit.DAYS.toMillis(390L)
                val now = System.currentTimeMillis()
                // Clearing happens only when the current time is strictly after the expiry.
                if (expirationTime != -1L && now > expirationTime) {
                    if (!AppSetIdStore.preferences(context).edit().remove("app_set_id").commit()) {
                        val pkg = context.packageName.toString()
                        if (pkg.isNotEmpty()) {
                            "Failed to clear app set ID generated for App $pkg"
                        }
                    }
                    // The last-used time is removed from "app_set_id_storage" even when removing
                    // the ID failed. The two removals are committed separately and do not depend
                    // on each other.
                    val commitResult = context.getSharedPreferences("app_set_id_storage", 0)
                        .edit()
                        .remove("app_set_id_last_used_time")
                        .commit()
                    if (!commitResult) {
                        val pkg = context.packageName.toString()
                        if (pkg.isNotEmpty()) {
                            "Failed to clear app set ID last used time for App $pkg"
                        }
                    }
                }
            }
        }
    }
}
