/*
 * Dispatches a zero-argument callable to one of twelve branches by caseIndex, and each branch
 * casts primaryArg and secondaryArg to the types it expects before acting on them. The branches
 * read a sheet's input, open an InfoBottomSheet with a built state and listener, forward an item
 * to an adapter callback, toggle radio-style options, navigate to the report compare screen, or
 * attach an image to variation matrix rows. Both arguments are Any?, so a caseIndex paired with
 * arguments of other types fails with ClassCastException at the branch's first cast. Every branch
 * yields Unit.
 */
package unnamed

import androidx.core.os.bundleOf
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.dashboard.reminderCard.ReminderCardAdapter
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.DeleteMainVariationListener
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.VariationSettingsFragment
import com.dorleren.hantal.goshopier.ui.other.reports.filters.ReportFilterMenuFragment
import com.dorleren.hantal.goshopier.ui.other.reports.filters.compare.ReportFilterCompareFragment
import com.dorleren.hantal.goshopier.ui.other.reports.filters.compare.ReportFilterCompareState
import com.dorleren.hantal.goshopier.ui.productDetail.ProductDetailEvent
import com.dorleren.hantal.goshopier.ui.productDetail.ProductDetailFragment
import com.dorleren.hantal.goshopier.ui.products.ProductsFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.VariationSelectionFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.VariationSelectionViewModel
import com.dorleren.hantal.goshopier.ui.products.bottomSheet.description.ProductDescriptionBottomSheet
import com.dorleren.hantal.goshopier.ui.products.bottomSheet.description.ProductDescriptionBottomSheetState
import com.dorleren.hantal.goshopier.ui.products.filter.ProductFilterMenuFragment
import com.dorleren.hantal.goshopier.domain.model.AppData
import com.dorleren.hantal.goshopier.domain.model.ProductImage
import com.dorleren.hantal.goshopier.domain.model.Variation
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix
import com.dorleren.hantal.goshopier.domain.model.VariationMatrixHeader
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.actions.ReportFilterAction
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView
import kotlin.jvm.internal.Ref

