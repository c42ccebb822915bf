package mime

/**
 * MIME types of file extensions that Android's MimeTypeMap does not know or gives another type
 * for; they are looked up before it.
 */
object MimeOverrides {
    @JvmField
    val extensionToMime: Map<String, String> = mapOf(
        "bin" to "application/octet-stream",
        "gz" to "application/gzip",
        "json" to "application/json",
        "pdf" to "application/pdf",
        "yaml" to "application/yaml",
        "avif" to "image/avif",
        "avifs" to "image/avif",
        "heic" to "image/heic",
        "heif" to "image/heif",
        "svg" to "image/svg+xml",
        "webp" to "image/webp",
        "mp3" to "audio/mpeg",
        "mp4" to "video/mp4",
        "webm" to "video/webm",
    )
}
