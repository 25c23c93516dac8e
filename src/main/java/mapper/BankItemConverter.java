/*
 * Converts one BankWrapper into a BankItemDataWrapper by passing it whole to
 * BankItemDataWrapper.create.
 */
package mapper;

import in.melvivan.data.api.model.BankItemDataWrapper;
import in.melvivan.one.model.BankWrapper;

public class BankItemConverter extends ListMapper<BankWrapper, BankItemDataWrapper>{
    @Override
    public BankItemDataWrapper convert(BankWrapper item) {
        return BankItemDataWrapper.create(item);
    }
}
