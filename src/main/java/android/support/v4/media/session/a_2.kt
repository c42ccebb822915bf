package android.support.v4.media.session

import app.net.RequestFactory
import app.sdk.BatchTask
import app.sdk.RequestBatch
import app.sdk.RequestCallback
import app.sdk.Sdk
import dev.bright.ultra.space.expert.PinkApp
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.logging.Level
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import scheduling.QueueHolder
import strings.StringDecoder

/**
 * The app's static helpers kept under this name: the attribution SDK's report files (a folder
 * in the cache: list, read, write, delete, send), whether a thread runs the SDK's code, the task
 * queue's log lines, and a multipart form part.
 */
object a_2 {

    /** Folder of the report files, under the app's cache. */
    private const val REPORTS_DIR = "instrument"

    /** Packages of the SDK's own code; a thread running them is the SDK's. */
    private val SDK_PACKAGES = arrayOf("app.sdk.", "app.diagnostics.", "app.fensatix.")

    /** The report folder, made if missing; null when it can't be had. */
    @JvmStatic
    fun q(): File? {
        val app = PinkApp.instance ?: return null
        val dir = File(app.cacheDir, REPORTS_DIR)
        return if (dir.exists() || dir.mkdirs()) dir else null
    }

    /** The report file [name] read as JSON; null when missing or unreadable. */
    @JvmStatic
    fun v(name: String?): JSONObject? {
        val dir = q() ?: return null
        if (name == null) return null
        val file = File(dir, name)
        return try {
            FileInputStream(file).use { input ->
                JSONObject(String(input.readBytes(), Charsets.UTF_8))
            }
        } catch (e: Exception) {
            null
        }
    }

    /** Writes [content] to the report file [name]. */
    @JvmStatic
    fun A(name: String?, content: String?) {
        val dir = q() ?: return
        if (name == null || content == null) return
        try {
            FileOutputStream(File(dir, name)).use { output ->
                output.write(content.toByteArray(Charsets.UTF_8))
            }
        } catch (e: Exception) {
            // a report that can't be written is dropped
        }
    }

    /** Deletes the report file [name]; true when it is gone. */
    @JvmStatic
    fun m(name: String?): Boolean {
        val dir = q() ?: return false
        if (name == null) return false
        return File(dir, name).delete()
    }

    /** Sends [reports] under the key [type] to the SDK's backend; [callback] gets the answer. */
    @JvmStatic
    fun y(type: String, reports: JSONArray, callback: RequestCallback) {
        if (reports.length() == 0) return
        val body = JSONObject()
        body.put(type, reports.toString())
        val request = RequestFactory.createPost(
            null,
            String.format(StringDecoder.decode(""), Sdk.getAppId()),
            body,
            callback
        )
        BatchTask(RequestBatch(listOf(request))).executeOnExecutor(Sdk.getExecutor())
    }

    /** The same, for a callback that reads the reply itself (the ANR and crash report senders). */
    @JvmStatic
    fun y(type: String, reports: JSONArray, callback: api.ResponseCallback) {
        y(type, reports, RequestCallback(callback, 4))
    }

    /** Whether [thread] is running the SDK's code. */
    @JvmStatic
    fun t(thread: Thread?): Boolean {
        val trace = thread?.stackTrace ?: return false
        for (element in trace) {
            val className = element.className
            if (SDK_PACKAGES.any { className.startsWith(it) }) {
                return true
            }
        }
        return false
    }

    /** Logs a task queue line: queue, padded message, task. */
    @JvmStatic
    fun c(task: Any, queue: Any, message: String) {
        QueueHolder.logger.log(Level.FINE, queue.toString() + " " + String.format("%-22s", message) + ": " + task)
    }

    /** A duration in nanoseconds as a six-wide text in s, ms or µs. */
    @JvmStatic
    fun o(ns: Long): String {
        val text = when {
            ns <= -999_500_000L -> "${(ns - 500_000_000L) / 1_000_000_000L} s "
            ns <= -999_500L -> "${(ns - 500_000L) / 1_000_000L} ms"
            ns <= 0L -> "${(ns - 500L) / 1_000L} µs"
            ns < 999_500L -> "${(ns + 500L) / 1_000L} µs"
            ns < 999_500_000L -> "${(ns + 500_000L) / 1_000_000L} ms"
            else -> "${(ns + 500_000_000L) / 1_000_000_000L} s "
        }
        return String.format("%6s", text)
    }

    /** A form-data part named [name], with [fileName] when it is a file, holding [body]. */
    @JvmStatic
    fun l(name: String, fileName: String?, body: RequestBody): MultipartBody.Part =
        MultipartBody.Part.createFormData(name, fileName, body)
}
