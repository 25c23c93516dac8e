/*
 * Creates and closes dialogs for the app. dismissSafely and dismissAll close dialogs that are
 * showing, skipping any whose Activity is going away. createFollowDialog inflates a custom layout,
 * adds links to the target's name in its text and forwards checkbox and button events to a
 * FollowDialogListener. createProgressDialog and getIndeterminateDrawable supply a spinner dialog
 * and the theme's small indeterminate drawable, and LabeledValue pairs a label with an int.
 */
package in.melvivan.one.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.checkbox.MaterialCheckBox;

import in.melvivan.one.R;
import com.klinker.android.link_builder.LinkBuilder;

/**
 * General Dialog utils
 */
public final class DialogUtils {

    /**
     * onAlertCheckedChanged fires on every checkbox toggle, before and independently of the button
     * chosen.
     */
    public interface FollowDialogListener {
        void onAlertCheckedChanged(boolean isChecked);
        void onPositiveAction(DialogInterface dialogInterface);
        void onNegativeAction(DialogInterface dialogInterface);
    }

    /**
     * Null entries are fine because dismissSafely skips them; each dialog is handled on its own,
     * in argument order.
     */
    public static void dismissAll(Dialog... dialogs) {
        for (Dialog dialog : dialogs) {
            dismissSafely(dialog);
        }
    }

    /**
     * Only a non-null dialog that is showing gets dismissed. When its context is an Activity,
     * dismissal is skipped while that Activity is finishing or destroyed, since its window may
     * already be gone; any other context is dismissed without that check.
     */
    public static void dismissSafely(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            Context ctx = dialog.getContext();
            if (ctx instanceof Activity) {
                Activity act = (Activity) ctx;
                if (!act.isFinishing() && !act.isDestroyed()) {
                    dialog.dismiss();
                }
            } else {
                dialog.dismiss();
            }
        }
    }

    /**
     * Returns the dialog without showing it, so the caller must call show(). dialogListener must
     * not be null, because the checkbox and both buttons call it directly.
     */
    public static AlertDialog createFollowDialog(Context context,
                                                 String targetName,
                                                 final FollowDialogListener dialogListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogAlertStyle);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, since the AlertDialog hosts the view through setView.
        View dialogView = inflater.inflate(R.layout.dialog_follow_user, null);

        builder.setTitle(context.getString(R.string.dialog_follow_user_title));
        // Back presses and taps outside do not close the dialog, so the user leaves through one of
        // the two buttons.
        builder.setCancelable(false);
        builder.setView(dialogView);

        TextView alertInfoTextView = (TextView) dialogView.findViewById(R.id.text_alert_info);
        // The layout's check_box_alert view must be a MaterialCheckBox, or this cast throws
        // ClassCastException.
        CheckBox alertCheckBox = (MaterialCheckBox) dialogView.findViewById(R.id.check_box_alert);
        alertInfoTextView.setText(context.getString(R.string.dialog_follow_user_body, targetName));

        // Adds two spans: the bare target name and the label_apostrophe_s string formatted with
        // it. Both use the Body_Medium text appearance, and neither gets a click handler.
        LinkBuilder.on(alertInfoTextView)
                .addLink(ViewHelper.linkify(alertInfoTextView.getContext(), targetName,
                    null, R.style.TextAppearance_Body_Medium))
                .addLink(ViewHelper.linkify(alertInfoTextView.getContext(),
                    context.getString(R.string.label_apostrophe_s, targetName),
                    null, R.style.TextAppearance_Body_Medium))
                .build();

        alertCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dialogListener.onAlertCheckedChanged(isChecked);
            }
        });

        // The private helpers drop the which argument, so only the DialogInterface reaches the
        // listener.
        builder.setPositiveButton(context.getResources().getString(R.string.dialog_action_turn_on),
                (dialog, which) -> onPositiveClick(dialogListener, dialog, which));
        builder.setNegativeButton(context.getResources().getString(R.string.dialog_action_no),
                (dialog, which) -> onNegativeClick(dialogListener, dialog, which));

        return builder.create();

    }

    public static ProgressDialog createProgressDialog(Context context, String str, boolean outside) {
        ProgressDialog progressDialog = new ProgressDialog(context, R.style.DialogAlertStyle);
        // Style 0 is ProgressDialog.STYLE_SPINNER, and with indeterminate set no progress value is
        // shown. The outside flag decides whether a tap outside cancels it.
        progressDialog.setProgressStyle(0);
        progressDialog.setMessage(str);
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(outside);
        return progressDialog;
    }

    public static Drawable getIndeterminateDrawable(Context context) {
        final TypedValue typedValue = new TypedValue();
        // With resolveRefs false the reference is not followed, so typedValue.data holds the id of
        // the small progress bar style. That style is then read for its indeterminateDrawable.
        context.getTheme().resolveAttribute(android.R.attr.progressBarStyleSmall, typedValue, false);
        final int progressBarStyleSmall = typedValue.data;
        final int[] attribute = new int[] { android.R.attr.indeterminateDrawable };
        final TypedArray array = context.obtainStyledAttributes(progressBarStyleSmall, attribute);
        final Drawable drawable = array.getDrawable(0);
        // The TypedArray is recycled only after the drawable has been read from it.
        array.recycle();
        return drawable;
    }

    private static void onNegativeClick(FollowDialogListener dialogListener,
                                        DialogInterface dialogInterface, int which) {
        dialogListener.onNegativeAction(dialogInterface);
    }

    private static void onPositiveClick(FollowDialogListener dialogListener,
                                        DialogInterface dialogInterface, int which) {
        dialogListener.onPositiveAction(dialogInterface);
    }

    public static class LabeledValue {

        public final String label;
        public final int value;

        /**
         * value must not be null, because it is unboxed into the int field.
         */
        public LabeledValue(String label, Integer value) {
            this.label = label;
            this.value = value;
        }

        /**
         * Returns only the label, so anything that shows the object through toString shows the
         * label and not the value.
         */
        @Override
        public String toString() {
            return label;
        }
    }
}
