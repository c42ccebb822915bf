package app.monitor

import app.tasks.TaskQueueRunner
import java.io.Closeable

/**
 * Idle connections kept for reuse: at most [maxIdle], each for [keepAliveMillis] at most; an
 * expired or surplus one is closed by a clean-up that runs on [runner].
 */
class PooledConnections(
    private val runner: TaskQueueRunner,
    private val maxIdle: Int = 5,
    private val keepAliveMillis: Long = 5 * 60 * 1000L
) {
    private class Idle(val connection: Closeable, val since: Long)

    private val idle = ArrayDeque<Idle>()

    /** Keeps [connection] for reuse and schedules a clean-up. */
    @Synchronized
    fun put(connection: Closeable) {
        idle.addLast(Idle(connection, System.currentTimeMillis()))
        runner.execute { cleanup() }
    }

    /** A kept connection, newest first, or null. */
    fun take(): Closeable? {
        cleanup()
        return synchronized(this) { idle.removeLastOrNull()?.connection }
    }

    @Synchronized
    fun idleCount(): Int = idle.size

    /** Closes the connections that waited too long or are beyond [maxIdle]. */
    fun cleanup() {
        val expired = ArrayList<Closeable>()
        synchronized(this) {
            val now = System.currentTimeMillis()
            while (idle.isNotEmpty() && (idle.size > maxIdle || now - idle.first().since > keepAliveMillis)) {
                expired.add(idle.removeFirst().connection)
            }
        }
        for (connection in expired) {
            try {
                connection.close()
            } catch (e: Exception) {
                // Already closed or broken: nothing more to do.
            }
        }
    }

    /** Closes every kept connection. */
    fun evictAll() {
        val all = synchronized(this) { idle.map { it.connection }.also { idle.clear() } }
        for (connection in all) {
            try {
                connection.close()
            } catch (e: Exception) {
            }
        }
    }
}
