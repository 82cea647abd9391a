/*
 * Shows one of six bottom sheets, or toggles a category list, depending on `kind`, which is fixed
 * at construction. For kinds 0 to 5, the three untyped fields are cast to MainActivity, a
 * sheet-specific state and a result callback. The state is packed under ARG_STATE into the sheet's
 * arguments, the callback is wrapped and attached to the sheet, and the sheet is shown on the
 * activity's supportFragmentManager with a tag equal to its class name. The last branch reads the
 * same fields as a category list, a BooleanRef flag and a ProductDetailFragment, so callers must
 * fill them in that order for that kind.
 */
package unnamed

import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.OrderDetailMoreBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.OrderDetailMoreBottomSheetState
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.OrderDetailMoreContractedShippingBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.OrderDetailMoreContractedShippingBottomSheetState
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.detail.OrderDetailMoreContractedShippingDetailBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.detail.OrderDetailMoreContractedShippingDetailBottomSheetState
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.OrderDetailMoreRefundState
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.type.OrderDetailMoreRefundTypeBottomSheet
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.tag.TagInfoBottomSheet
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.tag.TagInfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.productDetail.ProductDetailFragment
import kotlin.jvm.internal.Ref

// One class for several actions; `kind` selects which one runs.
class BottomSheetLauncher(
    val activity: Any,
    val kind: Int,
    val state: Any,
    val callback: Any
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // Each cast throws ClassCastException if the caller passed fields of other types
                // for this kind; no branch checks types first.
                val activity = this.activity as MainActivity 
                val state = this.state as TagInfoBottomSheetState 
                val callback = this.callback as (Any?) -> Unit 
                val manager = activity.supportFragmentManager 
                val sheet = TagInfoBottomSheet().apply { arguments = BundleFactory.create("ARG_STATE" to state) }
                // Kinds 0, 2 and 3 all wrap the callback in TagFilter, told apart by its first
                // argument. The sheet type decides whether the wrapper goes into dismissCallback
                // or onAction.
                sheet.dismissCallback = TagFilter(1, callback)
                sheet.show(manager, "TagInfoBottomSheet")
            }
            1 -> {
                val activity = this.activity as MainActivity 
                val state = this.state as ListBottomSheetState 
                val callback = this.callback as (Any?) -> Unit 
                val manager = activity.supportFragmentManager 
                val sheet = ListBottomSheet().apply { arguments = BundleFactory.create("ARG_STATE" to state) }
                // ListBottomSheet takes its wrapper through onDismissCallback rather than
                // dismissCallback.
                sheet.onDismissCallback = BottomSheetActionFunction(0, callback)
                sheet.show(manager, "ListBottomSheet")
            }
            2 -> {
                val activity = this.activity as MainActivity 
                val state = this.state as OrderDetailMoreBottomSheetState 
                val callback = this.callback as (Any?) -> Unit 
                val manager = activity.supportFragmentManager 
                val sheet = OrderDetailMoreBottomSheet().apply { arguments = BundleFactory.create("ARG_STATE" to state) }
                sheet.dismissCallback = TagFilter(2, callback)
                sheet.show(manager, "OrderDetailMoreBottomSheet")
            }
            3 -> {
                val activity = this.activity as MainActivity 
                val state = this.state as OrderDetailMoreContractedShippingBottomSheetState 
                val callback = this.callback as (Any?) -> Unit 
                val manager = activity.supportFragmentManager 
                val sheet = OrderDetailMoreContractedShippingBottomSheet().apply { arguments = BundleFactory.create("ARG_STATE" to state) }
                sheet.onAction = TagFilter(3, callback)
                // Kind 3 shows its sheet through showIfNotVisible and kind 4 through showSafely;
                // the other sheets use plain show.
                sheet.showIfNotVisible(manager, "OrderDetailMoreContractedShippingBottomSheet")
            }
            4 -> {
                val activity = this.activity as MainActivity 
                val state = this.state as OrderDetailMoreContractedShippingDetailBottomSheetState 
                val callback = this.callback as (Any?) -> Unit 
                val manager = activity.supportFragmentManager 
                val sheet = OrderDetailMoreContractedShippingDetailBottomSheet().apply { arguments = BundleFactory.create("ARG_STATE" to state) }
                // Only kind 4 wraps the callback in ContractedShippingCallback.
                sheet.onAction = ContractedShippingCallback(0, callback)
                sheet.showSafely(manager, "OrderDetailMoreContractedShippingDetailBottomSheet")
            }
            5 -> {
                val activity = this.activity as MainActivity 
                val state = this.state as OrderDetailMoreRefundState 
                val callback = this.callback as (Any?) -> Unit 
                val manager = activity.supportFragmentManager 
                val sheet = OrderDetailMoreRefundTypeBottomSheet().apply { arguments = BundleFactory.create("ARG_STATE" to state) }
                // Kinds 1 and 5 both use BottomSheetActionFunction, told apart by its first
                // argument, 0 or 3.
                sheet.dismissCallback = BottomSheetActionFunction(3, callback)
                sheet.show(manager, "OrderDetailMoreRefundTypeBottomSheet")
            }
            else -> {
                // Toggles the category list between the first 10 items and all of them.
                val list = this.activity as ArrayList<CategoryInfo> 
                val ref = this.state as Ref.BooleanRef 
                val fragment = this.callback as ProductDetailFragment 
                // With 10 or fewer categories, the list is left as it is and the flag is not
                // flipped.
                if (list.size > 10) {
                    val element = ref.element
                    val adapter = fragment.categoryAdapter
                    // A true flag means the full list is showing, so it shrinks to the first 10
                    // and the icon rotates from 180F back to 0F. A false flag expands to all items
                    // and rotates the icon from 0F to 180F.
                    if (element) {
                        adapter.submitList(ListUtils.take(list, 10))
                        // notifyDataSetChanged follows each submitList, forcing every row to
                        // rebind.
                        fragment.categoryAdapter.notifyDataSetChanged()
                        fragment.getBinding().categoryShowMore.text = "Daha fazla göster"
                        ExpandCollapseAnimations.rotateImage(fragment.getBinding().categoryShowMoreIcon, 180F, 0F)
                    } else {
                        adapter.submitList(list)
                        fragment.categoryAdapter.notifyDataSetChanged()
                        fragment.getBinding().categoryShowMore.text = "Daha az göster"
                        ExpandCollapseAnimations.rotateImage(fragment.getBinding().categoryShowMoreIcon, 0F, 180F)
                    }
                    // The flag is flipped after the update so the next call does the opposite. For
                    // example, 14 categories with the flag false show all 14 and set it to true;
                    // the next call shows 10 and sets it back to false.
                    ref.element = !ref.element
                }
            }
        }
    }

}
