/*
 * Converts one TradeBook into PortfolioWrapperData by passing it whole to
 * PortfolioWrapperData.fromModel.
 */
package mapper;

import in.melvivan.data.api.model.PortfolioWrapperData;
import in.melvivan.one.model.TradeBook;

public class PortfolioConverter extends ListMapper<TradeBook, PortfolioWrapperData>{
    @Override
    public PortfolioWrapperData convert(TradeBook item) {
        return PortfolioWrapperData.fromModel(item);
    }
}
