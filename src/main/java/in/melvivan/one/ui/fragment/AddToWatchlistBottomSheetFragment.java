/*
 * Bottom sheet that lists watchlists as checkboxes and reports which ones the user changed
 * compared with their starting status. newInstance packs the watchlist wrapper and channel values
 * into arguments, onCreate injects dependencies and reads the wrapper, and onCreateView logs a
 * display event and builds one checkbox per watchlist while recording its starting status. Each
 * toggle updates the added and removed id sets, and the save button stays enabled only while a net
 * change exists. Save sends both sets as comma-separated strings to the listener given through
 * setListener and then dismisses the sheet.
 */
package in.melvivan.one.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.api.model.AnalyticsData.FirebaseEvent;
import in.melvivan.data.api.model.WatchlistData;
import in.melvivan.data.api.model.WatchlistDataWrapper;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.R;
import in.melvivan.one.ui.BaseActivity;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class AddToWatchlistBottomSheetFragment extends BottomSheetDialogFragment {

    private static final String ARGUMENT_WATCHLIST_DATA = "ARGUMENT_WATCHLIST_DATA";
    private static final String ARGUMENT_CHANNEL_ID = "ARGUMENT_CHANNEL_ID";
    private static final String ARGUMENT_CHANNEL_TYPE = "ARGUMENT_CHANNEL_TYPE";

    @BindView(R.id.image_join)
    ImageView mJoinImageView;
    @BindView(R.id.container_watchlists)
    LinearLayout mWatchlistsContainer;
    @BindView(R.id.button_save)
    MaterialButton mSaveButton;

    /**
     * Used without null checks in onCreateView and the click handlers, so they must be set before
     * the view is created.
     */
    ToastHelper toastUtils;
    ViewHelper viewHelper;
    AnalyticsTracker analyticsHelper;

    private Unbinder unbinder;
    private WatchlistDataWrapper watchlistData;
    /**
     * Watchlist id mapped to its status when the sheet was built; status 1 is shown as checked. A
     * duplicate id keeps the later entry's status.
     */
    private final HashMap<Integer, Integer> originalStates = new HashMap<>();
    /**
     * An id is in addedIds only if its starting status was not 1, and in removedIds only if it was
     * 1, so no id is ever in both sets.
     */
    private final Set<Integer> addedIds = new HashSet<>();
    private final Set<Integer> removedIds = new HashSet<>();
    private AddToWatchlistListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseActivity) requireActivity()).getActivityComponent().inject(this);

        // Missing arguments fail fast here, before any view is built.
        if (getArguments() == null) {
            throw new IllegalStateException("Fragment " + this + " does not have required arguments");
        }
        watchlistData = getArguments().getParcelable(ARGUMENT_WATCHLIST_DATA);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_add_to_watchlists, container, false);
        unbinder = ButterKnife.bind(this, view);

        if (getArguments() != null) {
            // Missing channel values read as 0, because getInt defaults to 0.
            Bundle bundle = AnalyticsTracker.pubBundle(getArguments().getInt(ARGUMENT_CHANNEL_ID),
              getArguments().getInt(ARGUMENT_CHANNEL_TYPE));

            analyticsHelper.trackEvent(AnalyticsData.FirebaseEvent.ofNameAndBundle("sv_watchlists_display", bundle),
              null,
              AnalyticsData.AmplitudeEvent.ofNameAndBundle("sv_watchlists_display", bundle));
        }

        // Starts disabled because nothing has changed yet; onWatchlistToggled re-enables it.
        mSaveButton.setEnabled(false);
        ViewHelper.setIconTint(mJoinImageView, R.drawable.ic_action_plus_24dp, R.color.color_accent,
          10);

        if (watchlistData.getWatchlists() != null) {
            for (final WatchlistData data : new ArrayList<>(watchlistData.getWatchlists())) {
                originalStates.put(data.getId(), data.getStatus());

                CheckBox checkBox = new CheckBox(requireActivity());
                checkBox.setText(data.getName());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                  LinearLayout.LayoutParams.MATCH_PARENT,
                  LinearLayout.LayoutParams.WRAP_CONTENT
                );
                params.setMargins(0, 0, 0, checkBox.getResources().getDimensionPixelSize(R.dimen.general_spacing_twelve));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkBox.setTextAppearance(R.style.TextAppearance_Body_Medium);
                } else {
                    checkBox.setTextAppearance(requireActivity(), R.style.TextAppearance_Body_Medium);
                }
                checkBox.setSingleLine();
                // The checked state is set before the listener is attached, so the starting state
                // is not counted as a user toggle.
                checkBox.setChecked(data.getStatus() == 1);
                checkBox.setOnCheckedChangeListener((cb, isChecked) ->
                  onWatchlistToggled(data, cb, isChecked)
                );
                mWatchlistsContainer.addView(checkBox, params);
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick(R.id.container_create_watchlist)
    public void onCreateWatchlistClick() {
        if (listener != null) {
            // A null list or one with 10 or more entries shows the limit snackbar instead; for
            // example, 10 lists give the snackbar and 9 request creation. The sheet is dismissed
            // in every case.
            if (watchlistData.getWatchlists() != null &&
              watchlistData.getWatchlists().size() < 10) {
                listener.onCreateWatchlistRequested();
            } else {
                toastUtils.showSnackbarNow(
                  getString(R.string.toast_max_watchlists_hit, 10));
            }
        }
        dismiss();
    }

    @OnClick(R.id.button_save)
    public void onSaveButtonClick() {
        // Without a listener nothing is reported, but the sheet is still dismissed.
        if (listener != null) {
            // "[1, 2]" becomes "1, 2"
            String added = addedIds.toString().substring(1).replace("]", "");
            // An empty set prints "[]", which becomes "]" and then "", so the listener receives an
            // empty string.
            String removed = removedIds.toString().substring(1).replace("]", "");
            listener.onSaveWatchlists(added, removed);
        }
        dismiss();
    }

    public void setListener(AddToWatchlistListener listener) {
        this.listener = listener;
    }

    /**
     * Trace for a list with starting status 1: unchecking puts its id in removedIds and enables
     * save; checking it again takes the id out of removedIds without adding it to addedIds, so
     * both sets are empty and save is disabled again.
     */
    private void onWatchlistToggled(WatchlistData data, CompoundButton buttonView, boolean isChecked) {
        int id = data.getId();
        if (isChecked) {
            if (!Integer.valueOf(1).equals(originalStates.get(id))) {
                addedIds.add(id);
            }
            removedIds.remove(id);
        } else {
            addedIds.remove(id);
            if (Integer.valueOf(1).equals(originalStates.get(id))) {
                removedIds.add(id);
            }
        }

        mSaveButton.setEnabled(!removedIds.isEmpty() || !addedIds.isEmpty());
    }

    public interface AddToWatchlistListener {

        void onSaveWatchlists(String addedIds, String removedIds);

        void onCreateWatchlistRequested();
    }
    /**
     * The wrapper and both ints go into the fragment arguments, so onCreate and onCreateView can
     * read them back from there.
     */
    public static AddToWatchlistBottomSheetFragment newInstance(WatchlistDataWrapper watchlistData, int channelId, int channel) {
        var fragment = new AddToWatchlistBottomSheetFragment();
        var args = new Bundle();
        args.putParcelable(ARGUMENT_WATCHLIST_DATA, watchlistData);
        args.putInt(ARGUMENT_CHANNEL_ID, channelId);
        args.putInt(ARGUMENT_CHANNEL_TYPE, channel);
        fragment.setArguments(args);
        return fragment;
    }

}
