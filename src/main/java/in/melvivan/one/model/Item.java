/*
 * Abstract value with a label, a count and a value string; its typeAdapter returns the adapter
 * nested in TxnStatus2.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

 public abstract class Item {
    public abstract String getLabel();

    public abstract int getCount();
    public abstract String getValue();

    public static TypeAdapter<Item> typeAdapter(Gson gson) {
        return new TxnStatus2.TxnStatusTypeAdapter(gson);
    }
}
