/*
 * Carries a ten-field bank account record and maps it to and from a flat JSON object through Gson.
 * The writer takes each value from a getter and stores it under a fixed key; the reader walks the
 * object, fills ten locals by key, and passes them in constructor order to AutoValue_BankAccount.
 * Integer keys that are missing or null leave their value at 0, and string and date keys leave
 * theirs null. Nested adapters are looked up from gson at every use and not kept.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Date;

/** The BankAccount value that its Gson adapter builds. */
final class AutoValue_BankAccount extends AutoValueBank {
    /**
     * Forwards all ten values to AutoValueBank in the same order; read relies on this order when
     * it builds the instance.
     */
    AutoValue_BankAccount(int id, int ownerId, String bankName, String accountHolderName, String ifsc, String accountNumber, String vpa, int entityId, int entityType, Date time) {
        super(id, ownerId, bankName, accountHolderName, ifsc, accountNumber, vpa, entityId, entityType, time);
    }

    /** Reads and writes the names BankData's adapter reads for the same "bank" answer: "status", "owner_id", "bank_name", "ac_holder_name", "ifscCode", "ac_number", "bankCode", "entity_id", "entity_type", "createdAt". */
    static final class BankAccountTypeAdapter extends TypeAdapter<BankAccount> {
        private final Gson gson;

        BankAccountTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, BankAccount value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("status");
            // status is written from getStatus; read stores the same key into the constructor's
            // first argument, id.
            gson.getAdapter(Integer.class).write(out, value.getStatus());
            out.name("owner_id");
            gson.getAdapter(Integer.class).write(out, value.getOwnerId());
            out.name("bank_name");
            gson.getAdapter(String.class).write(out, value.getBankName());
            out.name("ac_holder_name");
            gson.getAdapter(String.class).write(out, value.getAcHolderName());
            out.name("ifscCode");
            gson.getAdapter(String.class).write(out, value.getIfscCode());
            out.name("ac_number");
            gson.getAdapter(String.class).write(out, value.getAcNumber());
            // bankCode is written from getBankCode; read puts it into the constructor's seventh
            // argument, vpa.
            out.name("bankCode");
            gson.getAdapter(String.class).write(out, value.getBankCode());
            out.name("entity_id");
            gson.getAdapter(Integer.class).write(out, value.getEntityId());
            out.name("entity_type");
            gson.getAdapter(Integer.class).write(out, value.getEntityType());
            out.name("createdAt");
            // createdAt uses gson's Date adapter, so its text form follows how that Gson instance
            // is set up.
            gson.getAdapter(Date.class).write(out, value.getCreatedAt());
            out.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public BankAccount read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // Integer fields start at 0 and the others at null; these are the values a missing or
            // null key leaves in place.
            int id = 0;
            int ownerId = 0;
            String bankName = null;
            String accountHolderName = null;
            String ifsc = null;
            String accountNumber = null;
            String vpa = null;
            int entityId = 0;
            int entityType = 0;
            Date time = null;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // Skipping JSON nulls here also keeps the Integer reads below from returning null,
                // which would throw when unboxed into an int local.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Example: {"status":1,"owner_id":42,"createdAt":null,"x":5} gives id 1, ownerId
                // 42, time null, entityId and entityType 0 and every string null; x is skipped.
                switch (name) {
                    case "status":
                        id = gson.getAdapter(Integer.class).read(in);
                        break;
                    case "owner_id":
                        ownerId = gson.getAdapter(Integer.class).read(in);
                        break;
                    case "bank_name":
                        bankName = gson.getAdapter(String.class).read(in);
                        break;
                    case "ac_holder_name":
                        accountHolderName = gson.getAdapter(String.class).read(in);
                        break;
                    case "ifscCode":
                        ifsc = gson.getAdapter(String.class).read(in);
                        break;
                    case "ac_number":
                        accountNumber = gson.getAdapter(String.class).read(in);
                        break;
                    case "bankCode":
                        vpa = gson.getAdapter(String.class).read(in);
                        break;
                    case "entity_id":
                        entityId = gson.getAdapter(Integer.class).read(in);
                        break;
                    case "entity_type":
                        entityType = gson.getAdapter(Integer.class).read(in);
                        break;
                    case "createdAt":
                        time = gson.getAdapter(Date.class).read(in);
                        break;
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            // Arguments follow the constructor order, not the order the keys arrived in.
            return new AutoValue_BankAccount(id, ownerId, bankName, accountHolderName, ifsc, accountNumber, vpa, entityId, entityType, time);
        }
    }
}
