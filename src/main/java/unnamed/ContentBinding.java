package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Exposes the views of one bound layout as final fields, each fixed once at construction.
 */
public abstract class ContentBinding extends ViewDataBinding {
  public final MaterialButton primaryButton;

  public final MaterialTextView titleText;

  public final ConstraintLayout titleLayout;

  public final MaterialTextView subtitleText;

  public final ConstraintLayout detailLayout;

  public final ConstraintLayout actionLayout;

  public final MaterialTextView priceText;

  public final ConstraintLayout footerLayout;

  public final MaterialButton secondaryButton;

  public final MaterialTextView secondaryText;

  public final ConstraintLayout statusLayout;

  public final MaterialTextView infoText;

  public final MaterialTextView noteText;

  public final MaterialTextView tagText;

  public final ConstraintLayout badgeLayout;

  public final MaterialTextView captionText;

  public final MaterialTextView footnoteText;

  public final ConstraintLayout bottomLayout;

  /**
   * These arguments are matched by position, and many share a type. Swapping two MaterialTextView
   * or ConstraintLayout arguments still compiles but binds the wrong field.
   */
  public ContentBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton primaryButton, MaterialTextView titleText, ConstraintLayout titleLayout,
      MaterialTextView subtitleText, ConstraintLayout detailLayout, ConstraintLayout actionLayout,
      MaterialTextView priceText, ConstraintLayout footerLayout, MaterialButton secondaryButton,
      MaterialTextView secondaryText, ConstraintLayout statusLayout, MaterialTextView infoText,
      MaterialTextView noteText, MaterialTextView tagText, ConstraintLayout badgeLayout,
      MaterialTextView captionText, MaterialTextView footnoteText, ConstraintLayout bottomLayout) {
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.titleLayout = titleLayout;
    this.subtitleText = subtitleText;
    this.detailLayout = detailLayout;
    this.actionLayout = actionLayout;
    this.priceText = priceText;
    this.footerLayout = footerLayout;
    this.secondaryButton = secondaryButton;
    this.secondaryText = secondaryText;
    this.statusLayout = statusLayout;
    this.infoText = infoText;
    this.noteText = noteText;
    this.tagText = tagText;
    this.badgeLayout = badgeLayout;
    this.captionText = captionText;
    this.footnoteText = footnoteText;
    this.bottomLayout = bottomLayout;
  }
}
