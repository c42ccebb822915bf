package callbacks

import connection.ClientConnection

/** Told that the user signed out: the [connection] is then dropped (BackgroundTask kind 12). */
class SignOutCallback(@JvmField val connection: ClientConnection)
