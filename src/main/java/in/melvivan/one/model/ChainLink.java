package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Model that OptionChainValue holds the values of: the getters it implements.
 */
public abstract class ChainLink {
    public abstract double getStrikePrice();
    public abstract BarData getCallValues();
    public abstract BarData getPutValues();

    public static TypeAdapter<ChainLink> typeAdapter(Gson gson) {
        return new Chain.ChainTypeAdapter(gson);
    }
}
