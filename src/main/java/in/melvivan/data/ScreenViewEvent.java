/*
 * Event sent when a screen became visible; it carries nothing.
 */
package in.melvivan.data;

public class ScreenViewEvent {
}
