/*
 * Wrapper model holding one bank entry under the JSON key bank. create converts a BankWrapper's
 * bank through BankData.create.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.BankWrapper;

public abstract class BankItemDataWrapper extends DataModel {
    @SerializedName("bank")
    public abstract BankData getBank();

    public static TypeAdapter<BankItemDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_BankItemDataWrapper.BankItemDataWrapperTypeAdapter(gson);
    }

    /**
     * A null bankWrapper yields a wrapper holding a null bank rather than an exception.
     */
    public static BankItemDataWrapper create (BankWrapper bankWrapper) {
        return new AutoValue_BankItemDataWrapper(bankWrapper != null ? BankData.create(bankWrapper.getBank()) : null);
    }
}
