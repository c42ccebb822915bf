package storage

import coil3.disk.DiskCache
import okio.FileSystem

/**
 * The image loader's default disk cache, made once when first used: the "image_cache" folder in the
 * system's temporary directory (on Android, the app's cache directory).
 */
object StorageDefaults {
    @JvmField
    val instance: Lazy<DiskCache> = lazy {
        DiskCache.Builder()
            .directory(FileSystem.SYSTEM_TEMPORARY_DIRECTORY / "image_cache")
            .build()
    }
}
