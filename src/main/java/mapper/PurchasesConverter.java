/*
 * Converts one PurchasesHolder into a PurchasesDataWrapper by passing it whole to
 * PurchasesDataWrapper.create, as a ListMapper subclass.
 */
package mapper;

import in.melvivan.data.api.model.PurchasesDataWrapper;
import in.melvivan.one.model.PurchasesHolder;

public class PurchasesConverter extends ListMapper<PurchasesHolder, PurchasesDataWrapper>{
    @Override
    public PurchasesDataWrapper convert(PurchasesHolder item) {
        return PurchasesDataWrapper.create(item);
    }
}
