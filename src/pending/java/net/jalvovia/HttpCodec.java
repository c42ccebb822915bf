package net.jalvovia;

import Y5.u_2;
import Y5.y_2;
import Y5.z_2;

import c6.l_2;

import n6.D_2;
import n6.F_2;

public interface HttpCodec {
    long requestContentLength(z_2 message);

    void finishRequest();

    F_2 createRequestBody(z_2 message);

    void cancel();

    y_2 readResponseHeaders(boolean flag);

    l_2 getConnection();

    D_2 openResponseBody(u_2 request, long contentLength);

    void flushRequest();

    void writeRequestHeaders(u_2 request);
}
