package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;
import java.util.List;

abstract class $AutoValue_SourceData extends $$AutoValue_SourceData {

  /**
   * Every property is passed straight to the superclass in declaration order. The constructor
   * performs no checks or conversion.
   */
  $AutoValue_SourceData(
      final int id,
      final String username,
      final String displayName,
      final String bio,
      final String thumbUrl,
      final String bodyPlain,
      final int pubId,
      final String name,
      final String label,
      final String about,
      final String imgUrl,
      final String coverUrl,
      final int type,
      final int subType,
      final int instrumentId,
      final String aka,
      final String company,
      final String ownerName,
      final String ownerDisplayName,
      final int numFollowers,
      final int joinStatus,
      final int entityType,
      final Date time,
      final StockQuoteData stockQuoteData,
      final String exchange,
      final Integer instrumentType,
      final Date expiryDate,
      final Double tickSize,
      final List<String> tags,
      final Integer qualified,
      final Integer ownerQualified,
      final Integer isPrivate,
      final Integer lotSize,
      final Integer language,
      final Integer level,
      final Integer sessions,
      final Integer hours,
      final Integer durationUnit,
      final Integer duration,
      final Double nextBatchPrice,
      final Date nextBatchDate,
      final Integer numBatches,
      final Double avgRating,
      final Integer numRatings,
      final Double coursePrice,
      final Double numMembers,
      final Integer expiryType) {
    super(id, username, displayName, bio, thumbUrl, bodyPlain, pubId, name, label, about, imgUrl, coverUrl, type, subType, instrumentId, aka, company, ownerName, ownerDisplayName, numFollowers, joinStatus, entityType, time, stockQuoteData, exchange, instrumentType, expiryDate, tickSize, tags, qualified, ownerQualified, isPrivate, lotSize, language, level, sessions, hours, durationUnit, duration, nextBatchPrice, nextBatchDate, numBatches, avgRating, numRatings, coursePrice, numMembers, expiryType);
  }

  /**
   * This adapter writes every SourceData property under a fixed snake_case key and reads the
   * properties back by key in any order.
   */
  static final class SourceDataTypeAdapter extends TypeAdapter<SourceData> {

