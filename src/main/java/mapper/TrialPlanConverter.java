/*
 * Converts one TradeRecord into TrialPlanInfoData by passing it whole to
 * TrialPlanInfoData.fromResponse.
 */
package mapper;

import in.melvivan.data.api.model.TrialPlanInfoData;
import in.melvivan.one.model.TradeRecord;

public class TrialPlanConverter extends ListMapper<TradeRecord, TrialPlanInfoData>{
    @Override
    public TrialPlanInfoData convert(TradeRecord item) {
        return TrialPlanInfoData.fromResponse(item);
    }
}
