/*
 * Lists the shop's installed applications from the view model's live data and lets the user act on
 * one of them. setupUi sets up the toolbar, the empty-state button, the recycler view and three
 * observers: the list, the empty flag and the removal status. onResume asks the view model to
 * refresh, so the list reloads each time the screen comes back. A tap in the adapter goes to
 * dispatch, which shows a two-option list sheet. The sheet's answer goes to onApplicationOption,
 * which opens the provider sheet, starts a Remote Config fetch for the settings page, or asks for
 * confirmation before a removal.
 */
package com.dorleren.hantal.goshopier.ui.other.applications

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.domain.model.ApplicationItem
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.other.applications.bottomSheet.ApplicationAppProviderBottomSheet
import com.dorleren.hantal.goshopier.ui.other.applications.bottomSheet.ApplicationAppProviderBottomSheetState
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ApplicationsAdapter
import unnamed.ApplicationsBinding
import unnamed.RemoteConfigCallback
import unnamed.onDebouncedClick

/**
 * Because the annotation names BaseFragment, the Hilt_ base class sits between this class and
 * BaseFragment; the layout and view model class passed here are the ones BaseFragment binds.
 */
@AndroidEntryPoint(BaseFragment::class)
class ApplicationsFragment : Hilt_ApplicationsFragment<ApplicationsViewModel, ApplicationsBinding>(
    R.layout.fragment_applications,
    ApplicationsViewModel::class.java
) {

    /**
     * Assigned in setupUi; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var applicationsAdapter: ApplicationsAdapter

    override fun onResume() {
        super.onResume()
        // If no view model is bound yet, nothing is fetched.
        binding.viewModel?.refresh()
        // Applies any pending binding changes now instead of on the next frame.
        binding.executePendingBindings()
    }

    override fun setupUi() {
        // The argument arrives as a string, and toBooleanStrictOrNull accepts only "true" or
        // "false" exactly: "true" opens the store, while "TRUE" or "1" gives null and opens
        // nothing.
        arguments?.getString("openAppsShop")?.let {
            if (it.toBooleanStrictOrNull() == true) {
                openWebView("https://appstore.example/")
            }
        }
        binding.toolbarComponent.toolbar.setTitle(getString(R.string.applications))
        // The empty list's button leads to the app store, as the openAppsShop argument does.
        binding.goToAppStore.onDebouncedClick { openWebView("https://appstore.example/") }
        binding.toolbarComponent.backButton.visibility = View.VISIBLE
        binding.toolbarComponent.backButton.onDebouncedClick {
            findNavController().navigateUp()
        }
        // The adapter reports item taps as BaseEvents through dispatch.
        applicationsAdapter = ApplicationsAdapter(::dispatch)
        applicationsAdapter.setHasStableIds(true)
        binding.rvApps.adapter = applicationsAdapter
        binding.rvApps.layoutManager = LinearLayoutManager(requireContext())
        // Without splitting, one touch stream goes to a single child, so two rows can't be pressed
        // at the same moment.
        binding.rvApps.isMotionEventSplittingEnabled = false
        // With no animator, list updates appear at once, without change animations.
        binding.rvApps.itemAnimator = null

        // Tied to the view's lifecycle, so observers stop when the view is destroyed and don't
        // pile up when it is recreated.
        binding.viewModel?.getApplicationsLiveData()?.observe(viewLifecycleOwner) {
            applicationsAdapter.submitList(it)
        }

        // A failed fetch or a shop without applications shows the empty view with its button.
        binding.viewModel?.getEmptyStateLiveData()?.observe(viewLifecycleOwner) { empty ->
            binding.emptyView.isVisible = empty
            binding.rvApps.isVisible = !empty
        }

        // A removal the server confirmed is told in a sheet; a refusal shows nothing.
        binding.viewModel?.getDeleteStatusLiveData()?.observe(viewLifecycleOwner) { removed ->
            if (removed == true) {
                (requireActivity() as MainActivity).showInfoBottomSheet(InfoBottomSheetState(
                    iconId = R.drawable.ic_circle_tick, description = "Uygulama kaldırıldı.", okButtonText = "Tamam")) {}
            }
        }
    }

    // Opens the options sheet for a tapped application, only while this screen is on top.
    private fun dispatch(event: BaseEvent) {
        if (event is ApplicationsUiEvent.ItemSelected) {
            // A tap that lands after navigation has moved on, such as a quick second tap, opens no
            // sheet over another screen.
            if (findNavController().currentBackStackEntry?.destination?.id == R.id.applicationsFragment) {

                // The first value of each pair is what onApplicationOption switches on.
                val options = arrayListOf(
                    0 to "Uygulama ayarlarına git",
                    1 to "Uygulamayı kaldır"
                )

                val state = ListBottomSheetState(
                    list = options,
                    cancelButtonText = "Vazgeç"
                )
                val fragmentManager = getFragmentManagerSafe()
                // newInstance creates the sheet by reflection, which needs a public no-argument
                // constructor.
                val sheet = ListBottomSheet::class.java.newInstance().apply {
                    arguments = bundleOf("ARG_STATE" to state)
                }
                // The lambda captures the tapped item, so the answer, delivered on dismiss, is
                // matched to the right application.
                sheet.onDismissCallback = { result -> onApplicationOption(event.item, result) }
                sheet.show(fragmentManager, "ListBottomSheet")
            }
        }
    }

    /**
     * The options sheet's answer: 0 opens the app (a platform app, provider "0", shows its provider's
     * contact sheet, another its settings page: RemoteConfigCallback), 1 asks before removing it (DeleteAppCallback).
     */
    private fun onApplicationOption(application: ApplicationItem, result: BaseEvent) {
        // Any other result ends here with no action.
        if (result !is ListEvent.ItemSelected) return
        // For example, the second row (1, …) selects the confirmation branch.
        when (result.selection.first) {
            // If appId is null for a non-"0" provider, nothing happens.
            0 -> if (application.appProvider == "0") {
                ApplicationAppProviderBottomSheet().apply {
                    arguments = bundleOf("ARG_STATE" to ApplicationAppProviderBottomSheetState(application))
                }.show(getFragmentManagerSafe(), "ApplicationAppProviderBottomSheet")
            } else application.appId?.let {
                // Another provider's app: its settings page once Remote Config is fetched.
                val remoteConfig = Firebase.remoteConfig
                // The completion listener runs whether the fetch succeeds or fails, so
                // RemoteConfigCallback has to handle both cases.
                remoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigCallback(it, remoteConfig, this))
            }
            1 -> {
                val state = InfoBottomSheetState(
                    iconId = R.drawable.ic_trash_72,
                    title = "Emin misiniz?",
                    description = "${application.appTitle} uygulamasını kaldırdığınızda, bu uygulamanın özelliklerine erişemezsiniz. Uygulamanın online dükkanınızı etkileyen tüm fonksiyonları otomatik olarak kaldırılır. Tekrar eklemek istediğinizde, belirlediğiniz tanımlamaları ve ayarları baştan yapmanız gerekir.",
                    descriptionFontId = R.font.gilroy_regular,
                    okButtonText = "Uygulamayı kaldır",
                    cancelButtonText = "Vazgeç",
                )
                (requireActivity() as MainActivity).showInfoBottomSheet(state, DeleteAppCallback(application, this)::invoke)
            }
        }
    }
}
