/*
 * Holds mutable layout-measurement state (flags, sizes, constraints, layout direction, pointer and
 * padding state) and answers both density queries by delegating to densityScope, which must be
 * non-null before getDensity or getFontScale is called.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class ComposeMeasureState implements DensityScope{
    public int flags;
    public SizeState sizeState;
    public float fontScaleCache;
    public long measuredSize;
    public long startWidth;
    public long startHeight;
    public DensityConverter densityScope;
    public LayoutDirection layoutDirection;
    public long constraints;
    public PointerState pointerState;
    public int paddingState;

    @Override
    public final float getDensity() {
        return this.densityScope.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.densityScope.getFontScale();
    }
}
