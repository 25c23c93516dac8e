/*
 * Read-only VPA lookup result holding an int account-exists value, the name held at the bank and a
 * message. It is built through Builder (AbstractVpaInfo) or read by Gson through VpaInfoAdapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class VpaDetails {

    public abstract int getAccountExists();

    public abstract String getNameAtBank();

    public abstract String getMessage();

    public static Builder builder() {
        return new AbstractVpaInfo.Builder();
    }

    public static TypeAdapter<VpaDetails> typeAdapter(Gson gson) {
        return new VpaInfo.VpaInfoAdapter(gson);
    }

    public interface Builder {
        VpaDetails build();

        Builder setAccountExists(int accountExists);

        Builder setNameAtBank(String nameAtBank);

        Builder setMessage(String message);
    }
}
