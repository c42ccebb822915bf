/*
 * Builds and sends a multipart POST that carries one file plus plain form fields, and returns
 * whatever the shared HTTP client helper yields. The file part comes first and each field follows
 * as its own part, all separated by one fresh boundary.
 */
package app.billing

import strings.StringDecoder
import app.ui.TextBytes
import com.google.android.gms.internal.play_billing.E0
import dev.bright.ultra.space.expert.PinkApp
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import java.util.UUID

class MultipartUploadRequest(
    private val partName: String,
    private val file: File,
    private val fields: Map<String, String>,
    private val path: String
) {
    suspend operator fun invoke(): Any? {
        // A random UUID gives each request its own boundary, so the boundary text is unlikely to
        // occur inside the file bytes.
        val boundary = UUID.randomUUID().toString()
        val boundaryBytes = TextBytes.encode(boundary)
        val parts = ArrayList<Any?>()
        val multipartType = okhttp3.MultipartBody.FORM
        // The body type must be a multipart media type.
        if (multipartType.type != "multipart") {
            throw IllegalArgumentException("multipart != $multipartType")
        }

        val fileName = file.name
        val fileMediaType = StringDecoder.decode("").toMediaType()
        val fileBody = file.asRequestBody(fileMediaType)
        // The file goes under partName and keeps its own file name.
        parts.add(
            okhttp3.MultipartBody.Part.createFormData(
                partName,
                fileName,
                fileBody
            )
        )

        // Each field becomes its own part with no file name, in the map's iteration order.
        for ((k, v) in fields) {
            parts.add(
                okhttp3.MultipartBody.Part.createFormData(
                    k,
                    null,
                    E0.h(v, null)
                )
            )
        }

        val requestBuilder = okhttp3.Request.Builder()
        // The path is appended directly to the base value, so it must bring any separator it
        // needs.
        requestBuilder.url(PinkApp.secondKey + path)
        if (parts.isEmpty()) {
            throw IllegalStateException("Multipart body must have at least one part.")
        }
        // The body reuses the boundary made above, so the parts are split by that value.
        requestBuilder.method(
            "POST",
            okhttp3.MultipartBody.Builder(boundary).setType(multipartType).apply {
                for (part in parts) addPart(part as okhttp3.MultipartBody.Part)
            }.build()
        )
        return HttpClientHolder.executeRequest(
            requestBuilder.build()
        )
    }
}
