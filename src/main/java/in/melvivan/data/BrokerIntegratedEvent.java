/*
 * A broker account was connected.
 */
package in.melvivan.data;

public class BrokerIntegratedEvent extends BrokerageIntegrationEvent {
}
