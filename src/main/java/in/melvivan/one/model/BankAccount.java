/*
 * Abstract bank-account value with a Gson adapter hook and a builder. typeAdapter returns the
 * adapter nested in AutoValue_BankAccount, while builder returns an AutoValueBank builder preset
 * with zero ids, type and status, so callers fill in the strings and date before build. Only some
 * getters carry @SerializedName JSON names.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public abstract class BankAccount {
    @SerializedName("entity_id")
    public abstract int getEntityId();
    @SerializedName("entity_type")
    public abstract int getEntityType();
     @SerializedName("owner_id")
     public abstract int getOwnerId();
     @SerializedName("ac_holder_name")
     public abstract String getAcHolderName();
     @SerializedName("ac_number")
     public abstract String getAcNumber();
     public abstract String getIfscCode();
     public abstract String getBankCode();
     @SerializedName("bank_name")
     public abstract String getBankName();
     public abstract int getStatus();
     public abstract Date getCreatedAt();

     public static TypeAdapter<BankAccount> typeAdapter(Gson gson) {
         return new AutoValue_BankAccount.BankAccountTypeAdapter(gson);
     }

     /**
      * Presets entityId, entityType, ownerId and status to 0 so those ints hold a value even if
      * the caller never sets them; the strings and the date get no preset.
      */
     public static BankAccountBuilder builder() {
         return new AutoValueBank.AutoValueBankBuilder()
                 .setEntityId(0)
                 .setEntityType(0)
                 .setOwnerId(0)
                 .setStatus(0);
     }



    /**
     * Each setter returns the builder so calls chain, as builder() itself does; build produces the
     * BankAccount.
     */
    public interface BankAccountBuilder {
        BankAccountBuilder setEntityId(int id);
        BankAccountBuilder setEntityType(int entityType);
        BankAccountBuilder setOwnerId(int ownerId);
        BankAccountBuilder setAcHolderName(String accountHolderName);
        BankAccountBuilder setAcNumber(String accountNumber);
        BankAccountBuilder setIfscCode(String ifscCode);
        BankAccountBuilder setBankCode(String bankCode);
        BankAccountBuilder setBankName(String bankName);
        BankAccountBuilder setStatus(int status);
        BankAccountBuilder setUpdatedAt(Date createdAt);
        BankAccount build();
    }
}
