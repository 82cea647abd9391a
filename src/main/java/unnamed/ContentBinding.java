/*
 * Abstract data-binding class that holds the views of one layout as public final fields, so
 * callers reach each view directly instead of looking it up by id. The layout groups a cargo,
 * category, note, option and stock section, and each one pairs a description text view with a
 * ConstraintLayout root. A price section adds a label, the plain price text, a discounted price
 * text and a separate root for the discounted price. A cancel button and an ok button complete it.
 * A subclass looks up every view and passes them all to the one constructor, which only stores
 * them.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * All fields are final and assigned once in the constructor, so the set of views is fixed for the
 * life of the binding.
 */
public abstract class ContentBinding extends ViewDataBinding {
  public final MaterialButton cancelButton;

  public final MaterialTextView cargoDescription;

  public final ConstraintLayout cargoRoot;

  public final MaterialTextView categoryDescription;

  public final ConstraintLayout categoryRoot;

  public final ConstraintLayout discountedPriceRoot;

  public final MaterialTextView noteDescription;

  public final ConstraintLayout noteRoot;

  public final MaterialButton okButton;

  public final MaterialTextView optionDescription;

  public final ConstraintLayout optionRoot;

  public final MaterialTextView priceDescription;

  public final MaterialTextView priceDiscountedText;

  public final MaterialTextView priceLabel;

  public final ConstraintLayout priceRoot;

  public final MaterialTextView priceText;

  public final MaterialTextView stockDescription;

  public final ConstraintLayout stockRoot;

  /**
   * Arguments must come in exactly this order, because several neighbouring parameters share a
   * type. Swapping two MaterialTextView or two ConstraintLayout arguments still compiles but wires
   * the wrong view to a field.
   */
  public ContentBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton cancelButton, MaterialTextView cargoDescription, ConstraintLayout cargoRoot,
      MaterialTextView categoryDescription, ConstraintLayout categoryRoot, ConstraintLayout discountedPriceRoot,
      MaterialTextView noteDescription, ConstraintLayout noteRoot, MaterialButton okButton,
      MaterialTextView optionDescription, ConstraintLayout optionRoot, MaterialTextView priceDescription,
      MaterialTextView priceDiscountedText, MaterialTextView priceLabel, ConstraintLayout priceRoot,
      MaterialTextView priceText, MaterialTextView stockDescription, ConstraintLayout stockRoot) {
    // The third argument is the number of observable local fields the binding tracks. Zero means
    // nothing in this class registers for change callbacks.
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.cargoDescription = cargoDescription;
    this.cargoRoot = cargoRoot;
    this.categoryDescription = categoryDescription;
    this.categoryRoot = categoryRoot;
    this.discountedPriceRoot = discountedPriceRoot;
    this.noteDescription = noteDescription;
    this.noteRoot = noteRoot;
    this.okButton = okButton;
    this.optionDescription = optionDescription;
    this.optionRoot = optionRoot;
    this.priceDescription = priceDescription;
    this.priceDiscountedText = priceDiscountedText;
    this.priceLabel = priceLabel;
    this.priceRoot = priceRoot;
    this.priceText = priceText;
    this.stockDescription = stockDescription;
    this.stockRoot = stockRoot;
  }
}
