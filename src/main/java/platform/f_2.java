package platform;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

// OkHttp's socket adapter under the short name the adapter factories build; f_2(cls) is OkHttp's
// AndroidSocketAdapter for that OpenSSL socket class. Each member hands over to the wrapped OkHttp adapter.
public class f_2 implements SocketDelegate {
    protected final SocketAdapter adapter;

    public f_2(Class sslSocketClass) {
        this(new AndroidSocketAdapter(sslSocketClass));
    }

    protected f_2(SocketAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void configureTls(SSLSocket socket, String hostName, List protocols) {
        adapter.configureTlsExtensions(socket, hostName, protocols);
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        return adapter.getSelectedProtocol(socket);
    }

    @Override
    public boolean isAlpnSupported() {
        return adapter.isSupported();
    }

    @Override
    public boolean isSupported(SSLSocket socket) {
        return adapter.matchesSocket(socket);
    }
}
