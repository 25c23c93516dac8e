/*
 * Wraps a single TradeRecord found under the JSON key "offlineSub", and gives Gson the adapter
 * from OfflineSubscriptionWrapperImpl to convert it.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class OfflineSubscription {

	@SerializedName("offlineSub")
	public abstract TradeRecord getOfflineSub();

	public static TypeAdapter<OfflineSubscription> typeAdapter(Gson gson){
		return new OfflineSubscriptionWrapperImpl.OfflineSubscriptionWrapperTypeAdapter(gson);
	}

}
