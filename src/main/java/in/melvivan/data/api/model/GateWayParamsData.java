/*
 * Holds five strings: merchant id, order id, callback url, signature and return url. from creates
 * it from AccountDetails, and Gson reads and writes it through typeAdapter.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.AccountDetails;

public abstract class GateWayParamsData extends DataModel {

    /**
     * Makes no checks on the values it copies. A null accountDetails throws NullPointerException
     * on its first getter.
     */
    public static GateWayParamsData from(AccountDetails accountDetails) {
        return new AutoValue_GateWayParamsData(accountDetails.getIfsc(), accountDetails.getAccountType(),
                accountDetails.getBankName(), accountDetails.getAccountNumber(), accountDetails.getHolderName());
    }

    public abstract String getMerchantId();

    public abstract String getOrderId();

    public abstract String getCallbackUrl();

    public abstract String getSignature();

    public abstract String getReturnUrl();

    public static TypeAdapter<GateWayParamsData> typeAdapter(Gson gson) {
        return new $AutoValue_GateWayParamsData.GateWayParamsDataTypeAdapter(gson);
    }
}
