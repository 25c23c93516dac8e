/*
 * Holds one bank account record (owner, bank, holder, codes, account number, entity and creation
 * time) and converts it to and from JSON through Gson. equals, hashCode and toString all cover the
 * ten fields in one fixed order. The nested adapter writes them as a JSON object and reads them
 * back by exact key, then builds AutoValue_BankData from the collected values. It fetches per-type
 * adapters for Integer, String and Date from the given Gson on first use and caches them in the
 * adapter.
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
 * A payout bank account's fields and their Gson adapter; keys as the getters' SerializedName annotations give them.
 */
abstract class $AutoValue_BankData extends BankData {

  /**
   * status, ownerId, entityId and entityType are primitive ints, so they read as 0 when absent or
   * null in the JSON; the remaining fields may be null.
   */
  private final int status;
  private final int ownerId;
  private final String bankName;
  private final String accountHolderName;
  private final String ifscCode;
  private final String accountNumber;
  private final String bankCode;
  private final int entityId;
  private final int entityType;
  private final Date createdAt;

  /**
   * Stores every argument unchecked. Account number and IFSC code are plain Strings, so a value
   * such as "0012345" keeps its leading zeros, which an int field would lose.
   */
  $AutoValue_BankData(int status, int ownerId, String bankName, String accountHolderName, String ifscCode, String accountNumber, String bankCode, int entityId, int entityType, Date createdAt) {
    this.status = status;
    this.ownerId = ownerId;
    this.bankName = bankName;
    this.accountHolderName = accountHolderName;
    this.ifscCode = ifscCode;
    this.accountNumber = accountNumber;
    this.bankCode = bankCode;
    this.entityId = entityId;
    this.entityType = entityType;
    this.createdAt = createdAt;
  }

  @Override
  public int getStatus() {
    return status;
  }

  @Override
  public int getOwnerId() {
    return ownerId;
  }

  @Override
  public String getBankName() {
    return bankName;
  }

  @Override
  public String getAccountHolderName() {
    return accountHolderName;
  }

  @Override
  public String getIfscCode() {
    return ifscCode;
  }

  @Override
  public String getAccountNumber() {
    return accountNumber;
  }

  @Override
  public String getBankCode() {
    return bankCode;
  }

  @Override
  public int getEntityId() {
    return entityId;
  }

  @Override
  public int getEntityType() {
    return entityType;
  }

  /**
   * Returns the stored Date itself, so changes made through it alter this record.
   */
  @Override
  public Date getCreatedAt() {
    return createdAt;
  }

  /**
   * Accepts any BankData and reads the other side through its getters. Ints are compared with ==,
   * and reference fields null-safely, so two nulls match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BankData) {
      BankData that = (BankData) o;
      return this.status == that.getStatus()
          && this.ownerId == that.getOwnerId()
          && (this.bankName == null ? that.getBankName() == null : this.bankName.equals(that.getBankName()))
          && (this.accountHolderName == null ? that.getAccountHolderName() == null : this.accountHolderName.equals(that.getAccountHolderName()))
          && (this.ifscCode == null ? that.getIfscCode() == null : this.ifscCode.equals(that.getIfscCode()))
          && (this.accountNumber == null ? that.getAccountNumber() == null : this.accountNumber.equals(that.getAccountNumber()))
          && (this.bankCode == null ? that.getBankCode() == null : this.bankCode.equals(that.getBankCode()))
          && this.entityId == that.getEntityId()
          && this.entityType == that.getEntityType()
          && (this.createdAt == null ? that.getCreatedAt() == null : this.createdAt.equals(that.getCreatedAt()));
    }
    return false;
  }

  /**
   * Multiplies by 1000003 and XORs in each field in order, with nulls counting as 0 and overflow
   * wrapping. With status 1 the value becomes 1000003 ^ 1 = 1000002, and an ownerId of 0 then
   * leaves it unchanged after the next multiply.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= status;
    h$ *= 1000003;
    h$ ^= ownerId;
    h$ *= 1000003;
    h$ ^= (bankName == null) ? 0 : bankName.hashCode();
    h$ *= 1000003;
    h$ ^= (accountHolderName == null) ? 0 : accountHolderName.hashCode();
    h$ *= 1000003;
    h$ ^= (ifscCode == null) ? 0 : ifscCode.hashCode();
    h$ *= 1000003;
    h$ ^= (accountNumber == null) ? 0 : accountNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (bankCode == null) ? 0 : bankCode.hashCode();
    h$ *= 1000003;
    h$ ^= entityId;
    h$ *= 1000003;
    h$ ^= entityType;
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    return h$;
  }

  /**
   * Prints all ten fields as they are, account number and holder name included; nulls appear as
   * "null".
   */
  @Override
  public String toString() {
    return "BankData{"
        + "status=" + status + ", "
        + "ownerId=" + ownerId + ", "
        + "bankName=" + bankName + ", "
        + "accountHolderName=" + accountHolderName + ", "
        + "ifscCode=" + ifscCode + ", "
        + "accountNumber=" + accountNumber + ", "
        + "bankCode=" + bankCode + ", "
        + "entityId=" + entityId + ", "
        + "entityType=" + entityType + ", "
        + "createdAt=" + createdAt
        + "}";
  }

