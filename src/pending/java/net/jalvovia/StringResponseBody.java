package net.jalvovia;

import Y5.B_2;
import Y5.o_2;

import java.util.regex.Pattern;

import n6.i_2;
import n6.z_2;

public final class StringResponseBody extends B_2 {
    public final String content;
    public final long length;
    public final z_2 bodySource;

    public StringResponseBody(String str, long j, z_2 source) {
        this.content = str;
        this.length = j;
        this.bodySource = source;
    }

    @Override
    public final i_2 M() {
        return this.bodySource;
    }

    @Override
    public final long b() {
        return this.length;
    }

    @Override
    public final o_2 c() {
        String str = this.content;
        o_2 result = null;
        if (str != null) {
            Pattern pattern = o_2.e;
            try {
                result = W1.i_2.k(str);
            } catch (IllegalArgumentException unused) {
            }
        }
        return result;
    }
}
