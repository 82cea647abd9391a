package com.dorleren.hantal.goshopier.ui.other.applications

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ApplicationsAdapter
import unnamed.ApplicationsBinding
import unnamed.ApplicationsViewModel
import unnamed.Resource
import unnamed.onButtonClickWithThrottle
import unnamed.onClickWithThrottle
import unnamed.printStackTraceOnDebug
import unnamed.setupDefaults

@AndroidEntryPoint
class ApplicationsFragment : Hilt_ApplicationsFragment<ApplicationsViewModel, ApplicationsBinding>(
    R.layout.fragment_applications,
    ApplicationsViewModel::class.java
) {

    lateinit var applicationsAdapter: ApplicationsAdapter

    override fun S() {
        super.S()
        // If no state is bound yet, nothing is fetched.
        binding.state?.getApplications()
        binding.c()
    }

    override fun setupUi() {
        arguments?.getString("openAppsShop")?.let {
            // toBooleanStrictOrNull matches only the exact lowercase "true". "TRUE", "1" or any
            // other text yields false or null, so no web view opens.
            if (it.toBooleanStrictOrNull() == true) {
                openWebView("https://appstore.example/")
            }
        }
        binding.toolbarComponent.toolbar.setTitle(getString(R.string.applications))
        binding.toolbarComponent.ivAction.visibility = View.VISIBLE
        binding.toolbarComponent.ivAction.onClickWithThrottle { openBottomSheetOfApplications() }
        binding.tvExample.onButtonClickWithThrottle { navigateTo(ApplicationsFragmentDirections.actionApplicationsFragmentToSettingsFragment()) }
        (activity as MainActivity).binding.ivBack.onClickWithThrottle(resultListener = {
            dismissFragment()
        })
        applicationsAdapter = ApplicationsAdapter(::dispatch)
        // Stable ids rely on the adapter returning a fixed, unique id for each item.
        applicationsAdapter.setHasStableIds(true)
        binding.rvApps.adapter = applicationsAdapter
        binding.rvApps.setupDefaults()
        // Touches are not split across rows, so two rows cannot be pressed at the same time.
        binding.rvApps.isMotionEventSplittingEnabled = false
        // With no item animator, list updates redraw rows in place without change animations.
        binding.rvApps.itemAnimator = null

        // Asks for more applications while keeping the loaded list, because isRefreshData is
        // false.
        binding.state?.loadMoreLiveEvent?.observe(viewLifecycleOwner) {
            setUiEvent(event = ApplicationsUiEvent.LoadApplications(isRefreshData = false))
        }

        binding.state?.filteredApplicationsLiveData?.observe(viewLifecycleOwner) {
            applicationsAdapter.submitList(it)
        }

        binding.state?.applicationsLiveEvent?.observe(viewLifecycleOwner) {
            // The progress dialog is hidden on both Failure and Success, so it never stays up once
            // a result arrives.
            when (it) {
                is Resource.Loading -> {
                    progressBarDialog.show()
                }
                is Resource.Failure -> {
                    progressBarDialog.hide()
                    it.throwable.printStackTraceOnDebug()
                    toastError(message = it.throwable.localizedMessage)
                }
                is Resource.Success -> {
                    progressBarDialog.hide()
                }
            }
        }
    }

    // Opens the options sheet for a long-clicked application, only while this screen is on top.
    private fun dispatch(event: BaseEvent) {
        if (event is ApplicationsUiEvent.ItemLongClick) {
            if (findNavController().currentBackStackEntry?.destination?.id == R.id.applicationsFragment) {

                val options = arrayListOf(
                    0 to "Uygulama ayarlarına git",
                    1 to "Uygulamayı kaldır"
                )

                val state = ListBottomSheetState(
                    options = options,
                    cancelText = "Vazgeç"
                )
                val fragmentManager = dialogFragmentManager()
                // newInstance needs a public no-argument constructor. The state is passed through
                // arguments so it survives fragment recreation.
                val sheet = ListBottomSheet::class.java.newInstance().apply {
                    arguments = bundleOf("ARG_STATE" to state)
                }
                // Dismissing the sheet triggers nothing further on this screen.
                sheet.onDismissCallback = { }
                sheet.show(fragmentManager, "ListBottomSheet")
            }
        }
    }

}
