/*
 * Forwards TextWatcher callbacks from any number of EditTexts to one shared TextChangeListener,
 * passing along the source EditText so a single listener can tell the fields apart. The listener
 * is read when each event fires, so setListener may come before or after attachTo and replaces the
 * earlier listener for every attached field.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class TextWatcherHelper {
    private TextChangeListener listener;

    public TextWatcherHelper() {}

    /**
     * Returns this so calls can chain. Each call adds another watcher, so attaching the same
     * EditText twice forwards every event twice.
     */
    public TextWatcherHelper attachTo(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Events that fire while no listener is set are dropped, not queued.
                if (listener != null) {
                    listener.afterTextChanged2(editText, s);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (listener != null) {
                    listener.beforeTextChanged2(editText, s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (listener != null) {
                    listener.onTextChanged2(editText, s, start, before, count);
                }
            }
        });
        return this;
    }

    public void setListener(TextChangeListener listener) {
        this.listener = listener;
    }

    public interface TextChangeListener {
        void beforeTextChanged2(EditText editText, CharSequence s, int start, int count, int after);

        void onTextChanged2(EditText editText, CharSequence s, int start, int before, int count);

        void afterTextChanged2(EditText editText, Editable s);
    }
}
