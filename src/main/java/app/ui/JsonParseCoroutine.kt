/*
 * Handles a load result. On success it parses the body as JSON and copies three string fields into
 * both the caller's map and preferences, then calls back with an empty string. A TextValue passes
 * its message to the callback instead, and any other result type throws InvalidStateError.
 */
package app.ui

import app.billing.LoadResult
import app.billing.LoadSuccess
import app.billing.PrefKeys
import app.billing.PreferenceEditor
import app.billing.TextValue
import app.errors.InvalidStateError
import app.text.StringCodec
import org.json.JSONObject

internal suspend fun jsonParseCoroutine(dumpResult: LoadResult, loadResult: HashMap<String, String>,
    invokeCallback: MapRepository)  {
  if (dumpResult is LoadSuccess) {
    val jsonObject = JSONObject(dumpResult.value as String)
    // optString with an empty fallback turns a missing field into an empty string instead of an
    // exception, so the map and preferences each still get a value.
    val alt = jsonObject.optString(StringCodec.decode(""), "")
    val token = jsonObject.optString(StringCodec.decode(""), "")
    val email = jsonObject.optString(StringCodec.decode(""), "")
    loadResult[StringCodec.decode("")] = alt
    loadResult[StringCodec.decode("")] = token
    loadResult[StringCodec.decode("")] = email
    PreferenceEditor(0).save(PrefKeys.prefKeyAlt, alt)
    PreferenceEditor(0).save(PrefKeys.prefKeyToken, token)
    PreferenceEditor(0).save(PrefKeys.prefKeyEmail, email)
    invokeCallback.invoke("")
  } else if (dumpResult is TextValue) {
    invokeCallback.invoke(dumpResult.message)
  } else {
    throw InvalidStateError()
  }
}
