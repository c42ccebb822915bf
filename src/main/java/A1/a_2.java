package A1;

import okhttp3.Request;
import okhttp3.RequestBody;

// OkHttp's Request.Builder under the short name the request classes use; each short member hands over to the real one.
public class a_2 extends Request.Builder {

    public a_2() {
        super();
    }

    // url(String)
    public final a_2 x(String url) {
        url(url);
        return this;
    }

    // method(String, RequestBody)
    public final a_2 r(String method, RequestBody body) {
        method(method, body);
        return this;
    }

    // build()
    public final Request d() {
        return build();
    }
}
