/*
 * Empty event class with no fields; its type alone is the signal.
 */
package in.melvivan.data;

public class ReferralCodeEvent {
}
