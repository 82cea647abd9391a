/*
 * Layout change listener shared by two targets, chosen by type: for a CarouselLayoutManager it
 * reacts to size changes, and for a NavigationBarItemView it updates q0's bounds from J's drawing
 * rect and may enlarge H to cover G plus its margins.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.navigation.NavigationBarItemView;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    // 0: carousel layout manager, otherwise navigation bar item view
    public final int type;
    public final Object target;

    public LayoutChangeListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        int i9 = this.type;
        switch (i9) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                // Old and new widths and heights are compared, and SwitchRunnable is posted only
                // when either changed; posting defers the work until after the current layout
                // pass.
                if (i3 - i != i7 - i5 || i4 - i2 != i8 - i6) {
                    view.post(new SwitchRunnable(carouselLayoutManager, 1));
                }
                return;
            default:
                NavigationBarItemView navigationBarItemView = (NavigationBarItemView) this.target;
                View view2 = navigationBarItemView.H;
                View view3 = navigationBarItemView.J;
                if (view3.getVisibility() == 0) {
                    com.google.android.material.badge.a aVar = navigationBarItemView.q0;
                    if (aVar != null) {
                        Rect rect = new Rect();
                        view3.getDrawingRect(rect);
                        aVar.setBounds(rect);
                        aVar.j(view3, null);
                    }
                }
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) navigationBarItemView.G.getLayoutParams();
                // The needed size is the new size of the laid-out view plus G's margins; for
                // example, width 48 with margins 4 and 4 gives 56.
                int i11 = (((i3 - i) + layoutParams.rightMargin) + layoutParams.leftMargin) + 0;
                int i12 = (((i4 - i2) + layoutParams.topMargin) + layoutParams.bottomMargin) + 0;
                if (navigationBarItemView.r0 == 1 && navigationBarItemView.l0 == -2) {
                    FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) view2.getLayoutParams();
                    int changed = 0;
                    if (!(navigationBarItemView.l0 != -2 || view2.getMeasuredWidth() == i11)) {
                        // Width becomes the larger of i11 and the smaller of j0 and this view's
                        // width less twice o0; with i11 56, j0 100, width 120 and o0 10 the result
                        // is 100.
                        layoutParams2.width = Math.max(i11, Math.min(navigationBarItemView.j0, navigationBarItemView.getMeasuredWidth() - (navigationBarItemView.o0 * 2)));
                        changed = 1;
                    }
                    // Height only grows, never shrinks; setLayoutParams runs only when width or
                    // height was changed, so no extra layout is requested otherwise.
                    if (view2.getMeasuredHeight() < i12) {
                        layoutParams2.height = i12;
                        changed = 1;
                    }
                    if (changed != 0) {
                        view2.setLayoutParams(layoutParams2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
