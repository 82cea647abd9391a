/*
 * Shows the paged weekly collections list, whose pages, results, scroll state and download events
 * come from binding.sheetHost. setupUi creates the file manager, adapter and paging listener and
 * then subscribes: pages feed the adapter, switchedResults go to onCollectionsResult, and
 * downloadEvent bodies are saved through fileManager. onCollectionsResult may show a
 * server-described sheet once, routing its choices to handleUrlOrText or to MainActivity.
 * isLoading is shared by downloadExcel, the two file manager callbacks and the download observer.
 * onDestroyView stores the list's layout state in sheetHost so the next setupUi can restore it.
 */
package com.dorleren.hantal.goshopier.ui.collections

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants.BottomSheetType
import com.dorleren.hantal.goshopier.ui.bottomSheet.freestyle.FreestyleAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.freestyle.FreestyleBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.freestyle.FreestyleBottomSheetState
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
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
import unnamed.BottomSheetParser
import unnamed.CollapsingListBinding
import unnamed.CollectionsResult
import unnamed.FormatUtils2
import unnamed.FragmentUtils
import unnamed.NotificationEvent
import unnamed.PagingScrollListener
import unnamed.WeeklyCollectionAdapter
import unnamed.click

@AndroidEntryPoint(BaseFragment::class)
class CollectionsFragment : Hilt_CollectionsFragment<CollectionsViewModel, CollapsingListBinding>(
    R.layout.fragment_collections,
    CollectionsViewModel::class.java
) {

    /**
     * Null until setupUi runs. The saved-file callback reads it only when the sheet's button is
     * pressed, by which time it has been assigned.
     */
    var fileManager: FileOperationManager? = null

    val usesPersistentState: Boolean = true

    /**
     * Assigned in setupUi before it is added as a scroll listener; any use before setupUi throws.
     */
    lateinit var pagingListener: PagingScrollListener

    @JvmField
    var isLoading = false

    /**
     * isLoading is set only when the sheet's button ("Excel listesi") starts the download; closing
     * the sheet downloads nothing. It is cleared by either file manager callback or by the
     * download event.
     */
    fun downloadExcel() {
        // Only the button labels are given; every other field keeps its default.
        val state = InfoBottomSheetState(
            okButtonText = "Excel listesi",
            cancelButtonText = "Vazge\u00e7"
        )
        (activity as MainActivity).showInfoBottomSheet(state) { event ->
            if (event is InfoAction.Confirm) {
                isLoading = true
                CollectionsDownloadAction(this).invoke()
            }
        }
    }

    override fun setupUi() {
        (activity as MainActivity).showBottomNavigation()

        // A saved sheet shows the saved sheet, whose button opens the file; a file that could
        // not be written shows the save-failed sheet.
        fileManager = FileOperationManager(
            requireContext(),
            {
                isLoading = false
                hideMainView()
                FragmentUtils.showSaveFailedSheet(this)
            },
            { uri ->
                isLoading = false
                hideMainView()
                FragmentUtils.showFileSavedSheet({ fileManager?.openFile(uri) }, this)
            }
        )

        pagingListener = PagingScrollListener(
            this,
            binding.recyclerList.layoutManager
        )


        val collectionAdapter = WeeklyCollectionAdapter(WeeklyItemHandler(this))



        binding.recyclerList.run {

            // With this policy the RecyclerView holds back restoring the layout state until the
            // adapter has items, so a saved scroll position is not lost on an empty first frame.
            collectionAdapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            adapter = collectionAdapter
            addOnScrollListener(pagingListener)

            // The stored state is applied once and then cleared, so a later setupUi does not
            // reapply a stale position unless onDestroyView saves a fresh one.
            binding.sheetHost?.listState?.let {
                layoutManager?.onRestoreInstanceState(it)
                binding.sheetHost?.listState = null
            }
        }

        binding.sheetHost?.pages?.observe(viewLifecycleOwner) { collections ->
            (binding.recyclerList.adapter as WeeklyCollectionAdapter).collections = collections
        }

        binding.sheetHost?.switchedResults?.observe(viewLifecycleOwner) { onCollectionsResult(it) }
        // The error view stays tappable with a 500 ms debounce, and each tap asks sheetHost to
        // retry.
        binding.root.findViewById<View>(R.id.errorView)!!.click(500L) { binding.sheetHost?.retry() }

        // The downloaded sheet is saved through the file manager as Shopier_<millis>.xlsx.
        binding.sheetHost?.downloadEvent?.observe(viewLifecycleOwner) { body ->
            isLoading = false
            // The name uses the current epoch millis, so saves in different milliseconds get
            // distinct file names.
            fileManager?.saveFile(body.byteStream(), "Shopier_${System.currentTimeMillis()}.xlsx")
        }


        FormatUtils2.scrollToTop(binding.recyclerList, binding.sheetHost?.scrollPosition)

        // Every offset change, collapsing or expanding, calls hideClickbait, which schedules
        // hiding the clickbait view after one second.
        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, _ -> hideClickbait() }
        )


        // Only the exact string "true" starts the download. "TRUE", "1" or a missing argument
        // gives null or false, and nothing happens.
        if (arguments?.getString("downloadExcelList")?.toBooleanStrictOrNull() == true) {
            downloadExcel()
        }

        binding.toolbarContent.toolbar.title = getString(R.string.title_collection)
        binding.toolbarContent.backButton.click(500L) {
            (activity as MainActivity).onBackPressed()
        }
    }

    /**
     * A page's reply: the loading view follows it; a failed page shows the error view (tapping it
     * asks for the page again), a loaded one hides it and shows the server's sheet once: a
     * freestyle sheet, or the info sheet of its type, whose button opens the notification it
     * names (NotificationHandler).
     */
    fun onCollectionsResult(result: CollectionsResult) {
        val vm = binding.sheetHost
        // When sheetHost exists and is on page 1, this delayed hide is skipped. On page 2 it runs
        // as hideDelayed(isLoading, 1000). Without a sheetHost it always runs.
        if (vm == null || vm.page != 1) hideDelayed(result.isLoading, 1000L)
        // A result that is still loading leaves the error view and the sheets untouched.
        if (result.isLoading) return
        binding.root.findViewById<View>(R.id.errorView)!!.visibility = if (result.isSuccess) View.GONE else View.VISIBLE
        if (!result.isSuccess) {
            binding.root.findViewById<TextView>(R.id.errorTitle)!!.text = getString(R.string.collections_error)
            return
        }
        // A response with no sheet description ends here.
        val json = result.response?.bottomSheet ?: return
        // The freestyle parser is tried first; the second parser is used only when it returns
        // null.
        val freestyle = BottomSheetParser.parseResponse(json)
        if (freestyle != null) {
            // Bottom sheet is shown only once
            result.response.bottomSheet = null
            // A parsed sheet of any type other than FREESTYLE shows nothing, although the
            // description above has already been cleared.
            if (freestyle.type == BottomSheetType.FREESTYLE.id) {
                val sheet = FreestyleBottomSheet::class.java.newInstance()
                sheet.arguments = bundleOf("ARG_STATE" to FreestyleBottomSheetState(freestyle))
                // Detail and DetailImage options pass their target and openInWeb flag to
                // handleUrlOrText. DeepLink options go to MainActivity, and any other event is
                // ignored.
                sheet.eventListener = { event ->
                    val option = (event as? FreestyleAction.SelectOption)?.option
                    when (option) {
                        is NotificationEvent.Detail -> handleUrlOrText(option.item.target, option.item.openInWeb)
                        is NotificationEvent.DetailImage -> handleUrlOrText(option.item.target, option.item.openInWeb)
                        is NotificationEvent.DeepLink -> (activity as MainActivity).dispatchDestinationAction(option.item.inAppDeepLink)
                        else -> {}
                    }
                }
                sheet.show(getFragmentManagerSafe(), "FreestyleBottomSheet")
            }
        } else {
            // The description is cleared only when this parser succeeds. forBottomSheetType may
            // still return null, and then no sheet appears.
            BottomSheetParser.parseResponse2(json)?.let {
                result.response.bottomSheet = null
                InfoBottomSheetState().forBottomSheetType(it.type, resources)?.let { state ->
                    showInfoBottomSheet(state, NotificationHandler(this, it))
                }
            }
        }
    }

    /**
     * Picks one of four outcomes from text. Text starting with "http" (which includes "https")
     * opens externally when shouldDownload is true, or in the in-app browser sheet when it is
     * false or null. Other non-empty text shows an info sheet with a tick icon. Null or empty text
     * goes back.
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
            // The info sheet's events are ignored.
            sheet.eventListener = { }
            sheet.show(fragmentManager, "InfoBottomSheet")
        } else {
            (activity as MainActivity).onBackPressed()
        }
    }

    /**
     * Each call starts its own coroutine in the fragment's lifecycle scope. Several quick offset
     * changes therefore queue several hides, each one second after its call.
     */
    fun hideClickbait() {
        lifecycleScope.launch {
            delay(1000L)
            withContext(Dispatchers.Main) {
                binding.clickbait.visibility = View.GONE
            }
        }
    }

    /**
     * Clicks are switched back on every time the fragment starts, whatever the adapter set while
     * it was stopped.
     */
    override fun onStart() {
        super.onStart()
        val adapter = binding.recyclerList.adapter as WeeklyCollectionAdapter
        adapter.onClickEnabled = true
    }

    override fun onDestroyView() {
        // Saved before super.onDestroyView while the binding is still readable; only a non-null
        // state replaces what sheetHost holds.
        val scrollPosition = binding.recyclerList.layoutManager?.onSaveInstanceState()

        if (scrollPosition != null) {
            binding.sheetHost?.listState = scrollPosition
        }

        hideMainView()

        super.onDestroyView()
    }

}
