/*
 * Wraps one InstrumentInfo and supplies the Gson adapter that reads and writes it.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class InstrumentWrapper {
  public abstract InstrumentInfo getInstrument();

  public static TypeAdapter<InstrumentWrapper> typeAdapter(Gson gson) {
    return new InstrumentWrapperValue.InstrumentWrapperTypeAdapter(gson);
  }
}
