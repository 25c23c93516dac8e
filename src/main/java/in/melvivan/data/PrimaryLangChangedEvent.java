/*
 * Event sent when the user picked another primary language; it carries nothing.
 */
package in.melvivan.data;

public class PrimaryLangChangedEvent {
}
