/*
 * Abstract shape of a bank account record with five text fields, plus entry points for a Builder,
 * a Gson TypeAdapter and an all-empty instance.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class AccountDetails {
    public abstract String getAccountNumber();

    public abstract String getBankName();

    public abstract String getIfsc();

    public abstract String getAccountType();

    public abstract String getHolderName();

    /**
     * Presets all five fields to an empty string, so callers need set only the fields they know,
     * and the rest stay empty rather than unset.
     */
    public static Builder builder() {
        return new GatewayParams.GatewayParamsBuilder()
                .setIfsc("")
                .setAccountNumber("")
                .setBankName("")
                .setHolderName("")
                .setAccountType("");
    }

    public static TypeAdapter<AccountDetails> typeAdapter(Gson gson) {
        return new AccountDetailsValue.GsonTypeAdapter(gson);
    }

    public interface Builder {
        Builder setBankName(String name);

        Builder setHolderName(String name);

        AccountDetails build();

        Builder setAccountNumber(String account);

        Builder setAccountType(String account);

        Builder setIfsc(String ifsc);
    }

    /**
     * Returns a new instance on each call with all five fields as empty strings, so argument order
     * does not matter here.
     */
    public static AccountDetails empty() {
        return new AccountDetailsValue("", "", "", "", "");
    }


}
