/*
 * Converts a BrokeragesResponse by handing only its brokerages to BrokerAuthDataWrapper.from,
 * within the ListMapper hierarchy.
 */
package mapper;

import in.melvivan.data.api.model.BrokerAuthDataWrapper;
import in.melvivan.one.model.BrokeragesResponse;

public class BrokerAuthConverter extends ListMapper<BrokeragesResponse, BrokerAuthDataWrapper>{
    @Override
    public BrokerAuthDataWrapper convert(BrokeragesResponse item) {
        return BrokerAuthDataWrapper.from(item.getBrokerages());
    }
}
