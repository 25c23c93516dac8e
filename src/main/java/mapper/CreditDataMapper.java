/*
 * Builds a credit data wrapper from a balance's credits and amount; ListMapper's mapList and
 * convert both route through this map.
 */
package mapper;

import in.melvivan.data.api.model.CreditDataWrapper;
import in.melvivan.one.model.CreditBalance;

public class CreditDataMapper
    extends ListMapper<CreditBalance, CreditDataWrapper>
{

    @Override
    public CreditDataWrapper map(CreditBalance creditBalance)
    {
        return CreditDataWrapper.fromCredits(creditBalance.getCredits(), creditBalance.getAmount());
    }
}
