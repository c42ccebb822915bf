package platform;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapter implements SocketAdapter {
    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return g6.h_2.d && Conscrypt.isConscrypt(socket);
    }

    @Override
    public final SocketDelegate buildDelegate(SSLSocket socket) {
        return new k_2();
    }
}
