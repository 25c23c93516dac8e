package tokenizer;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.MultiAutoCompleteTextView;

/**
 * Completes the @mention under the cursor: a token starts at the '@' before the cursor and runs
 * to the next whitespace; the chosen user name is put back behind an '@' and followed by a space.
 * Text with no '@' before the cursor in the current word gives an empty token.
 */
public class MentionTokenizer implements MultiAutoCompleteTextView.Tokenizer {

    private final char symbol;

    public MentionTokenizer() {
        this('@');
    }

    protected MentionTokenizer(char symbol) {
        this.symbol = symbol;
    }

    @Override
    public int findTokenStart(CharSequence text, int cursor) {
        int start = cursor;
        while (start > 0 && !Character.isWhitespace(text.charAt(start - 1))) {
            start--;
            if (text.charAt(start) == symbol) {
                return start;
            }
        }
        return cursor;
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
        String mention = (text.length() > 0 && text.charAt(0) == symbol ? "" : String.valueOf(symbol)) + text + " ";
        if (text instanceof Spanned) {
            SpannableString terminated = new SpannableString(mention);
            TextUtils.copySpansFrom((Spanned) text, 0, text.length(), Object.class, terminated,
                    mention.length() - text.length() - 1);
            return terminated;
        }
        return mention;
    }
}
