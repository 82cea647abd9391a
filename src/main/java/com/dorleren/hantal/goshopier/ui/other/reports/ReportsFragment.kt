/*
 * Shows a sales report screen: a line chart of sales amount, sales count or mean order value over
 * time with an optional comparison line, a pie chart of customer visits, and lists of top products
 * and customer locations. setupUi configures the chart, requests the last 30 days and observes the
 * view model's reports. Each successful result fills the lists and pie chart and calls
 * updateReportContent, which picks the metric from reportPeriod and hands entries built by
 * toSalesEntries or toCountEntries to setChartData. A filter chosen in a bottom sheet comes back
 * through the activity-scoped shared view model and starts a new request. A property callback on
 * reportPeriod redraws when the metric changes and is removed in onDestroyView.
 */
package com.dorleren.hantal.goshopier.ui.other.reports

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.Observable
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.ReportFilterAction
import com.dorleren.hantal.goshopier.core.Constants.ReportInfoState
import com.dorleren.hantal.goshopier.domain.model.TopProductsItem
import com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer.NavGraphContainerBottomSheetState
import com.dorleren.hantal.goshopier.ui.other.reports.filters.ReportFilterMenuState
import com.dorleren.hantal.goshopier.ui.other.reports.lineChartUtils.CustomLineChartMarker
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.faskn.lib.PieChart
import com.github.marlonlom.utilities.timeago.TimeAgo
import com.github.marlonlom.utilities.timeago.TimeAgoMessages
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Locale
import java.util.ResourceBundle
import java.util.TreeMap
import kotlin.math.max
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.TextStyle
import unnamed.AxisLabelFormatter
import unnamed.CustomerLocationAdapter
import unnamed.DiscountSharedViewModel
import unnamed.MiscUtils
import unnamed.ReportsViewModel
import unnamed.SalesReportBindingBase
import unnamed.TopProductsAdapter
import unnamed.XAxisFormatter
import unnamed.debounceClick
import unnamed.fromDpToPixels
import unnamed.roundValue

/**
 * Implements the chart's value-selection and gesture listener interfaces itself, so setupUi can
 * register this fragment directly on the line chart; the base class receives the layout id and the
 * view-model class.
 */
