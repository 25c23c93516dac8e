/*
 * Describes an instrument by id, symbol, lot size, pub id and tick size, with Gson conversion
 * delegated to the adapter nested in Instrument and a Builder for creating instances by hand.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class InstrumentInfo {
  public abstract int id();

  public abstract String symbol();

  @SerializedName("lot_size")
  public abstract Integer lotSize();

  @SerializedName("pub_id")
  public abstract int pubId();

  @SerializedName("tick_size")
  public abstract Double tickSize();

  public static TypeAdapter<InstrumentInfo> typeAdapter(Gson gson) {
    return new Instrument.InstrumentAdapter(gson);
  }

  /**
   * Starts from lotSize 1, pubId 0, id 0 and tickSize 0.1; symbol is the only property left unset
   * here.
   */
  public static Builder builder() {
    return new AbstractInstrument.Builder()
        .lotSize(1)
        .pubId(0)
        .id(0)
        .tickSize(0.1d);
  }

  public interface Builder {
    Builder id(int id);

    Builder symbol(String symbol);

    Builder lotSize(Integer lotSize);

    Builder pubId(int pubId);

    Builder tickSize(Double tickSize);

    InstrumentInfo build();
  }
}
