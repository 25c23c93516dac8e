/*
 * Concrete holdings value wrapping a list of PubStock, plus a Gson adapter for Portfolio2 that
 * maps the list to the JSON key "holdings". Reading builds a new UserHoldingsWrapper from whatever
 * list was found, or from null when the key is absent or null. Writing emits the one key. The list
 * adapter is looked up once from Gson and cached in a volatile field that both directions share.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class UserHoldingsWrapper extends $AutoValue_UserHoldingsBase {
	UserHoldingsWrapper(
			List<PubStock> holdings) {
		super(holdings);
	}
	static final class UserHoldingsWrapperAdapter extends TypeAdapter<Portfolio2> {
		private final Gson gson;
		
		/**
		 * Typed for the parameterized List<PubStock>, so each entry goes through the PubStock
		 * element adapter.
		 */
		private volatile TypeAdapter<List<PubStock>> listAdapter;
		
		UserHoldingsWrapperAdapter(Gson gson ) {
			this.gson = gson;
			
		}
		
		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder("TypeAdapter");
			sb.append("(");
			sb.append("UserHoldingsWrapper");
			sb.append(")");
			return sb.toString();
		}
		@Override
		public Portfolio2 read(JsonReader in) throws IOException {
			if (in.peek() == JsonToken.NULL) {
				in.nextNull();
				return null;
			}
			in.beginObject();
			// Stays null unless a non-null "holdings" value appears. If the key repeats, the last
			// one read wins.
			List<PubStock> var_holdings = null;
			
			while (in.hasNext()) {
				String _name = in.nextName();
				if (in.peek() == JsonToken.NULL) {
					in.nextNull();
					continue;
				}
				switch (_name) {
					
					case "holdings":
						TypeAdapter<List<PubStock>> listAdapter;
						listAdapter = this.listAdapter;
						if (listAdapter == null) {
							// getParameterized builds the runtime type List<PubStock>. The cast is
							// unchecked because getAdapter is called with a wildcard token, but
							// that token fixes the element type.
							listAdapter = this.listAdapter = (TypeAdapter<List<PubStock>>) gson.getAdapter(
									TypeToken.getParameterized(List.class, PubStock.class));
						}
						var_holdings = listAdapter.read(in);
						continue;
					
					default:
						in.skipValue();
						
				}
			}
			in.endObject();
			return new UserHoldingsWrapper(
					var_holdings);
		}
		
		@Override
		public void write(JsonWriter out, Portfolio2 object) throws IOException {
			if (object == null) {
				out.nullValue();
				return;
			}
			out.beginObject();
   			out.name("holdings");
			// A null list is written as a null value, not as an empty array.
			if (object.getHoldings() == null) {
				out.nullValue();
			} else {
				TypeAdapter<List<PubStock>> listAdapter;
				listAdapter = this.listAdapter;
				if (listAdapter == null) {
					listAdapter = this.listAdapter = (TypeAdapter<List<PubStock>>) gson.getAdapter(
							TypeToken.getParameterized(List.class, PubStock.class));
				}
				listAdapter.write(out, object.getHoldings());
			}
			out.endObject();
		}
		
	}
}