// Runs one of several UI actions, chosen by caseIndex, on the two captured arguments.
class FragmentActionTask(val caseIndex: Int, val primaryArg: Any?, val secondaryArg: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val state = primaryArg as ProductDescriptionBottomSheetState
                val sheet = secondaryArg as ProductDescriptionBottomSheet
                // Only a value of exactly 1 sends the text. Zero or any other number goes straight
                // to k0 without calling the listener.
                if (state.descriptionUpdatable == 1) {
                    val text = (sheet.requireBinding() as BottomSheetProductDescriptionBinding).descriptionInput.text?.trim().toString()
                    // The listener is nullable, so with none set the trimmed text is dropped.
                    sheet.listener?.invoke(text)
                }
                sheet.k0()
                Unit
            }
            1 -> {
                val fragment = primaryArg as ProductDetailFragment
                val link = secondaryArg as String
                val icon = R.drawable.ic_circle_tick
                val message = fragment.getString(R.string.product_link_copied)
                val shareText = fragment.getString(R.string.action_share_the_link)
                val giveUpText = fragment.getString(R.string.action_give_up)
                // Only the icon, the message and the two action labels are passed, and every other
                // state field keeps its default. Share is the right action and give up is the
                // left.
                val state = InfoBottomSheetState(icon = icon, message = message, rightActionMessage = shareText, leftActionMessage = giveUpText)
                val manager = fragment.x0()
                // The listener is a ProductDetailAction with case 8 that captures both the
                // fragment and the link, so the sheet's action can still reach the copied link
                // after this branch returns.
                val listener = ProductDetailAction(8, fragment, link)
                // The sheet is built reflectively through its no-argument constructor. Its
                // arguments and listener are both set before p0 is called with x0's result and the
                // tag InfoBottomSheet.
                val sheet = InfoBottomSheet::class.java.newInstance()
                // bundleOf stores the state under ARG_STATE by its runtime type and throws
                // IllegalArgumentException for a type Bundle cannot hold.
                sheet.arguments = bundleOf("ARG_STATE" to state)
                sheet.listener = listener
                sheet.p0(manager, "InfoBottomSheet")
                Unit
            }
            2 -> {
                val data = primaryArg as AppData
                val fragment = secondaryArg as ProductDetailFragment
                val icon = R.drawable.ic_circle_info_72
                val appInfoTitle = data.appInfoTitle
                val appInfoText = data.appInfoText
                var body: String? = null
                if (appInfoText != null) {
                    // Every newline is doubled, so "a\nb" becomes "a\n\nb". A null appInfoText
                    // leaves body null.
                    body = appInfoText.replace("\n", "\n\n", false)
                }
                val font = R.font.gilroy_regular
                val ok = fragment.getString(R.string.ok)
                // Only a right-hand OK action with the regular font is set, and no left action
                // label is passed.
                val state = InfoBottomSheetState(icon = icon, title = appInfoTitle, message = body, rightActionFont = font, rightActionMessage = ok)
                val manager = fragment.x0()
                // Unlike the listeners in cases 1 and 5, InfoSheetAction(8) captures neither the
                // fragment nor any data.
                val listener = InfoSheetAction(8)
                val sheet = InfoBottomSheet::class.java.newInstance()
                sheet.arguments = bundleOf("ARG_STATE" to state)
                sheet.listener = listener
                sheet.p0(manager, "InfoBottomSheet")
                Unit
            }
            3 -> {
                val binding = primaryArg as ItemAppInfoBinding
                val adapter = secondaryArg as ProductDetailAdapter
                val viewModel = binding.viewModel
                val field = viewModel?.appData
                // The view model, its appData field and that field's value may each be null, and
                // the event is sent only when a data item is present.
                field?.get()?.let { data ->
                    adapter.onEvent.invoke(ProductDetailEvent.AppDataAction(data))
                }
                Unit
            }
            4 -> {
                val fragment = primaryArg as ProductFilterMenuFragment
                val tag = (secondaryArg as RadioButtonTextView).tag
                val tagText = tag as String
                val group = (fragment.getBinding() as FragmentProductFilterMenuBinding).sortContainer
                // This walks every child of sortContainer. The child whose tag matches the tapped
                // button is toggled and every other radio child is unchecked. For example, tapping
                // an unchecked price-ascending button sets PRICE_ASC and checks it alone, and
                // tapping it again sets sort to null and leaves all unchecked.
                var index = 0
                while (index < group.childCount) {
                    val childAt = group.getChildAt(index)
                        ?: throw IndexOutOfBoundsException()
                    // A child of any other type becomes null here, so neither branch changes it.
                    val radioButton = if (childAt is RadioButtonTextView) childAt else null
                    // The tag is compared with equals, so a button whose tag is not a String never
                    // matches.
                    if (radioButton != null && radioButton.tag == tagText) {
                        // The checked state is read before the toggle below, so it reflects the
                        // state from before the tap.
                        if (radioButton.checked) {
                            val viewModel = (fragment.getBinding() as FragmentProductFilterMenuBinding).viewModel
                            viewModel?.filterAction?.sort = null
                        } else {
                            val viewModel = (fragment.getBinding() as FragmentProductFilterMenuBinding).viewModel
                            // A tag that matches none of the eight resource strings sets sort to
                            // null, while the button still becomes checked.
                            viewModel?.filterAction?.sort = when {
                                tagText == fragment.getString(R.string.tag_price_asc) -> Constants.ProductSort.PRICE_ASC
                                tagText == fragment.getString(R.string.tag_price_desc) -> Constants.ProductSort.PRICE_DSC
                                tagText == fragment.getString(R.string.tag_alph_asc) -> Constants.ProductSort.LETTER_ASC
                                tagText == fragment.getString(R.string.tag_alph_desc) -> Constants.ProductSort.LETTER_DSC
                                tagText == fragment.getString(R.string.tag_stock_asc) -> Constants.ProductSort.STOCK_ASC
                                tagText == fragment.getString(R.string.tag_stock_desc) -> Constants.ProductSort.STOCK_DSC
                                tagText == fragment.getString(R.string.tag_date_asc) -> Constants.ProductSort.DATE_ASC
                                tagText == fragment.getString(R.string.tag_date_desc) -> Constants.ProductSort.DATE_DSC
                                else -> null
                            }
                        }
                        radioButton.setChecked(!radioButton.checked)
                    } else {
                        radioButton?.setChecked(false)
                    }
                    ++index
                }
                // This runs only after every button has its final state. The sort views are
                // updated before the filter state.
                fragment.updateSortViews()
                fragment.updateFilterState()
                Unit
            }
            5 -> {
                val fragment = primaryArg as ProductsFragment
                val link = secondaryArg as String
                val icon: Int
                val message: String
                icon = R.drawable.ic_circle_tick
                message = fragment.getString(R.string.product_link_copied)
                val shareText = fragment.getString(R.string.action_share_the_link)
                val giveUpText = fragment.getString(R.string.action_give_up)
                val state = InfoBottomSheetState(icon = icon, message = message, rightActionMessage = shareText, leftActionMessage = giveUpText)
                val manager = fragment.x0()
                // This mirrors case 1, except that the listener is a ProductsAction with case 10
                // capturing this fragment and link.
                val listener = ProductsAction(10, fragment, link)
                val sheet = InfoBottomSheet::class.java.newInstance()
                sheet.arguments = bundleOf("ARG_STATE" to state)
                sheet.listener = listener
                sheet.p0(manager, "InfoBottomSheet")
                Unit
            }
            6 -> {
                val adapter = primaryArg as ReminderCardAdapter
                val itemViewModel = secondaryArg as ReminderCardItemViewModel
                // The second argument from this branch is always 1.
                adapter.onItemClick.invoke(itemViewModel.reminder.get(), 1)
                Unit
            }
            7 -> {
                val fragment = primaryArg as ReportFilterCompareFragment
                // A null action still toggles the options, but no compareType is recorded.
                val action = secondaryArg as ReportFilterAction?
                if ((fragment.getBinding() as FragmentReportFilterCompareBinding).secondOption.checked) {
                    (fragment.getBinding() as FragmentReportFilterCompareBinding).secondOption.setChecked(false)
                    // If secondOption is already checked, the tap unchecks it and sets compareType
                    // to 0.
                    action?.compareType = 0
                } else {
                    (fragment.getBinding() as FragmentReportFilterCompareBinding).firstOption.setChecked(false)
                    (fragment.getBinding() as FragmentReportFilterCompareBinding).secondOption.setChecked(true)
                    // Otherwise firstOption is cleared and secondOption is checked with
                    // compareType 2, so the two options are never both checked by this branch.
                    action?.compareType = 2
                }
                Unit
            }
            8 -> {
                val fragment = primaryArg as ReportFilterMenuFragment
                // The value is read from the ref's element at call time, so any assignment made to
                // the ref after this task was built is the one passed on.
                val ref = secondaryArg as Ref.ObjectRef<*>
                val action = ref.element as ReportFilterAction?
                val state = ReportFilterCompareState(action)
                // The compare state wraps the possibly null action and is navigated to with null
                // as the second argument.
                fragment.navigate(ReportFilterCompareDirections(state), null)
                Unit
            }
            9 -> {
                val binding = primaryArg as ItemVariationMatrixBinding
                val adapter = secondaryArg as VariationMatrixAdapter
                val view = binding.radioButton
                // The toggle happens first, so the callback below receives the new checked value.
                view.setChecked(!view.checked)
                val matrix = binding.viewModel?.matrix?.get()
                // Both the matrix and onMatrixChecked are nullable, and if either is null nothing
                // is reported.
                if (matrix != null) {
                    adapter.onMatrixChecked?.invoke(matrix, view.checked)
                }
                Unit
            }
            10 -> {
                val fragment = primaryArg as VariationSelectionFragment
                val image = secondaryArg as ProductImage
                val binding = fragment.getBinding() as FragmentVariationSelectionBinding
                val model: VariationSelectionViewModel? = binding.viewModel
                if (model != null) {
                    val list = model.matrixList
                    val combination = model.selectedCombination
                    // For a header, a single combination updates only its matching row. Otherwise
                    // every combination in the list is matched by id, and a null list changes
                    // nothing.
                    if (combination is VariationMatrixHeader) {
                        if (combination.getSingleCombination() != null) {
                            val singleCombination = combination.getSingleCombination()
                            // find returns the first row with that id, so a duplicate id later in
                            // matrixList keeps its old image.
                            val found = list.find { it.id == singleCombination?.id }
                            found?.let {
                                it.image = image
                                // pictureFileName is set to the image's url so it matches the
                                // image just assigned.
                                it.pictureFileName = image.url
                            }
                        } else {
                            combination.getCombinationList()?.forEach { c ->
                                list.find { it.id == c.id }?.let {
                                    it.image = image
                                    it.pictureFileName = image.url
                                }
                            }
                        }
                    } else if (combination is VariationMatrix) {
                        // A selection of neither type, including null, matches no branch and
                        // leaves every row as it was.
                        val matched = list.find { it.id == combination.id }
                        matched?.let {
                            it.image = image
                            it.pictureFileName = image.url
                        }
                    }
                    // The selection is cleared after one assignment, so a second call with the
                    // same view model changes no rows until a new selection is set.
                    model.selectedCombination = null
                    val liveData = model.matrixListLiveData
                    // The rows were changed in place, and j is then given liveData's own d()
                    // result.
                    liveData.j(liveData.d())
                }
                Unit
            }
            else -> {
                val fragment = primaryArg as VariationSettingsFragment
                val variation = secondaryArg as Variation
                // A null view model or flag counts as not showing.
                val isDialogShowing = (fragment.getBinding() as FragmentVariationSettingsBinding).viewModel?.isDeleteDialogShowing?.get()
                // This guard keeps a second tap from opening another delete sheet while the flag
                // is still true.
                if (isDialogShowing == true) return Unit
                (fragment.getBinding() as FragmentVariationSettingsBinding).viewModel?.isDeleteDialogShowing?.set(true)
                val icon: Int
                val font: Int
                icon = R.drawable.ic_trash_72
                font = R.font.gilroy_regular
                // Unlike the other branches, the title and labels here are literal strings rather
                // than resources. The arguments are the trash icon, a title, null and a message.
                val state = InfoBottomSheetState(icon, "Emin misiniz?", null, message = "Varyasyon silinecek.", rightActionFont = font, rightActionMessage = "Onayla", leftActionMessage = "Vazgeç")
                // This branch passes n() as the manager, where the other sheet branches use x0().
                val manager = fragment.n()
                // The listener captures the fragment and the variation to delete.
                val listener = DeleteMainVariationListener(fragment, variation)
                val sheet = InfoBottomSheet::class.java.newInstance()
                sheet.arguments = bundleOf("ARG_STATE" to state)
                sheet.listener = listener
                sheet.p0(manager, "InfoBottomSheet")
                Unit
            }
        }
    }
}
