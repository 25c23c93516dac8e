/*
 * Lists the video tracks that the player's DefaultTrackSelector currently maps, headed by an Auto
 * row, and writes the pick back as selector parameters. videoRenderer finds the first video
 * renderer that has track groups. willHaveContent uses it so callers can check before showing the
 * dialog, and onCreateDialog uses it to build parallel label and choice lists. The selector and
 * the dismiss listener are set only by createForTrackSelector and kept in plain fields.
 */
package in.melvivan.one.ui.util.exoplayer;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;

import java.util.ArrayList;
import java.util.List;

import in.melvivan.one.R;

/**
 * The player's settings dialog: the video tracks of the current media, plus Auto, which hands the
 * choice back to the track selector. Picking a track pins it as the video renderer's override.
 */
public class TrackSelectionDialog extends AppCompatDialogFragment {

    private DefaultTrackSelector trackSelector;
    private DialogInterface.OnDismissListener onDismissListener;

    /** True when the current media has at least one video track to choose from. */
    public static boolean willHaveContent(DefaultTrackSelector trackSelector) {
        return trackSelector != null && videoRenderer(trackSelector.getCurrentMappedTrackInfo()) != -1;
    }

    public static TrackSelectionDialog createForTrackSelector(
            DefaultTrackSelector trackSelector, DialogInterface.OnDismissListener onDismissListener) {
        TrackSelectionDialog dialog = new TrackSelectionDialog();
        dialog.trackSelector = trackSelector;
        dialog.onDismissListener = onDismissListener;
        return dialog;
    }

    /**
     * Gives the index of the first video-type renderer with at least one track group, or -1 when
     * there is none or no mapped info yet.
     */
    private static int videoRenderer(MappedTrackInfo info) {
        if (info != null) {
            for (int i = 0; i < info.getRendererCount(); i++) {
                if (info.getRendererType(i) == C.TRACK_TYPE_VIDEO && info.getTrackGroups(i).length > 0) {
                    return i;
                }
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MappedTrackInfo info = trackSelector == null ? null : trackSelector.getCurrentMappedTrackInfo();
        int renderer = videoRenderer(info);
        List<CharSequence> labels = new ArrayList<>();
        // Parallel to labels: the clicked row index reads its choice here. Null marks Auto, and
        // every other entry is a {group, track} pair.
        List<int[]> choices = new ArrayList<>();
        labels.add(getString(R.string.exo_track_selection_auto));
        choices.add(null);
        if (renderer != -1) {
            TrackGroupArray groups = info.getTrackGroups(renderer);
            DefaultTrackNameProvider names = new DefaultTrackNameProvider(getResources());
            for (int g = 0; g < groups.length; g++) {
                TrackGroup group = groups.get(g);
                // Every track of every group gets a row. Two groups of three and two tracks make
                // Auto plus five rows, and row 4 maps to {1, 0}.
                for (int t = 0; t < group.length; t++) {
                    labels.add(names.getTrackName(group.getFormat(t)));
                    choices.add(new int[] {g, t});
                }
            }
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.exo_track_selection_title_video)
                .setItems(labels.toArray(new CharSequence[0]), (d, which) -> {
                    // With no video renderer the list holds only Auto, and a click changes
                    // nothing.
                    if (renderer == -1) {
                        return;
                    }
                    int[] choice = choices.get(which);
                    DefaultTrackSelector.Parameters.Builder parameters = trackSelector.buildUponParameters();
                    if (choice == null) {
                        // Auto removes every override for this renderer, leaving the choice to the
                        // selector.
                        parameters.clearSelectionOverrides(renderer);
                    } else {
                        // The override names the group and track by their index within the same
                        // track groups read when the dialog was built.
                        parameters.setSelectionOverride(renderer, info.getTrackGroups(renderer),
                                new DefaultTrackSelector.SelectionOverride(choice[0], choice[1]));
                    }
                    // Nothing changes in the player until setParameters applies the rebuilt
                    // parameters.
                    trackSelector.setParameters(parameters);
                })
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The caller's listener runs after the fragment's own dismiss handling; when it is null,
        // no one is told.
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
