package shape.drawing;

/** How a shape's edge is drawn: a straight line from corner to corner. */
public class EdgeTreatment {
}
