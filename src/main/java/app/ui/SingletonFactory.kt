/*
 * Builds a value or runs a side effect chosen by kind, taking no input. Most kinds only dismiss
 * the shared dialog and return Unit. Kind 11 builds a Coil disk cache sized from the volume
 * holding it, kind 28 opens private SharedPreferences, and kind 27 and the default branch create
 * OkHttp clients. Because the result is Any?, each caller must cast it to the type its kind
 * returns.
 */
package app.ui

import android.os.StatFs
import androidx.lifecycle.M_2
import app.billing.DialogHelper
import app.billing.ParamInterceptor
import app.billing.PrefsHolder
import dev.bright.ultra.space.expert.ImageAlbumScreen
import dev.bright.ultra.space.expert.LmScreen
import dev.bright.ultra.space.expert.PinkHomeScreen
import dev.bright.ultra.space.expert.YourStoryScreen

// Factories and callbacks without arguments; [kind] selects which one this instance runs.
class SingletonFactory(private val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                val code = ImageAlbumScreen.defaultCode
                // Kinds 0 and 1 are the lambdas AlbumEventHandler gives to purchaseProduct.
                val handler = DialogHelper.mainHandler; DialogHelper.dismissDialog()
                return unit
            }
            1 -> {
                val code = ImageAlbumScreen.defaultCode
                val handler = DialogHelper.mainHandler; DialogHelper.dismissDialog()
                return unit
            }
            2 -> {
                val handler = DialogHelper.mainHandler; DialogHelper.dismissDialog()
                return unit
            }
            3 -> {
                val handler = DialogHelper.mainHandler; DialogHelper.dismissDialog()
                return unit
            }
            4 -> {
                val handler = DialogHelper.mainHandler; DialogHelper.dismissDialog()
                return unit
            }
            5 -> {
                val handler = DialogHelper.mainHandler; DialogHelper.dismissDialog()
                return unit
            }
            6 -> {
                // Kind 6 returns Unit without touching the dialog.
                val code = StoryDialogConstants.DEFAULT_ID
                return unit
            }
            7 -> {
                val handler = DialogHelper.mainHandler; DialogHelper.dismissDialog()
                return unit
            }
            8 -> {
                val handler = DialogHelper.mainHandler; DialogHelper.dismissDialog()
                return unit
            }
            9 -> {
                val handler = DialogHelper.mainHandler; DialogHelper.dismissDialog()
                return unit
            }
            10 -> {
                val handler = DialogHelper.mainHandler; DialogHelper.dismissDialog()
                return unit
            }
            11 -> {
                val fileSystem = okio.FileSystem.SYSTEM
                val defaultScheduler = P5.D_2.a
                val dispatcher = W5.d_2.q
                // The path is a fixed subdirectory of the system temporary directory, so every
                // cache built by kind 11 points at the same place.
                val cacheDir = okio.FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache")
                val fraction = 0.02
                val defaultMaxSize: Long = 10485760L
                var diskSize = defaultMaxSize
                try {
                    // The directory is created first so StatFs has an existing path to query; any
                    // exception from these calls keeps the 10 MB default.
                    val file = cacheDir.toFile()
                    file.mkdir()
                    val path = file.absolutePath
                    val stat = StatFs(path)
                    val blockCount = stat.blockCountLong
                    // blockSizeLong times blockCountLong is the total size of the volume, not its
                    // free space, and 2% of it is the candidate. Example: 4096-byte blocks times
                    // 1,000,000 blocks is 4,096,000,000 bytes, giving 81,920,000, which lies
                    // between the bounds and is used as is.
                    val computed = (fraction * (stat.blockSizeLong * blockCount)).toLong()
                    // 2% of the volume, kept between 10 MB and 250 MB
                    if (computed >= 10485760L) {
                        // Below 10 MB the default stays; otherwise the size starts at the 250 MB
                        // cap and drops to the computed value when that fits. Example: a 100 GB
                        // volume gives about 2 GB, so 262,144,000 is kept; a 200 MB volume gives 4
                        // MB, so 10,485,760 stays.
                        diskSize = 262144000L
                        if (computed <= 262144000L) {
                            diskSize = computed
                        }
                    }
                } catch (e2: Exception) {
                    // keep the default size
                }
                // The builder receives the clamped size, the system okio file system and the
                // dispatcher read above.
                return coil3.disk.DiskCache.Builder().directory(cacheDir).fileSystem(fileSystem).maxSizeBytes(diskSize).cleanupDispatcher(dispatcher).build()
            }
            12 -> {
                val handler = DialogHelper.mainHandler; DialogHelper.dismissDialog()
                return unit
            }
            13 -> {
                val handler = DialogHelper.mainHandler; DialogHelper.dismissDialog()
                return unit
            }
            14 -> {
                val handler = DialogHelper.mainHandler; DialogHelper.dismissDialog()
                return unit
            }
            // Kinds 15 and 16 have no return and reach the final Unit after the when; 15 does
            // nothing and 16 dismisses the dialog.
            15 -> {
            }
            16 -> {
                val handler = DialogHelper.mainHandler; DialogHelper.dismissDialog()
            }
            17 -> {
                val handler = DialogHelper.mainHandler; DialogHelper.dismissDialog()
                return unit
            }
            18 -> {
                val handler = DialogHelper.mainHandler; DialogHelper.dismissDialog()
                return unit
            }
            19 -> {
                val handler = DialogHelper.mainHandler; DialogHelper.dismissDialog()
                return unit
            }
            20 -> {
                val handler = DialogHelper.mainHandler; DialogHelper.dismissDialog()
                return unit
            }
            21 -> {
                val handler = DialogHelper.mainHandler; DialogHelper.dismissDialog()
                return unit
            }
            22 -> {
                val handler = DialogHelper.mainHandler; DialogHelper.dismissDialog()
                return unit
            }
            23 -> {
                val handler = DialogHelper.mainHandler; DialogHelper.dismissDialog()
                return unit
            }
            24 -> return m1.c_2.a
            25 -> {
                val handler = DialogHelper.mainHandler; DialogHelper.dismissDialog()
                return unit
            }
            26 -> {
                val handler = DialogHelper.mainHandler; DialogHelper.dismissDialog()
                return unit
            }
            27 -> {
                // Kind 27 creates an OkHttpClient with default settings and returns the result of
                // p1.b_2 for it.
                val client = okhttp3.OkHttpClient()
                return p1.b_2(client)
            }
            28 -> {
                // Mode 0 is Context.MODE_PRIVATE, so the preferences file named by
                // PrefsHolder.keyOne is private to the app.
                return M_2.c().getSharedPreferences(PrefsHolder.keyOne, 0)
            }
            else -> {
                val clientBuilder = okhttp3.OkHttpClient.Builder()
                // 60-second timeouts
                clientBuilder.connectTimeout(60L, java.util.concurrent.TimeUnit.SECONDS)
                clientBuilder.readTimeout(60L, java.util.concurrent.TimeUnit.SECONDS)
                clientBuilder.writeTimeout(60L, java.util.concurrent.TimeUnit.SECONDS)
                // ParamInterceptor is an application interceptor and runs once per call, before
                // redirects and retries. The logging interceptor is a network interceptor and sees
                // each request actually sent, redirects included.
                val paramInterceptor = ParamInterceptor(0)
                clientBuilder.addInterceptor(paramInterceptor)
                val networkInterceptor = okhttp3.logging.HttpLoggingInterceptor()
                clientBuilder.addNetworkInterceptor(networkInterceptor)
                return clientBuilder.build()
            }
        }
        // Reached only by kinds 15 and 16.
        return unit
    }
}
