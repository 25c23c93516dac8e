/*
 * Same image-accepting input as MediaSelectionEditText, but on a multi-value autocomplete field.
 * The wrapped input connection routes committed keyboard content to onCommitContent, which
 * requests read permission when flagged and hands the URI and first MIME type to the listener, if
 * one is set.
 */
package in.melvivan.one.ui.view;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.core.view.inputmethod.EditorInfoCompat;

public class MediaSelectionMultiAutoCompleteTextView extends AppCompatMultiAutoCompleteTextView {

    public interface MediaSelectionListener {
        public void onMediaSelected(Uri contentUri, String mimeType);
    }

    /**
     * Optional; without it, images are still accepted but go nowhere.
     */
    private MediaSelectionListener listener;

    public void setMediaSelectionListener(MediaSelectionListener listener) {
        this.listener = listener;
    }

    public MediaSelectionMultiAutoCompleteTextView(Context context) {
        super(context);
    }

    public MediaSelectionMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaSelectionMultiAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        InputConnection inputConnection = super.onCreateInputConnection(editorInfo);
        // Limits the content the keyboard may commit to images.
        EditorInfoCompat.setContentMimeTypes(editorInfo, new String[]{"image/*"});

        return InputConnectionCompat.createWrapper(inputConnection, editorInfo, (payload, flags, opts) -> onCommitContent(payload, flags, opts));
    }

    private boolean onCommitContent(InputContentInfoCompat payload, int flags, Bundle opts) {
        // On API 25 and above, a flagged grant is taken before the URI is used; if the request
        // throws, false rejects the content.
        if (Build.VERSION.SDK_INT >= 25) {
            // flag 1: the keyboard grants read permission on the content URI
            if ((flags & 1) != 0) {
                try {
                    payload.requestPermission();
                } catch (Exception e) {
                    return false;
                }
            }
        }

        if (listener != null) {
            // Reports the content URI and the first MIME type listed in the description.
            listener.onMediaSelected(payload.getContentUri(), payload.getDescription().getMimeType(0));
        }

        // Signals that the commit was handled.
        return true;
    }
}
