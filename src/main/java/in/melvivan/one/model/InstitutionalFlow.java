/*
 * Exposes a JSON record of a "date" string with boxed "dii" and "fii" numbers, and supplies Gson
 * with the adapter nested in ReferralUiState.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class InstitutionalFlow {

	@SerializedName("date")
	public abstract String getDate();

	@SerializedName("dii")
	public abstract Double getDii();

	@SerializedName("fii")
	public abstract Double getFii();

	public static TypeAdapter<InstitutionalFlow> typeAdapter(Gson gson){
		return new ReferralUiState.InstitutionalFlowTypeAdapter(gson);
	}
}
