package mapper;

import in.melvivan.data.api.model.TxnIdData;
import in.melvivan.one.model.TxnId2;

public class TxnIdConverter extends ListMapper<TxnId2, TxnIdData>{
    @Override
    public TxnIdData convert(TxnId2 item) {
        // The item is passed on without a null check here.
        return TxnIdData.fromResponse(item);
    }
}
