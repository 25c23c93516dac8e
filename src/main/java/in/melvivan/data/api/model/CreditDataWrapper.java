/*
 * Credit history page: each Transaction becomes CreditData through fromCredit, in input order,
 * with a total alongside.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.Transaction;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CreditDataWrapper extends DataModel {
    /**
     * remainingBalance fills getTotal, the second getter. The list is sized to the input up front,
     * and an empty input gives an empty list.
     */
    public static CreditDataWrapper fromCredits(List<Transaction> credits, double remainingBalance) {
        List<CreditData> creditData = new ArrayList<>(credits.size());
        for(Transaction credit: credits) {
            creditData.add(CreditData.fromCredit(credit));
        }
        return new AutoValue_CreditDataWrapper(creditData, remainingBalance);
    }

    public static TypeAdapter<CreditDataWrapper> typeAdapter(Gson gson) {
        return new AutoValue_CreditDataWrapper.GsonTypeAdapter(gson);
    }

    @SerializedName("credits")
    abstract public List<CreditData> getCredits();
    abstract public double getTotal();
}
