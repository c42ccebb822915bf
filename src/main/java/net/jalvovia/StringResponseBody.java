/*
 * OkHttp ResponseBody whose source and length are fixed when it is built; contentType parses the
 * stored type string on each call.
 */
package net.jalvovia;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class StringResponseBody extends ResponseBody {
    public final String content;
    /**
     * Returned as it is by contentLength, so the caller decides what it means; OkHttp reads -1 as
     * an unknown length.
     */
    public final long length;
    public final BufferedSource bodySource;

    public StringResponseBody(String str, long j, BufferedSource source) {
        this.content = str;
        this.length = j;
        this.bodySource = source;
    }

    @Override
    public final BufferedSource source() {
        return this.bodySource;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final MediaType contentType() {
        // Returns null when no type string was given or when MediaType.get rejects it with
        // IllegalArgumentException. So a value like "text" yields no media type, while
        // "text/plain; charset=utf-8" parses.
        String str = this.content;
        MediaType result = null;
        if (str != null) {
            try {
                result = MediaType.get(str);
            } catch (IllegalArgumentException unused) {
            }
        }
        return result;
    }
}
