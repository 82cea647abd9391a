/*
 * Typed holder for the views of a product detail screen, together with a nullable
 * ProductDetailViewModel. The constructor stores each view in its field, registers the included
 * collapsing toolbar binding as a child, and tells the base binding to track two observable local
 * fields. The type has no binding logic of its own, only the field set and the order in which the
 * constructor receives the views.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorleren.hantal.goshopier.utils.widget.WidgetProductDetailRow;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.rd.PageIndicatorView;

public abstract class AbstractProductDetailBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * One of eleven fields of the same WidgetProductDetailRow type, from cargoPriceRow to
   * visibilityOnStore. Each is a separate instance, so a change to one row never reaches another.
   */
  @NonNull
  public final WidgetProductDetailRow cargoPriceRow;

  @NonNull
  public final WidgetProductDetailRow cargoRow;

  /**
   * One of three RecyclerView fields, with informationList and optionList. Nothing here sets their
   * adapters or layout managers, so the code that binds this screen must attach them before any
   * items appear.
   */
  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ConstraintLayout categoryListRow;

  @NonNull
  public final WidgetProductDetailRow categoryRow;

  @NonNull
  public final MaterialTextView categoryShowMore;

  @NonNull
  public final ImageView categoryShowMoreIcon;

  @NonNull
  public final LinearLayout categoryShowMoreRoot;

  @NonNull
  public final MaterialTextView categoryTitle;

  /**
   * The included collapsing toolbar layout is held as its own binding object rather than as a
   * plain view, so its views are reached through it.
   */
  @NonNull
  public final CollapsingToolbarBinding3 toolbar;

  @NonNull
  public final ConstraintLayout discount2Row;

  @NonNull
  public final WidgetProductDetailRow discountRow;

  @NonNull
  public final MaterialTextView discountView;

  @NonNull
  public final ImageView infoIconCurrency;

  @NonNull
  public final RecyclerView informationList;

  @NonNull
  public final ConstraintLayout informationRoot;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final WidgetProductDetailRow noteRow;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final ConstraintLayout optionListRow;

  @NonNull
  public final WidgetProductDetailRow optionRow;

  @NonNull
  public final MaterialTextView optionTitle;

  @NonNull
  public final MaterialTextView originalPrice;

  @NonNull
  public final MaterialTextView originalPrice2;

  /**
   * Nothing in this type links the indicator to imagePager, so the code that binds the screen must
   * connect them.
   */
  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView price2;

  @NonNull
  public final MaterialTextView productDescription;

  @NonNull
  public final MaterialTextView colorView;

  @NonNull
  public final MaterialTextView selectedCurrencyPrice;

  @NonNull
  public final WidgetProductDetailRow stockRow;

  @NonNull
  public final WidgetProductDetailRow typeRow;

  @NonNull
  public final WidgetProductDetailRow variationRow;

  @NonNull
  public final WidgetProductDetailRow vatRateRow;

  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final WidgetProductDetailRow visibilityOnStore;

  /**
   * Unlike the view fields, it is not final and the constructor never sets it, so it stays null
   * until something assigns it and readers must handle null.
   */
  @Nullable
  public com.dorleren.hantal.goshopier.ui.productDetail.ProductDetailViewModel viewModel;

  /**
   * The parameter order differs from the field order: appBarLayout comes before submitButton, and
   * callers pass views by position. No argument is checked, so the NonNull markers on the fields
   * hold only if the caller passes a view for each one.
   */
  public AbstractProductDetailBinding(@NonNull final DataBindingComponent _bindingComponent,
      @NonNull final View _root, final AppBarLayout appBarLayout, final MaterialButton submitButton,
      final WidgetProductDetailRow cargoPriceRow, final WidgetProductDetailRow cargoRow,
      final RecyclerView categoryList, final ConstraintLayout categoryListRow,
      final WidgetProductDetailRow categoryRow, final MaterialTextView categoryShowMore,
      final ImageView categoryShowMoreIcon, final LinearLayout categoryShowMoreRoot,
      final MaterialTextView categoryTitle, final CollapsingToolbarBinding3 toolbar,
      final ConstraintLayout discount2Row, final WidgetProductDetailRow discountRow,
      final MaterialTextView discountView, final ImageView infoIconCurrency,
      final RecyclerView informationList, final ConstraintLayout informationRoot,
      final NestedScrollView scrollView, final WidgetProductDetailRow noteRow,
      final RecyclerView optionList, final ConstraintLayout optionListRow,
      final WidgetProductDetailRow optionRow, final MaterialTextView optionTitle,
      final MaterialTextView originalPrice, final MaterialTextView originalPrice2,
      final PageIndicatorView pageIndicator, final MaterialTextView price,
      final MaterialTextView price2, final MaterialTextView productDescription,
      final MaterialTextView colorView, final MaterialTextView selectedCurrencyPrice,
      final WidgetProductDetailRow stockRow, final WidgetProductDetailRow typeRow,
      final WidgetProductDetailRow variationRow, final WidgetProductDetailRow vatRateRow,
      final ViewPager imagePager, final WidgetProductDetailRow visibilityOnStore) {
    // The 2 is the number of observable local fields the base binding tracks, so valid local field
    // ids are 0 and 1.
    super(_bindingComponent, _root, 2);
    this.appBarLayout = appBarLayout;
    this.submitButton = submitButton;
    this.cargoPriceRow = cargoPriceRow;
    this.cargoRow = cargoRow;
    this.categoryList = categoryList;
    this.categoryListRow = categoryListRow;
    this.categoryRow = categoryRow;
    this.categoryShowMore = categoryShowMore;
    this.categoryShowMoreIcon = categoryShowMoreIcon;
    this.categoryShowMoreRoot = categoryShowMoreRoot;
    this.categoryTitle = categoryTitle;
    this.toolbar = toolbar;
    // Marks the toolbar binding as contained in this one, so its rebind requests go to this
    // binding instead of being scheduled on their own.
    setContainedBinding(toolbar);
    this.discount2Row = discount2Row;
    this.discountRow = discountRow;
    this.discountView = discountView;
    this.infoIconCurrency = infoIconCurrency;
    this.informationList = informationList;
    this.informationRoot = informationRoot;
    this.scrollView = scrollView;
    this.noteRow = noteRow;
    this.optionList = optionList;
    this.optionListRow = optionListRow;
    this.optionRow = optionRow;
    this.optionTitle = optionTitle;
    this.originalPrice = originalPrice;
    this.originalPrice2 = originalPrice2;
    this.pageIndicator = pageIndicator;
    this.price = price;
    this.price2 = price2;
    this.productDescription = productDescription;
    this.colorView = colorView;
    this.selectedCurrencyPrice = selectedCurrencyPrice;
    this.stockRow = stockRow;
    this.typeRow = typeRow;
    this.variationRow = variationRow;
    this.vatRateRow = vatRateRow;
    this.imagePager = imagePager;
    this.visibilityOnStore = visibilityOnStore;
  }
}
