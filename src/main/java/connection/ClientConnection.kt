package connection

import common.ConnectionStatus

/** A client of a remote service: it can be told to drop its connection. */
interface ServiceClient {
    fun disconnect(reason: String)
}

/** Told the outcome of a sign-in. */
fun interface ConnectionListener {
    fun onResult(status: ConnectionStatus)
}

/** A connection to a remote service held by [client]; [refresh] reconnects it. */
class ClientConnection(@JvmField val client: ServiceClient, private val reconnect: () -> Unit) {
    fun refresh() = reconnect()
}

/** Handles a sign-in that needs the user: its [listener] is told the status. */
class SignInHandler(@JvmField val listener: ConnectionListener)

/** Manages the connections of the app's service clients. */
class ConnectionManager {
    private val connections = ArrayList<ClientConnection>()

    @Synchronized
    fun add(connection: ClientConnection) {
        connections.add(connection)
    }

    @Synchronized
    fun refreshAll() {
        connections.forEach { it.refresh() }
    }
}
