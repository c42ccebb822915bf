package app.ui

import app.billing.HttpClientHolder
import kotlin.coroutines.Continuation
import strings.StringDecoder

/**
 * Request block run by E0.a: POSTs [params] to the server path of request [index] and gives back
 * its LoadResult. The paths are hidden strings; the comment names each request's job.
 */
class MapRequest(
    private val params: HashMap<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val index: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = HttpClientHolder.post(path(), params)

    private fun path(): String = when (index) {
        0 -> StringDecoder.decode("")  // album image unlock (getNewRobotImage)
        3 -> StringDecoder.decode("")  // hexagon reward (getBlueHexagonReward)
        4 -> StringDecoder.decode("")  // story setting toggle
        5 -> StringDecoder.decode("")  // stored value sync
        6 -> StringDecoder.decode("")  // profile (setProfiles)
        7 -> StringDecoder.decode("")  // bind email (bindEmail)
        8 -> StringDecoder.decode("")  // password (setPassword)
        11 -> StringDecoder.decode("") // ranking page (getRobotCreditsData)
        12 -> StringDecoder.decode("") // robot detail (getMoreInformation)
        16 -> StringDecoder.decode("") // name (saveName)
        19 -> StringDecoder.decode("") // report (robotContentReport)
        21 -> StringDecoder.decode("") // edit a message (editStory)
        22 -> StringDecoder.decode("") // story header (getMoreInformation)
        23 -> StringDecoder.decode("") // parallel world (getNewWorld)
        24 -> StringDecoder.decode("") // story history (getYourStory)
        26 -> StringDecoder.decode("") // reply finished (sayFinished)
        27 -> StringDecoder.decode("") // translation (translateStory)
        else -> throw IllegalArgumentException("No request $index")
    }
}
