package listener;

import in.melvivan.one.ui.component.preference.PreferenceView;

/**
 * Told when the button of a PreferenceView is tapped.
 */
public interface PreferenceClickListener {
    void onButtonClick(PreferenceView preference);
}
