/*
 * Wires AddToWatchlistBottomSheetFragment to its inflated view: the constructor assigns three view
 * fields by id and attaches click handlers that call onSaveButtonClick and onCreateWatchlistClick.
 * The clicked views are kept so unbind can detach their listeners and null the fragment's fields.
 */
package in.melvivan.one.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

public class AddToWatchlistBottomSheetFragment_ViewBinding implements Unbinder {
    private AddToWatchlistBottomSheetFragment target;
    private View createWatchlistView;
    private View saveButtonView;

    public AddToWatchlistBottomSheetFragment_ViewBinding(final AddToWatchlistBottomSheetFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has the wrong type; the quoted
        // text names the field in that error.
        target.mJoinImageView = Utils.findRequiredViewAsType(source, R.id.image_join,
          "field 'mJoinImageView'", ImageView.class);
        target.mWatchlistsContainer = Utils.findRequiredViewAsType(source, R.id.container_watchlists,
          "field 'mWatchlistsContainer'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.button_save,
          "field 'mSaveButton' and method 'onSaveButtonClick'");
        target.mSaveButton = Utils.castView(view, R.id.button_save, "field 'mSaveButton'",
          MaterialButton.class);
        saveButtonView = view;
        // DebouncingOnClickListener drops clicks that arrive right after another one, so a double
        // tap saves only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSaveButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.container_create_watchlist,
          "method 'onCreateWatchlistClick'");
        createWatchlistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCreateWatchlistClick();
            }
        });
    }

    @Override
    public void unbind() {
        AddToWatchlistBottomSheetFragment target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mJoinImageView = null;
        target.mWatchlistsContainer = null;
        target.mSaveButton = null;

        // Detaches the click handlers so the views no longer call into the fragment.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
        createWatchlistView.setOnClickListener(null);
        createWatchlistView = null;
    }
}
