/*
 * Event sent when the user's phone number was changed; it carries nothing.
 */
package in.melvivan.data;

public class PhoneNumberUpdatedEvent {
}
