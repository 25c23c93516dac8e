/*
 * Defines three constants, INIT, RELEASE and PRESS, with no behaviour attached.
 */
package in.melvivan.one.ui.util.materialanimatedswitch;

public enum MaterialAnimatedSwitchState {
    INIT,
    RELEASE,
    PRESS
}
