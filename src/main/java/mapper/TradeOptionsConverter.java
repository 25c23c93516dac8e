/*
 * Converts one Instrument2 into a TradeOptionsDataWrapper by passing it whole to
 * TradeOptionsDataWrapper.fromResponse, as a ListMapper subclass.
 */
package mapper;

import in.melvivan.data.api.model.TradeOptionsDataWrapper;
import in.melvivan.one.model.Instrument2;

public class TradeOptionsConverter extends ListMapper<Instrument2, TradeOptionsDataWrapper>{
    @Override
    public TradeOptionsDataWrapper convert(Instrument2 item) {
        return TradeOptionsDataWrapper.fromResponse(item);
    }
}
