/*
 * Holds one integer subscription id read from the JSON key "subId", converted by the adapter
 * nested in SubscriptionIdData.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class SubscriptionRef {

   @SerializedName("subId")
	public abstract int getSubId();

	public static TypeAdapter<SubscriptionRef> typeAdapter(Gson gson){
		return new SubscriptionIdData.SubscriptionIdTypeAdapter(gson);
	}


}
