/*
 * Converts a Portfolio2 by passing only its holdings to UserHoldingsDataWrapper.fromModels, as a
 * ListMapper subclass.
 */
package mapper;

import in.melvivan.data.api.model.UserHoldingsDataWrapper;
import in.melvivan.one.model.Portfolio2;

public class UserHoldingsConverter extends ListMapper<Portfolio2, UserHoldingsDataWrapper>{
    @Override
    public UserHoldingsDataWrapper convert(Portfolio2 item) {
        return UserHoldingsDataWrapper.fromModels(item.getHoldings());
    }
}
