/*
 * Event telling lists that their badge state changed; it carries nothing.
 */
package in.melvivan.data;

public class BadgeAction {
}
