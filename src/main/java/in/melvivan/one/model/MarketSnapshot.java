/*
 * Represents a JSON snapshot: a list of IndexQuote under "global_indices", NamedPrice values under
 * "gift_nifty" and "nifty_fut", and a PriceUpdate under "details". Gson converts it through the
 * GlobalIndicesResponseImpl adapter.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class MarketSnapshot  {

	@SerializedName("global_indices")
	public abstract List<IndexQuote> getGlobalIndices();

	@SerializedName("gift_nifty")
	public abstract NamedPrice getGiftNifty();

	@SerializedName("nifty_fut")
	public abstract NamedPrice getNiftyFut();

	@SerializedName("details")
	public abstract PriceUpdate getDetails();

	public static TypeAdapter<MarketSnapshot> typeAdapter(Gson gson){
		return new GlobalIndicesResponseImpl.GlobalIndicesResponseTypeAdapter(gson);
	}


}
