package app.billing

import strings.StringDecoder
import app.ui.TextBytes
import com.google.android.gms.internal.play_billing.E0
import dev.bright.ultra.space.expert.PinkApp
import java.io.File
import java.util.UUID

class MultipartUploadRequest(
    private val partName: String,
    private val file: File,
    private val fields: Map<String, String>,
    private val path: String
) {
    suspend operator fun invoke(): Any? {
        val boundary = UUID.randomUUID().toString()
        val boundaryBytes = TextBytes.encode(boundary)
        val parts = ArrayList<Any?>()
        val multipartType = Y5.q_2.j
        // The body type must be a multipart media type.
        if (multipartType.b != "multipart") {
            throw IllegalArgumentException("multipart != $multipartType")
        }

        val fileName = file.name
        val fileMediaType = W1.i_2
            .k(
                StringDecoder.decode("")
            )
        val fileBody = Y5.v_2(
            fileMediaType,
            file
        )
        parts.add(
            android.support.v4.media.session.a_2.l(
                partName,
                fileName,
                fileBody
            )
        )

        for ((k, v) in fields) {
            parts.add(
                android.support.v4.media.session.a_2.l(
                    k,
                    null,
                    E0.h(v, null)
                )
            )
        }

        val requestBuilder = A1.a_2()
        requestBuilder.x(PinkApp.secondKey + path)
        if (parts.isEmpty()) {
            throw IllegalStateException("Multipart body must have at least one part.")
        }
        requestBuilder.r(
            "POST",
            Y5.q_2(
                boundaryBytes,
                multipartType,
                Z5.b_2.w(parts)
            )
        )
        return HttpClientHolder.executeRequest(
            requestBuilder.d()
        )
    }
}
