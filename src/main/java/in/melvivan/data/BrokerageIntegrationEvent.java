/*
 * Event sent when the broker connection step has ended; the feeds refresh on it.
 */
package in.melvivan.data;

public class BrokerageIntegrationEvent {
}
