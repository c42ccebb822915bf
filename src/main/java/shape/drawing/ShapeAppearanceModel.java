package shape.drawing;

import corner.CornerTreatment;

/**
 * The look of a shape's outline: for each corner its treatment and size, for each edge its
 * treatment. The plain model has sharp corners of size 0 and straight edges.
 */
public final class ShapeAppearanceModel {
    public CornerTreatment topLeftCornerTreatment = new CornerTreatment(CornerTreatment.SHARP);
    public CornerTreatment topRightCornerTreatment = new CornerTreatment(CornerTreatment.SHARP);
    public CornerTreatment bottomRightCornerTreatment = new CornerTreatment(CornerTreatment.SHARP);
    public CornerTreatment bottomLeftCornerTreatment = new CornerTreatment(CornerTreatment.SHARP);
    public CornerSize topLeftCornerSize = new CornerSize(0.0f, false);
    public CornerSize topRightCornerSize = new CornerSize(0.0f, false);
    public CornerSize bottomRightCornerSize = new CornerSize(0.0f, false);
    public CornerSize bottomLeftCornerSize = new CornerSize(0.0f, false);
    public EdgeTreatment topEdge = new EdgeTreatment();
    public EdgeTreatment rightEdge = new EdgeTreatment();
    public EdgeTreatment bottomEdge = new EdgeTreatment();
    public EdgeTreatment leftEdge = new EdgeTreatment();

    /** A model with every corner given the same treatment and size. */
    public static ShapeAppearanceModel allCorners(int cornerKind, CornerSize size) {
        ShapeAppearanceModel model = new ShapeAppearanceModel();
        model.topLeftCornerTreatment = new CornerTreatment(cornerKind);
        model.topRightCornerTreatment = new CornerTreatment(cornerKind);
        model.bottomRightCornerTreatment = new CornerTreatment(cornerKind);
        model.bottomLeftCornerTreatment = new CornerTreatment(cornerKind);
        model.topLeftCornerSize = size;
        model.topRightCornerSize = size;
        model.bottomRightCornerSize = size;
        model.bottomLeftCornerSize = size;
        return model;
    }
}
