package `in`.melvivan.one.ui.component

/**
 * Told the field's text when the user presses back while the keyboard is up.
 */
fun interface ImeBackListener : OnEditTextImeBackListener {
    override fun onImeBack(text: String)
}
