package platform;

import okhttp3.internal.platform.android.ConscryptSocketAdapter;

// OkHttp's Conscrypt socket adapter under the short name the Conscrypt factory builds.
public final class k_2 extends f_2 {
    public k_2() {
        super(new ConscryptSocketAdapter());
    }
}
