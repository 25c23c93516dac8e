/*
 * The user skipped connecting a broker.
 */
package in.melvivan.data;

public class BrokerIntegrationSkippedEvent extends BrokerageIntegrationEvent {
}
