/*
 * Declares a sub key and a token read from JSON keys sub_key and t, and gives Gson the
 * OptionChainExpiryImpl adapter for reading and writing instances.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class OptionExpiry {
    @SerializedName("sub_key")
    public abstract String getSubKey();

    @SerializedName("t")
    public abstract String getToken();
    public static TypeAdapter<OptionExpiry> typeAdapter(Gson gson){
        return new OptionChainExpiryImpl.OptionChainExpiryTypeAdapter(gson);
    }
}
