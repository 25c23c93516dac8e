/*
 * Serializes and parses portfolio snapshots as JSON objects through a Gson TypeAdapter, beside an
 * abstract constructor that forwards thirteen values to its parent. write emits snake_case keys in
 * a fixed order from the getters. read passes each known, non-null key to a PortfolioData builder
 * and then calls build(). Five volatile fields cache delegate adapters that are fetched from the
 * Gson instance on first use and reused by both methods.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import in.melvivan.data.api.model.trade.ChargesData;

import java.io.IOException;
import java.util.Date;

abstract class $AutoValue_PortfolioData extends $$AutoValue_PortfolioData {

  /**
   * Parameter order must match the parent constructor exactly. The two Date and seven double
   * parameters are positional, so a swap compiles but mixes values.
   */
  $AutoValue_PortfolioData(
    final int accountId,
    final double marginAvailable,
    final double startAmt,
    final double marginUsed,
    final double totalValue,
    final double pnl,
    final double pnlAmt,
    final Date resetAt,
    final Date createdAt,
    final double positionPnl,
    final int numTrades,
    final ChargesData chargesData,
    final Double totalCharges) {
    super(accountId, marginAvailable, startAmt, marginUsed, totalValue, pnl, pnlAmt, resetAt, createdAt, positionPnl, numTrades, chargesData, totalCharges);
  }

  static final class PortfolioDataTypeAdapter extends TypeAdapter<PortfolioData> {

    /**
     * Shared by the seven double-valued keys: margin_available, start_amt, margin_used,
     * total_value, pnl, pnl_amt and position_pnl.
     */
    private volatile TypeAdapter<Double> doubleAdapter;

    private volatile TypeAdapter<Date> dateAdapter;

    /**
     * Shared by the two int-valued keys, "id" and "num_trades".
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    private volatile TypeAdapter<ChargesData> chargesDataAdapter;

    /**
     * A second Double adapter kept only for "total_charges", the one boxed and nullable number.
     * Both Double fields hold whatever Gson returns for Double.class.
     */
    private volatile TypeAdapter<Double> totalChargesAdapter;

    private final Gson gson;

    PortfolioDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * A null portfolio is written as JSON null. Primitive values are boxed and written
     * unconditionally. The two dates, the charges object and the boxed totalCharges go through
     * nullValue when absent.
     */
    @Override public void write(JsonWriter writer, PortfolioData instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // The account id is emitted under the plain "id" key, and read() maps "id" back to
      // setAccountId.
      writer.name("id");
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(writer, instance.getAccountId());
      writer.name("margin_available");
      TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
      }
      doubleAdapter.write(writer, instance.getMarginAvailable());
      writer.name("start_amt");
      doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
      }
      doubleAdapter.write(writer, instance.getStartAmt());
      writer.name("margin_used");
      doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
      }
      doubleAdapter.write(writer, instance.getMarginUsed());
      writer.name("total_value");
      doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
      }
      doubleAdapter.write(writer, instance.getTotalValue());
      writer.name("pnl");
      doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
      }
      doubleAdapter.write(writer, instance.getPnl());
      writer.name("pnl_amt");
      doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
      }
      doubleAdapter.write(writer, instance.getPnlAmt());
      writer.name("reset_at");
      if (instance.getResetAt() == null) {
        writer.nullValue();
      } else {
        // Each date branch declares its own local inside its else block, which is allowed because
        // those blocks are separate scopes. Both branches fill the shared Date adapter, so the
        // date text follows the Gson instance's date settings.
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(writer, instance.getResetAt());
      }
      writer.name("created_at");
      if (instance.getCreatedAt() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(writer, instance.getCreatedAt());
      }
      writer.name("position_pnl");
      doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
      }
      doubleAdapter.write(writer, instance.getPositionPnl());
      writer.name("num_trades");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(writer, instance.getNumTrades());
      writer.name("charges");
      if (instance.getCharges() == null) {
        writer.nullValue();
      } else {
        // The nested charges object is written by whatever adapter Gson resolves for ChargesData.
        TypeAdapter<ChargesData> chargesDataTypeAdapter = this.chargesDataAdapter;
        if (chargesDataTypeAdapter == null) {
          this.chargesDataAdapter = chargesDataTypeAdapter = gson.getAdapter(ChargesData.class);
        }
        chargesDataTypeAdapter.write(writer, instance.getCharges());
      }
      writer.name("total_charges");
      if (instance.getTotalCharges() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Double> doubleTypeAdapter = this.totalChargesAdapter;
        if (doubleTypeAdapter == null) {
          this.totalChargesAdapter = doubleTypeAdapter = gson.getAdapter(Double.class);
        }
        doubleTypeAdapter.write(writer, instance.getTotalCharges());
      }
      writer.endObject();
    }

    /**
     * A top-level JSON null returns null without creating a builder. Otherwise keys may come in
     * any order, a later duplicate overwrites an earlier one, and an absent or null key leaves its
     * builder property unset. For example, {"id":3,"pnl":null,"num_trades":12} sets accountId to 3
     * and numTrades to 12 and never calls setPnl.
     */
    @Override public PortfolioData read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      PortfolioData.Builder builder = PortfolioData.builder();
      while (reader.hasNext()) {
        String name = reader.nextName();
        // Consuming the null first means no delegate adapter is ever handed a null token.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (name) {
          case "id":
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.setAccountId(integerAdapter.read(reader));
            break;
          case "margin_available":
            // A local declared in one case remains in scope for later cases of this switch, so the
            // later double cases reassign doubleAdapter rather than redeclaring it. num_trades
            // declares a fresh name, intAdapter, for the same reason.
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            builder.setMarginAvailable(doubleAdapter.read(reader));
            break;
          case "start_amt":
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            builder.setStartAmt(doubleAdapter.read(reader));
            break;
          case "margin_used":
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            builder.setMarginUsed(doubleAdapter.read(reader));
            break;
          case "total_value":
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            builder.setTotalValue(doubleAdapter.read(reader));
            break;
          case "pnl":
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            builder.setPnl(doubleAdapter.read(reader));
            break;
          case "pnl_amt":
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            builder.setPnlAmt(doubleAdapter.read(reader));
            break;
          case "reset_at":
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            builder.setResetAt(dateAdapter.read(reader));
            break;
          case "created_at":
            dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            builder.setCreatedAt(dateAdapter.read(reader));
            break;
          case "position_pnl":
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            builder.setPositionPnl(doubleAdapter.read(reader));
            break;
          case "num_trades":
            TypeAdapter<Integer> intAdapter = this.integerAdapter;
            if (intAdapter == null) {
              this.integerAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            builder.setNumTrades(intAdapter.read(reader));
            break;
          case "charges":
            TypeAdapter<ChargesData> chargesDataTypeAdapter = this.chargesDataAdapter;
            if (chargesDataTypeAdapter == null) {
              this.chargesDataAdapter = chargesDataTypeAdapter = gson.getAdapter(ChargesData.class);
            }
            builder.setCharges(chargesDataTypeAdapter.read(reader));
            break;
          case "total_charges":
            TypeAdapter<Double> doubleTypeAdapter = this.totalChargesAdapter;
            if (doubleTypeAdapter == null) {
              this.totalChargesAdapter = doubleTypeAdapter = gson.getAdapter(Double.class);
            }
            builder.setTotalCharges(doubleTypeAdapter.read(reader));
            break;
          // An unknown key is skipped with its full value, so extra fields don't break parsing.
          default:
            reader.skipValue();
            break;
        }
      }
      // Closing the object leaves the reader just past it for the caller.
      reader.endObject();
      return builder.build();
    }

    /**
     * Fixed label identifying this adapter in debug output.
     */
    @Override public String toString() {
      return "TypeAdapter(" + "PortfolioData" + ")";
    }
  }
}
