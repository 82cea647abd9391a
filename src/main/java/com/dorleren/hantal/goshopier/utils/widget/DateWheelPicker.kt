/*
 * A date picker made of three snapping vertical wheels for day, month and year, each a
 * RecyclerView over a string list padded with blank rows at both ends. When a wheel's scroll
 * settles, its listener maps the snapped row back to an index in the unpadded list. It then stores
 * the day, the 1-based month or the year and reports all three through onDateSelectedListener.
 * setDate scrolls the wheels from code and sets the stored values directly. The attach and detach
 * hooks remove and re-add the scroll listeners and snap helpers, so each wheel holds at most one
 * of each.
 */
package com.dorleren.hantal.goshopier.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import com.dorleren.hantal.goshopier.R
import unnamed.WidgetDateWheelPickerBinding
import unnamed.WheelAdapter

class DateWheelPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetDateWheelPickerBinding
    /**
     * Number of blank rows before and after every wheel's real entries; every position conversion
     * below adds or subtracts it.
     */
    val placeholderCount = 3
    /**
     * All three scroll listeners return at once while this is true; setDate sets it around its
     * posted scrolls.
     */
    private var suppressScrollEvents = false

    private val daysSnapHelper = LinearSnapHelper()
    private val monthsSnapHelper = LinearSnapHelper()
    private val yearsSnapHelper = LinearSnapHelper()

    /**
     * Holds 31 fixed entries whatever month is selected; with the blank rows, the day adapter
     * holds 37 rows.
     */
    val realDays = (1..31).map { it.toString() }
    val realMonths = context.resources.getStringArray(R.array.months_full).toList()
    /**
     * Holds the years 1970 through 2100, which is 131 entries; a reported year is always parsed
     * back from one of these strings.
     */
    val realYears = (1970..2100).map { it.toString() }

    /**
     * Starts as 1, 1, 1970, which is what the delayed first notification from init reports unless
     * a scroll or setDate changes it first.
     */
    private var selectedDay = 1
    private var selectedMonth = 1
    private var selectedYear = 1970

    var onDateSelectedListener: ((day: Int, month: Int, year: Int) -> Unit)? = null

    private var initialized = false

    private lateinit var adapterDays: WheelAdapter
    private lateinit var adapterMonths: WheelAdapter
    private lateinit var adapterYears: WheelAdapter

    /**
     * Subtracts the placeholder count from the snapped row's adapter position to get a day index,
     * e.g. row 10 gives index 7 and day 8. Blank rows fall outside the range and are ignored, and
     * settling on the day already stored sends nothing.
     */
    private val daysScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (suppressScrollEvents) return
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val snapView = daysSnapHelper.findSnapView(recyclerView.layoutManager) ?: return
                val pos = recyclerView.getChildAdapterPosition(snapView) - placeholderCount
                if (pos in realDays.indices) {
                    val day = realDays[pos].toInt()
                    if (day != selectedDay) {
                        selectedDay = day
                        notifySelectionChanged()
                    }
                }
            }

        }
    }

    /**
     * Works like the day listener, but the month is the index plus one, so row 3, the first real
     * entry, gives month 1; the month name itself is never read.
     */
    private val monthsScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (suppressScrollEvents) return
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val snapView = monthsSnapHelper.findSnapView(recyclerView.layoutManager) ?: return
                val pos = recyclerView.getChildAdapterPosition(snapView) - placeholderCount
                if (pos in realMonths.indices) {
                    val month = pos + 1
                    if (month != selectedMonth) {
                        selectedMonth = month
                        notifySelectionChanged()
                    }
                }
            }

        }
    }

    /**
     * Uses the same mapping for years: row 3 is index 0 and 1970, and row 33 is index 30 and 2000.
     */
    private val yearsScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (suppressScrollEvents) return
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val snapView = yearsSnapHelper.findSnapView(recyclerView.layoutManager) ?: return
                val pos = recyclerView.getChildAdapterPosition(snapView) - placeholderCount
                if (pos in realYears.indices) {
                    val year = realYears[pos].toInt()
                    if (year != selectedYear) {
                        selectedYear = year
                        notifySelectionChanged()
                    }
                }
            }

        }
    }

    /**
     * The binding is inflated and attached first because the three RecyclerViews configured below
     * come from it.
     */
    init {
        val inflater = LayoutInflater.from(context)
        binding = WidgetDateWheelPickerBinding.inflate(inflater, this, true)

        if (!initialized) {
            initialized = true
            // Boş satırlar, ilk ve son öğenin de ortaya kaydırılabilmesi için eklenir
            val fullDays = buildList {
                repeat(placeholderCount) { add("") }
                addAll(realDays)
                repeat(placeholderCount) { add("") }
            }
            val fullMonths = buildList {
                repeat(placeholderCount) { add("") }
                addAll(realMonths)
                repeat(placeholderCount) { add("") }
            }
            val fullYears = buildList {
                repeat(placeholderCount) { add("") }
                addAll(realYears)
                repeat(placeholderCount) { add("") }
            }

            adapterDays = WheelAdapter(fullDays)
            adapterMonths = WheelAdapter(fullMonths)
            adapterYears = WheelAdapter(fullYears)

            // Each wheel gets a vertical LinearLayoutManager, its padded adapter, its own snap
            // helper and its listener; nested scrolling is off, so the wheel sends no nested
            // scroll events to scrolling parents.
            with(binding.daysRecycler) {
                layoutManager = LinearLayoutManager(context)
                adapter = adapterDays
                daysSnapHelper.attachToRecyclerView(this)
                isNestedScrollingEnabled = false
                addOnScrollListener(daysScrollListener)
            }

            with(binding.monthsRecycler) {
                layoutManager = LinearLayoutManager(context)
                adapter = adapterMonths
                monthsSnapHelper.attachToRecyclerView(this)
                isNestedScrollingEnabled = false
                addOnScrollListener(monthsScrollListener)
            }

            with(binding.yearsRecycler) {
                layoutManager = LinearLayoutManager(context)
                adapter = adapterYears
                yearsSnapHelper.attachToRecyclerView(this)
                isNestedScrollingEnabled = false
                addOnScrollListener(yearsScrollListener)
            }

            // After 100 ms the stored selection, at first 1, 1, 1970, goes to the listener, so a
            // listener assigned right after construction still receives a first value.
            postDelayed({
                notifySelectionChanged()
            }, 100)
        }

    }

    /**
     * Returns the stored values rather than reading the wheels, so it reflects the last settled
     * scroll or setDate call; the month is 1-based.
     */
    fun getSelectedDate(): Triple<Int, Int, Int> {
        return Triple(selectedDay, selectedMonth, selectedYear)
    }

    /**
     * Listeners and snap helpers are removed on detach and restored on attach, so a view detached
     * and later re-attached keeps receiving scroll callbacks.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing each listener before adding it keeps one registration, since init has already
        // added them. A snap helper that is still attached to the same RecyclerView is left
        // unchanged, so only helpers released in onDetachedFromWindow are wired up again.
        binding.daysRecycler.removeOnScrollListener(daysScrollListener)
        binding.daysRecycler.addOnScrollListener(daysScrollListener)
        binding.monthsRecycler.removeOnScrollListener(monthsScrollListener)
        binding.monthsRecycler.addOnScrollListener(monthsScrollListener)
        binding.yearsRecycler.removeOnScrollListener(yearsScrollListener)
        binding.yearsRecycler.addOnScrollListener(yearsScrollListener)
        daysSnapHelper.attachToRecyclerView(binding.daysRecycler)
        monthsSnapHelper.attachToRecyclerView(binding.monthsRecycler)
        yearsSnapHelper.attachToRecyclerView(binding.yearsRecycler)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.daysRecycler.removeOnScrollListener(daysScrollListener)
        binding.monthsRecycler.removeOnScrollListener(monthsScrollListener)
        binding.yearsRecycler.removeOnScrollListener(yearsScrollListener)
        // Passing null detaches each snap helper from its RecyclerView and removes the listeners
        // it installed there.
        daysSnapHelper.attachToRecyclerView(null)
        monthsSnapHelper.attachToRecyclerView(null)
        yearsSnapHelper.attachToRecyclerView(null)
    }

    /**
     * Sends all three stored values together, whichever one changed, and does nothing while no
     * listener is set.
     */
    private fun notifySelectionChanged() {
        onDateSelectedListener?.invoke(selectedDay, selectedMonth, selectedYear)
    }

    /**
     * Checks each part on its own: a day or year missing from its list is skipped and keeps its
     * previous value, but the call always ends with one notification.
     */
    fun setDate(day: Int, month: Int, year: Int) {
        val dayIndex = realDays.indexOf(day.toString())
        if (dayIndex != -1) {
            suppressScrollEvents = true
            // The scroll runs later from the RecyclerView's message queue. The target adds twice
            // the placeholder count to the index, e.g. day 15 has index 14 and scrolls to position
            // 20.
            binding.daysRecycler.post {
                binding.daysRecycler.scrollToPosition(dayIndex + placeholderCount * 2)
            }
            suppressScrollEvents = false
            selectedDay = day
        }

        // Indexes the resource array with month - 1, so a month outside the array's range throws
        // here. The name is then searched in realMonths, which holds the same array, giving month
        // - 1 unless a name repeats.
        val monthName = context.resources.getStringArray(R.array.months_full)[month - 1]
        val monthIndex = realMonths.indexOf(monthName)
        if (monthIndex != -1) {
            suppressScrollEvents = true
            binding.monthsRecycler.post {
                binding.monthsRecycler.scrollToPosition(monthIndex + placeholderCount * 2)
            }
            suppressScrollEvents = false
            selectedMonth = month
        }

        // For example, year 2000 has index 30 and scrolls to position 36.
        val yearIndex = realYears.indexOf(year.toString())
        if (yearIndex != -1) {
            suppressScrollEvents = true
            binding.yearsRecycler.post {
                binding.yearsRecycler.scrollToPosition(yearIndex + placeholderCount * 2)
            }
            suppressScrollEvents = false
            selectedYear = year
        }
        // Notifies even when every part was skipped and nothing changed.
        notifySelectionChanged()
    }
}