    private final Gson gson;
    /**
     * These are caches filled lazily on first use. They are volatile so that a reference stored by
     * one thread is visible to the others.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Date> dateAdapter;
    private volatile TypeAdapter<StockQuoteData> quoteAdapter;
    /**
     * This field caches the same type as intAdapter, but it serves only the nullable Integer
     * properties. Both fields hold whatever Integer adapter the Gson instance returns.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;
    private volatile TypeAdapter<List<String>> tagsAdapter;

    /**
     * The Gson instance supplies the adapter for each field type, so its registered adapters and
     * settings decide how dates, numbers and the quote object look on the wire.
     */
    SourceDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SourceData object) throws IOException {
      // A null SourceData becomes a JSON null. This mirrors read, which returns null for that
      // token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every key is written on each call in this fixed order. Read does not depend on that order.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Adapters are looked up on first use and then cached. The volatile field is read once into
      // a local so the null check and the call use the same reference. Two threads may both call
      // getAdapter, and the last store wins. This is harmless because either adapter serves the
      // same type.
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      // The int properties are boxed here and can never be null, so they are written without a
      // null check.
      intAdapter.write(jsonWriter, object.id());
      jsonWriter.name("username");
      // A null String field is written as an explicit JSON null. Whether the key then appears in
      // the output depends on the writer's serializeNulls setting.
      if (object.getUsername() == null) {
        jsonWriter.nullValue();
      } else {
        // Each String branch declares its own block-local adapter variable, which lets the same
        // name be reused in every else-branch.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getUsername());
      }
      jsonWriter.name("display_name");
      if (object.getDisplayName()== null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getDisplayName());
      }
      jsonWriter.name("bio");
      if (object.bio() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.bio());
      }
      jsonWriter.name("thumb_url");
      if (object.getThumbUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getThumbUrl());
      }
      jsonWriter.name("body_plain");
      if (object.getBodyPlain() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getBodyPlain());
      }
      jsonWriter.name("pub_id");
      // The numbered locals from here on each re-read the same shared cache. They exist only
      // because intAdapter is already declared in this method's scope and cannot be redeclared.
      TypeAdapter<Integer> intAdapter0 = this.intAdapter;
      if (intAdapter0 == null) {
        this.intAdapter = intAdapter0 = gson.getAdapter(Integer.class);
      }
      intAdapter0.write(jsonWriter, object.getPubId());
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("label");
      if (object.label() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.label());
      }
      jsonWriter.name("about");
      if (object.about() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.about());
      }
      jsonWriter.name("img_url");
      if (object.getImgUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getImgUrl());
      }
      jsonWriter.name("cover_url");
      if (object.getCoverUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getCoverUrl());
      }
      jsonWriter.name("type");
      TypeAdapter<Integer> intAdapter1 = this.intAdapter;
      if (intAdapter1 == null) {
        this.intAdapter = intAdapter1 = gson.getAdapter(Integer.class);
      }
      intAdapter1.write(jsonWriter, object.getType());
      jsonWriter.name("sub_type");
      TypeAdapter<Integer> intAdapter2 = this.intAdapter;
      if (intAdapter2 == null) {
        this.intAdapter = intAdapter2 = gson.getAdapter(Integer.class);
      }
      intAdapter2.write(jsonWriter, object.getSubType());
      jsonWriter.name("instrument_id");
      TypeAdapter<Integer> intAdapter3 = this.intAdapter;
      if (intAdapter3 == null) {
        this.intAdapter = intAdapter3 = gson.getAdapter(Integer.class);
      }
      intAdapter3.write(jsonWriter, object.getInstrumentId());
      jsonWriter.name("aka");
      if (object.getAka() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getAka());
      }
      jsonWriter.name("company");
      if (object.getCompany() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getCompany());
      }
      jsonWriter.name("owner_name");
      if (object.getOwnerName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getOwnerName());
      }
      jsonWriter.name("owner_display_name");
      if (object.getOwnerDisplayName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getOwnerDisplayName());
      }
      jsonWriter.name("num_followers");
      TypeAdapter<Integer> intAdapter4 = this.intAdapter;
      if (intAdapter4 == null) {
        this.intAdapter = intAdapter4 = gson.getAdapter(Integer.class);
      }
      intAdapter4.write(jsonWriter, object.getNumFollowers());
      jsonWriter.name("join_status");
      TypeAdapter<Integer> intAdapter5 = this.intAdapter;
      if (intAdapter5 == null) {
        this.intAdapter = intAdapter5 = gson.getAdapter(Integer.class);
      }
      intAdapter5.write(jsonWriter, object.getJoinStatus());
      // Wire names do not always follow accessor names: entityType travels as "etype". The read
      // switch must use the same string, or the value silently falls back to 0.
      jsonWriter.name("etype");
      TypeAdapter<Integer> intAdapter6 = this.intAdapter;
      if (intAdapter6 == null) {
        this.intAdapter = intAdapter6 = gson.getAdapter(Integer.class);
      }
      intAdapter6.write(jsonWriter, object.entityType());
      jsonWriter.name("time");
      if (object.time() == null) {
        jsonWriter.nullValue();
      } else {
        // The date text format comes from the Gson instance's date settings. Write and read agree
        // only when both use an identically configured Gson.
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.time());
      }
      // The quote accessor is also read back under "quote". The constructor parameter for this
      // slot is named stockQuoteData.
      jsonWriter.name("quote");
      if (object.getQuote() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<StockQuoteData> quoteAdapter = this.quoteAdapter;
        if (quoteAdapter == null) {
          this.quoteAdapter = quoteAdapter = gson.getAdapter(StockQuoteData.class);
        }
        quoteAdapter.write(jsonWriter, object.getQuote());
      }
      jsonWriter.name("exchange");
      if (object.exchange() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.exchange());
      }
      jsonWriter.name("instrument_type");
      if (object.getInstrumentType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getInstrumentType());
      }
      jsonWriter.name("expiry_date");
      if (object.getExpiryDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.getExpiryDate());
      }
      jsonWriter.name("tick_size");
      if (object.getTickSize() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getTickSize());
      }
      jsonWriter.name("tags");
      if (object.getTags() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> tagsAdapter = this.tagsAdapter;
        if (tagsAdapter == null) {
          // A List<String> adapter cannot be fetched with a class literal because generics are
          // erased. The parameterized TypeToken keeps the element type. The cast is unchecked,
          // which is why this method suppresses the warning.
          this.tagsAdapter = tagsAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        tagsAdapter.write(jsonWriter, object.getTags());
      }
      jsonWriter.name("qualified");
      if (object.getQualified() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getQualified());
      }
      jsonWriter.name("owner_qualified");
      if (object.getOwnerQualified() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getOwnerQualified());
      }
      // isPrivate travels under "pvt" as a nullable Integer, not a boolean.
      jsonWriter.name("pvt");
      if (object.isPrivate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.isPrivate());
      }
      jsonWriter.name("lot_size");
      if (object.getLotSize() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getLotSize());
      }
      // The keys from "t_lang" through "t_duration" map to language, level, sessions, hours,
      // durationUnit and duration. Each key must match its case label in read character for
      // character.
      jsonWriter.name("t_lang");
      if (object.getLanguage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getLanguage());
      }
      jsonWriter.name("t_level");
      if (object.getLevel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getLevel());
      }
      jsonWriter.name("t_sessions");
      if (object.getSessions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getSessions());
      }
      jsonWriter.name("t_hours");
      if (object.getHours() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getHours());
      }
      jsonWriter.name("t_duration_unit");
      if (object.getDurationUnit() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getDurationUnit());
      }
      jsonWriter.name("t_duration");
      if (object.getDuration() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getDuration());
      }
      jsonWriter.name("next_batch_price");
      if (object.getNextBatchPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getNextBatchPrice());
      }
      jsonWriter.name("next_batch_date");
      if (object.getNextBatchDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.getNextBatchDate());
      }
      jsonWriter.name("num_batches");
      if (object.getNumBatches() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getNumBatches());
      }
      jsonWriter.name("avg_rating");
      if (object.getAvgRating() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getAvgRating());
      }
      jsonWriter.name("num_ratings");
      if (object.getNumRatings() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getNumRatings());
      }
      jsonWriter.name("course_price");
      if (object.getCoursePrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getCoursePrice());
      }
      jsonWriter.name("num_members");
      // numMembers is a Double in both directions, so a fractional value survives the round trip
      // unchanged.
      if (object.getNumMembers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getNumMembers());
      }
      jsonWriter.name("expiry_type");
      if (object.getExpiryType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getExpiryType());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      // The text names the handled type and is meant only for diagnostics such as logs.
      return "TypeAdapter(" + "SourceData" + ")";
    }

    @Override
    @SuppressWarnings("unchecked")
    public SourceData read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null SourceData rather than an exception.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // This throws if the next token is not the start of an object, for example an array or a
      // bare string.
      jsonReader.beginObject();
      // These initial values are what a missing or null key produces: 0 for the int properties and
      // null for everything else.
      int id = 0;
      String username = null;
      String displayName = null;
      String bio = null;
      String thumbUrl = null;
      String bodyPlain = null;
      int pubId = 0;
      String name = null;
      String label = null;
      String about = null;
      String imgUrl = null;
      String coverUrl = null;
      int type = 0;
      int subType = 0;
      int instrumentId = 0;
      String aka = null;
      String company = null;
      String ownerName = null;
      String ownerDisplayName = null;
      int numFollowers = 0;
      int joinStatus = 0;
      int entityType = 0;
      Date time = null;
      StockQuoteData quote = null;
      String exchange = null;
      Integer instrumentType = null;
      Date expiryDate = null;
      Double tickSize = null;
      List<String> tags = null;
      Integer qualified = null;
      Integer ownerQualified = null;
      Integer isPrivate = null;
      Integer lotSize = null;
      Integer language = null;
      Integer level = null;
      Integer sessions = null;
      Integer hours = null;
      Integer durationUnit = null;
      Integer duration = null;
      Double nextBatchPrice = null;
      Date nextBatchDate = null;
      Integer numBatches = null;
      Double avgRating = null;
      Integer numRatings = null;
      Double coursePrice = null;
      Double numMembers = null;
      Integer expiryType = null;
      // The loop runs until the object's closing brace. An empty object yields a SourceData with
      // every property at its default.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Any key whose value is JSON null is consumed and skipped here, before the switch, so
        // that field keeps its initial value: 0 for the int fields and null for the rest. This is
        // also why the unboxing in the int cases below never sees a null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key appears twice, the later value overwrites the earlier one. A key that never
        // appears leaves the field at its initial value.
        switch (_name) {
          case "id":
          {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            // Gson's Integer adapter throws on fractional or out-of-int-range numbers, and that
            // aborts the whole read. A JSON null never reaches this point.
            id = intAdapter.read(jsonReader);
            break;
          }
          case "username":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            username = stringAdapter.read(jsonReader);
            break;
          }
          case "display_name":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            displayName = stringAdapter.read(jsonReader);
            break;
          }
          case "bio":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            bio = stringAdapter.read(jsonReader);
            break;
          }
          case "thumb_url":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            thumbUrl = stringAdapter.read(jsonReader);
            break;
          }
          case "body_plain":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            bodyPlain = stringAdapter.read(jsonReader);
            break;
          }
          case "pub_id":
          {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            pubId = intAdapter.read(jsonReader);
            break;
          }
          case "name":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            name = stringAdapter.read(jsonReader);
            break;
          }
          case "label":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            label = stringAdapter.read(jsonReader);
            break;
          }
          case "about":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            about = stringAdapter.read(jsonReader);
            break;
          }
          case "img_url":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            imgUrl = stringAdapter.read(jsonReader);
            break;
          }
          case "cover_url":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            coverUrl = stringAdapter.read(jsonReader);
            break;
          }
          case "type":
          {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            type = intAdapter.read(jsonReader);
            break;
          }
          case "sub_type":
          {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            subType = intAdapter.read(jsonReader);
            break;
          }
          case "instrument_id":
          {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            instrumentId = intAdapter.read(jsonReader);
            break;
          }
          case "aka":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            aka = stringAdapter.read(jsonReader);
            break;
          }
          case "company":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            company = stringAdapter.read(jsonReader);
            break;
          }
          case "owner_name":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            ownerName = stringAdapter.read(jsonReader);
            break;
          }
          case "owner_display_name":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            ownerDisplayName = stringAdapter.read(jsonReader);
            break;
          }
          case "num_followers":
          {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            numFollowers = intAdapter.read(jsonReader);
            break;
          }
          case "join_status":
          {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            joinStatus = intAdapter.read(jsonReader);
            break;
          }
          case "etype":
          {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            entityType = intAdapter.read(jsonReader);
            break;
          }
          case "time":
          {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            time = dateAdapter.read(jsonReader);
            break;
          }
          case "quote":
          {
            TypeAdapter<StockQuoteData> quoteAdapter = this.quoteAdapter;
            if (quoteAdapter == null) {
              this.quoteAdapter = quoteAdapter = gson.getAdapter(StockQuoteData.class);
            }
            quote = quoteAdapter.read(jsonReader);
            break;
          }
          case "exchange":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            exchange = stringAdapter.read(jsonReader);
            break;
          }
          case "instrument_type":
          {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            instrumentType = integerAdapter.read(jsonReader);
            break;
          }
          case "expiry_date":
          {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            expiryDate = dateAdapter.read(jsonReader);
            break;
          }
          case "tick_size":
          {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            tickSize = doubleAdapter.read(jsonReader);
            break;
          }
          case "tags":
          {
            TypeAdapter<List<String>> tagsAdapter = this.tagsAdapter;
            if (tagsAdapter == null) {
              this.tagsAdapter = tagsAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            tags = tagsAdapter.read(jsonReader);
            break;
          }
          case "qualified":
          {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            qualified = integerAdapter.read(jsonReader);
            break;
          }
          case "owner_qualified":
          {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            ownerQualified = integerAdapter.read(jsonReader);
            break;
          }
          case "pvt":
          {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            isPrivate = integerAdapter.read(jsonReader);
            break;
          }
          case "lot_size":
          {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            lotSize = integerAdapter.read(jsonReader);
            break;
          }
          case "t_lang":
          {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            language = integerAdapter.read(jsonReader);
            break;
          }
          case "t_level":
          {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            level = integerAdapter.read(jsonReader);
            break;
          }
          case "t_sessions":
          {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            sessions = integerAdapter.read(jsonReader);
            break;
          }
          case "t_hours":
          {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            hours = integerAdapter.read(jsonReader);
            break;
          }
          case "t_duration_unit":
          {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            durationUnit = integerAdapter.read(jsonReader);
            break;
          }
          case "t_duration":
          {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            duration = integerAdapter.read(jsonReader);
            break;
          }
          case "next_batch_price":
          {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            nextBatchPrice = doubleAdapter.read(jsonReader);
            break;
          }
          case "next_batch_date":
          {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            nextBatchDate = dateAdapter.read(jsonReader);
            break;
          }
          case "num_batches":
          {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            numBatches = integerAdapter.read(jsonReader);
            break;
          }
          case "avg_rating":
          {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            avgRating = doubleAdapter.read(jsonReader);
            break;
          }
          case "num_ratings":
          {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            numRatings = integerAdapter.read(jsonReader);
            break;
          }
          case "course_price":
          {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            coursePrice = doubleAdapter.read(jsonReader);
            break;
          }
          case "num_members":
          {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            numMembers = doubleAdapter.read(jsonReader);
            break;
          }
          case "expiry_type":
          {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            expiryType = integerAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with their whole value, including nested objects or
          // arrays, so extra fields in the input do not break parsing.
          default:
            jsonReader.skipValue();
        }
      }
      // This consumes the closing brace so the caller's reader is positioned after this object,
      // for example at the next array element.
      jsonReader.endObject();
      // Arguments are positional and many neighbours share a type, so swapping two String, int or
      // Integer arguments still compiles. This order must match the constructor's parameter order
      // exactly.
      return new AutoValue_SourceData(
          id,
          username,
          displayName,
          bio,
          thumbUrl,
          bodyPlain,
          pubId,
          name,
          label,
          about,
          imgUrl,
          coverUrl,
          type,
          subType,
          instrumentId,
          aka,
          company,
          ownerName,
          ownerDisplayName,
          numFollowers,
          joinStatus,
          entityType,
          time,
          quote,
          exchange,
          instrumentType,
          expiryDate,
          tickSize,
          tags,
          qualified,
          ownerQualified,
          isPrivate,
          lotSize,
          language,
          level,
          sessions,
          hours,
          durationUnit,
          duration,
          nextBatchPrice,
          nextBatchDate,
          numBatches,
          avgRating,
          numRatings,
          coursePrice,
          numMembers,
          expiryType);
    }
  }

}
