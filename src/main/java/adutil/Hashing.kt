package adutil

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/** Digests of the ad code's request bodies. */
object Hashing {
    /** The [algorithm] digest of [text]'s UTF-8 bytes as lower-case hex; null when the algorithm is missing. */
    @JvmStatic
    fun digest(text: String, algorithm: String): String? = try {
        MessageDigest.getInstance(algorithm).digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    } catch (e: NoSuchAlgorithmException) {
        null
    }
}
