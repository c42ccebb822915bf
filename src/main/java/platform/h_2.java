package platform;

import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;

// OkHttp's BouncyCastle socket adapter under the short name the BouncyCastle factory builds.
public final class h_2 extends f_2 {
    public h_2() {
        super(new BouncyCastleSocketAdapter());
    }
}
