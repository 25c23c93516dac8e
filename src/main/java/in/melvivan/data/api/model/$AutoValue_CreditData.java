/*
 * Converts one credit entry of eighteen values to and from a flat JSON object. The constructor
 * passes the values, in a fixed order, to the parent class. The nested adapter keeps four lazily
 * fetched inner adapters, one each for Integer, Double, String and Date, and every key of that
 * type shares it. Write emits every key in one fixed order. Read starts each value at zero or
 * null, fills whichever keys appear, and then calls the constructor with the same argument order.
 * Several JSON keys differ from the parameter they fill, so a key must be traced through the
 * switch rather than matched by name.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Date;

/**
 * Passes a credit entry's values to the value class and holds its Gson adapter.
 */
abstract class $AutoValue_CreditData extends $$AutoValue_CreditData {

  /**
   * The super call takes eighteen values by position, and read builds its call in this same order.
   * Adding or moving a field means changing the super call, the locals in read and the final
   * constructor call together. Swapping two neighbouring String or Double arguments would still
   * compile and silently misplace data.
   */
  $AutoValue_CreditData(int id, int userId, double amount, int type, String txnId, String referentUserName, String referentDisplayName, String pubName, String pubLabel, String planName, Double planFullPrice, Double referralIncentive, String vpa, String ifsc, String accountNumber, Double txnAmount, int txnStatus, Date time) {
    super(id, userId, amount, type, txnId, referentUserName, referentDisplayName, pubName, pubLabel, planName, planFullPrice, referralIncentive, vpa, ifsc, accountNumber, txnAmount, txnStatus, time);
  }

