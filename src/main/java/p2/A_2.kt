package p2

/** One way of logging in, run for a login client ([d]). */
abstract class A_2 {
    abstract fun d(): LoginClient
}
