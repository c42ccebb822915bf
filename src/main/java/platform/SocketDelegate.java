/*
 * Applies TLS settings to an SSL socket, including host name and protocol list. It reports the
 * negotiated protocol, whether ALPN is available and whether a given socket is supported.
 */
package platform;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketDelegate {
    void configureTls(SSLSocket socket, String hostName, List protocols) throws IOException, NoSuchMethodException;

    String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException;

    boolean isAlpnSupported();

    boolean isSupported(SSLSocket socket);
}
