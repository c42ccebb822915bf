/*
 * Claims sockets whose class name is in the com.google.android.gms.org.conscrypt package. It
 * builds an f_2 delegate from that socket's OpenSSLSocketImpl ancestor.
 */
package platform;

import kotlin.text.StringsKt;

import javax.net.ssl.SSLSocket;

public final class GmsConscryptSocketAdapter implements SocketAdapter {
    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        // The trailing dot matches the package prefix only, and the false argument keeps the match
        // case-sensitive.
        return StringsKt.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public final SocketDelegate buildDelegate(SSLSocket socket) throws NoSuchMethodException {
        Class cls;
        Class socketClass = socket.getClass();
        Class superKlass = socketClass;
        // The socket's own class is tested first, then each superclass. For a class that directly
        // extends OpenSSLSocketImpl, the second step matches. Reaching past Object without a match
        // throws AssertionError instead of returning a delegate.
        while (true) {
            cls = superKlass;
            if (cls.getSimpleName().equals("OpenSSLSocketImpl")) {
                break;
            }
            Class superclass = cls.getSuperclass();
            superKlass = superclass;
            if (superclass == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
            }
        }
        return new f_2(cls);
    }
}
