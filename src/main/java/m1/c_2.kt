package m1

// The single instance that SingletonFactory kind 24 hands out; nothing calls a member of it.
class c_2 private constructor() {
    companion object {
        @JvmField
        val a = c_2()
    }
}
