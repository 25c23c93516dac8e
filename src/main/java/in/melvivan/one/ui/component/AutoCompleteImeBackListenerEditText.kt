/*
 * A multi-auto-complete text field that lets one listener intercept the back key while the IME is
 * open and receive the field's current text.
 */
package `in`.melvivan.one.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView

class AutoCompleteImeBackListenerEditText : AppCompatMultiAutoCompleteTextView {
    private var imeBackListener: OnEditTextImeBackListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Releasing the back key hands the current text to the listener instead of the IME
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (imeBackListener != null) {
                imeBackListener?.onImeBack(this.text.toString())
                // Returning true consumes the release, so the default back handling does not run
                // for it; the matching press and all keys when no listener is set still go to
                // super.
                return true
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }

    fun setOnEditTextImeBackListener(listener: OnEditTextImeBackListener) {
        this.imeBackListener = listener
    }
}
