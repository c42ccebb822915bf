package common

/** Result code of a connection attempt (4: sign-in required). */
class ConnectionStatus(@JvmField val code: Int) {
    val isSuccess: Boolean
        get() = code == 0

    override fun toString(): String = "ConnectionStatus{code=$code}"
}
