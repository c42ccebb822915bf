package platform;

import javax.net.ssl.SSLSocket;

public final class DisabledSocketAdapter implements SocketAdapter {
    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        // The platform flag is read, but this adapter never claims a socket.
        boolean supported = okhttp3.internal.platform.BouncyCastlePlatform.Companion.isSupported();
        return false;
    }

    @Override
    public final SocketDelegate buildDelegate(SSLSocket socket) {
        return new h_2();
    }
}
