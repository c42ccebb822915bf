package app.events

/** The status a call ended with: [code] 0 is success; [message] says why otherwise. */
class ResultStatus(@JvmField val code: Int, @JvmField val message: String? = null) {

    val isSuccess: Boolean
        get() = code == 0

    override fun toString(): String = "ResultStatus{code=$code, message=$message}"
}
