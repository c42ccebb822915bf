package adclient

import android.os.Bundle

/** Parameters of an ad request: the ids of test devices and the extras of each mediation network (by adapter class name). */
class RequestParams {

    @JvmField
    val testDevices: HashSet<String> = HashSet()

    @JvmField
    val networkExtras: Bundle = Bundle()
}
