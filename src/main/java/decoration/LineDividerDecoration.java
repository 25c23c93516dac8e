package decoration;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * A divider under each row of a vertical list, drawn with the given drawable and inset on both
 * sides by the given dimension.
 */
public class LineDividerDecoration extends DividerItemDecoration {

    public LineDividerDecoration(Context context, int dividerResId, int marginResId) {
        super(context, VERTICAL);
        Drawable divider = ContextCompat.getDrawable(context, dividerResId);
        int margin = context.getResources().getDimensionPixelSize(marginResId);
        if (divider != null) {
            setDrawable(new InsetDrawable(divider, margin, 0, margin, 0));
        }
    }
}
