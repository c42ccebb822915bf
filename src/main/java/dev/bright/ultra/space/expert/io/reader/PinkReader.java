/*
 * Contract for the byte source frames read from; only peek declares IOException, so
 * implementations of the other methods cannot throw checked exceptions.
 */
package dev.bright.ultra.space.expert.io.reader;

import java.io.IOException;
import java.io.InputStream;

public interface PinkReader {
    public byte peek() throws IOException;

    public int read(byte[] buffer, int offset, int length);

    public long skip(long count);

    public void reset();

    public int position();

    public int available();

    public InputStream toInputStream();

    public void close();
}
