/*
 * Navigation action toward a product detail destination that carries one product ID. The ID goes
 * into the arguments Bundle under "productID" next to a fixed action resource id. Equality and
 * hashing depend only on that ID.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dorleren.hantal.goshopier.R;

public final class ProductsToDetailAction implements NavDirections {
    public final int productID;

    public ProductsToDetailAction(int productID) {
        this.productID = productID;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("productID", this.productID);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_productsFragment_to_productDetailFragment;
    }

    @Override
    public String toString() {
        return "ActionProductsFragmentToProductDetailFragment(productID=" + this.productID + ")";
    }

    @Override
    public int hashCode() {
        // The hash is the int itself, which agrees with equals comparing only productID.
        return Integer.valueOf(this.productID).hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProductsToDetailAction) {
                if (this.productID == ((ProductsToDetailAction) other).productID) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
