/*
 * Glide target that shows a loaded bitmap in the shop options fragment's logo view, cropped to
 * fill it. When a load fails or is cleared, the view falls back to a shop icon, shown uncropped
 * over a solid placeholder background.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.shopOptions.ShopOptionsFragment;

public final class ShopLogoTarget extends CustomTarget<Bitmap> {
    public final ShopOptionsFragment fragment;

    public ShopLogoTarget(ShopOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        ImageView logo = fragment.getBinding().logoImage;
        // The scale type is reset on each success because showPlaceholder switches it to
        // CENTER_INSIDE.
        logo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        logo.setImageBitmap(bitmap);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Clearing shows the same placeholder as a failure, and the passed drawable is ignored in
        // both cases.
        showPlaceholder();
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        showPlaceholder();
    }

    private void showPlaceholder() {
        ImageView logo = fragment.getBinding().logoImage;
        logo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        logo.setImageResource(R.drawable.ic_shop_35);
        // requireContext throws IllegalStateException if the fragment is detached when this
        // callback runs.
        int color = fragment.requireContext().getColor(R.color.logo_placeholder_bg);
        logo.setBackground(new ColorDrawable(color));
    }
}
