package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.shopOptions.ShopOptionsFragment;

/**
 * Fills the shop options logo view; a failed or cleared load falls back to a placeholder icon.
 */
public final class ShopLogoTarget extends ImageTarget<Bitmap> {
    public final ShopOptionsFragment fragment;

    public ShopLogoTarget(ShopOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResourceReady(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        BaseFragment baseFragment = this.fragment;
        ImageRequestBuilder requestBuilder = com.bumptech.glide.a.e(((ShopOptionsBinding) baseFragment.getBinding()).logoImage).p(bitmap);
        requestBuilder.getClass();
        // The delivered bitmap goes through a further request with the downsample strategy and
        // ImageTransformation before it reaches the logo view.
        GlideRequest transformed = (GlideRequest) requestBuilder.transform(DownsampleStrategy.b, new ImageTransformation());
        transformed.into(((ShopOptionsBinding) baseFragment.getBinding()).logoImage);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        ShopOptionsFragment fragment = this.fragment;
        ((ShopOptionsBinding) fragment.getBinding()).logoImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ((ShopOptionsBinding) fragment.getBinding()).logoImage.setImageResource(R.drawable.ic_shop_35);
        View view = ((ShopOptionsBinding) fragment.getBinding()).logoImage;
        int color = fragment.c0().getColor(R.color.logo_placeholder_bg);
        view.setBackground(new ColorDrawable(color));
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        ShopOptionsFragment fragment = this.fragment;
        ((ShopOptionsBinding) fragment.getBinding()).logoImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ((ShopOptionsBinding) fragment.getBinding()).logoImage.setImageResource(R.drawable.ic_shop_35);
        View view = ((ShopOptionsBinding) fragment.getBinding()).logoImage;
        int color = fragment.c0().getColor(R.color.logo_placeholder_bg);
        view.setBackground(new ColorDrawable(color));
    }
}
