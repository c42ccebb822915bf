package api

import org.json.JSONObject

/**
 * Reply of one request to the attribution SDK's backend: the JSON body ([json], null when the
 * reply had none or could not be parsed) or the [error] that stopped the request.
 */
class ApiResponse(
    @JvmField val json: JSONObject?,
    @JvmField val error: Throwable?,
) {
    companion object {
        /** A reply made from the body text: parsed as JSON, or an error when it is not JSON. */
        @JvmStatic
        fun fromBody(body: String?): ApiResponse = try {
            ApiResponse(if (body.isNullOrEmpty()) null else JSONObject(body), null)
        } catch (e: Exception) {
            ApiResponse(null, e)
        }
    }
}
