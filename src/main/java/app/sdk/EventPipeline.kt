package app.sdk

import android.content.Context
import config.SingularConfig
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors
import java.util.concurrent.Semaphore
import org.json.JSONObject

/**
 * The attribution SDK's event side (BackgroundTask kinds 0 to 4): the tracker with its session and
 * dispatcher, the event records, the watcher that keeps events not yet sent, and the uploader.
 * Events leave through the SDK's sender ([ApiClient]), whose queue is the SQLite table `events`.
 */
class Tracker private constructor() {
    /** The session events are counted in: its start and the sequence of its last event. */
    class TrackerSession {
        @JvmField
        var startTime: Long = System.currentTimeMillis()

        @JvmField
        var sequence: Long = 0L
    }

    /** Hands events to the SDK's sender. */
    class Dispatcher {
        fun enqueue(event: Any) {
            val sender = Singular.instance?.sender ?: return
            when (event) {
                is AttributionRequest -> sender.send(event)
                else -> {
                    val record = StoredEvent.fromJson(event.toString())
                    sender.send(record)
                }
            }
        }

        fun flush() {
            Singular.instance?.sender?.flush()
        }
    }

    @JvmField
    val session = TrackerSession()

    @JvmField
    val dispatcher = Dispatcher()

    /** Tracking is on unless the app stopped all tracking. */
    val enabled: Boolean
        get() = DeviceIdentifier.fallback().isTrackingEnabled()

    val config: SingularConfig
        get() = Singular.instance!!.config

    companion object {
        @JvmField
        val instance = Tracker()
    }
}

/** The parameters of one event (kind 2) or session (kind 1); blank values are left out. */
class EventParams(@JvmField val kind: Int) : HashMap<String, Any?>() {
    fun add(name: String, value: String?) {
        if (!Constants.isBlank(value)) {
            put(name, value)
        }
    }

    /** Adds what identifies the app and the device. */
    fun addCommon(tracker: Tracker) {
        val singular = Singular.instance ?: return
        val device = SingularParams(kind)
        device.addDeviceParams(singular)
        for ((key, value) in device) {
            put(key.toString(), value)
        }
    }

    companion object {
        @JvmField
        val logLevel: Int = 3
    }
}

/** One event as sent: its parameters ("n" name, "a" app key) and its time. */
class EventRecord(timestamp: Long) : AttributionRequest(timestamp) {
    fun isValid(): Boolean = !Constants.isBlank(get("n") as String?) && !Constants.isBlank(get("a") as String?)

    fun toJson(): String {
        val json = JSONObject(this as Map<*, *>)
        json.put("__t", timestamp)
        return json.toString()
    }

    companion object {
        @JvmField
        val logLevel: Int = 3
    }
}

/** An event read back from its JSON text (EventRecord.toJson). */
class StoredEvent(timestamp: Long) : AttributionRequest(timestamp) {
    /** Its sequence number in its session ("seq"), 0 when it has none. */
    fun sequenceId(): Long = (get("seq") as String?)?.toLongOrNull() ?: 0L

    /** Whether it may be sent now: tracking is on. */
    fun isReady(tracker: Tracker): Boolean = tracker.enabled

    override fun toString(): String {
        val json = JSONObject(this as Map<*, *>)
        json.put("__t", timestamp)
        return json.toString()
    }

    companion object {
        @JvmStatic
        fun fromJson(text: String): StoredEvent {
            val json = JSONObject(text)
            val event = StoredEvent(json.optLong("__t", System.currentTimeMillis()))
            for (key in json.keys()) {
                if (key != "__t") {
                    event[key] = json.get(key).toString()
                }
            }
            return event
        }
    }
}

/** The session's device identifier, when the device id was read. */
class SessionHandle(@JvmField val identifier: DeviceIdentifier?) {
    companion object {
        @JvmStatic
        fun get(): SessionHandle = SessionHandle(ButtonViewHolder.shared.deviceIdentifier)
    }
}

/** Events kept in the preferences until they were sent, keyed by a JSON text with their send_id. */
class DataStore(private val context: Context) {
    private fun prefs() = context.getSharedPreferences("batch_pending_events", 0)

    fun save(key: String, body: String): Boolean = prefs().edit().putString(key, body).commit()

    fun update(key: String, body: String): Boolean = save(key, body)

    fun delete(key: String): Boolean = prefs().edit().remove(key).commit()

    fun all(): Map<String, String> = prefs().all.mapNotNull { (k, v) -> (v as? String)?.let { k to it } }.toMap()
}

/**
 * Keeps the events that could not be sent yet ([pending], also in [store]); when the app goes to
 * the background they are handed to the dispatcher again (BackgroundTask kind 2).
 */
class LayoutWatcher private constructor(context: Context) {
    @JvmField
    val store = PendingStore()

    @JvmField
    val pending = ConcurrentHashMap<String, StoredEvent>()

    /** One sweep at a time. */
    @JvmField
    val sendGate = Semaphore(1, true)

    /** Guards [lastSendId]. */
    @JvmField
    val stateLock = Semaphore(1, true)

    @JvmField
    @Volatile
    var lastSendId: Long = 0L

    private val executor = Executors.newSingleThreadExecutor()

    init {
        store.context = context
        store.dataStore = DataStore(context)
        for ((key, body) in store.dataStore.all()) {
            try {
                pending[key] = StoredEvent.fromJson(body)
            } catch (e: Exception) {
                store.dataStore.delete(key)
            }
        }
    }

    /** The app went to the background: the kept events are sent again. */
    fun onActivityPaused() {
        if (pending.isNotEmpty()) {
            executor.execute(BackgroundTask(this, 2))
        }
    }

    /** Keeps [record] until it was sent. */
    fun keep(record: EventRecord) {
        val key = JSONObject().put("send_id", store.nextSendId()).put("t", record.timestamp).toString()
        val event = StoredEvent.fromJson(record.toJson())
        pending[key] = event
        store.save(key, record.toJson())
    }

    fun onError(error: Throwable) {
        Constants.report(error)
    }

    companion object {
        @JvmField
        val shared: Int = 0

        @Volatile
        private var instance: LayoutWatcher? = null

        /** The watcher of the started SDK (made on first use). */
        @JvmStatic
        fun getInstance(): LayoutWatcher {
            return instance ?: synchronized(this) {
                instance ?: LayoutWatcher(Singular.instance!!.application).also { instance = it }
            }
        }
    }
}

/** A FIFO of event texts waiting for the uploader. */
class EventBuffer {
    @JvmField
    val queue = ConcurrentLinkedQueue<String>()

    fun add(event: String) {
        queue.add(event)
    }

    fun dropFirst() {
        queue.poll()
    }
}

/** Sends buffered events one at a time while the device is online (BackgroundTask kind 0). */
class EventUploader(context: Context) {
    @JvmField
    val context: Context = context.applicationContext ?: context

    @JvmField
    val buffer = EventBuffer()

    private val executor = Executors.newSingleThreadExecutor()

    fun add(event: String) {
        synchronized(buffer) { buffer.add(event) }
        uploadNext()
    }

    /** Sends the next buffered event. */
    fun uploadNext() {
        if (buffer.queue.isNotEmpty()) {
            executor.execute(BackgroundTask(this, 0))
        }
    }

    companion object {
        @JvmField
        val logLevel: Int = 3
    }
}
