/*
 * Holds the publication label and ticker text views of the news_quote_view layout under a
 * LinearLayoutCompat root. inflate creates the tree and passes the root to bind. bind requires
 * both children and otherwise throws a NullPointerException that names the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class NewsQuoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView pubLabelText;

    @NonNull
    public final AppCompatTextView tickerText;

    private NewsQuoteBinding(@NonNull LinearLayoutCompat rootView,
                             @NonNull AppCompatTextView pubLabelText,
                             @NonNull AppCompatTextView tickerText) {
        this.rootView = rootView;
        this.pubLabelText = pubLabelText;
        this.tickerText = tickerText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsQuoteBinding inflate(@NonNull LayoutInflater inflater,
                                           @androidx.annotation.Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // The parent supplies layout params only; attaching is left to the flag below, which needs
        // a non-null parent when true.
        View root = inflater.inflate(R.layout.news_quote_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsQuoteBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            // pub_label_text is checked first, so if both children are missing the error names
            // pub_label_text and ticker_text is never looked up.
            id = R.id.pub_label_text;
            AppCompatTextView pubLabelText = ViewBindings.findChildViewById(rootView, id);
            if (pubLabelText == null) {
                break missingId;
            }

            id = R.id.ticker_text;
            AppCompatTextView tickerText = ViewBindings.findChildViewById(rootView, id);
            if (tickerText == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a root of the wrong type
            // throws ClassCastException here rather than the missing-view error.
            return new NewsQuoteBinding((LinearLayoutCompat) rootView, pubLabelText, tickerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