  /**
   * Gson adapter for BankData; one instance keeps its cached sub-adapters across calls.
   */
  static final class BankDataTypeAdapter extends TypeAdapter<BankData> {
    private final Gson gson;
    /**
     * Null until first use. adapter0 covers the four int fields, adapter1 the five Strings and
     * adapter2 createdAt.
     */
    private volatile TypeAdapter<Integer> adapter0;
    private volatile TypeAdapter<String> adapter1;
    private volatile TypeAdapter<Date> adapter2;

    BankDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, BankData object) throws IOException {
      // A null record is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The int fields are boxed and written with no null branch, since they cannot be null.
      jsonWriter.name("status");
      {
        // Reads the volatile cache once into a local. If it is empty, the adapter is fetched from
        // gson and stored, and concurrent first calls may each fetch one.
        TypeAdapter<Integer> adapter0 = this.adapter0;
        if (adapter0 == null) {
          this.adapter0 = adapter0 = gson.getAdapter(Integer.class);
        }
        adapter0.write(jsonWriter, object.getStatus());
      }
      jsonWriter.name("owner_id");
      {
        TypeAdapter<Integer> adapter0 = this.adapter0;
        if (adapter0 == null) {
          this.adapter0 = adapter0 = gson.getAdapter(Integer.class);
        }
        adapter0.write(jsonWriter, object.getOwnerId());
      }
      jsonWriter.name("bank_name");
      if (object.getBankName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter1 = this.adapter1;
        if (adapter1 == null) {
          this.adapter1 = adapter1 = gson.getAdapter(String.class);
        }
        adapter1.write(jsonWriter, object.getBankName());
      }
      // Key spellings mix styles, such as "ac_holder_name" beside "ifscCode"; read uses the
      // identical strings, so renaming a key on one side only breaks round trips.
      jsonWriter.name("ac_holder_name");
      if (object.getAccountHolderName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter1 = this.adapter1;
        if (adapter1 == null) {
          this.adapter1 = adapter1 = gson.getAdapter(String.class);
        }
        adapter1.write(jsonWriter, object.getAccountHolderName());
      }
      jsonWriter.name("ifscCode");
      if (object.getIfscCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter1 = this.adapter1;
        if (adapter1 == null) {
          this.adapter1 = adapter1 = gson.getAdapter(String.class);
        }
        adapter1.write(jsonWriter, object.getIfscCode());
      }
      jsonWriter.name("ac_number");
      // The account number is written as a JSON string, so leading zeros reach the output
      // unchanged.
      if (object.getAccountNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter1 = this.adapter1;
        if (adapter1 == null) {
          this.adapter1 = adapter1 = gson.getAdapter(String.class);
        }
        adapter1.write(jsonWriter, object.getAccountNumber());
      }
      jsonWriter.name("bankCode");
      if (object.getBankCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter1 = this.adapter1;
        if (adapter1 == null) {
          this.adapter1 = adapter1 = gson.getAdapter(String.class);
        }
        adapter1.write(jsonWriter, object.getBankCode());
      }
      jsonWriter.name("entity_id");
      {
        TypeAdapter<Integer> adapter0 = this.adapter0;
        if (adapter0 == null) {
          this.adapter0 = adapter0 = gson.getAdapter(Integer.class);
        }
        adapter0.write(jsonWriter, object.getEntityId());
      }
      jsonWriter.name("entity_type");
      {
        TypeAdapter<Integer> adapter0 = this.adapter0;
        if (adapter0 == null) {
          this.adapter0 = adapter0 = gson.getAdapter(Integer.class);
        }
        adapter0.write(jsonWriter, object.getEntityType());
      }
      // createdAt uses the Gson instance's Date adapter, which decides the date text format.
      jsonWriter.name("createdAt");
      if (object.getCreatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> adapter2 = this.adapter2;
        if (adapter2 == null) {
          this.adapter2 = adapter2 = gson.getAdapter(Date.class);
        }
        adapter2.write(jsonWriter, object.getCreatedAt());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public BankData read(JsonReader jsonReader) throws IOException {
      // A top-level null is consumed, and null is returned in place of a record.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults remain for any key that is missing: 0 for ints, null for Strings and the
      // Date.
      int status = 0;
      int ownerId = 0;
      String bankName = null;
      String accountHolderName = null;
      String ifscCode = null;
      String accountNumber = null;
      String bankCode = null;
      int entityId = 0;
      int entityType = 0;
      Date createdAt = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consumes and skips a null value, so for example "owner_id": null leaves ownerId at 0 and
        // unboxing never meets a null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly, so "ifsc_code" or "IfscCode" would not set ifscCode and would
        // be skipped instead.
        switch (_name) {
          case "status": {
            TypeAdapter<Integer> adapter0 = this.adapter0;
            if (adapter0 == null) {
              this.adapter0 = adapter0 = gson.getAdapter(Integer.class);
            }
            status = adapter0.read(jsonReader);
            break;
          }
          case "owner_id": {
            TypeAdapter<Integer> adapter0 = this.adapter0;
            if (adapter0 == null) {
              this.adapter0 = adapter0 = gson.getAdapter(Integer.class);
            }
            // Unboxes the Integer; input that the Integer adapter cannot parse throws, and the
            // whole read fails.
            ownerId = adapter0.read(jsonReader);
            break;
          }
          case "bank_name": {
            TypeAdapter<String> adapter1 = this.adapter1;
            if (adapter1 == null) {
              this.adapter1 = adapter1 = gson.getAdapter(String.class);
            }
            bankName = adapter1.read(jsonReader);
            break;
          }
          case "ac_holder_name": {
            TypeAdapter<String> adapter1 = this.adapter1;
            if (adapter1 == null) {
              this.adapter1 = adapter1 = gson.getAdapter(String.class);
            }
            accountHolderName = adapter1.read(jsonReader);
            break;
          }
          case "ifscCode": {
            TypeAdapter<String> adapter1 = this.adapter1;
            if (adapter1 == null) {
              this.adapter1 = adapter1 = gson.getAdapter(String.class);
            }
            ifscCode = adapter1.read(jsonReader);
            break;
          }
          case "ac_number": {
            TypeAdapter<String> adapter1 = this.adapter1;
            if (adapter1 == null) {
              this.adapter1 = adapter1 = gson.getAdapter(String.class);
            }
            accountNumber = adapter1.read(jsonReader);
            break;
          }
          case "bankCode": {
            TypeAdapter<String> adapter1 = this.adapter1;
            if (adapter1 == null) {
              this.adapter1 = adapter1 = gson.getAdapter(String.class);
            }
            bankCode = adapter1.read(jsonReader);
            break;
          }
          case "entity_id": {
            TypeAdapter<Integer> adapter0 = this.adapter0;
            if (adapter0 == null) {
              this.adapter0 = adapter0 = gson.getAdapter(Integer.class);
            }
            entityId = adapter0.read(jsonReader);
            break;
          }
          case "entity_type": {
            TypeAdapter<Integer> adapter0 = this.adapter0;
            if (adapter0 == null) {
              this.adapter0 = adapter0 = gson.getAdapter(Integer.class);
            }
            entityType = adapter0.read(jsonReader);
            break;
          }
          case "createdAt": {
            TypeAdapter<Date> adapter2 = this.adapter2;
            if (adapter2 == null) {
              this.adapter2 = adapter2 = gson.getAdapter(Date.class);
            }
            createdAt = adapter2.read(jsonReader);
            break;
          }
          // Skips the value of an unknown key entirely, including nested structures.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments follow the constructor's order; swapping two of the five Strings or four ints
      // would compile and silently mislabel data.
      return new AutoValue_BankData(status, ownerId, bankName, accountHolderName, ifscCode, accountNumber, bankCode, entityId, entityType, createdAt);
    }

    @Override
    public String toString() {
      // Returns a fixed label for the handled type; no record data appears in it.
      return "TypeAdapter(BankData)";
    }
  }
}
