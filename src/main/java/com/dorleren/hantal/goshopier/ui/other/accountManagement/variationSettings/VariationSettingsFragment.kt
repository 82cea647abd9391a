/*
 * Lists the shop's variations and lets the user add, edit, rename and delete them. setupUi wires
 * the adapter and the observers, then loads the list once; after that, an add reply whose status
 * is "Success", any delete reply, a tap on refresh or any emission under "variation_name_updated"
 * loads it again. A row's more sheet does not navigate itself: it writes directions into the view
 * model's actionEvent, and the observer on actionEvent performs the navigation. Deleting passes
 * through a confirmation sheet guarded by the view model's isDeleteDialogShowing flag.
 */
package com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.domain.model.SetResponse
import com.dorleren.hantal.goshopier.domain.model.Variation
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.input.InputBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs.EditMainVariationPreferencesState
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.update.UpdateVariationState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionVariationSettingsToEditMainVariationPreferences
import unnamed.ActionVariationSettingsToUpdateVariation
import unnamed.FragmentUtils
import unnamed.FragmentVariationSettingsBinding
import unnamed.VariationActionHolder
import unnamed.ViewUtils

@AndroidEntryPoint(BaseFragment::class)
class VariationSettingsFragment : Hilt_VariationSettingsFragment<VariationSettingsViewModel, FragmentVariationSettingsBinding>(
    R.layout.fragment_variation_settings,
    VariationSettingsViewModel::class.java
) {

    /**
     * Opens the name input after 300 ms through MainActivity.delayedAction; what happens with the
     * entered name is left to AddVariationListener, which is given this fragment.
     */
    fun showAddVariationSheet() {
        val state = InputBottomSheetState(
            description = getString(R.string.set_variation_name),
            inputHint = "Varyasyon adı",
            okButtonText = "Varyasyonu tanımla",
            cancelButtonText = "Vazgeç",
        )

        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        val baseActivity = requireActivity() as MainActivity
        val listener = AddVariationListener(this)

        baseActivity.delayedAction(300L) {
            baseActivity.showInputBottomSheet(state, listener)
        }
    }

    override fun setupUi() {

        binding.included2.toolbar.setTitle(getString(R.string.variation_settings))
        binding.included2.backButton.visibility = View.VISIBLE
        ViewUtils.setDebouncedClick(binding.included2.backButton, 500L) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        val variationActionHolder = VariationActionHolder { variation ->
            showVariationMoreSheet(variation)
        }
        binding.variationsList.adapter = variationActionHolder
        // Stops the list from splitting touches among its rows, so two rows cannot be tapped at
        // once with two fingers and open two more sheets.
        binding.variationsList.setMotionEventSplittingEnabled(false)


        binding.viewModel?.variationList?.observe(viewLifecycleOwner) { data ->
            data?.let {
                hideDelayed(it.isLoading, 500)
                // Only a successful result replaces the rows; a loading or failed one leaves the
                // current list on screen.
                if (it.isSuccess) {
                    variationActionHolder.submitList(it.response?.variationList)
                }
            }

        }


        binding.viewModel?.addVariationResponse?.observe(viewLifecycleOwner){ data->
            data?.let {
                // The list reloads only when its status is exactly "Success". The comparison is
                // case-sensitive.
                if (it.status == "Success") {
                    binding.viewModel?.loadVariationList()
                }
            }
        }

        binding.viewModel?.deleteVariationResponse?.observe(viewLifecycleOwner) { response ->
            response?.let { onDeleteResponse(it) }
        }

        // Receives the directions written by the more sheet for items 0 and 1; a null value is
        // ignored.
        binding.viewModel?.actionEvent?.observe(viewLifecycleOwner){ data->
            data?.let { directions ->
                findNavController().navigate(directions)
            }
        }

        // Any value under this key reloads the list; the value itself is not read.
        FragmentUtils.getMutableStateFlow<Any>(this, "variation_name_updated")?.observe(viewLifecycleOwner) {
            binding.viewModel?.loadVariationList()
        }

        // The first load; every later one comes from the triggers above.
        binding.viewModel?.loadVariationList()

        ViewUtils.setDebouncedClick(binding.addButton, 500L) {
            showAddVariationSheet()
        }

        ViewUtils.setDebouncedClick(binding.refreshButton, 500L) {
            binding.viewModel?.loadVariationList()
        }

    }

    /**
     * A row's more sheet: 0 edits the main variation's preferences, 1 updates (renames) it, 2
     * asks before deleting it (after 300 ms).
     */
    fun showVariationMoreSheet(variation: Variation) {
        // Each text is paired with its index in the string array, so selection.first is that
        // position and the when below relies on the array's order: moving an entry changes which
        // action it starts.
        val items = resources.getStringArray(R.array.variation_settings_more).mapIndexed { index, text -> index to text }
        val state = ListBottomSheetState(list = items.toMutableList(), cancelButtonText = getString(R.string.action_give_up))
        val sheet = ListBottomSheet().apply { arguments = bundleOf("ARG_STATE" to state) }
        // Only a selected item acts; dismissing with cancel or any other event does nothing.
        sheet.onDismissCallback = { event: BaseEvent ->
            if (event is ListEvent.ItemSelected) {
                when (event.selection.first) {
                    0 -> binding.viewModel?.actionEvent?.value =
                        ActionVariationSettingsToEditMainVariationPreferences(EditMainVariationPreferencesState(variation))
                    1 -> binding.viewModel?.actionEvent?.value =
                        ActionVariationSettingsToUpdateVariation(UpdateVariationState(variation))
                    // The delete question is opened from the dismissal, so it shows after the list
                    // sheet has gone.
                    2 -> delayWithAction(300L) { showDeleteSheet(variation) }
                }
            }
        }
        sheet.show(getFragmentManagerSafe(), "ListBottomSheet")
    }

    /** Asks before deleting; while the question is open a second tap opens no second sheet. */
    private fun showDeleteSheet(variation: Variation) {
        // Without a view model no sheet opens.
        val showing = binding.viewModel?.isDeleteDialogShowing ?: return
        // compareAndSet flips the flag from false to true in one step, so only the first of two
        // quick taps gets past it; while the flag is true this returns at once.
        if (!showing.compareAndSet(false, true)) return
        val state = InfoBottomSheetState(
            iconId = R.drawable.ic_trash_72, title = "Emin misiniz?", description = "Varyasyon silinecek.",
            descriptionFontId = R.font.gilroy_regular, okButtonText = "Onayla", cancelButtonText = "Vazgeç"
        )
        val sheet = InfoBottomSheet().apply { arguments = bundleOf("ARG_STATE" to state) }
        // The sheet's events go to a DeleteMainVariationListener built for this variation.
        sheet.eventListener = DeleteMainVariationListener(this, variation)::invoke
        sheet.show(getFragmentManagerSafe(), "InfoBottomSheet")
    }

    /**
     * The list reloads after every reply; a deleted variation is confirmed, a refusal shows the
     * settings' error text (with the server's icon, if it sends one), whatever the reply says.
     */
    private fun onDeleteResponse(response: SetResponse) {
        binding.viewModel?.loadVariationList()
        val state = if (response.status == "Success")
            InfoBottomSheetState(iconId = R.drawable.ic_circle_tick, description = "Varyasyon silindi.", descriptionFontId = R.font.gilroy_medium, okButtonText = "Tamam")
        else
            InfoBottomSheetState(iconId = response.errorInfo?.iconType ?: R.drawable.ic_circle_info_72,
                description = getString(R.string.variation_settings_error_text), descriptionFontId = R.font.gilroy_medium, okButtonText = "Tamam")
        (requireActivity() as MainActivity).showInfoBottomSheet(state) {}
    }

}
