/*
 * Event sent when fresh remote config values arrived; it carries nothing.
 */
package in.melvivan.data;

public class RemoteConfigReceivedEvent {
}
