/*
 * Claims a socket only when Conscrypt is supported and the socket is a Conscrypt socket. It then
 * hands back a new k_2 delegate.
 */
package platform;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapter implements SocketAdapter {
    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        // Because && short-circuits, Conscrypt.isConscrypt is only reached when the platform check
        // passes.
        return okhttp3.internal.platform.ConscryptPlatform.Companion.isSupported() && Conscrypt.isConscrypt(socket);
    }

    @Override
    public final SocketDelegate buildDelegate(SSLSocket socket) {
        return new k_2();
    }
}
