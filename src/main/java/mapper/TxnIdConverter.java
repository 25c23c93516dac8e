/*
 * Converts one TxnIdResponse into TxnIdData by passing it whole to TxnIdData.fromResponse.
 */
package mapper;

import in.melvivan.data.api.model.TxnIdData;
import in.melvivan.one.model.TxnIdResponse;

public class TxnIdConverter extends ListMapper<TxnIdResponse, TxnIdData>{
    @Override
    public TxnIdData convert(TxnIdResponse item) {
        return TxnIdData.fromResponse(item);
    }
}
