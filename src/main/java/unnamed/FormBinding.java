package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Exposes the views of one form layout. Only viewModel can change after construction.
 */
public abstract class FormBinding extends ViewDataBinding {
  /**
   * The constructor doesn't set this, so it stays null until assigned.
   */
  public VariationOptionViewModel viewModel;

  public final RecyclerView itemList;

  public final LinearLayout headerLayout;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public final MaterialTextView firstCurrency;

  public final TextInputEditText thirdInput;

  public final TextInputEditText fourthInput;

  public final MaterialTextView secondCurrency;

  public final TextInputEditText fifthInput;

  public final TextInputEditText sixthInput;

  public final MaterialTextView thirdCurrency;

  public final MaterialButton submitButton;

  public final ConstraintLayout contentLayout;

  public final ImageView logoImage;

  public final TabLayout tabs;

  public final CustomToolbar toolbar;

  public final TextViewWithHint firstHint;

  public final TextViewWithHint secondHint;

  public final MaterialButton cancelButton;

  public final MaterialTextView footerText;

  public final ConstraintLayout footerLayout;

  /**
   * Six TextInputEditText arguments and several MaterialTextView arguments sit side by side. A
   * swapped pair compiles and binds the wrong field, so the order must stay in step with callers.
   */
  public FormBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView itemList, LinearLayout headerLayout, TextInputEditText firstInput,
      TextInputEditText secondInput, MaterialTextView firstCurrency, TextInputEditText thirdInput,
      TextInputEditText fourthInput, MaterialTextView secondCurrency, TextInputEditText fifthInput,
      TextInputEditText sixthInput, MaterialTextView thirdCurrency, MaterialButton submitButton,
      ConstraintLayout contentLayout, ImageView logoImage, TabLayout tabs, CustomToolbar toolbar,
      TextViewWithHint firstHint, TextViewWithHint secondHint, MaterialButton cancelButton,
      MaterialTextView footerText, ConstraintLayout footerLayout) {
    super(_bindingComponent, _root, 0);
    this.itemList = itemList;
    this.headerLayout = headerLayout;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstCurrency = firstCurrency;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.secondCurrency = secondCurrency;
    this.fifthInput = fifthInput;
    this.sixthInput = sixthInput;
    this.thirdCurrency = thirdCurrency;
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.logoImage = logoImage;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.firstHint = firstHint;
    this.secondHint = secondHint;
    this.cancelButton = cancelButton;
    this.footerText = footerText;
    this.footerLayout = footerLayout;
  }
}
