/*
 * Converts one PaymentGatewayInfo into PaymentInfoData by passing it whole to
 * PaymentInfoData.fromModel.
 */
package mapper;

import in.melvivan.data.api.model.PaymentInfoData;
import in.melvivan.one.model.PaymentGatewayInfo;

public class PaymentInfoConverter extends ListMapper<PaymentGatewayInfo, PaymentInfoData>{
    @Override
    public PaymentInfoData convert(PaymentGatewayInfo item) {
        return PaymentInfoData.fromModel(item);
    }
}
