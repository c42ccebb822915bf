/*
 * Factory contract: obtain returns a PinkReader over the loader's data.
 */
package dev.bright.ultra.space.expert.loader.core;

import dev.bright.ultra.space.expert.io.reader.PinkReader;

public interface PinkLoader {
    public PinkReader obtain();
}
