package futures

/** One thread blocked in a future's get(), woken when the future completes; [next] links the queue. */
class WaiterNode {
    @Volatile
    @JvmField
    var thread: Thread? = Thread.currentThread()

    @Volatile
    @JvmField
    var next: WaiterNode? = null
}
