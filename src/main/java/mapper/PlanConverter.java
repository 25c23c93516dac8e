/*
 * Converts one SubscriptionInfo into a PlanDataWrapper by passing it whole to
 * PlanDataWrapper.fromModel.
 */
package mapper;

import in.melvivan.data.api.model.PlanDataWrapper;
import in.melvivan.one.model.SubscriptionInfo;

public class PlanConverter extends ListMapper<SubscriptionInfo, PlanDataWrapper>{
    @Override
    public PlanDataWrapper convert(SubscriptionInfo item) {
        return PlanDataWrapper.fromModel(item);
    }
}
