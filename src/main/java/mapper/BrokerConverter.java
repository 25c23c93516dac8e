/*
 * Converts a BrokerageWrapper by passing only its brokerages to BrokerDataWrapper.from, as a
 * ListMapper subclass.
 */
package mapper;

import in.melvivan.data.api.model.BrokerDataWrapper;
import in.melvivan.one.model.BrokerageWrapper;

public class BrokerConverter extends ListMapper<BrokerageWrapper, BrokerDataWrapper>{
    @Override
    public BrokerDataWrapper convert(BrokerageWrapper item) {
        return BrokerDataWrapper.from(item.getBrokerages());
    }
}
