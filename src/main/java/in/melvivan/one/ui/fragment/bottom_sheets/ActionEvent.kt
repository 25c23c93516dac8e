package `in`.melvivan.one.ui.fragment.bottom_sheets

/**
 * Action events fired from bottom sheets
 */
internal sealed class ActionEvent(): ActionOrFilterEvent {

    /** When a sheet is dismissed. */
    object DismissEvent: ActionEvent()

}
