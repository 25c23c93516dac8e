/*
 * Asks the inbox to load again; it carries nothing.
 */
package in.melvivan.data;

public class InboxRefreshEvent {
}
