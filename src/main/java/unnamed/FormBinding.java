/*
 * Abstract data-binding class for a variation and option form that exposes its views as public
 * final fields, plus a mutable viewModel slot. Three numbered option rows each pair a name field
 * and a price field with a currency label. The rest is a single-option container, an options root
 * with its button and a radio-style image. It also holds tabs, a toolbar, two hint text views, a
 * variations list with its empty-state text, button and root. A subclass supplies every view
 * through the one constructor, which stores them in order and registers no observable fields with
 * the base class.
 */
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

public abstract class FormBinding extends ViewDataBinding {
  /**
   * Not final and not set by the constructor, so it stays null until something assigns it. Code
   * that reads it must allow for that.
   */
  public VariationOptionViewModel viewModel;

  public final RecyclerView mainVariations;

  public final LinearLayout onlyOneOptionRoot;

  /**
   * The names option1, option2 and option3 map to first, second and third in the currency fields.
   * Each numbered name and price goes with the currency label of the same ordinal.
   */
  public final TextInputEditText option1Name;

  public final TextInputEditText option1Price;

  public final MaterialTextView firstCurrency;

  public final TextInputEditText option2Name;

  public final TextInputEditText option2Price;

  public final MaterialTextView secondCurrency;

  public final TextInputEditText option3Name;

  public final TextInputEditText option3Price;

  public final MaterialTextView thirdCurrency;

  public final MaterialButton optionButton;

  public final ConstraintLayout optionsRoot;

  public final ImageView radioButton;

  public final TabLayout tabs;

  public final CustomToolbar toolbar;

  /**
   * var1Root and var2Root use the project's TextViewWithHint widget rather than a layout, despite
   * the Root suffix.
   */
  public final TextViewWithHint var1Root;

  public final TextViewWithHint var2Root;

  public final MaterialButton variationButton;

  public final MaterialTextView variationsEmptyState;

  public final ConstraintLayout variationsRoot;

  /**
   * Many neighbouring parameters share a type, such as the six TextInputEditText fields. An
   * argument order that differs from the parameter list still compiles but binds the wrong view.
   */
  public FormBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView mainVariations, LinearLayout onlyOneOptionRoot, TextInputEditText option1Name,
      TextInputEditText option1Price, MaterialTextView firstCurrency, TextInputEditText option2Name,
      TextInputEditText option2Price, MaterialTextView secondCurrency, TextInputEditText option3Name,
      TextInputEditText option3Price, MaterialTextView thirdCurrency, MaterialButton optionButton,
      ConstraintLayout optionsRoot, ImageView radioButton, TabLayout tabs, CustomToolbar toolbar,
      TextViewWithHint var1Root, TextViewWithHint var2Root, MaterialButton variationButton,
      MaterialTextView variationsEmptyState, ConstraintLayout variationsRoot) {
    // Passes zero to ViewDataBinding as the number of observable local fields. viewModel is a
    // plain field, so assigning it does not by itself trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.mainVariations = mainVariations;
    this.onlyOneOptionRoot = onlyOneOptionRoot;
    this.option1Name = option1Name;
    this.option1Price = option1Price;
    this.firstCurrency = firstCurrency;
    this.option2Name = option2Name;
    this.option2Price = option2Price;
    this.secondCurrency = secondCurrency;
    this.option3Name = option3Name;
    this.option3Price = option3Price;
    this.thirdCurrency = thirdCurrency;
    this.optionButton = optionButton;
    this.optionsRoot = optionsRoot;
    this.radioButton = radioButton;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.var1Root = var1Root;
    this.var2Root = var2Root;
    this.variationButton = variationButton;
    this.variationsEmptyState = variationsEmptyState;
    this.variationsRoot = variationsRoot;
  }
}
