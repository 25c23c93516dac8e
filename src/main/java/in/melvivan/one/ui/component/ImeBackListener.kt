package `in`.melvivan.one.ui.component

/**
 * Told the field's text when the user presses back while the keyboard is up.
 */
fun interface ImeBackListener {
    fun onImeBack(text: String)
}
