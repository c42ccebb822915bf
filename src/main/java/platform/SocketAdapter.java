/*
 * Lets a platform test whether it handles an SSL socket and, if so, build a delegate for it.
 */
package platform;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    SocketDelegate buildDelegate(SSLSocket socket) throws NoSuchMethodException;

    boolean matchesSocket(SSLSocket socket);
}
