/*
 * Both find methods scan from the cursor to the nearest whitespace or the end of the text.
 * terminateToken appends one space and keeps any spans on the text.
 */
package tokenizer;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.MultiAutoCompleteTextView;

/**
 * Completes the word under the cursor: a token runs between whitespace, and a chosen suggestion is
 * followed by a space.
 */
public class WordTokenizer implements MultiAutoCompleteTextView.Tokenizer {

    @Override
    public int findTokenStart(CharSequence text, int cursor) {
        int start = cursor;
        // Steps left until the character before start is whitespace or the text begins. For "buy
        // nif" with the cursor at 7, this stops at 4.
        while (start > 0 && !Character.isWhitespace(text.charAt(start - 1))) {
            start--;
        }
        return start;
    }

    @Override
    public int findTokenEnd(CharSequence text, int cursor) {
        int end = cursor;
        while (end < text.length() && !Character.isWhitespace(text.charAt(end))) {
            end++;
        }
        return end;
    }

    @Override
    public CharSequence terminateToken(CharSequence text) {
        // Text that already ends in whitespace is returned as it is, so a second space is never
        // added. Empty text skips this check and becomes a single space.
        if (text.length() > 0 && Character.isWhitespace(text.charAt(text.length() - 1))) {
            return text;
        }
        if (text instanceof Spanned) {
            SpannableString terminated = new SpannableString(text + " ");
            // Spans are copied at offset 0 because the text keeps its place; only the trailing
            // space is new.
            TextUtils.copySpansFrom((Spanned) text, 0, text.length(), Object.class, terminated, 0);
            return terminated;
        }
        return text + " ";
    }
}
