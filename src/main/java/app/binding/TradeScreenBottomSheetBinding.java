/*
 * Gives typed access to the trade screen bottom sheet, a LinearLayout holding six PreferenceView
 * rows: the edit-error, exit-trade, extend-sl, extend-target, extend-time and modify-entry rows.
 * inflate builds the tree from the bottom sheet layout, and bind resolves the six rows in a fixed
 * order. A returned binding has every row non-null; otherwise bind throws, naming the first row it
 * could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;
import in.melvivan.one.ui.component.preference.PreferenceView;

public final class TradeScreenBottomSheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final PreferenceView editErrorPreference;

  public final PreferenceView exitTradePreference;

  public final PreferenceView extendSlPreference;

  public final PreferenceView extendTargetPreference;

  public final PreferenceView extendTimePreference;

  public final PreferenceView modifyEntryPreference;

  private TradeScreenBottomSheetBinding(final LinearLayout rootView,
      final PreferenceView editErrorPreference, final PreferenceView exitTradePreference,
      final PreferenceView extendSlPreference, final PreferenceView extendTargetPreference,
      final PreferenceView extendTimePreference, final PreferenceView modifyEntryPreference) {
    this.rootView = rootView;
    this.editErrorPreference = editErrorPreference;
    this.exitTradePreference = exitTradePreference;
    this.extendSlPreference = extendSlPreference;
    this.extendTargetPreference = extendTargetPreference;
    this.extendTimePreference = extendTimePreference;
    this.modifyEntryPreference = modifyEntryPreference;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TradeScreenBottomSheetBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the sheet's root; attachment then happens
    // by hand, which needs a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.fragment_trade_screen_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TradeScreenBottomSheetBinding.bind(root);
  }

  public static TradeScreenBottomSheetBinding bind(final View rootView) {
    // The order is edit error, exit trade, extend sl, extend target, extend time, modify entry; id
    // is updated ahead of every lookup so the failure path below names the current one.
    int id = R.id.preference_edit_error;
    final PreferenceView editErrorPreference = ViewBindings.findChildViewById(rootView, id);
    if (editErrorPreference != null) {
      id = R.id.preference_exit_trade;
      final PreferenceView exitTradePreference = ViewBindings.findChildViewById(rootView, id);
      if (exitTradePreference != null) {
        id = R.id.preference_extend_sl;
        final PreferenceView extendSlPreference = ViewBindings.findChildViewById(rootView, id);
        if (extendSlPreference != null) {
          id = R.id.preference_extend_target;
          final PreferenceView extendTargetPreference = ViewBindings.findChildViewById(rootView, id);
          if (extendTargetPreference != null) {
            id = R.id.preference_extend_time;
            final PreferenceView extendTimePreference = ViewBindings.findChildViewById(rootView, id);
            if (extendTimePreference != null) {
              id = R.id.preference_modify_entry;
              final PreferenceView modifyEntryPreference = ViewBindings.findChildViewById(rootView, id);
              if (modifyEntryPreference != null) {
                // Reached only when all six rows were found; the cast throws ClassCastException if
                // the root is not a LinearLayout.
                return new TradeScreenBottomSheetBinding((LinearLayout) rootView, editErrorPreference, exitTradePreference, extendSlPreference, extendTargetPreference, extendTimePreference, modifyEntryPreference);
              }
            }
          }
        }
      }
    }
    // For example, with the first three rows present and preference_extend_target missing, id
    // equals preference_extend_target, the last two rows are not searched, and the exception
    // message ends with that id's full resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
