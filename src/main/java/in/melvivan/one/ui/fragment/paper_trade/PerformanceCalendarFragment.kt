/*
 * Lets the user pick a from date and a to date on a calendar bounded by the creation date and
 * either the reset date or today, and reports the result through one callback. Taps on the
 * calendar fill whichever field is selected, and the first pick of a from date moves the selection
 * to the to field. Apply emits a range only when both dates are set and ordered, and cancel emits
 * a reset. The two bounding dates arrive as fragment arguments and are read in onCreate before the
 * view is built.
 */
package `in`.melvivan.one.ui.fragment.paper_trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.TextView
import app.binding.PerformanceCalendarBinding
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.BaseFragment
import `in`.melvivan.one.util.DateFormatUtil as DateTextUtils
import java.util.Date

class PerformanceCalendarFragment : BaseFragment() {


    // listeners callbacks
    private var dateRangeListener: ((PerformanceCalendarEvent) -> Unit)? = null

    //init section
    private var binding: PerformanceCalendarBinding? = null
    /**
     * Both are read from arguments, and a missing or non-Date argument leaves them null, which
     * leaves the minimum unset or makes today the maximum.
     */
    private var createdOnDate: Date? = null
    private var resetOn: Date? = null
    private var fromDate: Date? = null
    private var toDate: Date? = null
    /**
     * True while calendar picks go to the from field; it starts true so the first pick sets the
     * from date.
     */
    private var selectingFromDate = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector().inject(this)
        arguments?.run {
            createdOnDate = getSerializable(ARG_CREATED_ON_DATE) as? Date
            resetOn = getSerializable(ARG_RESET_ON) as? Date
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = PerformanceCalendarBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleViews()
        handleListeners()
    }

    //helper functions
    private fun setViewEnabled(view: TextView?, enabled: Boolean) {
        view?.isEnabled = enabled
        // Disabled views are drawn at half opacity.
        view?.alpha = if (enabled) 1.0f else 0.5f
    }

    private fun onDateChanged(
        binding: PerformanceCalendarBinding,
        view: CalendarView,
        year: Int,
        month: Int,
        dayOfMonth: Int,
    ) {
        // The deprecated Date constructor counts years from 1900 and months from zero, which
        // matches CalendarView's zero-based month; the label adds one to the month for display.
        val selectedDate = Date(year - 1900, month, dayOfMonth)

        if (selectingFromDate) {
            fromDate = selectedDate
            binding.fromDateText.text =
                getString(R.string.label_date_string_format, dayOfMonth, month + 1, year)
            selectingFromDate = false

            // switch selection to the "To" field right after first pick
            updateSelection()
        } else {
            toDate = selectedDate
            binding.toDateText.text =
                getString(R.string.label_date_string_format, dayOfMonth, month + 1, year)
        }

        // Apply becomes usable only once both dates exist, no matter which field was just set.
        setViewEnabled(this.binding?.applyText, fromDate != null && toDate != null)
    }

    private fun onFromClick() {
        selectingFromDate = true
        updateSelection()
    }

    private fun onToClick() {
        selectingFromDate = false
        updateSelection()
    }

    private fun onConfirmClick() {
        val from = fromDate
        val to = toDate
        if (from == null || to == null) return

        // A from date after the to date shows a warning; equal dates pass, since both are built by
        // the same constructor at the same time of day and compare equal.
        if (!from.before(to) && to != from) {
            mToastHandler.showToast(getString(R.string.toast_warning_from_date_should_come_before_to_date))
        } else {
            dateRangeListener?.invoke(PerformanceCalendarEvent.OnDateRangeSelected(from, to))
        }
    }

    private fun onResetClick() {
        // Reset is sent without clearing the chosen dates here.
        dateRangeListener?.invoke(PerformanceCalendarEvent.Reset)
    }

    private fun updateSelection() {
        binding?.run {
            fromDateText.isSelected = selectingFromDate
            toDateText.isSelected = !selectingFromDate
        }
    }

    private fun handleListeners() {
        binding?.run {
            calendarView.setOnDateChangeListener { view, year, month, dayOfMonth ->
                onDateChanged(this, view, year, month, dayOfMonth)
            }
            fromDateText.setOnClickListener { onFromClick() }
            toDateText.setOnClickListener { onToClick() }
            cancelText.setOnClickListener {onResetClick() }
            applyText.setOnClickListener { onConfirmClick() }
        }
    }

    //listeners & event mappers
    fun setOnDateRangeListener(listener: (PerformanceCalendarEvent) -> Unit) {
        dateRangeListener = listener
    }

    private fun handleViews() {
        binding?.run {
            // Apply's initial state follows whatever dates the fields already hold.
            setViewEnabled(applyText, fromDate != null && toDate != null)
            updateSelection()

            createdOnDate?.let {
                createdOnText.text = DateTextUtils.formatDate(it, "dd MMM yyyy")
                // The calendar cannot scroll before the creation date.
                calendarView.minDate = it.time
            }
            resetOn?.let { resetOnText.text = DateTextUtils.formatDate(it, "dd MMM yyyy") }
            //maximum date represents or set
            //current date or existence of reset_on date
            calendarView.maxDate = resetOn?.time ?: System.currentTimeMillis()

        }
    }

    companion object {
        private const val ARG_CREATED_ON_DATE = "`in`.melvivan.one.ui.fragment.paper_trade.PerformanceCalendarFragment.created_on_date"
        private const val ARG_RESET_ON = "`in`.melvivan.one.ui.fragment.paper_trade.PerformanceCalendarFragment.reset_on"

        fun newInstance(
            createdOnDate: Date?,
            resetOn: Date?,
        ): PerformanceCalendarFragment = PerformanceCalendarFragment().apply {
            // Null dates are stored as well, and onCreate's safe cast turns them back into null.
            arguments = Bundle().apply {
                putSerializable(ARG_CREATED_ON_DATE, createdOnDate)
                putSerializable(ARG_RESET_ON, resetOn)
            }
        }
    }
}
