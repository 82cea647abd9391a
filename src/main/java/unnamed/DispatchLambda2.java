/*
 * A no-argument callback holding a target object, an int level and a kind. The kind picks one of
 * three actions: toggle a CollectionAdapter selection, set a bottom sheet container's bottom
 * padding, or select a ProductsFragment tab. Each case casts target to its own type, so target
 * must match kind.
 */
package unnamed;

import com.dorleren.hantal.goshopier.ui.products.ProductsFragment;
import com.dorleren.hantal.goshopier.ui.products.bottomSheet.descriptionShort.ProductDescriptionShortBottomSheet;

public final class DispatchLambda2 implements Function0 {
    public final int kind;
    public final Object target;
    public final int level;

    public DispatchLambda2(Object target, int level, int kind) {
        this.kind = kind;
        this.target = target;
        this.level = level;
    }

    @Override
    public final Object invoke() {
        // kind selects which of the three callbacks this instance runs
        switch (this.kind) {
            case 0:
                CollectionAdapter collectionAdapter = (CollectionAdapter) this.target;
                int i = this.level;
                // Picking the position that is already selected clears it to -1. With
                // selectedPosition 2, level 2 gives -1 and level 3 gives 3.
                collectionAdapter.selectedPosition = i == collectionAdapter.selectedPosition ? -1 : i;
                collectionAdapter.h();
                return Unit.INSTANCE;
            case 1:
                ((DescriptionShortBinding) ((ProductDescriptionShortBottomSheet) this.target).getBinding()).container.setPadding(0, 0, 0, DimenUtils.toPx(this.level));
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 ends here and is treated as a tab index.
            default:
                ((ProductsFragment) this.target).selectTab(this.level);
                return Unit.INSTANCE;
        }
    }
}
