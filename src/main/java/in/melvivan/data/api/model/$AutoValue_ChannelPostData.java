/*
 * Converts ChannelPostData to and from a flat JSON object of 30 keys: 13 integers, 4 doubles, 10
 * strings and 3 dates. The abstract class only forwards its 30 components to its superclass. The
 * nested ChannelPostTypeAdapter does the JSON work through four Gson adapters, one per value type;
 * each is fetched from the stored Gson instance on first use and then shared by every key of that
 * type. write emits all 30 keys in a fixed order, taking each from a getter on ChannelPostData,
 * and read accepts them in any order into locals that start at 0, 0.0 or null before building an
 * AutoValue_ChannelPostData from them.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

abstract class $AutoValue_ChannelPostData extends $$AutoValue_ChannelPostData {

  /**
   * The 30 components are passed through unchanged and in order. read calls
   * AutoValue_ChannelPostData with its locals in this same order. Because many neighbouring
   * parameters share a type, swapping two int or two String parameters would still compile but
   * would silently exchange the values, for example channelType and channelSubType.
   */
  $AutoValue_ChannelPostData(
      int channelId_,
      String channelName_,
      String channelLabel_,
      String channelAbout_,
      String channelImageUrl_,
      int channelOwnerId_,
      String channelOwnerName_,
      int channelType_,
      int channelSubType_,
      int channelNotifyStatus_,
      int channelMembership_,
      Date channelMembershipExpiry_,
      Date channelBatchActivationTime_,
      int postId_,
      int postAuthorId_,
      String postAuthorName_,
      String postAuthorDisplayName_,
      String postAuthorImage_,
      String postTitle_,
      String postSnippet_,
      int postType_,
      int postStatus_,
      Date postTime_,
      double quoteCurrentPrice_,
      double quoteClosePrice_,
      double quoteDifference_,
      double quoteDifferencePercent_,
      int unReadCount_,
      int lastReadPostId_,
      int status_) {
    super(channelId_, channelName_, channelLabel_, channelAbout_, channelImageUrl_, channelOwnerId_, channelOwnerName_, channelType_, channelSubType_, channelNotifyStatus_, channelMembership_, channelMembershipExpiry_, channelBatchActivationTime_, postId_, postAuthorId_, postAuthorName_, postAuthorDisplayName_, postAuthorImage_, postTitle_, postSnippet_, postType_, postStatus_, postTime_, quoteCurrentPrice_, quoteClosePrice_, quoteDifference_, quoteDifferencePercent_, unReadCount_, lastReadPostId_, status_);
  }

  static final class ChannelPostTypeAdapter extends TypeAdapter<ChannelPostData> {
    private final Gson gson;
    /**
     * Only four adapters are cached because keys of the same Java type share one: all 13 integer
     * keys go through integerAdapter and all 10 string keys through stringAdapter. Each starts
     * null and is filled lazily; volatile publishes the stored reference to other threads, and a
     * race only means gson.getAdapter is called more than once.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Date> dateAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;

    /**
     * Keeps only the Gson instance; adapter lookups are deferred to the first write or read of
     * each type.
     */
    ChannelPostTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, ChannelPostData object) throws IOException {
      // A null ChannelPostData becomes a JSON null, the same token that read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("channelId");
      {
        // The 13 int and 4 double keys are written with no null check, with the value boxed for
        // the adapter, so they always appear in the output, a zero included. Only the string and
        // date keys can be written as null.
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          // The chained assignment stores the adapter in both the field and the local in one
          // expression, so this call and every later call use the same instance.
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("channelName");
      // The JSON key, not the getter name, fixes the name in the output. channelName is filled
      // from getAuthorQualification(), and read maps it back to the constructor's channelName
      // argument, so renaming the key means changing the string in both write and read.
      if (object.getAuthorQualification() == null) {
        jsonWriter.nullValue();
      } else {
        // stringAdapter is shared by all ten string keys, so the first of them with a non-null
        // value triggers the lookup and every later one reuses it.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getAuthorQualification());
      }
      jsonWriter.name("channelLabel");
      // channelLabel is taken from getTitle() and read back into channelLabel.
      if (object.getTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getTitle());
      }
      jsonWriter.name("channelAbout");
      // channelAbout is taken from getAuthorName() and read back into channelAbout.
      if (object.getAuthorName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getAuthorName());
      }
      jsonWriter.name("channelImageUrl");
      if (object.getChannelImageUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getChannelImageUrl());
      }
      // channelOwnerId is written from getParentId() and read back into the channelOwnerId
      // argument.
      jsonWriter.name("channelOwnerId");
      {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getParentId());
      }
      jsonWriter.name("channelOwnerName");
      if (object.getChannelOwnerName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getChannelOwnerName());
      }
      jsonWriter.name("channelType");
      {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getChannelType());
      }
      jsonWriter.name("channelSubType");
      {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getChannelSubType());
      }
      jsonWriter.name("channelNotifyStatus");
      {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getChannelNotifyStatus());
      }
      // channelMembership is written from getPinned().
      jsonWriter.name("channelMembership");
      {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getPinned());
      }
      jsonWriter.name("channelMembershipExpiry");
      // channelMembershipExpiry is written from getPublishedAt(). Dates go through the Gson
      // instance's Date adapter, so the text format follows that instance's date configuration.
      // read uses the same adapter, so one Gson instance reads back what it wrote.
      if (object.getPublishedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = this.gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.getPublishedAt());
      }
      // This key has no channel prefix: batchActivationTime is written from getCreatedAt(), and
      // read stores it in channelBatchActivationTime.
      jsonWriter.name("batchActivationTime");
      if (object.getCreatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = this.gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.getCreatedAt());
      }
      // postId is written from getLevel().
      jsonWriter.name("postId");
      {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getLevel());
      }
      jsonWriter.name("postAuthorId");
      {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getPostAuthorId());
      }
      jsonWriter.name("postAuthorName");
      if (object.getPostAuthorName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getPostAuthorName());
      }
      jsonWriter.name("postAuthorDisplayName");
      if (object.getPostAuthorDisplayName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getPostAuthorDisplayName());
      }
      jsonWriter.name("postAuthorImage");
      if (object.getPostAuthorImage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getPostAuthorImage());
      }
      jsonWriter.name("postTitle");
      if (object.getPostTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getPostTitle());
      }
      jsonWriter.name("postSnippet");
      if (object.getPostSnippet() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getPostSnippet());
      }
      jsonWriter.name("postType");
      {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getPostType());
      }
      jsonWriter.name("postStatus");
      {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getPostStatus());
      }
      jsonWriter.name("postTime");
      // postTime is the third date key and, like the other two, is written as a value only when
      // its getter returns non-null.
      if (object.getPostTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = this.gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.getPostTime());
      }
      // With Gson's default double adapter, a NaN or infinite value is rejected with an
      // IllegalArgumentException unless the Gson instance allows special floating-point values.
      // The exception leaves the object partly written.
      jsonWriter.name("quoteCurrentPrice");
      {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getQuoteCurrentPrice());
      }
      jsonWriter.name("quoteClosePrice");
      {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getQuoteClosePrice());
      }
      jsonWriter.name("quoteDifference");
      {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getQuoteDifference());
      }
      jsonWriter.name("quoteDifferencePercent");
      {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getQuoteDifferencePercent());
      }
      // unReadCount is written from getLikes().
      jsonWriter.name("unReadCount");
      {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getLikes());
      }
      jsonWriter.name("lastReadPostId");
      {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getLastReadPostId());
      }
      jsonWriter.name("status");
      {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getStatus());
      }
      // Closes the object after the last key; the key order here is fixed, but read does not
      // depend on it.
      jsonWriter.endObject();
    }

    @Override
    public ChannelPostData read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and yields null instead of an object with zeroed fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These starting values are what a missing key produces. For input
      // {"channelId":7,"postTitle":null,"extra":[1,2]} the result has channelId 7, postTitle null,
      // every other int 0, every double 0.0 and every other string and date null. An absent
      // number, a JSON null and a real 0 all end up as 0 and cannot be told apart afterwards.
      int channelId = 0;
      String channelName = null;
      String channelLabel = null;
      String channelAbout = null;
      String channelImageUrl = null;
      int channelOwnerId = 0;
      String channelOwnerName = null;
      int channelType = 0;
      int channelSubType = 0;
      int channelNotifyStatus = 0;
      int channelMembership = 0;
      Date channelMembershipExpiry = null;
      Date channelBatchActivationTime = null;
      int postId = 0;
      int postAuthorId = 0;
      String postAuthorName = null;
      String postAuthorDisplayName = null;
      String postAuthorImage = null;
      String postTitle = null;
      String postSnippet = null;
      int postType = 0;
      int postStatus = 0;
      Date postTime = null;
      double quoteCurrentPrice = 0.0D;
      double quoteClosePrice = 0.0D;
      double quoteDifference = 0.0D;
      double quoteDifferencePercent = 0.0D;
      int unReadCount = 0;
      int lastReadPostId = 0;
      int status = 0;
      // Keys are taken in input order, so a key that appears twice keeps its last non-null value.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Nulls must be skipped before the switch. Gson's built-in Integer and Double adapters
        // return null for a null token, and assigning that to an int or double local would throw a
        // NullPointerException on unboxing. With the skip, a null leaves the local at its current
        // value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "channelId": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            // The Integer result is unboxed into the int local. Gson's built-in Integer adapter
            // reads with nextInt, so a quoted number such as "7" is accepted. A fraction such as
            // 2.5, or a value beyond the int range, fails with a JsonSyntaxException.
            channelId = integerAdapter.read(jsonReader);
            break;
          }
          case "channelName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            // Gson's built-in String adapter also turns a bare number or boolean into its text,
            // for example 12 into "12".
            channelName = stringAdapter.read(jsonReader);
            break;
          }
          case "channelLabel": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            channelLabel = stringAdapter.read(jsonReader);
            break;
          }
          case "channelAbout": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            channelAbout = stringAdapter.read(jsonReader);
            break;
          }
          case "channelImageUrl": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            channelImageUrl = stringAdapter.read(jsonReader);
            break;
          }
          case "channelOwnerId": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            channelOwnerId = integerAdapter.read(jsonReader);
            break;
          }
          case "channelOwnerName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            channelOwnerName = stringAdapter.read(jsonReader);
            break;
          }
          case "channelType": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            channelType = integerAdapter.read(jsonReader);
            break;
          }
          case "channelSubType": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            channelSubType = integerAdapter.read(jsonReader);
            break;
          }
          case "channelNotifyStatus": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            channelNotifyStatus = integerAdapter.read(jsonReader);
            break;
          }
          case "channelMembership": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            channelMembership = integerAdapter.read(jsonReader);
            break;
          }
          case "channelMembershipExpiry": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = this.gson.getAdapter(Date.class);
            }
            channelMembershipExpiry = dateAdapter.read(jsonReader);
            break;
          }
          // The input key is batchActivationTime, while the local and constructor argument are
          // channelBatchActivationTime. A JSON key spelled channelBatchActivationTime would fall
          // to the default branch and be skipped.
          case "batchActivationTime": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = this.gson.getAdapter(Date.class);
            }
            channelBatchActivationTime = dateAdapter.read(jsonReader);
            break;
          }
          case "postId": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            postId = integerAdapter.read(jsonReader);
            break;
          }
          case "postAuthorId": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            postAuthorId = integerAdapter.read(jsonReader);
            break;
          }
          case "postAuthorName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            postAuthorName = stringAdapter.read(jsonReader);
            break;
          }
          case "postAuthorDisplayName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            postAuthorDisplayName = stringAdapter.read(jsonReader);
            break;
          }
          case "postAuthorImage": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            postAuthorImage = stringAdapter.read(jsonReader);
            break;
          }
          case "postTitle": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            postTitle = stringAdapter.read(jsonReader);
            break;
          }
          case "postSnippet": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            postSnippet = stringAdapter.read(jsonReader);
            break;
          }
          case "postType": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            postType = integerAdapter.read(jsonReader);
            break;
          }
          case "postStatus": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            postStatus = integerAdapter.read(jsonReader);
            break;
          }
          case "postTime": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = this.gson.getAdapter(Date.class);
            }
            postTime = dateAdapter.read(jsonReader);
            break;
          }
          case "quoteCurrentPrice": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            // A JSON integer such as 5 is read here as 5.0, and the Double result is unboxed into
            // the double local.
            quoteCurrentPrice = doubleAdapter.read(jsonReader);
            break;
          }
          case "quoteClosePrice": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            quoteClosePrice = doubleAdapter.read(jsonReader);
            break;
          }
          case "quoteDifference": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            quoteDifference = doubleAdapter.read(jsonReader);
            break;
          }
          case "quoteDifferencePercent": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = this.gson.getAdapter(Double.class);
            }
            quoteDifferencePercent = doubleAdapter.read(jsonReader);
            break;
          }
          case "unReadCount": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            unReadCount = integerAdapter.read(jsonReader);
            break;
          }
          case "lastReadPostId": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            lastReadPostId = integerAdapter.read(jsonReader);
            break;
          }
          case "status": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            status = integerAdapter.read(jsonReader);
            break;
          }
          // Any other key is consumed whole by skipValue, nested objects and arrays included, and
          // contributes nothing to the result.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject checks that the object ends here. Every branch of the switch consumed exactly
      // one value, so the reader is positioned at the closing brace.
      jsonReader.endObject();
      // Arguments are positional and follow the constructor order. channelBatchActivationTime sits
      // between channelMembershipExpiry and postId, matching the thirteenth parameter.
      return new AutoValue_ChannelPostData(channelId, channelName, channelLabel, channelAbout, channelImageUrl, channelOwnerId, channelOwnerName, channelType, channelSubType, channelNotifyStatus, channelMembership, channelMembershipExpiry, channelBatchActivationTime, postId, postAuthorId, postAuthorName, postAuthorDisplayName, postAuthorImage, postTitle, postSnippet, postType, postStatus, postTime, quoteCurrentPrice, quoteClosePrice, quoteDifference, quoteDifferencePercent, unReadCount, lastReadPostId, status);
    }

    @Override
    public String toString() {
      // Returns the fixed text TypeAdapter(ChannelPostData) regardless of adapter state.
      return new StringBuilder("TypeAdapter(").append("ChannelPostData").append(")").toString();
    }
  }

}
