/*
 * Describes a JSON object that carries a list of ReasonInfo entries under the reasons key, and
 * creates the Gson adapter that converts it in both directions.
 */
package premium;

import com.google.gson.TypeAdapter;

import com.google.gson.Gson;
import in.melvivan.one.model.ReasonInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class PremiumPaymentFailureWrapper {

    @SerializedName("reasons")
    public abstract List<ReasonInfo> getReasons();

    public static TypeAdapter<PremiumPaymentFailureWrapper> typeAdapter(Gson gson) {
        return new PremiumPaymentFailureWrapperImpl.PremiumPaymentFailureWrapperTypeAdapter(gson);
    }

}
