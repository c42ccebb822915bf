package shape.drawing;

import java.util.BitSet;

/**
 * What a shape keeps of its last computed outline for drawing its compat shadow: the shadow
 * pieces of each corner and edge, and in {@code bits} (corners 0-3, edges 4-7) those that cannot
 * be drawn as a compat shadow.
 */
public final class PathState {
    public final BitSet bits = new BitSet(8);
    public final ShapePath[] cornerShapes = new ShapePath[4];
    public final ShapePath[] edgeShapes = new ShapePath[4];
}
