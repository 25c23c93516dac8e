/*
 * Supplies a reusable function object that turns off a TextInputLayout's error state.
 */
package `in`.melvivan.one.ui.fragment.paper_trade

import com.google.android.material.textfield.TextInputLayout

internal object ClearTextInputErrorAction : (TextInputLayout) -> Unit {

    override fun invoke(textInputLayout: TextInputLayout) {
        textInputLayout.isErrorEnabled = false
    }
}
