/*
 * Performs one of three onboarding steps for an OnboardFragment, chosen by variant: 0 advances the
 * product image, 1 starts the flip, and any other value advances the character image. Both image
 * steps use one scheme. Each bumps the fragment's counter and drops the head of the view model's
 * drawable list. It then shows the new head as a drawable resource, or, when there is none, loads
 * a numbered png whose path starts with imagePrefix.
 */
package unnamed;

import android.widget.ImageView;

import com.dorleren.hantal.goshopier.ui.onboard.OnboardFragment;

import java.util.ArrayList;

public final class OnboardImageTicker implements NoArgFunction {
    public final int variant;
    public final OnboardFragment fragment;

    public OnboardImageTicker(OnboardFragment onboardFragment, int i) {
        this.variant = i;
        this.fragment = onboardFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        OnboardFragment owner = this.fragment;
        switch (i) {
            case 0:
                // The counter is bumped before the list is consulted, so it advances even while
                // drawables are being shown.
                int i2 = owner.productIndex;
                String str = owner.imagePrefix;
                owner.productIndex = i2 + 1;
                DrawableLoaderViewModel drawableLoaderViewModel = ((OnboardBinding) owner.getBinding()).viewModel;
                if (drawableLoaderViewModel != null) {
                    ArrayList list = drawableLoaderViewModel.productDrawables;
                    if (list != null) {
                        // Drops the list's first element so the next one becomes the head checked
                        // below; an empty list is left unchanged.
                        Integer num = (Integer) (!list.isEmpty() ? list.remove(0) : null);
                    }
                }
                DrawableLoaderViewModel nextViewModel = ((OnboardBinding) owner.getBinding()).viewModel;
                ArrayList list2;
                Integer num2;
                // Loads the new head drawable only when the view model, its list and a first
                // element all exist.
                if (nextViewModel != null && (list2 = nextViewModel.productDrawables) != null && (num2 = (Integer) ListUtils.firstOrNull(list2)) != null) {
                    int iIntValue = num2.intValue();
                    ImageView productView = ((OnboardBinding) owner.getBinding()).productImage;
                    ImageViewLoader.loadDrawable(productView, iIntValue);
                } else {
                    // Resetting at 69 makes the numbered fallback cycle through product_01 to
                    // product_68.
                    if (owner.productIndex == 69) {
                        owner.productIndex = 1;
                    }
                    // Indices 1 to 9 get a leading zero so names keep two digits; example: index 7
                    // gives product_07.png, index 12 gives product_12.png.
                    if (owner.productIndex <= 9) {
                        ImageView productView2 = ((OnboardBinding) owner.getBinding()).productImage;
                        ImageViewLoader.loadPath(productView2, str + "product_0" + owner.productIndex + ".png");
                    } else {
                        ImageView productView3 = ((OnboardBinding) owner.getBinding()).productImage;
                        ImageViewLoader.loadPath(productView3, str + "product_" + owner.productIndex + ".png");
                    }
                }
                return VoidResult.INSTANCE;
            case 1:
                owner.startFlip();
                return VoidResult.INSTANCE;
            default:
                int i3 = owner.characterIndex;
                String str2 = owner.imagePrefix;
                owner.characterIndex = i3 + 1;
                DrawableLoaderViewModel drawableLoaderViewModel2 = ((OnboardBinding) owner.getBinding()).viewModel;
                if (drawableLoaderViewModel2 != null) {
                    ArrayList list3 = drawableLoaderViewModel2.characterDrawables;
                    if (list3 != null) {
                        Integer num3 = (Integer) (!list3.isEmpty() ? list3.remove(0) : null);
                    }
                }
                DrawableLoaderViewModel nextViewModel2 = ((OnboardBinding) owner.getBinding()).viewModel;
                ArrayList list4;
                Integer num4;
                if (nextViewModel2 != null && (list4 = nextViewModel2.characterDrawables) != null && (num4 = (Integer) ListUtils.firstOrNull(list4)) != null) {
                    int iIntValue2 = num4.intValue();
                    ImageView charView = ((OnboardBinding) owner.getBinding()).characterImage;
                    ImageViewLoader.loadDrawable(charView, iIntValue2);
                } else {
                    // Character images reset at 36, so the fallback cycles character_01 to
                    // character_35 with the same zero padding.
                    if (owner.characterIndex == 36) {
                        owner.characterIndex = 1;
                    }
                    if (owner.characterIndex <= 9) {
                        ImageView charView2 = ((OnboardBinding) owner.getBinding()).characterImage;
                        ImageViewLoader.loadPath(charView2, str2 + "character_0" + owner.characterIndex + ".png");
                    } else {
                        ImageView charView3 = ((OnboardBinding) owner.getBinding()).characterImage;
                        ImageViewLoader.loadPath(charView3, str2 + "character_" + owner.characterIndex + ".png");
                    }
                }
                return VoidResult.INSTANCE;
        }
    }
}
