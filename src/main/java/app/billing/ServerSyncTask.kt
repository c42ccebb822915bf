/*
 * Sends a transaction id and product id to a server and acts on the reply, making at most two
 * attempts. Each attempt posts both values, parses the reply as an HttpModel holding a String,
 * then picks one outcome. Codes 4003 and 4004 switch to local mode on the main thread and stop.
 * Code 2000 with data decodes a SaveInfoModel and calls verifyAndStore when its flag is 1. Any
 * other reply throws its message, so the catch logs it and the loop tries again.
 */
package app.billing

import strings.StringDecoder
import analytics.AnalyticsLogger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dev.bright.ultra.space.expert.iubg.HttpModel
import dev.bright.ultra.space.expert.paonf.SaveInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class ServerSyncTask(private val transactionId: String, private val productId: String) {
  suspend fun run() {
    val key1 = StringDecoder.decode("")
    val key2 = StringDecoder.decode("")
    val params = HashMap<String, String>()
    params[key1] = transactionId
    params[key2] = productId

    var attempt = 0
    // Counts attempts, not retries: attempts 0 and 1 run, and after two failures the task ends
    // with nothing but the logs.
    val maxRetry = 2

    while (attempt < maxRetry) {
      try {
        val endpoint = StringDecoder.decode("")
        val resp = HttpClient.post(endpoint, params) as String

        val respType = object : TypeToken<HttpModel<String>>() {}.type
        val body: HttpModel<String> = Gson().fromJson(resp, respType)

        if ((body.code == 4003) || (body.code == 4004)) {
          withContext(Dispatchers.Main) {
            ContentSwitchGate.switchToLocalMode()
          }
          return
        }

        // and evaluates both sides, and both must hold. For example, code 2000 with null data
        // throws body.msg and counts as a failed attempt.
        if ((body.code == 2000) and (body.data != null)) {
          val check = AnalyticsLogger.parseAs(
            SaveInfoModel::class.java,
            AnalyticsLogger.decodeData(body.data as String)
          ) as SaveInfoModel

          ToastLogger.logError(StringDecoder.decode("") + check.ab758e406abe0fb35a9ce383650f4bd19)
          if (check.ab758e406abe0fb35a9ce383650f4bd19 == 1) {
            ContentSwitchGate.verifyAndStore()
          }
        } else {
          val errorMsg = body.msg
          throw IllegalStateException(errorMsg)
        }
        // Any attempt that gets this far ends the task, whether or not the flag was 1.
        return
      } catch (e: Exception) {
        // Rethrown so that cancelling the coroutine stops the loop instead of counting as a failed
        // attempt.
        if (e is CancellationException) throw e
        // The first failure logs a fixed message; the second also appends the exception's class
        // name.
        if (attempt == 0) {
          ToastLogger.logError(StringDecoder.decode(""))
        } else {
          ToastLogger.logError(StringDecoder.decode("") + e.javaClass.simpleName)
        }
      }
      attempt++
    }
  }
}
