/*
 * A FrameLayout for one paragraph in an editor: a bullet label and a ParagraphEditText, looked up
 * after inflation, with key decisions delegated to a Morpher supplied from outside.
 * onFinishInflate wires a key listener, this class as text watcher, and a pass-through input
 * filter onto the edit text; setMorpher must be called before the first key event, since the
 * listener uses the morpher without a null check. The key listener consumes a back key when the
 * text is empty, after passing the paragraph to handleEmptyBack, or on key up when the cursor is
 * at the start. Focus requests on the layout are forwarded to the edit text.
 */
package in.melvivan.one.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import in.melvivan.one.R;

import timber.log.Timber;

import app.education.Morpher;

public class ParagraphEditTextLayout
        extends FrameLayout implements TextWatcher {

    public interface Listener {
        Listener DEFAULT_LISTENER = new Listener()
        {
        };
    }

    TextView bullet;
    ParagraphEditText editText;

    private Morpher morpher;
    private Listener listener;

    private void setAttributes(AttributeSet attrs) {

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Looked up here rather than in the constructors because children from XML only exist
        // after inflation finishes.
        this.bullet = findViewById(R.id.draft_edit_post_paragraph_bullet);
        this.editText = findViewById(R.id.draft_edit_post_paragraph_text);


        KeyListener keyListener = new KeyListener();
        this.editText.setOnKeyListener(keyListener);
        this.editText.addTextChangedListener(this);

        // Returns source unchanged, so input is never altered; a source equal to the empty string
        // is only logged.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals("")) {
                    Timber.i("A backspace was entered");
                }
                return source;
            }
        };


        // Replaces any filters set earlier, including ones from XML attributes such as maxLength.
        this.editText.setFilters(new InputFilter[]{filter});

    }

    public void setListener(ParagraphEditTextLayout.Listener listener) {
        if (listener == null) {
            listener = ParagraphEditTextLayout.Listener.DEFAULT_LISTENER;
        }

        this.listener =listener;
    }

    /**
     * Clamps the cursor into 0 to length: on a five-character text, 12 becomes 5 and -3 becomes 0.
     */
    public void setSelectionSafe(int pos) {
        // Get the length of the text in the TextView
        int textLength = editText.getText().length();
        // Ensure the position is within the valid range
        int safePos = Math.max(0, Math.min(pos, textLength));
        // Set the selection in a safe manner
        editText.setSelection(safePos);
    }

    public final void setSelectionSafe(int start, int end) {
        // Get the length of the text in the TextView
        int textLength = editText.getText().length();
        // Ensure the begin and end positions are within the valid range
        int safeStart = Math.max(0, Math.min(start, textLength));
        // Each end is clamped on its own and the two are not swapped, so (8, 2) on a
        // five-character text becomes setSelection(5, 2).
        int safeEnd = Math.max(0, Math.min(end, textLength));
        // Set the selection in a safe manner
        editText.setSelection(safeStart, safeEnd);
    }



    public ParagraphEditTextLayout(Context context) {
        super(context);
        setAttributes(null);
    }

    public ParagraphEditTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttributes(attrs);
    }


    public ParagraphEditTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttributes(attrs);
    }

    public void setMorpher(Morpher morpher) {
        this.morpher = morpher;
    }

    /**
     * Returns the same object as getEditText, typed as TextView.
     */
    public TextView getText() {
        return this.editText;
    }

    public TextView getBullet() {
        return this.bullet;
    }

    public ParagraphEditText getEditText() {
        return this.editText;
    }

    public FrameLayout getContainer() {
        return this;
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // Forwarded so that focusing the paragraph puts the cursor in its text.
        return getEditText().requestFocus(direction, previouslyFocusedRect);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        return super.dispatchKeyEventPreIme(event);
    }

    /**
     * Inner class so it can read the outer layout's morpher and edit text.
     */
    public class KeyListener implements View.OnKeyListener {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // The key is resolved by the morpher, not taken from keyCode
            int output = morpher.resolveKeyCode(ParagraphEditTextLayout.this);

            boolean handled = false;
            // A result of -1 leaves the event unconsumed, so the edit text handles the key
            // normally.
            if (output == -1) {
                return handled;
            }

            ParagraphEditText editText = ParagraphEditTextLayout.this.getEditText();
            switch (output) {
                // Code 1 is only logged; nothing is consumed, and the checks below still run.
                case 1:
                    Timber.i("Clicked on enter key");
                    int cursorPos = editText.getSelectionStart();
                    if (cursorPos == 0) {
                        editText.getSelectionEnd();
                    }
                    break;
                case KeyEvent.KEYCODE_BACK:
                    Timber.i("Clicked on back key");
                    // This check has no action test, so for empty text it consumes both the down
                    // and up events of the key and calls handleEmptyBack on each.
                    if (TextUtils.isEmpty(editText.getText().toString()) == true)  {
                        morpher.handleEmptyBack(ParagraphEditTextLayout.this);
                        return true;
                    }
                    break;
            }


            // For non-empty text, back key-up is consumed only at the start: a cursor at 0 returns
            // true, a cursor at 3 returns false.
            if (output == KeyEvent.KEYCODE_BACK &&
                    event.getAction() ==  KeyEvent.ACTION_UP) {
                int cursorPos = editText.getSelectionStart();
                return cursorPos == 0;
            }


            // Down events are only logged; handled stays false, so the key still reaches the edit
            // text.
            if (event.getAction() ==  KeyEvent.ACTION_DOWN) {

                switch (output) {
                    case KeyEvent.KEYCODE_DEL:
                        Timber.i("Clicked on del key");
                        break;
                    case KeyEvent.KEYCODE_ENTER:
                        Timber.i("Clicked on enter key");
                        break;
                    case KeyEvent.KEYCODE_TAB:
                        Timber.i("Clicked on tab key");
                        break;
                    default:
                        // getUnicodeChar is 0 for keys without a printable character, so those are
                        // not logged.
                        char llp = (char) event.getUnicodeChar();
                        if (llp != 0) {
                            Timber.i("Clicked on char key %s", llp);
                        }
                        break;
                }
            }
            return handled;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Logs the full text after every change.
        Timber.i("After Changed - %s", s.toString());
    }
}
