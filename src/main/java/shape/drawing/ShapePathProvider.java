/*
 * Builds the outline Path of a shape inside a bounds rectangle from a ShapeAppearanceModel's four
 * corners and four edges. calculatePath takes two passes over the corner indices 0 to 3, which map
 * to top right, bottom right, bottom left and top left. The first pass fills each corner's
 * PathTreatment and sets its transforms. The second pass links the corners in order, adding each
 * corner and then the edge that leads to the next corner. An edge whose path overlaps a
 * neighbouring corner goes into cornerPath and is merged in by union at the end. When the
 * ClickHandler argument is not null, its PathState target also receives a ShapePathGroup for each
 * corner and edge. All scratch paths, matrices and arrays are instance fields reused across calls,
 * so calls on one provider share them.
 */
package shape.drawing;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

import app.callback.ClickHandler;
import corner.CornerTreatment;
import geometry.PathTreatment;

public final class ShapePathProvider {

    /**
     * Set to true by the only constructor; it turns on the corner-overlap branch for edges.
     */
    public final boolean shouldIntersectClip;
    /**
     * Indexed like the corners: 0 top right, 1 bottom right, 2 bottom left, 3 top left.
     */
    public final PathTreatment[] cornerTreatments = new PathTreatment[4];
    /**
     * Each one maps a corner's local frame to the bounds corner: a rotation by the corner's angle,
     * then a translation.
     */
    public final Matrix[] cornerTransforms = new Matrix[4];
    /**
     * Each one places edge i's local frame at the mapped end of corner i, with that corner's
     * rotation.
     */
    public final Matrix[] edgeTransforms = new Matrix[4];
    public final PointF tempPoint = new PointF();
    /**
     * Gathers edges that overlap a corner so they can be merged into the result by union.
     */
    public final Path cornerPath = new Path();
    /**
     * Holds the bounds rectangle, used as the difference operand for overlapping edges.
     */
    public final Path edgePath = new Path();

    /**
     * One treatment reused for every edge in turn.
     */
    public final PathTreatment edgeTreatment = new PathTreatment();

    /**
     * Scratch point buffer; edgeTempPoints holds the next corner's start so this one can keep the
     * current corner's end.
     */
    public final float[] tempPoints = new float[2];
    public final float[] edgeTempPoints = new float[2];
    public final Path boundsPath = new Path();
    public final Path tempPath = new Path();

    public ShapePathProvider() {
        shouldIntersectClip = true;
        for (int i = 0; i < 4; ++i) {
            cornerTreatments[i] = new PathTreatment();
            cornerTransforms[i] = new Matrix();
            edgeTransforms[i] = new Matrix();
        }
    }

