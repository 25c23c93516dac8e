/*
 * A text view that cuts its text to a line limit and appends a " ...read more" suffix, which can
 * be shown in bold. init reads the limit and the bold flag from the ReadMoreTextView styleable,
 * and setTextAndMaxLines can change the limit at runtime. Each time onMeasure finds the laid-out
 * text longer than the limit, it rebuilds the text. The new text keeps every line before the last
 * allowed line whole, shortens that last line so the suffix fits, sets the result as the text and
 * measures again.
 */
package in.melvivan.one.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

public class ReadMoreTextView extends MaterialTextView {

    private int maxLines;

    private boolean showReadMore;
    private SpannableStringBuilder readMoreSuffix;
    private SpannableStringBuilder displayText;
    private StyleSpan suffixStyle;

    /**
     * This constructor has no attributes to read, so init falls back to the default values.
     */
    public ReadMoreTextView(Context context) {
        super(context);
        init(null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView);
        // If the attribute is absent, the limit defaults to Integer.MAX_VALUE, so no text is cut.
        maxLines = a.getInt(0, Integer.MAX_VALUE);
        showReadMore = a.getBoolean(1, false);

        suffixStyle = new StyleSpan(Typeface.BOLD);

        a.recycle();

        displayText = new SpannableStringBuilder();
        readMoreSuffix = new SpannableStringBuilder(" ...read more");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        CharSequence text;

        // Measuring first gives getLineCount and getLayout current values. A count of 0 means
        // there is no layout yet.
        if(getLineCount() == 0 || getLineCount() <= maxLines) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        if(maxLines > 0 && getLineCount() > maxLines) {
            Layout layout = getLayout();

            text = getText();

            int lineStart = layout.getLineStart(maxLines - 1);
            int lineEnd = layout.getLineVisibleEnd(maxLines - 1);

            float spacing = getPaint().measureText(" ...read more");

            CharSequence subText = text.subSequence(lineStart, lineEnd);
            CharSequence mainText = text.subSequence(0, lineStart);

            int measureTxtLngth = subText.length();

            // shorten the last visible line until the suffix fits in the width
            while(getPaint().measureText(subText, 0, subText.length()) > layout.getWidth() - spacing && measureTxtLngth > 0) {
                subText = subText.subSequence(0, --measureTxtLngth);
            }

            // displayText is reused across passes, so it is emptied first; otherwise earlier
            // truncated text would pile up.
            displayText.replace(0, displayText.length(), "");
            displayText.append(mainText).append(subText);

            if(showReadMore) {
                // The bold span covers the whole suffix. readMoreSuffix is reused, so the span
                // stays on it once set.
                readMoreSuffix.setSpan(suffixStyle, 0, readMoreSuffix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            displayText.append(readMoreSuffix);

            setText(displayText);

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setTextAndMaxLines(CharSequence text, int maxLines) {
        this.maxLines = maxLines;
        // Updates both this class's limit and the TextView's own max-lines limit before the new
        // text triggers layout.
        setMaxLines(maxLines);
        setText(text);
    }
}
