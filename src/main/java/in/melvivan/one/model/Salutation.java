/*
 * Declares three PubInfo quotes named gainer, loser and nifty50. typeAdapter returns a new
 * GsonSalutationsTypeAdapter on each call.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Salutation {

    @SerializedName("gainer")
    public abstract PubInfo getGainerQuote();

    @SerializedName("loser")
    public abstract PubInfo getLoserQuote();

    @SerializedName("nifty50")
    public abstract PubInfo getNiftyQuote();

    public static com.google.gson.TypeAdapter<Salutation> typeAdapter(com.google.gson.Gson gson) {
        return new AutoValue_Salutations.GsonSalutationsTypeAdapter(gson);
    }
}