  static final class GsonTypeAdapter extends TypeAdapter<CreditData> {
    private final Gson gson;
    /**
     * Integer adapter shared by the keys id, user_id, type and txn_status.
     */
    private volatile TypeAdapter<Integer> adapter0;
    /**
     * Double adapter shared by the keys balance, plan_full_price, ref_inc and txn_amount.
     */
    private volatile TypeAdapter<Double> adapter1;
    /**
     * String adapter shared by every text key.
     */
    private volatile TypeAdapter<String> adapter2;
    /**
     * Date adapter for the date key. The text format is whatever Date adapter the given Gson
     * instance supplies.
     */
    private volatile TypeAdapter<Date> adapter3;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CreditData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The keys id, user_id, balance, type and txn_status are written without a null check, so
      // they always carry a value. Their int and double values are boxed on the way to the
      // adapters.
      jsonWriter.name("id");
      {
        // Each block copies the cached field into a local, so the null test and the write use one
        // reference. The first block that runs fills the shared field for all the others.
        TypeAdapter<Integer> adapter0 = this.adapter0;
        if (adapter0 == null) {
          this.adapter0 = adapter0 = gson.getAdapter(Integer.class);
        }
        adapter0.write(jsonWriter, object.getId());
      }
      jsonWriter.name("user_id");
      {
        TypeAdapter<Integer> adapter0 = this.adapter0;
        if (adapter0 == null) {
          this.adapter0 = adapter0 = gson.getAdapter(Integer.class);
        }
        adapter0.write(jsonWriter, object.getUserId());
      }
      // The value from getBalance goes under the key balance, and read stores that key into the
      // parameter named amount.
      jsonWriter.name("balance");
      {
        TypeAdapter<Double> adapter1 = this.adapter1;
        if (adapter1 == null) {
          this.adapter1 = adapter1 = gson.getAdapter(Double.class);
        }
        adapter1.write(jsonWriter, object.getBalance());
      }
      jsonWriter.name("type");
      {
        TypeAdapter<Integer> adapter0 = this.adapter0;
        if (adapter0 == null) {
          this.adapter0 = adapter0 = gson.getAdapter(Integer.class);
        }
        adapter0.write(jsonWriter, object.getType());
      }
      jsonWriter.name("txn_id");
      // Reference-typed fields get a null check, so a missing value is written as an explicit JSON
      // null and the key is never dropped.
      if (object.getTxnId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter2 = this.adapter2;
        if (adapter2 == null) {
          this.adapter2 = adapter2 = gson.getAdapter(String.class);
        }
        adapter2.write(jsonWriter, object.getTxnId());
      }
      jsonWriter.name("referent_username");
      if (object.getReferentUsername() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter2 = this.adapter2;
        if (adapter2 == null) {
          this.adapter2 = adapter2 = gson.getAdapter(String.class);
        }
        adapter2.write(jsonWriter, object.getReferentUsername());
      }
      jsonWriter.name("referent_display_name");
      if (object.getReferentDisplayName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter2 = this.adapter2;
        if (adapter2 == null) {
          this.adapter2 = adapter2 = gson.getAdapter(String.class);
        }
        adapter2.write(jsonWriter, object.getReferentDisplayName());
      }
      jsonWriter.name("pub_name");
      if (object.getPubName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter2 = this.adapter2;
        if (adapter2 == null) {
          this.adapter2 = adapter2 = gson.getAdapter(String.class);
        }
        adapter2.write(jsonWriter, object.getPubName());
      }
      jsonWriter.name("pub_label");
      if (object.getPubLabel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter2 = this.adapter2;
        if (adapter2 == null) {
          this.adapter2 = adapter2 = gson.getAdapter(String.class);
        }
        adapter2.write(jsonWriter, object.getPubLabel());
      }
      jsonWriter.name("plan_name");
      if (object.getPlanName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter2 = this.adapter2;
        if (adapter2 == null) {
          this.adapter2 = adapter2 = gson.getAdapter(String.class);
        }
        adapter2.write(jsonWriter, object.getPlanName());
      }
      jsonWriter.name("plan_full_price");
      if (object.getPlanFullPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> adapter1 = this.adapter1;
        if (adapter1 == null) {
          this.adapter1 = adapter1 = gson.getAdapter(Double.class);
        }
        adapter1.write(jsonWriter, object.getPlanFullPrice());
      }
      // getRefInc writes the key ref_inc, and read places that key in the parameter named
      // referralIncentive.
      jsonWriter.name("ref_inc");
      if (object.getRefInc() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> adapter1 = this.adapter1;
        if (adapter1 == null) {
          this.adapter1 = adapter1 = gson.getAdapter(Double.class);
        }
        adapter1.write(jsonWriter, object.getRefInc());
      }
      // getNote writes the key note. On read, that key fills the parameter named vpa.
      jsonWriter.name("note");
      if (object.getNote() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter2 = this.adapter2;
        if (adapter2 == null) {
          this.adapter2 = adapter2 = gson.getAdapter(String.class);
        }
        adapter2.write(jsonWriter, object.getNote());
      }
      // getCreditType writes the key creditType. On read, that key fills the parameter named ifsc.
      jsonWriter.name("creditType");
      if (object.getCreditType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter2 = this.adapter2;
        if (adapter2 == null) {
          this.adapter2 = adapter2 = gson.getAdapter(String.class);
        }
        adapter2.write(jsonWriter, object.getCreditType());
      }
      jsonWriter.name("ac_number");
      if (object.getAccountNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter2 = this.adapter2;
        if (adapter2 == null) {
          this.adapter2 = adapter2 = gson.getAdapter(String.class);
        }
        adapter2.write(jsonWriter, object.getAccountNumber());
      }
      jsonWriter.name("txn_amount");
      if (object.getTxnAmount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> adapter1 = this.adapter1;
        if (adapter1 == null) {
          this.adapter1 = adapter1 = gson.getAdapter(Double.class);
        }
        adapter1.write(jsonWriter, object.getTxnAmount());
      }
      jsonWriter.name("txn_status");
      {
        TypeAdapter<Integer> adapter0 = this.adapter0;
        if (adapter0 == null) {
          this.adapter0 = adapter0 = gson.getAdapter(Integer.class);
        }
        adapter0.write(jsonWriter, object.getTxnStatus());
      }
      // getDate writes the key date, and read puts that key into the parameter named time.
      jsonWriter.name("date");
      if (object.getDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> adapter3 = this.adapter3;
        if (adapter3 == null) {
          this.adapter3 = adapter3 = gson.getAdapter(Date.class);
        }
        adapter3.write(jsonWriter, object.getDate());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CreditData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The primitive locals start at zero. A missing id, user_id, balance, type or txn_status
      // therefore gives 0 or 0.0 in the built value, and every reference field defaults to null.
      int id = 0;
      int userId = 0;
      double amount = 0.0;
      int type = 0;
      String txnId = null;
      String referentUserName = null;
      String referentDisplayName = null;
      String pubName = null;
      String pubLabel = null;
      String planName = null;
      Double planFullPrice = null;
      Double referralIncentive = null;
      String vpa = null;
      String ifsc = null;
      String accountNumber = null;
      Double txnAmount = null;
      int txnStatus = 0;
      Date time = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped before the switch. This matters for the int and
        // double targets: the adapters return boxed values, and unboxing a null would throw. For
        // example, {"id":7,"type":null} gives id 7 and type 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Names are matched exactly, case included. If a key appears twice, the later value
        // overwrites the earlier one.
        switch (_name) {
          case "id": {
            TypeAdapter<Integer> adapter0 = this.adapter0;
            if (adapter0 == null) {
              this.adapter0 = adapter0 = gson.getAdapter(Integer.class);
            }
            // Assigning the Integer result to an int unboxes it. A null cannot reach this point
            // because of the check above.
            id = adapter0.read(jsonReader);
            break;
          }
          case "user_id": {
            TypeAdapter<Integer> adapter0 = this.adapter0;
            if (adapter0 == null) {
              this.adapter0 = adapter0 = gson.getAdapter(Integer.class);
            }
            userId = adapter0.read(jsonReader);
            break;
          }
          case "balance": {
            TypeAdapter<Double> adapter1 = this.adapter1;
            if (adapter1 == null) {
              this.adapter1 = adapter1 = gson.getAdapter(Double.class);
            }
            // The balance key is stored into amount, matching what write emits from getBalance.
            amount = adapter1.read(jsonReader);
            break;
          }
          case "type": {
            TypeAdapter<Integer> adapter0 = this.adapter0;
            if (adapter0 == null) {
              this.adapter0 = adapter0 = gson.getAdapter(Integer.class);
            }
            type = adapter0.read(jsonReader);
            break;
          }
          case "txn_id": {
            TypeAdapter<String> adapter2 = this.adapter2;
            if (adapter2 == null) {
              this.adapter2 = adapter2 = gson.getAdapter(String.class);
            }
            txnId = adapter2.read(jsonReader);
            break;
          }
          case "referent_username": {
            TypeAdapter<String> adapter2 = this.adapter2;
            if (adapter2 == null) {
              this.adapter2 = adapter2 = gson.getAdapter(String.class);
            }
            referentUserName = adapter2.read(jsonReader);
            break;
          }
          case "referent_display_name": {
            TypeAdapter<String> adapter2 = this.adapter2;
            if (adapter2 == null) {
              this.adapter2 = adapter2 = gson.getAdapter(String.class);
            }
            referentDisplayName = adapter2.read(jsonReader);
            break;
          }
          case "pub_name": {
            TypeAdapter<String> adapter2 = this.adapter2;
            if (adapter2 == null) {
              this.adapter2 = adapter2 = gson.getAdapter(String.class);
            }
            pubName = adapter2.read(jsonReader);
            break;
          }
          case "pub_label": {
            TypeAdapter<String> adapter2 = this.adapter2;
            if (adapter2 == null) {
              this.adapter2 = adapter2 = gson.getAdapter(String.class);
            }
            pubLabel = adapter2.read(jsonReader);
            break;
          }
          case "plan_name": {
            TypeAdapter<String> adapter2 = this.adapter2;
            if (adapter2 == null) {
              this.adapter2 = adapter2 = gson.getAdapter(String.class);
            }
            planName = adapter2.read(jsonReader);
            break;
          }
          case "plan_full_price": {
            TypeAdapter<Double> adapter1 = this.adapter1;
            if (adapter1 == null) {
              this.adapter1 = adapter1 = gson.getAdapter(Double.class);
            }
            planFullPrice = adapter1.read(jsonReader);
            break;
          }
          case "ref_inc": {
            TypeAdapter<Double> adapter1 = this.adapter1;
            if (adapter1 == null) {
              this.adapter1 = adapter1 = gson.getAdapter(Double.class);
            }
            referralIncentive = adapter1.read(jsonReader);
            break;
          }
          // The note key is stored into vpa, and the creditType key below is stored into ifsc.
          case "note": {
            TypeAdapter<String> adapter2 = this.adapter2;
            if (adapter2 == null) {
              this.adapter2 = adapter2 = gson.getAdapter(String.class);
            }
            vpa = adapter2.read(jsonReader);
            break;
          }
          case "creditType": {
            TypeAdapter<String> adapter2 = this.adapter2;
            if (adapter2 == null) {
              this.adapter2 = adapter2 = gson.getAdapter(String.class);
            }
            ifsc = adapter2.read(jsonReader);
            break;
          }
          case "ac_number": {
            TypeAdapter<String> adapter2 = this.adapter2;
            if (adapter2 == null) {
              this.adapter2 = adapter2 = gson.getAdapter(String.class);
            }
            accountNumber = adapter2.read(jsonReader);
            break;
          }
          case "txn_amount": {
            TypeAdapter<Double> adapter1 = this.adapter1;
            if (adapter1 == null) {
              this.adapter1 = adapter1 = gson.getAdapter(Double.class);
            }
            txnAmount = adapter1.read(jsonReader);
            break;
          }
          case "txn_status": {
            TypeAdapter<Integer> adapter0 = this.adapter0;
            if (adapter0 == null) {
              this.adapter0 = adapter0 = gson.getAdapter(Integer.class);
            }
            txnStatus = adapter0.read(jsonReader);
            break;
          }
          // The date key is parsed by the Date adapter and kept as time.
          case "date": {
            TypeAdapter<Date> adapter3 = this.adapter3;
            if (adapter3 == null) {
              this.adapter3 = adapter3 = gson.getAdapter(Date.class);
            }
            time = adapter3.read(jsonReader);
            break;
          }
          // Any other key has its value skipped whole, nested objects and arrays included, so
          // extra fields are ignored.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Only the keys in the switch are read. Anything else keeps its default of zero for
      // primitives and null for references.
      return new AutoValue_CreditData(id, userId, amount, type, txnId, referentUserName, referentDisplayName, pubName, pubLabel, planName, planFullPrice, referralIncentive, vpa, ifsc, accountNumber, txnAmount, txnStatus, time);
    }

    @Override
    public String toString() {
      return "TypeAdapter(CreditData)";
    }
  }
}
