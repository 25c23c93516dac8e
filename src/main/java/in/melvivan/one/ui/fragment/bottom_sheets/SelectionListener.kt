package `in`.melvivan.one.ui.fragment.bottom_sheets

/**
 * Callback fired post selection of any value.
 */
interface SelectionListener {
    /**
     * Receives the picked value in its String form.
     */
    fun onValueSelected(value: String)
}
