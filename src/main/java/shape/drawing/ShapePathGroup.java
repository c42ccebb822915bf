/*
 * Groups several ShapePath pieces under one matrix so they can be drawn as one. draw goes through
 * pathList in list order and passes the same painter, elevation and canvas to each piece. Each
 * piece gets groupMatrix, not the matrix draw was given.
 */
package shape.drawing;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Iterator;

import shadow.ShadowPainter;

public final class ShapePathGroup extends ShapePath {

    /**
     * Each element must be a ShapePath, or the cast in draw throws.
     */
    public final ArrayList pathList;
    public final Matrix groupMatrix;

    public ShapePathGroup(ArrayList pathList,
                          Matrix groupMatrix) {
        this.pathList = pathList;
        this.groupMatrix = groupMatrix;
    }

    @Override
    public final void draw(
            Matrix matrix,
            ShadowPainter shadowPainter,
            int shadowElevation,
            Canvas canvas) {
        Iterator iterator = pathList.iterator();

        while (iterator.hasNext()) {
            ShapePath pathListElement = (ShapePath) iterator.next();
            // The matrix passed into draw is not used; every child is placed by groupMatrix.
            pathListElement.draw(groupMatrix, shadowPainter, shadowElevation, canvas);

        }

    }

}
