package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for a form made of an icon, three hinted text fields and one action button. All views
 * are non-null and fixed at construction.
 */
public abstract class AbstractHintFormBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextViewWithHint nameHint;

  @NonNull
  public final TextViewWithHint priceHint;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextViewWithHint noteHint;

  public AbstractHintFormBinding(@NonNull final DataBindingComponent _bindingComponent,
      @NonNull final View _root, final ImageView iconView, final TextViewWithHint nameHint,
      final TextViewWithHint priceHint, final MaterialButton actionButton,
      final TextViewWithHint noteHint) {
    // Passes 0 to BindingMapper, where AbstractProductDetailBinding passes 2.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.nameHint = nameHint;
    this.priceHint = priceHint;
    this.actionButton = actionButton;
    this.noteHint = noteHint;
  }
}
