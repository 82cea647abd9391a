/*
 * Declares the nested-scroll parent callbacks: deciding to start, accepting, pre-scroll with a
 * consumed out-array, scroll with consumed and unconsumed distances, and stop. Each one carries a
 * type argument.
 */
package unnamed;

import android.view.View;

public interface NestedScrollingParentCallbacks extends NestedScrollingBase {
   void onStopNestedScroll(int type, View target);
   void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);
   boolean onStartNestedScroll(View child, View target, int axes, int type);
   void onNestedScrollAccepted(View child, View target, int axes, int type);
   void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);
}
