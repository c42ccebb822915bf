/*
 * Wraps an okio source as an AutoCloseable body whose close closes that source.
 */
package app.network

import java.io.IOException

data class SourceResponseBody(val source: okio.BufferedSource) : AutoCloseable {
    @Throws(IOException::class)
    override fun close() = source.close()
    override fun toString() = "SourceResponseBody(source=" + this.source + ')'
}
