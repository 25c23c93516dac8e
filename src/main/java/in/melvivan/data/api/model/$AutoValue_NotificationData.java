/*
 * Converts NotificationData values to and from a JSON object, reading and writing with Gson's
 * streaming API. Most JSON names differ from the accessor names, for example "key" for getTag and
 * "lastId" for getPriority. The abstract class only forwards its nineteen constructor arguments to
 * its superclass, and the nested adapter does the conversion. read takes members in any order,
 * fills local defaults and builds an AutoValue_NotificationData at the end. write emits all
 * nineteen members in a fixed order under the same names, and both methods share three adapters
 * that are fetched once and cached on the adapter instance.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds no state of its own: it carries the nested Gson adapter and passes construction through to
 * its superclass.
 */
abstract class $AutoValue_NotificationData
    extends $$AutoValue_NotificationData {

  /**
   * Arguments are matched by position and must line up with the superclass constructor and with
   * the nineteen-argument call at the end of read. Swapping two arguments of the same type, such
   * as two Strings, would still compile but store values in the wrong fields.
   */
  $AutoValue_NotificationData(
      String tag,
      String group,
      int count,
      String action,
      String body,
      String subtitle,
      String imageUrl,
      int type,
      String title,
      int status,
      String channel,
      String message,
      int badge,
      int priority,
      int fetchPolicy,
      long timestamp,
      String routeUrl,
      String actionUrls,
      int payloadType) {
    super(
        tag,
        group,
        count,
        action,
        body,
        subtitle,
        imageUrl,
        type,
        title,
        status,
        channel,
        message,
        badge,
        priority,
        fetchPolicy,
        timestamp,
        routeUrl,
        actionUrls,
        payloadType);
  }

  /**
   * Maps one JSON object to one NotificationData and back. An instance is tied to the Gson it was
   * built with, because every member value goes through adapters that this Gson supplies.
   */
  static final class NotificationDataTypeAdapter extends TypeAdapter<NotificationData> {
    private final Gson gson;
    /**
     * String adapter shared by every String member in both read and write. It stays null until the
     * first String member is handled, then it is fetched once from gson and reused. volatile makes
     * the stored adapter visible to other threads; two threads may both fetch one before either
     * stores it, and the last store stays.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Same lazy cache for the int members, which are boxed when written and unboxed when read.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * Same lazy cache, used only by sentTime.
     */
    private volatile TypeAdapter<Long> longAdapter;


    /**
     * Nothing is fetched here; each adapter is looked up the first time a member of its type is
     * read or written.
     */
    NotificationDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public NotificationData read(JsonReader jsonReader)
        throws IOException {
      // A JSON null in place of the whole object gives a null NotificationData instead of an
      // exception. nextNull consumes the token so the reader moves past it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Any token other than an object start, such as an array or a string, makes beginObject
      // throw IllegalStateException.
      jsonReader.beginObject();
      // These defaults stay when a member is absent or null: null for Strings, 0 for ints and 0L
      // for timestamp. For example, {"key":"a"} gives tag "a", count 0 and null for every other
      // String.
      String tag = null;
      String group = null;
      int count = 0;
      String action = null;
      String body = null;
      String subtitle = null;
      String imageUrl = null;
      int type = 0;
      String title = null;
      int status = 0;
      String channel = null;
      String message = null;
      int badge = 0;
      int priority = 0;
      int fetchPolicy = 0;
      long timestamp = 0L;
      String routeUrl = null;
      String actionUrls = null;
      int payloadType = 0;
      // Members may come in any order. A name that appears twice is read twice, and the later
      // value replaces the earlier one.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member value is consumed and skipped, so its field keeps the default. This also
        // means the Integer and Long adapters never return a null that would fail when unboxed
        // into an int or long.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // The JSON names map to constructor arguments, and many do not match. title goes to
        // action, icon to subtitle, actionLabel to title, payload to channel, priority to message,
        // type to badge, lastId to priority, fetchpl to fetchPolicy and sentTime to timestamp.
        // Renaming a case here needs the same change to the matching name in write.
        switch (_name) {
          case "key": {
            TypeAdapter<String> tmpAdapter;
            tmpAdapter = this.stringAdapter;
            if (tmpAdapter == null) {
              tmpAdapter = gson.getAdapter(String.class);
              this.stringAdapter = tmpAdapter;
            }
            tag = tmpAdapter.read(jsonReader);
            break;
          }
          case "keyHash": {
            TypeAdapter<String> tmpAdapter;
            tmpAdapter = this.stringAdapter;
            if (tmpAdapter == null) {
              tmpAdapter = gson.getAdapter(String.class);
              this.stringAdapter = tmpAdapter;
            }
            group = tmpAdapter.read(jsonReader);
            break;
          }
          // jobId is read as an Integer and unboxed into count. A value that is not an int, such
          // as 1.5 or "abc", makes the Gson adapter throw instead of leaving count at 0.
          case "jobId": {
            TypeAdapter<Integer> tmpAdapter;
            tmpAdapter = this.integerAdapter;
            if (tmpAdapter == null) {
              tmpAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = tmpAdapter;
            }
            count = tmpAdapter.read(jsonReader);
            break;
          }
          // The JSON member title fills action; the title argument comes from actionLabel further
          // down.
          case "title": {
            TypeAdapter<String> tmpAdapter;
            tmpAdapter = this.stringAdapter;
            if (tmpAdapter == null) {
              tmpAdapter = gson.getAdapter(String.class);
              this.stringAdapter = tmpAdapter;
            }
            action = tmpAdapter.read(jsonReader);
            break;
          }
          case "body": {
            TypeAdapter<String> tmpAdapter;
            tmpAdapter = this.stringAdapter;
            if (tmpAdapter == null) {
              tmpAdapter = gson.getAdapter(String.class);
              this.stringAdapter = tmpAdapter;
            }
            body = tmpAdapter.read(jsonReader);
            break;
          }
          case "icon": {
            TypeAdapter<String> tmpAdapter;
            tmpAdapter = this.stringAdapter;
            if (tmpAdapter == null) {
              tmpAdapter = gson.getAdapter(String.class);
              this.stringAdapter = tmpAdapter;
            }
            subtitle = tmpAdapter.read(jsonReader);
            break;
          }
          case "imgUrl": {
            TypeAdapter<String> tmpAdapter;
            tmpAdapter = this.stringAdapter;
            if (tmpAdapter == null) {
              tmpAdapter = gson.getAdapter(String.class);
              this.stringAdapter = tmpAdapter;
            }
            imageUrl = tmpAdapter.read(jsonReader);
            break;
          }
          case "actionType": {
            TypeAdapter<Integer> tmpAdapter;
            tmpAdapter = this.integerAdapter;
            if (tmpAdapter == null) {
              tmpAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = tmpAdapter;
            }
            type = tmpAdapter.read(jsonReader);
            break;
          }
          case "actionLabel": {
            TypeAdapter<String> tmpAdapter;
            tmpAdapter = this.stringAdapter;
            if (tmpAdapter == null) {
              tmpAdapter = gson.getAdapter(String.class);
              this.stringAdapter = tmpAdapter;
            }
            title = tmpAdapter.read(jsonReader);
            break;
          }
          case "showInTray": {
            TypeAdapter<Integer> tmpAdapter;
            tmpAdapter = this.integerAdapter;
            if (tmpAdapter == null) {
              tmpAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = tmpAdapter;
            }
            status = tmpAdapter.read(jsonReader);
            break;
          }
          case "payload": {
            TypeAdapter<String> tmpAdapter;
            tmpAdapter = this.stringAdapter;
            if (tmpAdapter == null) {
              tmpAdapter = gson.getAdapter(String.class);
              this.stringAdapter = tmpAdapter;
            }
            channel = tmpAdapter.read(jsonReader);
            break;
          }
          // The JSON member priority is a String and goes to message; the int priority comes from
          // lastId below. A number here is still accepted because Gson's String adapter returns a
          // number token as its text, so "priority": 5 gives message "5".
          case "priority": {
            TypeAdapter<String> tmpAdapter;
            tmpAdapter = this.stringAdapter;
            if (tmpAdapter == null) {
              tmpAdapter = gson.getAdapter(String.class);
              this.stringAdapter = tmpAdapter;
            }
            message = tmpAdapter.read(jsonReader);
            break;
          }
          // The JSON member type fills badge, while the type argument is filled from actionType
          // above.
          case "type": {
            TypeAdapter<Integer> tmpAdapter;
            tmpAdapter = this.integerAdapter;
            if (tmpAdapter == null) {
              tmpAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = tmpAdapter;
            }
            badge = tmpAdapter.read(jsonReader);
            break;
          }
          case "lastId": {
            TypeAdapter<Integer> tmpAdapter;
            tmpAdapter = this.integerAdapter;
            if (tmpAdapter == null) {
              tmpAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = tmpAdapter;
            }
            priority = tmpAdapter.read(jsonReader);
            break;
          }
          case "fetchpl": {
            TypeAdapter<Integer> tmpAdapter;
            tmpAdapter = this.integerAdapter;
            if (tmpAdapter == null) {
              tmpAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = tmpAdapter;
            }
            fetchPolicy = tmpAdapter.read(jsonReader);
            break;
          }
          // sentTime is the only long member and has its own Long adapter, so a value outside the
          // int range, such as 5000000000, still fits.
          case "sentTime": {
            TypeAdapter<Long> tmpAdapter;
            tmpAdapter = this.longAdapter;
            if (tmpAdapter == null) {
              tmpAdapter = gson.getAdapter(Long.class);
              this.longAdapter = tmpAdapter;
            }
            timestamp = tmpAdapter.read(jsonReader);
            break;
          }
          case "routeUrl": {
            TypeAdapter<String> tmpAdapter;
            tmpAdapter = this.stringAdapter;
            if (tmpAdapter == null) {
              tmpAdapter = gson.getAdapter(String.class);
              this.stringAdapter = tmpAdapter;
            }
            routeUrl = tmpAdapter.read(jsonReader);
            break;
          }
          case "actionUrls": {
            TypeAdapter<String> tmpAdapter;
            tmpAdapter = this.stringAdapter;
            if (tmpAdapter == null) {
              tmpAdapter = gson.getAdapter(String.class);
              this.stringAdapter = tmpAdapter;
            }
            actionUrls = tmpAdapter.read(jsonReader);
            break;
          }
          case "payload_type": {
            TypeAdapter<Integer> tmpAdapter;
            tmpAdapter = this.integerAdapter;
            if (tmpAdapter == null) {
              tmpAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = tmpAdapter;
            }
            payloadType = tmpAdapter.read(jsonReader);
            break;
          }
          // An unknown name is not an error. skipValue consumes the whole value, including a
          // nested object or array, so the loop resumes at the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Succeeds because the loop only ends once hasNext is false, which leaves the reader at the
      // end of this object.
      jsonReader.endObject();
      // Arguments are passed in the same positional order as the constructor above. Members that
      // were missing or null therefore arrive as the defaults set before the loop.
      return new AutoValue_NotificationData(
          tag,
          group,
          count,
          action,
          body,
          subtitle,
          imageUrl,
          type,
          title,
          status,
          channel,
          message,
          badge,
          priority,
          fetchPolicy,
          timestamp,
          routeUrl,
          actionUrls,
          payloadType);
    }

    /**
     * Writes every member on each call, in a fixed order starting with key, using the same names
     * that read accepts.
     */
    @Override
    public void write(JsonWriter jsonWriter, NotificationData object)
        throws IOException {
      // A null NotificationData is written as JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("key");
      // A null String is written as an explicit null. If the JsonWriter has serializeNulls off, it
      // drops the name together with the null; otherwise both appear. In either case read leaves
      // the field null.
      if (object.getTag() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> tmpAdapter;
        tmpAdapter = this.stringAdapter;
        if (tmpAdapter == null) {
          tmpAdapter = gson.getAdapter(String.class);
          this.stringAdapter = tmpAdapter;
        }
        tmpAdapter.write(jsonWriter, object.getTag());
      }
      jsonWriter.name("keyHash");
      if (object.getGroup() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> tmpAdapter;
        tmpAdapter = this.stringAdapter;
        if (tmpAdapter == null) {
          tmpAdapter = gson.getAdapter(String.class);
          this.stringAdapter = tmpAdapter;
        }
        tmpAdapter.write(jsonWriter, object.getGroup());
      }
      // int members have no null case. A value of 0 is written as 0, so after a round trip read
      // cannot tell it apart from a member that was missing.
      jsonWriter.name("jobId");
      TypeAdapter<Integer> jobIdAdapter;
      jobIdAdapter = this.integerAdapter;
      if (jobIdAdapter == null) {
        jobIdAdapter = gson.getAdapter(Integer.class);
        this.integerAdapter = jobIdAdapter;
      }
      jobIdAdapter.write(jsonWriter, object.getCount());
      jsonWriter.name("title");
      // getAction is written under title, the reverse of the read mapping; this pairing must stay
      // in step with the case labels in read.
      if (object.getAction() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> tmpAdapter2;
        tmpAdapter2 = this.stringAdapter;
        if (tmpAdapter2 == null) {
          tmpAdapter2 = gson.getAdapter(String.class);
          this.stringAdapter = tmpAdapter2;
        }
        tmpAdapter2.write(jsonWriter, object.getAction());
      }
      jsonWriter.name("body");
      if (object.getBody() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> tmpAdapter;
        tmpAdapter = this.stringAdapter;
        if (tmpAdapter == null) {
          tmpAdapter = gson.getAdapter(String.class);
          this.stringAdapter = tmpAdapter;
        }
        tmpAdapter.write(jsonWriter, object.getBody());
      }
      jsonWriter.name("icon");
      if (object.getSubtitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> tmpAdapter;
        tmpAdapter = this.stringAdapter;
        if (tmpAdapter == null) {
          tmpAdapter = gson.getAdapter(String.class);
          this.stringAdapter = tmpAdapter;
        }
        tmpAdapter.write(jsonWriter, object.getSubtitle());
      }
      jsonWriter.name("imgUrl");
      if (object.getImageUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> tmpAdapter;
        tmpAdapter = this.stringAdapter;
        if (tmpAdapter == null) {
          tmpAdapter = gson.getAdapter(String.class);
          this.stringAdapter = tmpAdapter;
        }
        tmpAdapter.write(jsonWriter, object.getImageUrl());
      }
      jsonWriter.name("actionType");
      TypeAdapter<Integer> tmpAdapter0;
      tmpAdapter0 = this.integerAdapter;
      if (tmpAdapter0 == null) {
        tmpAdapter0 = gson.getAdapter(Integer.class);
        this.integerAdapter = tmpAdapter0;
      }
      tmpAdapter0.write(jsonWriter, object.getType());
      jsonWriter.name("actionLabel");
      if (object.getTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> tmpAdapter;
        tmpAdapter = this.stringAdapter;
        if (tmpAdapter == null) {
          tmpAdapter = gson.getAdapter(String.class);
          this.stringAdapter = tmpAdapter;
        }
        tmpAdapter.write(jsonWriter, object.getTitle());
      }
      jsonWriter.name("showInTray");
      TypeAdapter<Integer> tmpAdapter1;
      tmpAdapter1 = this.integerAdapter;
      if (tmpAdapter1 == null) {
        tmpAdapter1 = gson.getAdapter(Integer.class);
        this.integerAdapter = tmpAdapter1;
      }
      tmpAdapter1.write(jsonWriter, object.getStatus());
      jsonWriter.name("payload");
      if (object.getChannel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> tmpAdapter;
        tmpAdapter = this.stringAdapter;
        if (tmpAdapter == null) {
          tmpAdapter = gson.getAdapter(String.class);
          this.stringAdapter = tmpAdapter;
        }
        tmpAdapter.write(jsonWriter, object.getChannel());
      }
      // getMessage is written under priority, and getPriority is written under lastId below,
      // matching read.
      jsonWriter.name("priority");
      if (object.getMessage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> tmpAdapter;
        tmpAdapter = this.stringAdapter;
        if (tmpAdapter == null) {
          tmpAdapter = gson.getAdapter(String.class);
          this.stringAdapter = tmpAdapter;
        }
        tmpAdapter.write(jsonWriter, object.getMessage());
      }
      // getBadge is written under type, and getType was written under actionType above.
      jsonWriter.name("type");
      TypeAdapter<Integer> tmpAdapter2;
      tmpAdapter2 = this.integerAdapter;
      if (tmpAdapter2 == null) {
        tmpAdapter2 = gson.getAdapter(Integer.class);
        this.integerAdapter = tmpAdapter2;
      }
      tmpAdapter2.write(jsonWriter, object.getBadge());
      jsonWriter.name("lastId");
      TypeAdapter<Integer> tmpAdapter3;
      tmpAdapter3 = this.integerAdapter;
      if (tmpAdapter3 == null) {
        tmpAdapter3 = gson.getAdapter(Integer.class);
        this.integerAdapter = tmpAdapter3;
      }
      tmpAdapter3.write(jsonWriter, object.getPriority());
      jsonWriter.name("fetchpl");
      TypeAdapter<Integer> tmpAdapter4;
      tmpAdapter4 = this.integerAdapter;
      if (tmpAdapter4 == null) {
        tmpAdapter4 = gson.getAdapter(Integer.class);
        this.integerAdapter = tmpAdapter4;
      }
      tmpAdapter4.write(jsonWriter, object.getFetchPolicy());
      // Uses the Long adapter so the full long timestamp is written without narrowing.
      jsonWriter.name("sentTime");
      TypeAdapter<Long> sentTimeAdapter;
      sentTimeAdapter = this.longAdapter;
      if (sentTimeAdapter == null) {
        sentTimeAdapter = gson.getAdapter(Long.class);
        this.longAdapter = sentTimeAdapter;
      }
      sentTimeAdapter.write(jsonWriter, object.getTimestamp());
      jsonWriter.name("routeUrl");
      if (object.getRouteUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> tmpAdapter;
        tmpAdapter = this.stringAdapter;
        if (tmpAdapter == null) {
          tmpAdapter = gson.getAdapter(String.class);
          this.stringAdapter = tmpAdapter;
        }
        tmpAdapter.write(jsonWriter, object.getRouteUrl());
      }
      jsonWriter.name("actionUrls");
      if (object.getActionUrls() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> tmpAdapter5;
        tmpAdapter5 = this.stringAdapter;
        if (tmpAdapter5 == null) {
          tmpAdapter5 = gson.getAdapter(String.class);
          this.stringAdapter = tmpAdapter5;
        }
        tmpAdapter5.write(jsonWriter, object.getActionUrls());
      }
      jsonWriter.name("payload_type");
      TypeAdapter<Integer> payloadTypeAdapter;
      payloadTypeAdapter = this.integerAdapter;
      if (payloadTypeAdapter == null) {
        payloadTypeAdapter = gson.getAdapter(Integer.class);
        this.integerAdapter = payloadTypeAdapter;
      }
      payloadTypeAdapter.write(jsonWriter, object.getPayloadType());
      // Closes the object opened at the start. Every non-null call reaches this point after all
      // nineteen names are written.
      jsonWriter.endObject();
    }

    /**
     * Returns a fixed label naming the target type, with no instance data.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "NotificationData" + ")";
    }
  }
}
