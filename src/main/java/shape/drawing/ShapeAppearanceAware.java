/*
 * Contract for a type that takes a ShapeAppearanceModel through a single setter.
 */
package shape.drawing;

public interface ShapeAppearanceAware {

    void setShapeAppearanceModel(
            ShapeAppearanceModel shapeAppearanceModel);

}
