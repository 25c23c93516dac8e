package listener;

import android.widget.CompoundButton;

import in.melvivan.one.ui.component.preference.PreferenceView;

/**
 * Told when the switch of a PreferenceView is turned on or off.
 */
public interface PreferenceCheckedListener {
    void onCheckedChanged(PreferenceView preference, CompoundButton button, boolean isChecked);
}
