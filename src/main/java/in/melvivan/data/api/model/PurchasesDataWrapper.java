/*
 * Wraps a list of purchases for JSON under the key "purchases". It is built from a PurchasesHolder
 * by converting each PlanSubscription through PurchasesData.fromModel, and a generated Gson
 * adapter writes it.
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.PlanSubscription;
import in.melvivan.one.model.PurchasesHolder;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class PurchasesDataWrapper extends DataModel {
    @SerializedName("purchases")
    public abstract List<PurchasesData> getPurchases();

    public static PurchasesDataWrapper create(PurchasesHolder holder) {
        // The list is presized to the holder's count and filled in iteration order, so output
        // order matches holder.purchases(). An empty holder yields an empty list rather than null.
        List<PurchasesData> purchases = new ArrayList<>(holder.purchases().size());
        for (PlanSubscription subscription : holder.purchases()) {
            purchases.add(PurchasesData.fromModel(subscription));
        }
        return new AutoValue_PurchasesDataWrapper(purchases);
    }

    public static TypeAdapter<PurchasesDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_PurchasesDataWrapper.PurchasesDataWrapperTypeAdapter(gson);
    }
}
