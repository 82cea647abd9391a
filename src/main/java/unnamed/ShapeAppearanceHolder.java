/*
 * Lets callers push a ShapeAppearanceModel into any object that implements it.
 */
package unnamed;

public interface ShapeAppearanceHolder {
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
