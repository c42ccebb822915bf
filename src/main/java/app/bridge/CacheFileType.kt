package app.bridge

import com.airbnb.lottie.network.FileExtension

/** Lottie's network cache file kinds (JSON, ZIP, GZIP and their `extension`) under the bridge's name. */
typealias CacheFileType = FileExtension
