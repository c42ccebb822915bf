/*
 * Loader that builds a new ByteBufferPinkReader over the subclass-supplied buffer on every obtain
 * call, so each caller receives its own reader.
 */
package dev.bright.ultra.space.expert.loader.buffer;

import dev.bright.ultra.space.expert.loader.core.PinkLoader;
import dev.bright.ultra.space.expert.io.reader.PinkReader;

import java.nio.ByteBuffer;

public abstract class ByteBufferPinkLoader
implements PinkLoader {
    public abstract ByteBuffer getByteBuffer();

    @Override
    public PinkReader obtain() {
        return new ByteBufferPinkReader(this.getByteBuffer());
    }
}
