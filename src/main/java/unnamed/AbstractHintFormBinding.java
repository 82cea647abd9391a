/*
 * Typed holder for five views of a form: an icon, a date picker, start and end date fields and an
 * action button. The constructor only stores the views it is given.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;

public abstract class AbstractHintFormBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextViewWithHint datePicker;

  @NonNull
  public final TextViewWithHint endDate;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextViewWithHint startDate;

  public AbstractHintFormBinding(@NonNull final DataBindingComponent _bindingComponent,
      @NonNull final View _root, final ImageView iconView, final TextViewWithHint datePicker,
      final TextViewWithHint endDate, final MaterialButton actionButton,
      final TextViewWithHint startDate) {
    // The 0 is the number of observable local fields, so this binding never reacts to field
    // changes itself.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.datePicker = datePicker;
    this.endDate = endDate;
    this.actionButton = actionButton;
    this.startDate = startDate;
  }
}
