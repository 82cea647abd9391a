/*
 * Deferred action tied to a product short-description bottom sheet and picked by index. Index 0
 * clears all padding on the sheet's content layout, and any other index calls the sheet's k0
 * method. Both paths return the unit value, so the action can serve as a producer with no real
 * result.
 */
package unnamed;

import com.dorleren.hantal.goshopier.ui.products.bottomSheet.descriptionShort.ProductDescriptionShortBottomSheet;

public final class BottomSheetPaddingAction implements Producer {
    public final int index;
    public final ProductDescriptionShortBottomSheet sheet;

    public BottomSheetPaddingAction(ProductDescriptionShortBottomSheet productDescriptionShortBottomSheet, int i) {
        this.index = i;
        this.sheet = productDescriptionShortBottomSheet;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ProductDescriptionShortBottomSheet productDescriptionShortBottomSheet = this.sheet;
                ((DescriptionShortBinding) productDescriptionShortBottomSheet.getBinding()).contentLayout.setPadding(0, 0, 0, 0);
                return UnitValue.INSTANCE;
            default:
                this.sheet.k0();
                return UnitValue.INSTANCE;
        }
    }
}
