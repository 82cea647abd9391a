/*
 * Shows the options of one variation, taken from the navigation arguments, and lets the user add,
 * rename and delete them. The variation's id is kept in selectedVariationId and reused for every
 * reload and every add request. Replies arrive as LiveData on the view model: variationMatrix
 * fills the list, while saveResult and deleteResult each show their outcome once and are then set
 * back to null, which their observers skip. The view model's busy flag keeps a second options
 * sheet from opening while one of this screen's sheets is open; the options sheet sets it, and
 * closing either sheet clears it.
 */
package com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix
import com.dorleren.hantal.goshopier.domain.usecase.AddDeleteMainSubVariationUseCase.AddSubVariationParams
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.input.InputBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.input.InputEvent
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs.renameSubVariation.RenameSubVariationFragmentState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.EditMainVariationPreferencesArgs
import unnamed.FragmentUtils
import unnamed.PreferenceHolder
import unnamed.PreferencesFragmentBinding
import unnamed.RenameNavigation
import unnamed.SubVariationsAdapter
import unnamed.ViewUtils

@AndroidEntryPoint(BaseFragment::class)
class EditMainVariationPreferencesFragment :
    Hilt_EditMainVariationPreferencesFragment<PreferenceHolder, PreferencesFragmentBinding>(
        R.layout.fragment_edit_variation_preferences,
        PreferenceHolder::class.java
    ) {
    /**
     * Stays -1 when the arguments carry no variation or its id is null; reloads and add requests
     * then send -1.
     */
    var selectedVariationId = -1
    val navArgs: EditMainVariationPreferencesArgs by navArgs()

    /**
     * Assigned in setupUi before any observer is registered; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subVariationsAdapter: SubVariationsAdapter

    override fun setupUi() {
        binding.toolbarLayout.toolbar.setTitle(getString(R.string.preferences))
        binding.toolbarLayout.backButton.visibility = View.VISIBLE
        ViewUtils.setOnDebouncedClick(binding.toolbarLayout.backButton, 500L) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // A row opens its options (rename, delete). A delete goes through the view model and its
        // result arrives in deleteResult.
        subVariationsAdapter = SubVariationsAdapter { variationMatrix ->
            showOptionsSheet(variationMatrix)
        }


        binding.subVariationsList.apply {
            adapter = subVariationsAdapter
            // Tells the list its size does not change with the adapter's content, so updates to
            // the items skip a relayout of the list itself.
            setHasFixedSize(true)
            // Keeps two rows from receiving touches at once, so two fingers cannot open two option
            // sheets.
            setMotionEventSplittingEnabled(false)
        }


        // With no variation in the arguments nothing is loaded here.
        navArgs.state.variation?.let { variations ->
            selectedVariationId = variations.id ?: -1
            val variationId = variations.id.toString()
            binding.viewModel?.loadVariationMatrix(variationId)
            binding.variationNameText.text = variations.name
        }

        ViewUtils.setOnDebouncedClick(binding.addButton, 500L) {
            showAddSheet()
        }



        binding.viewModel?.variationMatrix?.observe(viewLifecycleOwner) { data ->
            data?.let {
                val sub = data.data
                hideDelayed(it.isLoading, 1000)
                if (it.isSuccess) {
                    // A null reply and an empty list both take the not-found branch.
                    if (!sub?.variationMatrixList.isNullOrEmpty()) {
                        binding.titleText.text =
                            this.getString(R.string.variation_preference_title)
                        binding.variationNameText.visibility = View.VISIBLE
                        binding.subVariationsList.visibility = View.VISIBLE
                        // Counts the options, 0 when the list is null; for example 49 keeps the
                        // add button visible and 50 hides it.
                        val sizeCheckForHomogenity = sub?.variationMatrixList?.size ?: 0
                        // The add button is hidden once 50 options exist
                        binding.addButton.isVisible =
                            sizeCheckForHomogenity < 50
                        subVariationsAdapter.submitList(sub?.variationMatrixList)
                    } else {
                        binding.titleText.text =
                            this.getString(R.string.variation_preference_not_found)
                        binding.variationNameText.visibility = View.GONE
                        binding.subVariationsList.visibility = View.GONE
                        // With no options the add button is always offered.
                        binding.addButton.visibility = View.VISIBLE
                    }
                }
            }
        }


        binding.viewModel?.saveResult?.observe(viewLifecycleOwner) { data ->
            data?.let { result ->
                val res = result.data

                if (result.isSuccess){
                    // On "Success" the list is emptied at once and refilled by the reload; any
                    // other status shows the reply's own info state, or a default
                    // InfoBottomSheetState when it has none.
                    if (res?.status == "Success") {
                        binding.viewModel?.loadVariationMatrix(selectedVariationId.toString())
                        subVariationsAdapter.submitList(null)
                    } else {

                        val state = res?.errorInfo?.infoState ?: InfoBottomSheetState()
                        InfoBottomSheet().apply {
                            arguments = bundleOf("ARG_STATE" to state)
                            // The sheet's events are ignored.
                            eventListener = {
                            }
                        }.show(requireActivity().supportFragmentManager, "InfoBottomSheet")

                    }
                    // Cleared only after a successful result, so the same reply is not shown again
                    // when the observer receives it a second time; a loading or failed result
                    // stays in place.
                    binding.viewModel?.saveResult?.value = null
                }
            }
        }

        binding.viewModel?.deleteResult?.observe(viewLifecycleOwner) { data ->
            data?.let { result ->
                val res = result.data
                if (result.isSuccess){
                    // Same pattern as saveResult, but both outcomes show a sheet: a confirmation
                    // on "Success", otherwise the settings' error text with the reply's icon or
                    // the default info icon.
                    if (res?.status == "Success") {
                        binding.viewModel?.loadVariationMatrix(selectedVariationId.toString())
                        subVariationsAdapter.submitList(null)
                        val state = InfoBottomSheetState(
                            iconId = R.drawable.ic_circle_tick,
                            description = "Varyasyon seçeneği silindi.",
                            descriptionFontId = R.font.gilroy_medium,
                            okButtonText = "Tamam",
                        )
                        (requireActivity() as MainActivity).showInfoBottomSheet(state) {
                        }
                    } else {
                        val state = InfoBottomSheetState(
                            iconId = res?.errorInfo?.iconType ?: R.drawable.ic_circle_info_72,
                            description = requireContext().getString(R.string.variation_preferences_error_text),
                            descriptionFontId = R.font.gilroy_medium,
                            okButtonText = "Tamam",
                        )
                        (requireActivity() as MainActivity).showInfoBottomSheet(state) {
                        }
                    }
                    // Cleared after handling so this delete reply is not shown twice.
                    binding.viewModel?.deleteResult?.value = null
                }
            }
        }

        // Any value under this key reloads the options of the selected variation; the value is not
        // read.
        FragmentUtils.getMutableStateFlow<Any>(this, "sub_variation_updated")?.observe(viewLifecycleOwner) {
            binding.viewModel?.loadVariationMatrix(selectedVariationId.toString())
        }

    }

    /** Asks for a new option's name; the name is added to this variation (addSubVariation.php). */
    fun showAddSheet() {
        val state = InputBottomSheetState(
            description = "Varyasyon seçeneği için isim belirleyin", inputHint = "Seçenek ismi",
            okButtonText = "Seçeneği belirle", cancelButtonText = "Vazgeç"
        )
        val activity = requireActivity() as MainActivity
        activity.delayedAction(300L) {
            // Only a text input event sets the params; any other event from the sheet, such as
            // cancelling, sends nothing.
            activity.showInputBottomSheet(state) { event ->
                if (event is InputEvent.TextInput) {
                    binding.viewModel?.let {
                        // The request carries the stored USER_TOKEN (empty text when none), the
                        // selected variation's id and the entered name.
                        it.subVariationParams.value = AddSubVariationParams(it.preferences.getString("USER_TOKEN", "") ?: "", selectedVariationId, event.text)
                    }
                }
            }
        }
    }

    /**
     * A row's options: 0 renames the option, 1 asks before deleting it. While a sheet of this
     * screen is open (the view model's busy flag) a tap opens no second one.
     */
    fun showOptionsSheet(variationMatrix: VariationMatrix) {
        // Without a view model no sheet opens.
        val busy = binding.viewModel?.busy ?: return
        // compareAndSet lets only the first tap through while the flag is false; later taps return
        // until the sheet is dismissed.
        if (!busy.compareAndSet(false, true)) return
        val items = resources.getStringArray(R.array.variation_preferences_more).mapIndexed { index, text -> index to text }
        val state = ListBottomSheetState(list = items.toMutableList(), cancelButtonText = getString(R.string.action_give_up))
        val sheet = ListBottomSheet().apply { arguments = bundleOf("ARG_STATE" to state) }
        // On any dismissal the flag is cleared first, so every way of closing the sheet frees it;
        // only a selected item then acts.
        sheet.onDismissCallback = { event: BaseEvent ->
            busy.set(false)
            if (event is ListEvent.ItemSelected) {
                when (event.selection.first) {
                    // A missing var1 or text is sent as -1 or empty text.
                    0 -> navigateTo(RenameNavigation(RenameSubVariationFragmentState(selectedVariationId,
                        variationMatrix.var1 ?: -1, variationMatrix.text ?: "")), null)
                    1 -> showDeleteSheet(variationMatrix)
                }
            }
        }
        sheet.show(getFragmentManagerSafe(), "ListBottomSheet")
    }

    private fun showDeleteSheet(variationMatrix: VariationMatrix) {
        // Set again because the options sheet cleared it on dismissal; the confirmation now holds
        // the flag.
        binding.viewModel?.busy?.set(true)
        val state = InfoBottomSheetState(
            iconId = R.drawable.ic_trash_72, title = "Emin misiniz?", description = "Varyasyon seçeneği silinecek.",
            descriptionFontId = R.font.gilroy_regular, okButtonText = "Onayla", cancelButtonText = "Vazgeç"
        )
        val sheet = InfoBottomSheet().apply { arguments = bundleOf("ARG_STATE" to state) }
        // Any event from this sheet frees the flag; only Confirm starts the delete.
        sheet.eventListener = { event: BaseEvent ->
            binding.viewModel?.busy?.set(false)
            if (event is InfoAction.Confirm) binding.viewModel?.deleteVariationOption(variationMatrix)
        }
        sheet.show(getFragmentManagerSafe(), "InfoBottomSheet")
    }
}
