/*
 * Declares the steps of one HTTP exchange on a RealConnection: writing request headers, getting a
 * Sink for a Request with a given length, flushing and finishing, reading response headers into a
 * builder, and getting a Source and length per Response, plus cancel.
 */
package net.jalvovia;

import okhttp3.Request;
import okhttp3.Response;

import okhttp3.internal.connection.RealConnection;

import okio.Sink;
import okio.Source;

public interface HttpCodec {
    long requestContentLength(Response message);

    void finishRequest();

    Source createRequestBody(Response message);

    void cancel();

    Response.Builder readResponseHeaders(boolean flag);

    RealConnection getConnection();

    Sink openResponseBody(Request request, long contentLength);

    void flushRequest();

    void writeRequestHeaders(Request request);
}
