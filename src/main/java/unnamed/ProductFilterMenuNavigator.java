package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.ui.products.filter.ProductFilterMenuFragment;
import com.dorleren.hantal.goshopier.ui.products.filter.category.ProductFilterCategoryState;
import com.dorleren.hantal.goshopier.ui.products.filter.other.ProductFilterOtherState;
import com.dorleren.hantal.goshopier.ui.products.filter.variationAndOption.ProductFilterVariationAndOptionState;

import java.io.Serializable;

public final class ProductFilterMenuNavigator implements of1 {
    public final int kind;
    public final ProductFilterMenuFragment fragment;

    public ProductFilterMenuNavigator(ProductFilterMenuFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * kind 0 opens the other-filters screen, 1 the category screen, and any other value the
     * variation and option screen. Each passes the filter fragment's pendingFilter as "state", or
     * null when no filter fragment is bound.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        ProductFilterMenuFragment productFilterMenuFragment = this.fragment;
        switch (i) {
            case 0: {
                // Navigation proceeds only while the menu is the current destination. A second tap
                // after leaving the menu cannot use an action defined on it and is dropped.
                ln2 entry = FragmentNavigationUtils.findNavController(productFilterMenuFragment).b_3.g();
                if (entry != null && entry.e.e == R.id.productFilterMenuFragment) {
                    zm2 navController = FragmentNavigationUtils.findNavController(productFilterMenuFragment);
                    ProductFilterFragment productFilterFragment = ((AbstractProductFilterMenuBinding) productFilterMenuFragment.getBinding()).filterFragment;
                    ProductFilterOtherState productFilterOtherState = new ProductFilterOtherState(productFilterFragment != null ? productFilterFragment.pendingFilter : null);
                    Bundle args = BundleUtils2.newArguments(navController);
                    // The state must fit in the Bundle as Parcelable or Serializable. A type that
                    // is neither reaches Failures.unsupported, and invoke returns null instead of
                    // pj4.a.
                    if (Parcelable.class.isAssignableFrom(ProductFilterOtherState.class)) {
                        args.putParcelable("state", productFilterOtherState);
                    } else {
                        if (!Serializable.class.isAssignableFrom(ProductFilterOtherState.class)) {
                            Failures.unsupported(ProductFilterOtherState.class.getName()
                                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
                            return null;
                        }
                        args.putSerializable("state", (Serializable) (Object) productFilterOtherState);
                    }
                    navController.d(R.id.action_productFilterMenuFragment_to_productFilterOtherFragment, args, null);
                    return pj4.a;
                }
                // Not on the menu destination: the click is ignored but still returns pj4.a like a
                // completed navigation.
                return pj4.a;
            }
            case 1: {
                ln2 entry2 = FragmentNavigationUtils.findNavController(productFilterMenuFragment).b_3.g();
                // Same destination guard as kind 0.
                if (entry2 != null && entry2.e.e == R.id.productFilterMenuFragment) {
                    zm2 navController2 = FragmentNavigationUtils.findNavController(productFilterMenuFragment);
                    ProductFilterFragment productFilterFragment2 = ((AbstractProductFilterMenuBinding) productFilterMenuFragment.getBinding()).filterFragment;
                    ProductFilterCategoryState productFilterCategoryState = new ProductFilterCategoryState(productFilterFragment2 != null ? productFilterFragment2.pendingFilter : null);
                    Bundle args2 = BundleUtils2.newArguments(navController2);
                    if (Parcelable.class.isAssignableFrom(ProductFilterCategoryState.class)) {
                        args2.putParcelable("state", productFilterCategoryState);
                    } else {
                        if (!Serializable.class.isAssignableFrom(ProductFilterCategoryState.class)) {
                            Failures.unsupported(ProductFilterCategoryState.class.getName()
                                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
                            return null;
                        }
                        args2.putSerializable("state", (Serializable) (Object) productFilterCategoryState);
                    }
                    navController2.d(R.id.action_productFilterMenuFragment_to_productFilterCategoryFragment, args2, null);
                    return pj4.a;
                }
                return pj4.a;
            }
            default: {
                ln2 entry3 = FragmentNavigationUtils.findNavController(productFilterMenuFragment).b_3.g();
                // Same destination guard as kind 0.
                if (entry3 != null && entry3.e.e == R.id.productFilterMenuFragment) {
                    zm2 navController3 = FragmentNavigationUtils.findNavController(productFilterMenuFragment);
                    ProductFilterFragment productFilterFragment3 = ((AbstractProductFilterMenuBinding) productFilterMenuFragment.getBinding()).filterFragment;
                    ProductFilterVariationAndOptionState productFilterVariationAndOptionState = new ProductFilterVariationAndOptionState(productFilterFragment3 != null ? productFilterFragment3.pendingFilter : null);
                    Bundle args3 = BundleUtils2.newArguments(navController3);
                    if (Parcelable.class.isAssignableFrom(ProductFilterVariationAndOptionState.class)) {
                        args3.putParcelable("state", productFilterVariationAndOptionState);
                    } else {
                        if (!Serializable.class.isAssignableFrom(ProductFilterVariationAndOptionState.class)) {
                            Failures.unsupported(ProductFilterVariationAndOptionState.class.getName()
                                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
                            return null;
                        }
                        args3.putSerializable("state", (Serializable) (Object) productFilterVariationAndOptionState);
                    }
                    navController3.d(R.id.action_productFilterMenuFragment_to_productFilterVariationAndOptionFragment, args3, null);
                    return pj4.a;
                }
                return pj4.a;
            }
        }
    }
}
