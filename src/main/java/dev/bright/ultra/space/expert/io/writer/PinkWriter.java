/*
 * Byte-sink contract passed to frame drawing; none of its methods declare checked exceptions.
 */
package dev.bright.ultra.space.expert.io.writer;

public interface PinkWriter {
    public void putByte(byte value);

    public void putBytes(byte[] bytes);

    public void skip(int length);

    public void reset(int position);

    public byte[] toByteArray();

    public int position();

    public void close();
}
