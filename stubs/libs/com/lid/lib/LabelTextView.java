// Stand-in for LabelView's LabelTextView (library not served by any registry): the app sets no label on it, so it is a plain text view.
package com.lid.lib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LabelTextView extends AppCompatTextView {
    public LabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
