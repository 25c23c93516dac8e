/*
 * Reacts to edits on the create-trade form by clearing stale validation errors. After every text
 * change it disables the errors on the target and stop loss inputs. It also removes the fragment's
 * decimals error container.
 */
package `in`.melvivan.one.ui.fragment.paper_trade

import android.text.Editable
import android.widget.EditText
import collage.performAction
import app.binding.FragmentCreatePaperTradeBinding
import app.ui.TextWatcherHelper
import `in`.melvivan.viewmodels.paper_trade.ErrorType

class EditTextChangeListener(
    private val binding: FragmentCreatePaperTradeBinding,
    private val fragment: CreatePaperTradeFragment
) : TextWatcherHelper.TextChangeListener {

    override fun afterTextChanged2(editText: EditText, s: Editable) {
        // Clears the target and stop loss input errors once the text changes
        arrayOf(binding.layoutTextTarget, binding.layoutTextStopLoss).performAction(ClearTextInputErrorAction)
        // The decimals error is removed on every edit, whatever the new text is.
        fragment.removeTradeErrorContainer(ErrorType.DECIMALS)
    }

    /**
     * Only the after-change callback does work, so the before and during callbacks are left empty.
     */
    override fun beforeTextChanged2(editText: EditText, s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged2(editText: EditText, s: CharSequence, start: Int, before: Int, count: Int) {}
}
