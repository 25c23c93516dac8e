package in.melvivan.one.ui.component;

/**
 * Told the field's text when the user presses back while the keyboard is up. Java, so that
 * listeners may take the text as String or String?.
 */
public interface OnEditTextImeBackListener {
    void onImeBack(String text);
}
