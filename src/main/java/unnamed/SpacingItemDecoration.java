/*
 * Adds a fixed gap between RecyclerView items, read once from a dimension resource, so that
 * nothing sits before the first row or column. Grid layouts get a top gap on each row after the
 * first and a left gap on each column after the first. Linear layouts get one gap before each item
 * after the first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(Context context, int i) {
        this.spacing = context.getResources().getDimensionPixelSize(i);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        rect.getClass();
        view.getClass();
        // These getClass calls act as null checks on the arguments.
        state.getClass();
        super.getItemOffsets(rect, view, recyclerView, state);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With no layout manager, or one that is neither grid nor linear, the offsets stay as the
        // superclass left them.
        if (layoutManager != null) {
            // A position of -1 (RecyclerView.NO_POSITION) gives a column of -1 and counts as the
            // first item, so it gets no gaps.
            int position = recyclerView.getChildAdapterPosition(view);
            boolean isGrid = layoutManager instanceof GridLayoutManager;
            int i = this.spacing;
            if (isGrid) {
                int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
                // With spanCount 3, position 4 is in column 1 of the second row, so it gets both a
                // top and a left gap. Position 2 gets only a left gap.
                int column = position % spanCount;
                rect.top = position < spanCount ? 0 : i;
                rect.left = column <= 0 ? 0 : i;
                // Returning here matters because GridLayoutManager is a LinearLayoutManager and
                // would otherwise also fall into the linear case.
                return;
            }
            if (layoutManager instanceof LinearLayoutManager) {
                // When the orientation is vertical (1), the gap goes above every item after the first, and otherwise to its
                // left.
                if (((LinearLayoutManager) layoutManager).getOrientation() == 1) {
                    rect.top = position <= 0 ? 0 : i;
                    return;
                }
                rect.left = position <= 0 ? 0 : i;
            }
        }
    }
}
