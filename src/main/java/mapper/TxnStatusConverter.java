/*
 * Converts one Item into TxnStatusData by passing it whole to TxnStatusData.fromResponse.
 */
package mapper;

import in.melvivan.data.api.model.TxnStatusData;
import in.melvivan.one.model.Item;

public class TxnStatusConverter extends ListMapper<Item, TxnStatusData>{
    @Override
    public TxnStatusData convert(Item item) {
        return TxnStatusData.fromResponse(item);
    }
}
