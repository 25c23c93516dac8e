/*
 * Event asking the open screen to sign the user in again; it carries nothing.
 */
package in.melvivan.data;

public class AuthReLoginEvent {
}
