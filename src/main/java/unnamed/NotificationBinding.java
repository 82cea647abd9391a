/*
 * Holds the seven views of the permission switches sheet and the PermissionsViewModel its subclass
 * reads when binding. The views are passed once to the constructor and kept in final fields, while
 * viewModel is a plain field that the subclass's setVariable fills.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;
import com.dorleren.hantal.goshopier.utils.widget.WidgetSwitchButton;

/** Binding base (generated-code shape): the layout's bound views and its variable. */
public abstract class NotificationBinding extends ViewDataBinding {
    public final WidgetBottomSheetButtons bottomSheetButtons;
    public final TextView headerText;
    public final WidgetSwitchButton middleSwitch;
    public final LinearLayout closeLayout;
    public final TextView detailText;
    public final WidgetSwitchButton bottomSwitch;
    public final WidgetSwitchButton topSwitch;
    /**
     * Stays null until setVariable stores it. The subclass treats a null model as no permissions,
     * so every switch ends up off.
     */
    public PermissionsViewModel viewModel;

    protected NotificationBinding(DataBindingComponent bindingComponent, View root, WidgetBottomSheetButtons bottomSheetButtons, TextView headerText, WidgetSwitchButton middleSwitch, LinearLayout closeLayout, TextView detailText, WidgetSwitchButton bottomSwitch, WidgetSwitchButton topSwitch) {
        // The 1 reserves one observed-field slot in ViewDataBinding, which the subclass uses for
        // the permission LiveData.
        super(bindingComponent, root, 1);
        this.bottomSheetButtons = bottomSheetButtons;
        this.headerText = headerText;
        this.middleSwitch = middleSwitch;
        this.closeLayout = closeLayout;
        this.detailText = detailText;
        this.bottomSwitch = bottomSwitch;
        this.topSwitch = topSwitch;
    }
}