    public final void calculatePath(
            ShapeAppearanceModel shapeAppearanceModel,
            float interpolation,
            RectF bounds,
            ClickHandler ignore,
            Path path) {
        // Clears the caller's output path and both scratch paths so nothing from an earlier call
        // remains.
        path.rewind();
        cornerPath.rewind();
        edgePath.rewind();

        edgePath.addRect(bounds, Path.Direction.CW);

        float angle;
        for (int i = 0; i < 4; ++i) {
            // Corner

            CornerSize cornerSize;

            switch (i) {

                case 1:
                    cornerSize = shapeAppearanceModel.bottomRightCornerSize;
                    break;
                case 2:
                    cornerSize = shapeAppearanceModel.bottomLeftCornerSize;
                    break;
                case 3:
                    cornerSize = shapeAppearanceModel.topLeftCornerSize;
                    break;
                default:
                    cornerSize = shapeAppearanceModel.topRightCornerSize;

            }

            CornerTreatment cornerTreatment;

            switch (i) {


                case 1:
                    cornerTreatment = shapeAppearanceModel.bottomRightCornerTreatment;
                    break;
                case 2:
                    cornerTreatment = shapeAppearanceModel.bottomLeftCornerTreatment;
                    break;
                case 3:
                    cornerTreatment = shapeAppearanceModel.topLeftCornerTreatment;
                    break;
                default:
                    cornerTreatment = shapeAppearanceModel.topRightCornerTreatment;

            }

            PathTreatment pathTreatment = cornerTreatments[i];

            // The size is resolved against the bounds, then the corner treatment fills this
            // index's PathTreatment at the given interpolation.
            float size = cornerSize.getCornerSize(bounds);
            cornerTreatment.getCornerPath(pathTreatment, interpolation, size);


            // Rotation per corner: index 0 gives 90, 1 gives 180, 2 gives 270 and 3 gives 0
            // degrees.
            angle = (i + 1) % 4 * 90;
            cornerTransforms[i].reset();
            switch (i) {
                case 1:
                    tempPoint.set(bounds.right, bounds.bottom);
                    break;
                case 2:
                    tempPoint.set(bounds.left, bounds.bottom);
                    break;
                case 3:
                    tempPoint.set(bounds.left, bounds.top);
                    break;
                default:
                    tempPoint.set(bounds.right, bounds.top);
            }
            // Translate followed by preRotate means local points are rotated first and then moved
            // onto the bounds corner.
            cornerTransforms[i].setTranslate(tempPoint.x, tempPoint.y);
            cornerTransforms[i].preRotate(angle);

            float[] edgePoints = tempPoints;

            // The corner's end point in shape coordinates becomes the origin of the edge that
            // follows it.
            edgePoints[0] = cornerTreatments[i].x;
            edgePoints[1] = cornerTreatments[i].y;

            // Mapping the points so angles can be appropriately taken into account.
            cornerTransforms[i].mapPoints(edgePoints);
            edgeTransforms[i].reset();

            Matrix edgeMatrix = edgeTransforms[i];
            float x = edgePoints[0];
            float y = edgePoints[1];

            edgeMatrix.setTranslate(x, y);
            edgeTransforms[i].preRotate(angle);
        }

        // Second pass; it needs every corner transform from the first pass because each edge reads
        // the next corner's start point.
        for (int index = 0; index < 4; ++index) {

            PathTreatment pathTreatment = cornerTreatments[index];
            Matrix matrix = cornerTransforms[index];


            pathTreatment.getClass();
            float[] startPoints = tempPoints;

            // (0, height) is the corner's start in its local frame; the first corner opens the
            // path with moveTo, and each later one joins the previous edge with lineTo.
            startPoints[0] = (float) 0;
            startPoints[1] = pathTreatment.height;
            matrix.mapPoints(startPoints);


            if (index == 0) {
                path.moveTo(tempPoints[0], tempPoints[1]);

            } else {
                path.lineTo(tempPoints[0], tempPoints[1]);
            }

            cornerTreatments[index].applyTo(cornerTransforms[index], path);
            // Bits 0 to 3 mark corners and bits 4 to 7 mark edges. The operation list and matrix
            // are copied because the treatments and transforms are reused on the next call.
            if (ignore != null) {

                PathState pathState = (PathState) ignore.target;
                pathState.bits.set(index, false);
                PathTreatment cornerTreatment = cornerTreatments[index];
                cornerTreatment.updateAngle(cornerTreatment.endAngle);
                Matrix shapeMatrix = new Matrix(cornerTransforms[index]);
                ArrayList operations = new ArrayList<>((ArrayList) cornerTreatment.operations);
                pathState.cornerShapes[index] = new ShapePathGroup(operations, shapeMatrix);

            }

            // Wraps around with a mask; index 3 gives (4 & 3) = 0, so the last edge ends at the
            // start of the top-right corner.
            int nextIndex = index + 1 & 3;
            float[] mappedEdgePoints = tempPoints;

            mappedEdgePoints[0] = cornerTreatments[index].x;
            mappedEdgePoints[1] = cornerTreatments[index].y;

            // Mapping the points so angles can be appropriately taken into account.
            cornerTransforms[index].mapPoints(mappedEdgePoints);

            // Start of the next corner
            float[] nextPoints = edgeTempPoints;
            nextPoints[0] = 0.0f;
            nextPoints[1] = cornerTreatments[nextIndex].height;
            cornerTransforms[nextIndex].mapPoints(nextPoints);
            float nextY = nextPoints[1];
            float nextX = nextPoints[0];
            float currentY = mappedEdgePoints[1];
            float currentX = mappedEdgePoints[0];

            // Distance between the end of this corner and the start of the next one, minus a
            // small amount and never negative.
            float edgeLength = (float) Math.hypot(currentX - nextX, currentY - nextY) - 0.001f;
            float result = Math.max(edgeLength, 0.0f);

            mappedEdgePoints[0] = cornerTreatments[index].x;
            mappedEdgePoints[1] = cornerTreatments[index].y;
            cornerTransforms[index].mapPoints(mappedEdgePoints);
            currentY = mappedEdgePoints[1];
            currentX = mappedEdgePoints[0];

            // Draw the edge
            float edgeCenter = 0.0f;
            if (index != 1 && index != 3) {
                edgeCenter = bounds.centerY();
                edgeCenter = Math.abs(edgeCenter - currentY);
            } else {
                edgeCenter = bounds.centerX();
                edgeCenter = Math.abs(edgeCenter - currentX);
            }

            edgeTreatment.reset(0.0f, 270.0f, 0.0f);
            PathTreatment edgePathTreatment = edgeTreatment;

            EdgeTreatment edgeTreatments;
            switch (index) {

                case 1:
                    edgeTreatments = shapeAppearanceModel.rightEdge;
                    break;
                case 2:
                    edgeTreatments = shapeAppearanceModel.bottomEdge;
                    break;
                case 3:
                    edgeTreatments = shapeAppearanceModel.leftEdge;
                    break;
                default:
                    edgeTreatments = shapeAppearanceModel.topEdge;

            }

            float min = 0.0f;
            edgeTreatments.getClass();
            // The edge is given the distance just computed as its length, so it runs from this
            // corner's end to the next corner's start.
            edgePathTreatment.setLength(result, min);

            Path boundsPath = this.boundsPath;
            // Emptied for each edge, since it also serves as the operand that cornerIntersects
            // narrows in place.
            boundsPath.reset();
            edgeTreatment.applyTo(edgeTransforms[index], boundsPath);
            // An edge that overlaps the current or next corner is drawn into cornerPath, starting
            // at its own mapped start point. Any other edge is appended directly to the output
            // path.
            if (shouldIntersectClip
                    && (cornerIntersects(boundsPath, index)
                    || cornerIntersects(boundsPath, nextIndex))) {
                boundsPath.op(boundsPath, edgePath, Path.Op.DIFFERENCE);
                tempPoints[0] = (float) 0;
                tempPoints[1] = edgeTreatment.height;
                edgeTransforms[index].mapPoints(tempPoints);
                cornerPath.moveTo(tempPoints[0], tempPoints[1]);
                edgeTreatment.applyTo(edgeTransforms[index], cornerPath);

            } else {

                edgeTreatment.applyTo(edgeTransforms[index], path);

            }

            if (ignore != null) {

                PathState pathState = (PathState) ignore.target;
                pathState.bits.set(index + 4, false);
                edgeTreatment.updateAngle(edgeTreatment.endAngle);
                Matrix shapeMatrix = new Matrix(edgeTransforms[index]);
                ArrayList operations = new ArrayList<>((ArrayList) edgeTreatment.operations);
                pathState.edgeShapes[index] = new ShapePathGroup(operations, shapeMatrix);

            }
        }

        // Both paths are closed, and the overlap path is merged only if some edge went into it.
        path.close();
        cornerPath.close();
        if (!cornerPath.isEmpty()) {
            path.op(cornerPath, Path.Op.UNION);
        }
    }

    /**
     * Draws corner index into tempPath, intersects the given path with it in place, and measures
     * the result. It returns true exactly when that intersection's bounds have positive width and
     * height, because an empty RectF makes the second clause false too. The path passed in is left
     * holding the intersection.
     */
    public final boolean cornerIntersects(Path path, int index) {
        tempPath.reset();
        cornerTreatments[index].applyTo(cornerTransforms[index], tempPath);
        RectF rectF = new RectF();

        path.computeBounds(rectF, true);
        tempPath.computeBounds(rectF, true);
        path.op(tempPath, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);

        return !rectF.isEmpty() || rectF.width() > 1.0f && rectF.height() > 1.0f;
    }

}