@AndroidEntryPoint(BaseFragment::class)
class ReportsFragment : Hilt_ReportsFragment<ReportsViewModel, SalesReportBindingBase>(
    R.layout.fragment_reports,
    ReportsViewModel::class.java
), OnChartValueSelectedListener, OnChartGestureListener {
    /**
     * Activity-scoped view model shared with the filter bottom sheet; its action LiveData carries
     * the chosen ReportFilterAction back to this fragment, because the navigate call in
     * openReportFilter returns nothing.
     */
    private val reportViewModel: DiscountSharedViewModel by activityViewModels()
    /**
     * Holds the callback added to reportPeriod on each successful load, so the previous one can be
     * removed before a new one is added and onDestroyView can detach it; without it every reload
     * would stack one more updateReportContent call per metric change.
     */
    private var reportPeriodCallback: Observable.OnPropertyChangedCallback? = null

    override fun onDestroyView() {
        // Detaches the reportPeriod callback while the binding is still usable, because the view
        // model can outlive this view and a remaining callback would call updateReportContent
        // against the released binding.
        reportPeriodCallback?.let { binding.viewModel?.reportPeriod?.removeOnPropertyChangedCallback(it) }
        reportPeriodCallback = null
        super.onDestroyView()
    }

    /**
     * Marks which of the three summary tiles is active: the tile matching state gets the purple
     * background and white label and value, the other two get no background and the two alternate
     * text colours. Each branch of updateReportContent calls it with its own state.
     */
    fun highlightInfoState(state: ReportInfoState){
        // A colour resource loaded as a drawable, used as the background of the active tile.
        val bgActive=this.requireContext().getDrawable(R.color.shopierPurple)
        val txtActive=requireContext().getColor(R.color.white)
        val txtAlt1=requireContext().getColor(R.color.dark_indigo)
        val txtAlt3=requireContext().getColor(R.color.blueGreyThree)
        binding.saleInfoLayout.background=if (state==ReportInfoState.SALE_INFO) bgActive else null
        binding.saleInfoLabel.setTextColor(if (state==ReportInfoState.SALE_INFO) txtActive else txtAlt3)
        binding.saleInfoText.setTextColor(if (state==ReportInfoState.SALE_INFO) txtActive else txtAlt1)

        binding.countInfoLayout.background=if (state==ReportInfoState.COUNT_INFO) bgActive else null
        binding.countInfoLabel.setTextColor(if (state==ReportInfoState.COUNT_INFO) txtActive else txtAlt3)
        binding.countInfoText.setTextColor(if (state==ReportInfoState.COUNT_INFO) txtActive else txtAlt1)

        binding.meanInfoLayout.background=if (state==ReportInfoState.MEAN_INFO) bgActive else null
        binding.meanInfoLabel.setTextColor(if (state==ReportInfoState.MEAN_INFO) txtActive else txtAlt3)
        binding.meanInfoText.setTextColor(if (state==ReportInfoState.MEAN_INFO) txtActive else txtAlt1)
    }
    /**
     * Shows both period legends; setChartData calls it whenever a non-empty comparison line is
     * drawn.
     */
    fun showChartViews(){
        binding.currentPeriodLegend.visibility=View.VISIBLE
        binding.comparePeriodLegend.visibility=View.VISIBLE
    }
    /**
     * Keeps the current-period legend visible and hides only the comparison legend, for charts
     * with a single line.
     */
    fun hideChartViews(){
        binding.currentPeriodLegend.visibility=View.VISIBLE
        binding.comparePeriodLegend.visibility=View.GONE
    }
    /**
     * Opens the report filter bottom sheet seeded with the current filter; while the view model
     * has no filterAction nothing happens.
     */
    fun openReportFilter(){
        binding.viewModel?.filterAction?.let { filter->
            val extras=Bundle().apply {
                putParcelable(
                    "state",
                    ReportFilterMenuState(
                        filter
                    )
                )
            }
            val navController=findNavController()
            // The bottom-sheet container hosts the report_filter navigation graph and forwards
            // extras to its first screen.
            val state=NavGraphContainerBottomSheetState(
                graphResId = R.navigation.report_filter,
                startDestinationArgs = extras
            )
            val args=Bundle()
            // Picks Parcelable or Serializable at runtime for the container state; a type
            // implementing neither throws UnsupportedOperationException before any navigation
            // happens.
            if (Parcelable::class.java.isAssignableFrom(NavGraphContainerBottomSheetState::class.java)){
                args.putParcelable("state",state)
            }else{
                if (!Serializable::class.java.isAssignableFrom(NavGraphContainerBottomSheetState::class.java)){
                    throw UnsupportedOperationException(
                        NavGraphContainerBottomSheetState::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                args.putSerializable("state",state as Serializable)
            }
            // The chosen filter does not come back through this call; it arrives later through
            // reportViewModel.action, observed in setupUi.
            navController.navigate(R.id.action_global_navGraphContainerBottomSheet,args,null)
        }
    }
    /**
     * Redraws the chart and summary for the metric in reportPeriod from the cached reports data
     * and the current filter. It runs after each successful load and on every reportPeriod change.
     * Each branch builds the current-period line and, in comparison mode, a comparison line, then
     * sets the active tile, chart title, total and change text.
     */
    fun updateReportContent(){
        // Passed into each Entry as its icon: green for current-period points, grey for comparison
        // points.
        val positiveTicker=requireContext().getDrawable(R.drawable.green_circle_indicator)
        val negativeTicker=requireContext().getDrawable(R.drawable.gray_circle_indicator)
        val reports=binding.viewModel?.reports?.value?.data
        // Comparison mode is on only when compareWith is positive; a missing filter or missing
        // compareWith counts as 0, so off.
        val compareWith=(binding.viewModel?.filterAction?.compareWith?:0)>0
        // The four comparison header views share one visibility, driven by compareWith.
        binding.compareHeader.visibility=if (compareWith){
            View.VISIBLE
        }else{
            View.GONE
        }
        binding.compareDateRange.visibility=if (compareWith){
            View.VISIBLE
        }else{
            View.GONE
        }
        binding.compareIcon.visibility=if (compareWith){
            View.VISIBLE
        }else{
            View.GONE
        }
        binding.compareDivider.visibility=if (compareWith){
            View.VISIBLE
        }else{
            View.GONE
        }

        // reportPeriod holds the value of a ReportInfoState; any other value, including null,
        // matches no branch and leaves the views as they were.
        when(binding.viewModel?.reportPeriod?.get()){
            // Sales amount is the only metric drawn with cubic Bézier smoothing; count and mean
            // pass a null mode and keep the data set's default.
            ReportInfoState.SALE_INFO.value->{
                if (compareWith){
                    binding.changeText.visibility=View.VISIBLE
                    showChartViews()
                    binding.selectedDateText.visibility=View.VISIBLE
                    if (reports!=null){
                        val activeLine=reports.salesAmount?.let { data->
                            toSalesEntries(data,positiveTicker)
                        }
                        val compareLine=reports.compareTimeSalesAmount?.let { data->
                            toSalesEntries(data,negativeTicker)
                        }
                        // Nothing is drawn when the current period has no sales data, even if
                        // comparison data exists, so the previous chart stays on screen.
                        if (activeLine!=null){
                            setChartData(
                                activeLine,compareLine, LineDataSet.Mode.CUBIC_BEZIER
                            )
                        }
                    }
                }else{
                    if (reports!=null){
                    val activeLine=reports.salesAmount?.let { data->
                        toSalesEntries(data,positiveTicker)
                    }
                    if (activeLine!=null){
                        setChartData(
                            activeLine,null, LineDataSet.Mode.CUBIC_BEZIER
                        )
                    }
                }
                    // Without comparison there is nothing to compare against, so change and
                    // selected-date texts are hidden along with the comparison legend.
                    binding.changeText.visibility=View.GONE
                    binding.selectedDateText.visibility=View.GONE
                    hideChartViews()
                }
                highlightInfoState(
                    ReportInfoState.SALE_INFO
                )
                binding.chartTitleText.text="Zamana göre brüt satış tutarı"
                binding.totalValueText.text="${reports?.totalSalesVolumeText} TL"
                // The change text and its colour come from the summary bound to the layout, not
                // from reports; a rate starting with + is green and anything else, including a
                // missing rate, is red.
                binding.changeText.text=this.binding.summary?.data?.compareTotalSalesVolumeChange?:""
                binding.changeText.setTextColor(
                    if (this.binding.summary?.data?.totalSalesVolumeChangeRate?.startsWith("+") == true) this.requireContext().getColor(
                        R.color.ordersGreenTickColor) else this.requireContext().getColor(
                        R.color.red)
                )
            }
            // Sales count: current-period values come from the integer map through toCountEntries.
            ReportInfoState.COUNT_INFO.value->{
                if (compareWith){
                    binding.changeText.visibility=View.VISIBLE
                    showChartViews()
                    binding.selectedDateText.visibility=View.VISIBLE
                    if (reports!=null){
                        val activeLine=reports.salesCount?.let { data->
                            toCountEntries(data,positiveTicker)
                        }
                        val compareLine=reports.compareTimeSalesCount?.let { data->
                            toSalesEntries(data,negativeTicker)
                        }
                        if (activeLine!=null){
                            setChartData(
                               activeLine,compareLine,null
                           )
                        }
                    }
                }else{
                    if (reports!=null){
                        val activeLine=reports.salesCount?.let { data->
                            toCountEntries(data,positiveTicker)
                        }
                        if (activeLine!=null){
                            setChartData(
                                activeLine,null,null
                            )
                        }
                    }
                    binding.changeText.visibility=View.GONE
                    hideChartViews()
                    binding.selectedDateText.visibility=View.GONE
                }
                highlightInfoState(
                    ReportInfoState.COUNT_INFO
                )
                binding.chartTitleText.text="Zamana göre satış adedi"
                binding.totalValueText.text="${reports?.totalSalesCountText} Adet"
                binding.changeText.text=this.binding.summary?.data?.compareTotalSalesCountChange?:""
                binding.changeText.setTextColor(
                    if (this.binding.summary?.data?.totalSalesCountChangeRate?.startsWith("+") == true) this.requireContext().getColor(
                        R.color.ordersGreenTickColor) else this.requireContext().getColor(
                        R.color.red)
                )
            }
            // Mean order value, built with the same float-map converter as the sales amount.
            ReportInfoState.MEAN_INFO.value->{
                if (compareWith){
                    binding.changeText.visibility=View.VISIBLE
                    showChartViews()
                    binding.selectedDateText.visibility=View.VISIBLE
                    if (reports!=null){
                        val activeLine=reports.salesMean?.let { data->
                            toSalesEntries(data,positiveTicker)
                        }
                        val compareLine=reports.compareTimeSalesMean?.let { data->
                            toSalesEntries(data,negativeTicker)
                        }
                        if (activeLine!=null){
                            setChartData(
                               activeLine,compareLine,null
                            )
                        }
                    }
                }else{
                    if (reports!=null){
                        val activeLine=reports.salesMean?.let { data->
                            toSalesEntries(data,positiveTicker)
                        }
                        if (activeLine!=null){
                            setChartData(
                                activeLine,null,null
                            )
                        }
                    }
                    binding.changeText.visibility=View.GONE
                    hideChartViews()
                    binding.selectedDateText.visibility=View.GONE
                }
                highlightInfoState(
                    ReportInfoState.MEAN_INFO
                )
                binding.chartTitleText.text="Zamana göre ortalama sipariş tutarı"
                binding.totalValueText.text="${reports?.totalSalesMean} TL"
                binding.changeText.text=this.binding.summary?.data?.compareTotalSalesMeanChange?:""
                binding.changeText.setTextColor(
                    if (this.binding.summary?.data?.totalSalesMeanChangeRate?.startsWith("+") == true) this.requireContext().getColor(
                        R.color.ordersGreenTickColor) else this.requireContext().getColor(
                        R.color.red)
                )
            }
        }

    }
    /**
     * Replaces the chart content with one or two lines that share the same styling: no circles or
     * value labels, filled area, dashed highlight lines and width 1.5, with lineMode applied only
     * when it is non-null. The y-axis maximum is the highest y of the drawn sets, or 5 when that
     * is 0, so an all-zero period still shows a scale; maxima 120 and 80 give 120. A comparison
     * line is drawn only when compareData is non-null and non-empty.
     */
    fun setChartData(
        activeData:ArrayList<Entry>,
        compareData: List<Entry>?,
        lineMode:LineDataSet.Mode?
    ){
        val positiveTickColor=requireContext().getColor(R.color.ordersGreenTickColor)
        val negativeTickColor=requireContext().getColor(R.color.semiGray)
        val comparePeriodColor=requireContext().getColor(R.color.blueGrey)
        val chart=binding.lineChart
        // Clears the previous data sets and any highlight before the new ones are built.
        chart.clear()
        var activeLineDataSet = LineDataSet(activeData, "Mevcut dönem")
        var compareLineDataSet: LineDataSet
        // Rebuilds the colour with full alpha, so any transparency in the colour resource is
        // dropped for the line.
        val activeLineColor = Color.argb(
            255,
            Color.red(positiveTickColor),
            Color.green(positiveTickColor),
            Color.blue(positiveTickColor)
        )
        // Replaces the data set's colour list with the single line colour, creating the list when
        // it is null.
        activeLineDataSet.colors?.apply {
            clear()
            add(activeLineColor)
        }?: run {
            activeLineDataSet.colors = ArrayList<Int>().apply {
                add(activeLineColor)
            }
        }
        activeLineDataSet.circleColors?.apply {
            clear()
            add(positiveTickColor)
        }?: run {
            activeLineDataSet.circleColors = ArrayList<Int>().apply {
                add(positiveTickColor)
            }
        }
        activeLineDataSet.circleHoleColor = negativeTickColor
        activeLineDataSet.setDrawCircleHole(false)
        activeLineDataSet.setDrawCircles(false)
        activeLineDataSet.setDrawValues(false)
        activeLineDataSet.setDrawFilled(true)
        activeLineDataSet.setDrawHorizontalHighlightIndicator(true)
        // Dash length 8 and gap 4 with no phase offset for the crosshair lines drawn at a selected
        // point.
        activeLineDataSet.enableDashedHighlightLine(8f, 4f, 0f)
        activeLineDataSet.setDrawFilled(true)
        activeLineDataSet.setDrawHorizontalHighlightIndicator(true)
        activeLineDataSet.lineWidth = 1.5f
        if (lineMode!=null){
            activeLineDataSet.mode=lineMode
        }
        if (compareData!=null && compareData.isNotEmpty()){
            compareLineDataSet=LineDataSet(compareData,"Karşılaştırma dönemi")
            val compareLineColor = Color.argb(
                255,
                Color.red(comparePeriodColor),
                Color.green(comparePeriodColor),
                Color.blue(comparePeriodColor)
            )
            compareLineDataSet.colors?.apply {
                clear()
                add(compareLineColor)
            }?: run {
                compareLineDataSet.colors = ArrayList<Int>().apply {
                    add(compareLineColor)
                }
            }
            compareLineDataSet.circleColors?.apply {
                clear()
                add(comparePeriodColor)
            }?: run {
                compareLineDataSet.circleColors = ArrayList<Int>().apply {
                    add(comparePeriodColor)
                }
            }
            compareLineDataSet.circleHoleColor = negativeTickColor
            compareLineDataSet.setDrawCircleHole(false)
            compareLineDataSet.setDrawCircles(false)
            compareLineDataSet.setDrawValues(false)
            compareLineDataSet.setDrawFilled(true)
            compareLineDataSet.setDrawHorizontalHighlightIndicator(true)
            compareLineDataSet.enableDashedHighlightLine(8f, 4f, 0f)
            compareLineDataSet.setDrawFilled(true)
            compareLineDataSet.setDrawHorizontalHighlightIndicator(true)
            compareLineDataSet.lineWidth = 1.5f
            if (lineMode!=null){
                compareLineDataSet.mode=lineMode
            }
            // With axisMinimum set to 0 in setupUi, both axes span 0 to the larger maximum of the
            // two lines.
            chart.axisLeft.axisMaximum = if (max(activeLineDataSet.yMax, compareLineDataSet.yMax) == 0f) 5f else max(activeLineDataSet.yMax, compareLineDataSet.yMax)
            chart.axisRight.axisMaximum = if (max(activeLineDataSet.yMax, compareLineDataSet.yMax) != 0f) max(activeLineDataSet.yMax, compareLineDataSet.yMax) else 5f
            chart.data = LineData(activeLineDataSet,compareLineDataSet)
            chart.invalidate()
            chart.notifyDataSetChanged()
            // Legend visibility follows whether a comparison line was really drawn, which can
            // differ from comparison mode: with compareWith positive but empty comparison data,
            // this branch is skipped and the legend is hidden.
            showChartViews()
        }else{
            chart.axisLeft.axisMaximum = if (activeLineDataSet.yMax == 0f) 5f else activeLineDataSet.yMax
            chart.axisRight.axisMaximum = if (activeLineDataSet.yMax != 0f) activeLineDataSet.yMax else 5f
            chart.data = LineData(activeLineDataSet)
            chart.invalidate()
            chart.notifyDataSetChanged()
            hideChartViews()
        }
    }
    /**
     * Formats a value with a magnitude suffix and a unit chosen from reportPeriod: the piece unit
     * for count, lira otherwise. Negatives recurse on the absolute value with a leading minus, and
     * Long.MIN_VALUE is first mapped to -Long.MAX_VALUE because negating it overflows. Values
     * below 1000 are printed as they are. Larger values use floorEntry to pick the largest suffix
     * not above the value.
     */
    fun formatCompactNumber(value: Long): String {
        val suffixes = TreeMap<Long, String>()
        suffixes[1000L] = "K"
        suffixes[1000000L] = "M"
        suffixes[1000000000L] = "G"
        suffixes[1000000000000L] = "T"
        suffixes[1000000000000000L] = "P"
        suffixes[1000000000000000000L] = "E"
        val unit=if (binding.viewModel?.reportPeriod?.get()==ReportInfoState.COUNT_INFO.value){getString(R.string.unit_piece)}else{getString(R.string.unit_lira)}
        return if (value == Long.MIN_VALUE) formatCompactNumber(-Long.MAX_VALUE) else if (value < 0) "-" + formatCompactNumber(
            -value
        ) else if (value < 1000) "" + value+" " + unit //deal with easy case
        else {
            val e: Map.Entry<Long, String> = suffixes.floorEntry(value)
            val divideBy = e.key
            val suffix = e.value
            // Dividing by a tenth of the step gives the number times ten: 1,500 with step 1000
            // gives 15, and 15 / 10.0 = 1.5 differs from 15 / 10 = 1, so the result is 1.5K;
            // 25,000 gives 250, not below 100, so the result is 25K followed by the unit.
            val truncated = value / (divideBy / 10) //the number part of the output times 10
            // A decimal is kept only when the result is below 10 of its unit and its tenth digit
            // is non-zero.
            val hasDecimal = truncated < 100 && truncated / 10.0 != (truncated / 10).toDouble()
            if (hasDecimal) (truncated / 10.0).toString() + suffix else """${truncated / 10}$suffix $unit"""
        }
    }

    /**
     * Turns scrolling of the surrounding scroll view back on when the finger leaves the chart.
     * onChartGestureStart turns it off, so the two calls must stay paired.
     */
    override fun onChartGestureEnd() {
        binding.scrollView.scrollingEnabled = true
    }

    /**
     * Clearing a selection leaves the last shown value, change and date texts in place.
     */
    override fun onNothingSelected() {}

    /**
     * Shows the tapped point's value and its change against the comparison period at the same
     * index, then the tapped date. Comparison values are read straight from the report map for the
     * current metric, so the index found in the chart data must line up with that map's iteration
     * order.
     */
    override fun onValueSelected(entry: Entry?, h: Highlight?) {
        // entryCount sums all data sets, so a chart with a single point skips the value and change
        // update and goes straight to the date text.
        if ((binding.lineChart.data as LineData).entryCount>1){
            val reportData= when(binding.viewModel?.reportPeriod?.get()){
                    ReportInfoState.SALE_INFO.value->{
                        binding.viewModel?.reports?.value?.data?.compareTimeSalesAmount
                    }
                    ReportInfoState.COUNT_INFO.value->{
                        binding.viewModel?.reports?.value?.data?.compareTimeSalesCount
                    }
                    ReportInfoState.MEAN_INFO.value->{
                        binding.viewModel?.reports?.value?.data?.compareTimeSalesMean
                    }
                    else->{
                        null
                    }
            }
            // Without comparison values the method returns here, before the date text is updated.
            if (reportData==null || reportData.isEmpty()){return}
            // The tapped entry can belong to either line; its index is looked up in the active set
            // first and in the comparison set when not found there, so tapping the third
            // comparison point gives index 2.
            val activeXPos=if ((binding.lineChart.data as LineData).dataSets[0].getEntryIndex(entry)==-1) (binding.lineChart.data as LineData).dataSets[1].getEntryIndex(entry)else (binding.lineChart.data as LineData).dataSets[0].getEntryIndex(entry)
            // The headline always shows the active line's value at that index, so tapping a
            // comparison point still shows the current period's value, compacted by
            // formatCompactNumber.
            binding.totalValueText.text=(binding.lineChart.data as LineData).dataSets[0].getEntryForIndex(activeXPos)?.let { formatCompactNumber(it.y.toLong()) }
            // Returns early when the comparison map has fewer entries than the index.
            val comparePeriod=(reportData.values.toList().getOrNull(activeXPos)?:return).toFloat().roundValue()
            // diff compares the tapped entry's own rounded y with the comparison value; a null
            // entry counts as 0.
            val diff= (entry?.y?.roundValue()?:0.0)-comparePeriod
            // Entry 150 against comparison 120 gives diff 30 and rate 25; a comparison of 0 makes
            // the rate infinite or NaN, which the branches below handle.
            val rate=(diff/comparePeriod)*100.0
            binding.changeText.setTextColor(if (diff>0) this.requireContext().getColor(R.color.ordersGreenTickColor) else this.requireContext().getColor(R.color.red))
            // Count shows diff as computed, other metrics round it once more. A plus sign is
            // written only for a positive diff, since negative values carry their own minus.
            binding.changeText.text=if (binding.viewModel?.reportPeriod?.get()==ReportInfoState.COUNT_INFO.value) "${if (diff>0) "+" else ""}$diff (" else "${if (diff>0) "+" else ""}${diff.roundValue()} ("
            // A zero baseline shows a dash in place of a percentage and is coloured green whatever
            // the diff.
            if (comparePeriod==0.0){
                binding.changeText.append("-)")
                binding.changeText.setTextColor(requireContext().getColor(R.color.ordersGreenTickColor))
            }else{
                // The sign is written separately and any minus is stripped from the rate text, so
                // a rounded rate of -12.5 is shown as -%12,5) with a comma as decimal separator.
                binding.changeText.append(if (diff>0) "+" else "-")
                val rateText=if (!rate.isInfinite() && !rate.isNaN()) rate.roundValue().toString().replace(".",",") else "0.0"
                binding.changeText.append("%${rateText.replace("-","")})")
            }
        }
        // The x value is read as epoch seconds and shown as day and full month name at a fixed
        // UTC+3 offset; a conversion failure gives an empty string, and a null entry clears the
        // text.
        binding.selectedDateText.text=if (entry!=null) try {
            " > ${LocalDateTime.ofEpochSecond(entry.x.toLong(),0, ZoneOffset.ofHours(3)).run {
                "${dayOfMonth} ${month.getDisplayName(TextStyle.FULL,Locale.getDefault())}"
            }}"
        } catch (e: Exception) {
            ""
        } else{null}
        // In comparison mode with one of the three known metrics, the change and date texts are
        // made visible again after being filled.
        if ((binding.viewModel?.filterAction?.compareWith?:0)>0 && (binding.viewModel?.reportPeriod?.get()==ReportInfoState.SALE_INFO.value || binding.viewModel?.reportPeriod?.get()==ReportInfoState.COUNT_INFO.value || binding.viewModel?.reportPeriod?.get()==ReportInfoState.MEAN_INFO.value)){
            binding.changeText.visibility=View.VISIBLE
            binding.selectedDateText.visibility=View.VISIBLE
        }
    }

    override fun onChartGestureStart() {
        // Stops the surrounding scroll view while a finger is on the chart, so drags reach the
        // chart and are not taken by the scroll view.
        binding.scrollView.scrollingEnabled = false
   }
    /**
     * Configures the toolbar, chart and lists, starts the first request and wires the observers.
     * Both LiveData observers are bound to viewLifecycleOwner, so they stop when the view is
     * destroyed and are registered again on the next setup.
     */
    override fun setupUi() {
        binding.toolbarLayout.collapsingLayout.title=getString(R.string.reports)
        binding.toolbarLayout.actionButton.visibility=View.VISIBLE
        // Back navigation and the filter button are debounced by 500 ms so that repeated taps
        // trigger only once.
        binding.toolbarLayout.toolbar.debounceClick(500L) {
            findNavController().navigateUp()
        }
        binding.toolbarLayout.actionButton.debounceClick(500L) {
            openReportFilter()
        }
        val chart=binding.lineChart
        chart.setOnChartValueSelectedListener(this)
        chart.onChartGestureListener=this
        chart.setDrawGridBackground(false)
        chart.setDoubleTapToZoomEnabled(false)
        chart.description.isEnabled=false
        chart.setDrawBorders(false)
        chart.xAxis.isEnabled=false
        chart.xAxis.setDrawGridLines(false)
        chart.axisLeft.isEnabled=true
        chart.axisLeft.setDrawGridLines(false)
        chart.axisRight.isEnabled=false
        chart.axisRight.setDrawGridLines(false)
        chart.axisRight.setDrawLabels(false)
        chart.axisLeft.setDrawAxisLine(false)
        chart.axisRight.setDrawAxisLine(false)
        chart.setScaleEnabled(false)
        // Both axes start at 0; setChartData sets only the maximum for each new data set.
        chart.axisLeft.axisMinimum=0f
        chart.axisRight.axisMinimum=0f
        // Granularity 1 keeps axis labels on whole-unit steps, which suits counts.
        chart.axisLeft.granularity=1f
        chart.axisRight.granularity=1f
        chart.axisLeft.textColor=requireContext().getColor(R.color.blueGrey)
        chart.axisLeft.axisLineColor=requireContext().getColor(R.color.veryLightBlue)
        // The text size is converted from dp with fromDpToPixels before it reaches the chart.
        chart.axisLeft.textSize=10f.fromDpToPixels(requireContext())
        chart.axisLeft.valueFormatter=AxisLabelFormatter()
        chart.axisLeft.typeface = Typeface.create(
            ResourcesCompat.getFont(
                requireContext(), R.font.gilroy_medium
            )!!,
            Typeface.NORMAL
        )
        chart.xAxis.typeface = Typeface.create(
            ResourcesCompat.getFont(
                requireContext(), R.font.gilroy_medium
            )!!,
            Typeface.NORMAL
        )
        // An empty no-data text keeps the chart blank until the first load arrives.
        chart.setNoDataText("")
        chart.setTouchEnabled(true)
        chart.setDragEnabled(true)
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.textColor=requireContext().getColor(R.color.blueGrey)
        chart.xAxis.textSize=10f.fromDpToPixels(requireContext())
        chart.xAxis.valueFormatter=XAxisFormatter()
        chart.setDrawMarkers(true)
        chart.setPinchZoom(false)
        chart.marker=CustomLineChartMarker(requireContext())
        chart.setMaxVisibleValueCount(7)
        chart.legend.isEnabled = false
        val rvAdapter1= CustomerLocationAdapter()
        val topProductsAdapter= TopProductsAdapter()
        binding.topProductsRecyclerView.adapter=topProductsAdapter
        binding.customerLocationRecyclerView.adapter=rvAdapter1
        binding.viewModel?.apply {
            // Logs a reports analytics event each time the view is set up.
            resourceProvider.analytics.logEvent("reports", null)
            // First request covers the 30 days ending today.
            requestReports(ReportFilterAction(startDate = LocalDate.now().minusDays(30),
                finishDate = LocalDate.now()
            ))
        }
        // The filter sheet opens right away only when the string argument openReportDate is
        // exactly true; toBooleanStrictOrNull gives null for any other text, so nothing opens.
        arguments?.getString("openReportDate")?.toBooleanStrictOrNull()?.apply {
            if (this==true){
                openReportFilter()
            }
        }
        // Pulling down repeats the request with the current filter.
        binding.refreshLayout.setOnRefreshListener {
            binding.viewModel?.filterAction?.let { filter -> binding.viewModel?.requestReports(filter) }
        }
        // Filter results from the bottom sheet land here. The action is reset to null first so the
        // same filter is not handled again when the observer re-attaches; the null this emits
        // matches no branch. The filter is then stored as filterAction and requested.
        reportViewModel.action.observe(
            viewLifecycleOwner
        ) { value ->
            when(value){
                is ReportFilterAction->{
                    reportViewModel.action.value=null
                    binding.viewModel?.filterAction=value
                    binding.viewModel?.requestReports(value)
                }
            }
        }
        // Handles each state of the reports request: the summary is bound on every update, and the
        // refresh indicator is finished after failures as well as after successes.
        binding.viewModel?.reports?.observe(
            viewLifecycleOwner
        ) { reports->
            if (reports!=null){
                binding.setSummary(reports)
                hideDelayed(
                    reports.isLoading(), 1000
                )
                // A finished but unsuccessful load still ends the pull-to-refresh animation;
                // successful loads end it further down.
                if (!reports.isLoading() && !reports.isSuccess()) {
                    binding.refreshLayout.finishRefresh(1500)
                }
                // Everything that fills the page below runs only when the request succeeded.
                if (reports.isSuccess()) {
                    val response = reports.data
                    // Reset before updateReportContent writes the real total for the current
                    // metric.
                    binding.totalValueText.text = "0 TL"

                    // Relative time string
                    val relativeTime = response?.updateTime
                        ?.times(1000L) ?: System.currentTimeMillis()
                    val locale = Locale.getDefault()
                    // The time-ago messages are loaded from the library's resource bundle for the
                    // device locale.
                    val messagesBundle = ResourceBundle.getBundle(
                        "com.github.marlonlom.utilities.timeago.messages",
                        locale
                    )
                    val timeAgoSettings = TimeAgoMessages.Builder()
                    timeAgoSettings.innerBundle = messagesBundle
                    val relativeText = TimeAgo.using(relativeTime, timeAgoSettings.build())
                    binding.viewModel?.statusText?.set(
                        relativeText + " güncellendi"
                    )

                    // customerVisits
                    val customerVisits = response?.customerVisits
                    // Colour for each visit category by position in the map; four colours are
                    // defined.
                    val visitColors = arrayListOf(
                        R.color.shopierPurple,
                        R.color.ordersGreenTickColor,
                        R.color.lightyellow,
                        R.color.semiGray,
                    )
                    // Each slice's colour index is the position of its key and value pair among
                    // the map's entries, that is the map's iteration order.
                    val pieSliceData = customerVisits?.map { item ->
                        PieChart.Slice(
                            item.value.toFloat(),
                            visitColors[customerVisits.entries.map { Pair(it.key,it.value) }.indexOf(Pair(item.key,item.value))],
                            item.key,
                        )
                    }

                    binding.visitsEmptyText.text = "Boş"
                    // The empty text shows when there are no visit slices, which includes a null
                    // customerVisits.
                    binding.visitsEmptyText.visibility =
                        if ((pieSliceData?.size ?: 0) <= 0) View.VISIBLE else View.GONE

                    // Up to four labels show visit keys in map order, each visible only when at
                    // least that many slices exist.
                    binding.firstVisitLabel.text = customerVisits?.keys?.toList()?.getOrNull(0) ?: ""
                    binding.firstVisitLabel.visibility =
                        if ((pieSliceData?.size ?: 0) >= 1) View.VISIBLE else View.GONE
                    binding.secondVisitLabel.text = customerVisits?.keys?.toList()?.getOrNull(1) ?: ""
                    binding.secondVisitLabel.visibility =
                        if ((pieSliceData?.size ?: 0) >= 2) View.VISIBLE else View.GONE
                    binding.thirdVisitLabel.text = customerVisits?.keys?.toList()?.getOrNull(2) ?: ""
                    binding.thirdVisitLabel.visibility =
                        if ((pieSliceData?.size ?: 0) >= 3) View.VISIBLE else View.GONE
                    binding.fourthVisitLabel.text = customerVisits?.keys?.toList()?.getOrNull(3) ?: ""
                    binding.fourthVisitLabel.visibility =
                        if ((pieSliceData?.size ?: 0) >= 4) View.VISIBLE else View.GONE

                    // Turns raw values into angles and back-to-back ranges: values 1 and 3 give a
                    // total of 4, so the first slice spans 0 to 90 degrees and the second 90 to
                    // 360.
                    pieSliceData?.also { data ->
                        // Each slice starts where the previous one ends
                        for ((index, slice) in data.withIndex()) {
                            // The total is recomputed for every slice, and all slices share the
                            // same total.
                            val angle = slice.value / data.sumOf { it.value.toDouble() }.toFloat() * 360f
                            slice.angle = angle
                            if (index != 0) {
                                // Relies on the previous slice's range having been set one
                                // iteration earlier.
                                val previousEnd = data[index - 1].range?.end!!
                                slice.range = PieChart.FloatRange(previousEnd, data[index - 1].range?.end!! + angle)
                            } else {
                                slice.range = PieChart.FloatRange(0f, angle)
                            }
                        }
                        // Percentages are the integer angle times 100 over 360, truncated, and
                        // total tracks what is left of 100: three slices of 120 degrees give 33
                        // each and leave 1.
                        var total = 100
                        for (slice in data) {
                            val percent = slice.angle!!.toInt() * 100 / 360
                            slice.percent = percent
                            total -= percent
                        }
                        // Spread the rounding remainder so the percentages add up to 100
                        for (j in 0 until total) {
                            // The remainder is added one point at a time, wrapping every four
                            // slices; in the example above the first slice becomes 34.
                            data[j % 4].percent = data[j % 4].percent!! + 1
                        }

                        val pieChartData = PieChart(data)
                        binding.pieChartView.setPieChart(pieChartData)
                    }
                    // Null entries in topProducts are dropped before counting and display.
                    val topProductsList = arrayListOf<TopProductsItem>()
                    response?.topProducts?.forEach {
                        it?.let { item ->
                            topProductsList.add(item)
                        }
                    }
                    // The more button and its divider appear only when there are more than five
                    // items.
                    binding.topProductsMoreDivider.visibility = if (topProductsList.size > 5) View.VISIBLE else View.GONE
                    val customerChangeBtn = binding.topProductsMoreButton
                    customerChangeBtn.visibility = if (topProductsList.size > 5) View.VISIBLE else View.GONE
                    // Toggles between the full list and the first five. reportLoading holds the
                    // toggle state: true means the list is shortened, so a tap shows everything
                    // and sets it to false, and the next tap does the reverse.
                    customerChangeBtn.debounceClick(500L) {
                        // Uses the response captured when the listener was set; each successful
                        // load replaces the listener with one over the new data.
                        val items = response?.topProducts?.filterNotNull() ?: emptyList()
                        val adapter = binding.topProductsRecyclerView.adapter as TopProductsAdapter
                        if (binding.viewModel?.reportLoading?.get() == true) {
                            adapter.submitList(items)
                            customerChangeBtn.text = getString(R.string.show_less)
                            binding.viewModel?.reportLoading?.set(false)
                        } else {
                            adapter.submitList(items.take(5))
                            customerChangeBtn.text = getString(R.string.show_more)
                            binding.viewModel?.reportLoading?.set(true)
                        }
                    }
                    if (topProductsList.isNotEmpty()){
                        binding.topProductsEmptyText.visibility=View.GONE
                        binding.topProductsHeader.visibility=View.VISIBLE
                        binding.topProductsContent.visibility=View.VISIBLE
                    }else{
                        binding.topProductsEmptyText.visibility=View.VISIBLE
                        binding.topProductsHeader.visibility=View.GONE
                        binding.topProductsContent.visibility=View.GONE
                    }
                    // Customer locations are reshaped into TopProductsItem with an empty middle
                    // field so the location list can use the same item type.
                    val customerLocationList = arrayListOf<TopProductsItem>()
                    response?.customerLocation?.forEach {
                        customerLocationList.add(TopProductsItem(it.value,"", it.key))
                    }
                    binding.customerLocationMoreDivider.visibility = if (customerLocationList.size > 5) View.VISIBLE else View.GONE
                    val customerListChangeBtn = binding.customerLocationMoreButton
                    customerListChangeBtn.visibility = if (customerLocationList.size > 5) View.VISIBLE else View.GONE
                    // Same toggle as for top products, with reportEmpty as the flag: true means
                    // shortened.
                    customerListChangeBtn.debounceClick(500L) {
                        val adapter = binding.customerLocationRecyclerView.adapter as CustomerLocationAdapter
                        if (binding.viewModel?.reportEmpty?.get() == true) {
                            adapter.submitList(customerLocationList)
                            customerListChangeBtn.text = getString(R.string.show_less)
                            binding.viewModel?.reportEmpty?.set(false)
                        } else {
                            adapter.submitList(customerLocationList.take(5))
                            customerListChangeBtn.text = getString(R.string.show_more)
                            binding.viewModel?.reportEmpty?.set(true)
                        }
                    }
                    if (customerLocationList.isNotEmpty()){
                        binding.customerLocationEmptyText.visibility=View.GONE
                        binding.customerLocationHeader.visibility=View.VISIBLE
                        binding.customerLocationContent.visibility=View.VISIBLE
                    }else{
                        binding.customerLocationEmptyText.visibility=View.VISIBLE
                        binding.customerLocationHeader.visibility=View.GONE
                        binding.customerLocationContent.visibility=View.GONE
                    }
                    // Set Rv
                    (binding.customerLocationRecyclerView.adapter as CustomerLocationAdapter).let { adapter ->
                        // Update rv state
                        val isListShortened: Boolean = (binding.viewModel?.reportEmpty?.get()==false)

                        // Submit list
                        if (customerLocationList.size > 5 && isListShortened) {
                            adapter.submitList(customerLocationList)
                            binding.customerLocationMoreButton.text = getString(R.string.show_less)
                            binding.viewModel?.reportEmpty?.set(false)
                        } else {
                            adapter.submitList(customerLocationList.take(5))
                            if (customerLocationList.size > 5) {
                                binding.customerLocationMoreButton.text = getString(R.string.show_more)
                                binding.viewModel?.reportEmpty?.set(true)
                            }
                        }
                    }
                    (binding.topProductsRecyclerView.adapter as TopProductsAdapter).let { adapter ->
                        // Update rv state
                        val isListShortened: Boolean = (binding.viewModel?.reportLoading?.get()==false)

                        // Submit list
                        if (topProductsList.size > 5 && isListShortened) {
                            adapter.submitList(topProductsList)
                            binding.topProductsMoreButton.text = getString(R.string.show_less)
                            binding.viewModel?.reportLoading?.set(false)
                        } else {
                            adapter.submitList(topProductsList.take(5))
                            if (topProductsList.size > 5) {
                                binding.topProductsMoreButton.text = getString(R.string.show_more)
                                binding.viewModel?.reportLoading?.set(true)
                            }
                        }
                    }
                    // After a filter change, the stored filter is rebuilt from the response's own
                    // dates and the metric resets to sales amount. A missing or non-numeric
                    // startDate falls back to today and finishDate to one month from today; when
                    // finishDate is numeric, realFinishDate supplies the end date.
                    if (binding.viewModel?.filterChanged==true){
                        binding.viewModel?.let { viewModel ->
                            val startEpoch = response?.startDate?.toLongOrNull()
                            val startDate = if (startEpoch != null) {
                                response.startDate?.toLongOrNull()?.let { MiscUtils.epochSecondToDate(it) }
                            } else {
                                LocalDate.now()
                            }
                            val finishEpoch = response?.finishDate?.toLongOrNull()
                            val finishDate = if (finishEpoch != null) {
                                response.realFinishDate?.toLongOrNull()?.let { MiscUtils.epochSecondToDate(it) }
                            } else {
                                LocalDate.now().plusMonths(1)
                            }
                            viewModel.filterAction= ReportFilterAction(startDate = startDate, finishDate = finishDate)
                        }
                        // The callback from the previous load is still registered at this point,
                        // so a real change of reportPeriod redraws once here before the callback
                        // is replaced below.
                        binding.viewModel?.reportPeriod?.set(ReportInfoState.SALE_INFO.value)
                        binding.viewModel?.filterChanged=false
                        binding.refreshLayout.setRefreshHeader(binding.refreshHeader)
                    }
                    // compareWith equal to 0 hides the comparison tiles and their divider.
                    val compare=(binding.viewModel?.filterAction?.compareWith==0)
                    this@ReportsFragment.binding.compareInfoLayout.visibility=if (compare) View.GONE else View.VISIBLE
                    this@ReportsFragment.binding.compareInfoDivider.visibility=if (compare) View.GONE else View.VISIBLE
                    this@ReportsFragment.binding.refreshLayout.visibility= View.VISIBLE
                    // Draws the chart for the current metric now that reports and filterAction are
                    // up to date.
                    updateReportContent()
                    binding.refreshLayout.finishRefresh(1500)
                    // Tile taps only change reportPeriod; the redraw happens in the callback
                    // registered below.
                    binding.saleInfoLayout.debounceClick(500L) {
                        binding.viewModel?.reportPeriod?.set(ReportInfoState.SALE_INFO.value)
                    }
                    binding.countInfoLayout.debounceClick(500L) {
                        binding.viewModel?.reportPeriod?.set(ReportInfoState.COUNT_INFO.value)
                    }
                    binding.meanInfoLayout.debounceClick(500L) {
                        binding.viewModel?.reportPeriod?.set(ReportInfoState.MEAN_INFO.value)
                    }
                    // The action icon repeats the request with the stored filter, the same as
                    // pulling down.
                    binding.actionIcon.debounceClick(500L) {
                        binding.viewModel?.filterAction?.let { filter ->
                            binding.viewModel?.requestReports(filter)
                        }
                    }
                    // The old callback is removed first so that only one is registered at a time,
                    // however many loads succeed.
                    reportPeriodCallback?.let { binding.viewModel?.reportPeriod?.removeOnPropertyChangedCallback(it) }
                    binding.viewModel?.reportPeriod?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            updateReportContent()
                        }

                    }.also { reportPeriodCallback = it })
                }
            }
        }
    }

    companion object {
        /**
         * Converts a map of numeric x keys to float values into chart entries in the map's
         * iteration order, attaching icon to each entry; onValueSelected reads the resulting x
         * back as epoch seconds.
         */
        @JvmStatic
        fun toSalesEntries(
            map: Map<String, Float>,
            @SuppressLint("SupportAnnotationUsage") icon: Drawable?
        ): ArrayList<Entry> {
            val list = ArrayList<Entry>()
            for (item in map.entries) {
                // Keys that are not numbers are placed at x = 0
                val x = item.key.toFloatOrNull() ?: 0f
                list.add(Entry(x, item.value, icon))
            }
            return list
        }

        /**
         * Same conversion as toSalesEntries for integer values, which become float y values.
         */
        @JvmStatic
        fun toCountEntries(
            map: Map<String, Int>,
            @SuppressLint("SupportAnnotationUsage") icon: Drawable?
        ): ArrayList<Entry> {
            val list = ArrayList<Entry>()
            for (item in map.entries) {
                // Keys that are not numbers are placed at x = 0
                val x = item.key.toFloatOrNull() ?: 0f
                list.add(Entry(x, item.value.toFloat(), icon))
            }
            return list
        }
    }

}
