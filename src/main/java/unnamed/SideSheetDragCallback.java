/*
 * Drag geometry for a side sheet on the left side of its CoordinatorLayout. Margins read and write
 * leftMargin, the parent edge is the layout's left, and positive velocity counts as expanding.
 * Offsets and thresholds come from the behavior's A, B, C, D and E fields.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback extends ViewDragCallback {
    public final SideSheetBehavior<? extends View> sideSheet;

    public SideSheetDragCallback(SideSheetBehavior<? extends View> sideSheetBehavior) {
        this.sideSheet = sideSheetBehavior;
    }

    @Override
    public final int getOuterMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.leftMargin;
    }

    @Override
    public final float getSlideOffset(int i) {
        float min = getMinOffset();
        // Maps i linearly onto 0 to 1 between the min and max offsets. With min -300, max 0 and i
        // -150, the result is 0.5.
        return ((float) (i - min)) / ((float) (getMaxOffset() - min));
    }

    @Override
    public final int getInnerMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.leftMargin;
    }

    @Override
    public final int getMaxOffset() {
        // The result is never below 0; if D + E is -5, the result is 0.
        return Math.max(0, this.sideSheet.D + this.sideSheet.E);
    }

    @Override
    public final int getMinOffset() {
        // With B 300 and E 16 this gives -316.
        return -this.sideSheet.B - this.sideSheet.E;
    }

    @Override
    public final int getEdgeMargin() {
        return this.sideSheet.E;
    }

    @Override
    public final int getHiddenOffset() {
        // This sits E above getMinOffset: with B 300 and E 16, it is -300 against -316.
        return -this.sideSheet.B;
    }

    @Override
    public final <V extends View> int getOuterEdge(V view) {
        return view.getRight() + this.sideSheet.E;
    }

    @Override
    public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getLeft();
    }

    @Override
    public final int getDirection() {
        return 1;
    }

    @Override
    public final boolean isExpandingVelocity(float f) {
        return f > 0.0f;
    }

    @Override
    public final boolean isReleasedNearHidden(View view) {
        // The right edge is compared with half the offset span. With min -316 and max 0, a right
        // edge below 158 counts as near hidden.
        return view.getRight() < (getMaxOffset() - getMinOffset()) / 2;
    }

    @Override
    public final boolean isSwipeSignificant(float f, float f2) {
        // A swipe counts only when f outweighs f2 and exceeds 500 in magnitude. f 600 with f2 200
        // passes; f 600 with f2 700 does not.
        return Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500.0f;
    }

    @Override
    public final boolean shouldHide(View view, float f) {
        // The left edge is pushed forward by A times the velocity and its magnitude compared with
        // 0.5. With left 0, A 0.1 and f 10, the value is 1, so the sheet hides.
        return Math.abs(((float) view.getLeft()) + (this.sideSheet.A * f)) > 0.5f;
    }

    @Override
    public final void setOuterMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        marginLayoutParams.leftMargin = i;
    }

    @Override
    public final void updateCoplanarMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        // leftMargin changes only when i is at most C; a larger i leaves it as it was.
        if (i <= this.sideSheet.C) {
            marginLayoutParams.leftMargin = i2;
        }
    }
}
