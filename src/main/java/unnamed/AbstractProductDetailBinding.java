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

/**
 * Holds every view of the product detail layout. All view fields are final and non-null, and are
 * fixed once the constructor runs.
 */
public abstract class AbstractProductDetailBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final WidgetProductDetailRow summaryRow;

  @NonNull
  public final WidgetProductDetailRow priceRow;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final WidgetProductDetailRow stockRow;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialTextView subtitleView;

  /**
   * This field holds the binding of the included toolbar, not a view.
   */
  @NonNull
  public final CollapsingToolbarBinding3 toolbar;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final WidgetProductDetailRow shippingRow;

  @NonNull
  public final MaterialTextView discountView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final RecyclerView thumbnailList;

  @NonNull
  public final ConstraintLayout mediaLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final WidgetProductDetailRow reviewRow;

  @NonNull
  public final RecyclerView reviewList;

  @NonNull
  public final ConstraintLayout reviewLayout;

  @NonNull
  public final WidgetProductDetailRow sellerRow;

  @NonNull
  public final MaterialTextView ratingView;

  @NonNull
  public final MaterialTextView reviewCountView;

  @NonNull
  public final MaterialTextView dateView;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final MaterialTextView weightView;

  @NonNull
  public final MaterialTextView dimensionView;

  @NonNull
  public final MaterialTextView brandView;

  @NonNull
  public final MaterialTextView colorView;

  @NonNull
  public final MaterialTextView sizeView;

  @NonNull
  public final WidgetProductDetailRow warrantyRow;

  @NonNull
  public final WidgetProductDetailRow shippingTimeRow;

  @NonNull
  public final WidgetProductDetailRow returnRow;

  @NonNull
  public final WidgetProductDetailRow installmentRow;

  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final WidgetProductDetailRow attributeRow;

  /**
   * Unlike the view fields, this is mutable and nullable. It stays null until it is set after
   * construction.
   */
  @Nullable
  public com.dorleren.hantal.goshopier.ui.productDetail.ProductDetailViewModel viewModel;

  /**
   * Parameter order differs from field declaration order: appBarLayout comes before submitButton.
   * Callers must follow the parameter list, because a swap between two parameters of the same type
   * still compiles.
   */
  public AbstractProductDetailBinding(@NonNull final DataBindingComponent _bindingComponent,
      @NonNull final View _root, final AppBarLayout appBarLayout, final MaterialButton submitButton,
      final WidgetProductDetailRow summaryRow, final WidgetProductDetailRow priceRow,
      final RecyclerView productList, final ConstraintLayout headerLayout,
      final WidgetProductDetailRow stockRow, final MaterialTextView titleView,
      final ImageView imageView, final LinearLayout bottomLayout,
      final MaterialTextView subtitleView, final CollapsingToolbarBinding3 toolbar,
      final ConstraintLayout footerLayout, final WidgetProductDetailRow shippingRow,
      final MaterialTextView discountView, final ImageView badgeImage,
      final RecyclerView thumbnailList, final ConstraintLayout mediaLayout,
      final NestedScrollView scrollView, final WidgetProductDetailRow reviewRow,
      final RecyclerView reviewList, final ConstraintLayout reviewLayout,
      final WidgetProductDetailRow sellerRow, final MaterialTextView ratingView,
      final MaterialTextView reviewCountView, final MaterialTextView dateView,
      final PageIndicatorView pageIndicator, final MaterialTextView weightView,
      final MaterialTextView dimensionView, final MaterialTextView brandView,
      final MaterialTextView colorView, final MaterialTextView sizeView,
      final WidgetProductDetailRow warrantyRow, final WidgetProductDetailRow shippingTimeRow,
      final WidgetProductDetailRow returnRow, final WidgetProductDetailRow installmentRow,
      final ViewPager imagePager, final WidgetProductDetailRow attributeRow) {
    // Passes 2 to BindingMapper, while AbstractHintFormBinding passes 0 for the same argument.
    super(_bindingComponent, _root, 2);
    this.appBarLayout = appBarLayout;
    this.submitButton = submitButton;
    this.summaryRow = summaryRow;
    this.priceRow = priceRow;
    this.productList = productList;
    this.headerLayout = headerLayout;
    this.stockRow = stockRow;
    this.titleView = titleView;
    this.imageView = imageView;
    this.bottomLayout = bottomLayout;
    this.subtitleView = subtitleView;
    this.toolbar = toolbar;
    setContainedBinding(toolbar);
    this.footerLayout = footerLayout;
    this.shippingRow = shippingRow;
    this.discountView = discountView;
    this.badgeImage = badgeImage;
    this.thumbnailList = thumbnailList;
    this.mediaLayout = mediaLayout;
    this.scrollView = scrollView;
    this.reviewRow = reviewRow;
    this.reviewList = reviewList;
    this.reviewLayout = reviewLayout;
    this.sellerRow = sellerRow;
    this.ratingView = ratingView;
    this.reviewCountView = reviewCountView;
    this.dateView = dateView;
    this.pageIndicator = pageIndicator;
    this.weightView = weightView;
    this.dimensionView = dimensionView;
    this.brandView = brandView;
    this.colorView = colorView;
    this.sizeView = sizeView;
    this.warrantyRow = warrantyRow;
    this.shippingTimeRow = shippingTimeRow;
    this.returnRow = returnRow;
    this.installmentRow = installmentRow;
    this.imagePager = imagePager;
    this.attributeRow = attributeRow;
  }
}
