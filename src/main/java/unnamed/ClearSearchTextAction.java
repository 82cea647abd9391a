/*
 * Clears the text of a search widget's input when invoked, acting as a no-argument callback; kind
 * picks which widget type the stored layout is cast to.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorleren.hantal.goshopier.utils.widget.WidgetSearch;
import com.dorleren.hantal.goshopier.utils.widget.WidgetSearchDiscount;

public final class ClearSearchTextAction implements Function0 {
    public final int kind;
    public final ConstraintLayout layout;

    public ClearSearchTextAction(ConstraintLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ConstraintLayout constraintLayout = this.layout;
        // Kind 0 treats the layout as WidgetSearch and any other value casts it to
        // WidgetSearchDiscount, so a layout of the wrong type throws ClassCastException.
        switch (i) {
            case 0:
                WidgetSearch widgetSearch = (WidgetSearch) constraintLayout;
                widgetSearch.binding.searchInput.setText("");

                return Unit.INSTANCE;
            default:
                WidgetSearchDiscount widgetSearchDiscount = (WidgetSearchDiscount) constraintLayout;
                widgetSearchDiscount.binding.searchInput.setText("");

                return Unit.INSTANCE;
        }
    }
}
