/*
 * An EditText that logs back, unknown and soft-left key codes before the input method sees them,
 * without consuming any key.
 */
package in.melvivan.one.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import timber.log.Timber;

public class ParagraphEditText extends AppCompatEditText {

    public ParagraphEditText(Context context) {
        super(context);
    }

    public ParagraphEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParagraphEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning false lets every key continue to the input method and normal handling; the checks
     * here only log.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Timber.i("Clicked on back key");
        };

        if (keyCode == KeyEvent.KEYCODE_UNKNOWN) {
            Timber.i("Clicked on action down key");
        }

        if (keyCode == KeyEvent.KEYCODE_SOFT_LEFT) {
            Timber.i("Clicked on action up key");
        }

        return false;
    }
}
