/*
 * Bank account model whose abstract getters map JSON keys such as owner_id, bank_name and
 * ac_number onto fields. typeAdapter supplies the Gson adapter for reading and writing it. create
 * builds an instance from a BankAccount by copying its fields into the concrete subclass
 * constructor.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.BankAccount;

import java.util.Date;

public abstract class BankData extends DataModel {
    @SerializedName("owner_id")
    public abstract int getOwnerId();

    @SerializedName("bank_name")
    public abstract String getBankName();

    @SerializedName("ac_holder_name")
    public abstract String getAccountHolderName();

    public abstract String getIfscCode();

    @SerializedName("ac_number")
    public abstract String getAccountNumber();

    public abstract int getStatus();

    public abstract String getBankCode();

    @SerializedName("entity_id")
    public abstract int getEntityId();

    @SerializedName("entity_type")
    public abstract int getEntityType();

    public abstract Date getCreatedAt();

    public static TypeAdapter<BankData> typeAdapter(Gson gson) {
        return new $AutoValue_BankData.BankDataTypeAdapter(gson);
    }

    /**
     * Every value comes from bankAccount, so a null argument throws NullPointerException on the
     * first getter call.
     */
    public static BankData create (BankAccount bankAccount) {
        return new AutoValue_BankData(bankAccount.getStatus(),
                bankAccount.getOwnerId(), bankAccount.getBankName(),
                bankAccount.getAcHolderName(), bankAccount.getIfscCode(),
                bankAccount.getAcNumber(), bankAccount.getBankCode(), bankAccount.getEntityId(),
                bankAccount.getEntityType(), bankAccount.getCreatedAt());
    }
}
