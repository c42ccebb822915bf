package b2

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.concurrent.Executors

/**
 * Downloads [url] into [file] on a background thread; when it is done, [callback] is told on the
 * main thread (not told when the download fails).
 */
class l_2(@JvmField val url: String, @JvmField val file: File, @JvmField val callback: F2.b_2) {

    fun execute() {
        EXECUTOR.execute {
            val done = try {
                URL(url).openStream().use { input -> FileOutputStream(file).use { input.copyTo(it) } }
                true
            } catch (e: Exception) {
                file.delete()
                false
            }
            if (done) {
                Handler(Looper.getMainLooper()).post { callback.a(file) }
            }
        }
    }

    companion object {
        private val EXECUTOR = Executors.newSingleThreadExecutor { task -> Thread(task, "FileDownload").apply { isDaemon = true } }
    }
}
