package com.dorleren.hantal.goshopier.ui.collections

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.bottomSheet.NotificationDetailBrowserBottomSheet
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.bottomSheet.NotificationDetailBrowserBottomSheetState
import com.dorleren.hantal.goshopier.utils.extensions.openUrl
import com.dorleren.hantal.goshopier.utils.manager.FileOperationManager
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CollapsingListBinding
import unnamed.FormatUtils2
import unnamed.PagingScrollListener
import unnamed.WeeklyCollectionAdapter
import unnamed.click

@AndroidEntryPoint(BaseFragment::class)
class CollectionsFragment : Hilt_CollectionsFragment<CollectionsViewModel, CollapsingListBinding>(
    R.layout.fragment_collections,
    CollectionsViewModel::class.java
) {

    var fileManager: FileOperationManager? = null

    val usesPersistentState: Boolean = true

    lateinit var pagingListener: PagingScrollListener

    @JvmField
    var isLoading = false

    /**
     * isLoading is set only when the sheet's callback runs. It is cleared by either file manager
     * callback or by the download event.
     */
    fun downloadExcel() {
        val state = InfoBottomSheetState(
            okButtonText = "Excel listesi",
            cancelButtonText = "Vazge\u00e7"
        )
        (activity as MainActivity).showInfoBottomSheet(state) {
            isLoading = true
        }
    }

    override fun setupUi() {
        (activity as MainActivity).showBottomNavigation()

        fileManager = FileOperationManager(
            requireContext(),
            { isLoading = false },
            { isLoading = false }
        )

        pagingListener = PagingScrollListener(
            this,
            binding.recyclerList.layoutManager
        )


        val collectionAdapter = WeeklyCollectionAdapter(WeeklyItemHandler(this))



        binding.recyclerList.run {

            // PREVENT_WHEN_EMPTY holds back the restored scroll state until the adapter has items,
            // so the position survives pages that arrive later.
            collectionAdapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            adapter = collectionAdapter
            addOnScrollListener(pagingListener)

            // Restores the list position saved in onDestroyView, then clears it so it is applied
            // only once.
            binding.sheetHost?.listState?.let {
                layoutManager?.onRestoreInstanceState(it)
                binding.sheetHost?.listState = null
            }
        }

        binding.sheetHost?.pages?.observe(viewLifecycleOwner) { collections ->
            (binding.recyclerList.adapter as WeeklyCollectionAdapter).collections = collections
        }

        binding.sheetHost?.downloadEvent?.observe(viewLifecycleOwner) {
            isLoading = false
        }


        FormatUtils2.scrollToTop(binding.recyclerList, binding.sheetHost?.scrollPosition)

        // Every app bar offset change schedules the header to hide one second later. Repeated
        // changes each start their own delay.
        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, _ -> hideClickbait() }
        )


        // The argument is a string, and only exactly "true" brings up the download prompt.
        if (arguments?.getString("downloadExcelList")?.toBooleanStrictOrNull() == true) {
            downloadExcel()
        }

        binding.toolbarContent.toolbar.title = getString(R.string.title_collection)
        binding.toolbarContent.backButton.click(500L) {
            (activity as MainActivity).onBackPressed()
        }
    }

    /**
     * Text starting with "http" opens externally when shouldDownload is true; if it is false or
     * null, it opens in the browser sheet. Other non-empty text shows in an info sheet, and null
     * or empty text goes back.
     */
    fun handleUrlOrText(text: String?, shouldDownload: Boolean?) {
        if (text?.startsWith("http") == true) {

            if (shouldDownload == true) {
                requireContext().openUrl(text)
            } else {
                val fragmentManager = getFragmentManagerSafe()
                val state = NotificationDetailBrowserBottomSheetState(text)
                val sheet = NotificationDetailBrowserBottomSheet::class.java.newInstance()
                sheet.arguments = bundleOf("ARG_STATE" to state)
                sheet.show(fragmentManager, "NotificationDetailBrowserBottomSheet")
            }
        } else if (text?.isNotEmpty() == true) {
            val fragmentManager = getFragmentManagerSafe()
            val state = InfoBottomSheetState(
                R.drawable.ic_circle_tick,
                description = text,
                okButtonText = "Tamam"
            )
            val sheet = InfoBottomSheet::class.java.newInstance()
            sheet.arguments = bundleOf("ARG_STATE" to state)
            sheet.eventListener = { }
            sheet.show(fragmentManager, "InfoBottomSheet")
        } else {
            (activity as MainActivity).onBackPressed()
        }
    }

    fun hideClickbait() {
        lifecycleScope.launch {
            delay(1000L)
            withContext(Dispatchers.Main) {
                binding.headerView.visibility = View.GONE
            }
        }
    }

    /**
     * Re-enables item clicks each time the fragment starts.
     */
    override fun onStart() {
        super.onStart()
        val adapter = binding.recyclerList.adapter as WeeklyCollectionAdapter
        adapter.onClickEnabled = true
    }

    override fun onDestroyView() {
        // Saved before super.onDestroyView, while the binding is still usable. It is kept on
        // sheetHost so setupUi can restore it when the view is recreated.
        val scrollPosition = binding.recyclerList.layoutManager?.onSaveInstanceState()

        if (scrollPosition != null) {
            binding.sheetHost?.listState = scrollPosition
        }

        hideMainView()

        super.onDestroyView()
    }

}
