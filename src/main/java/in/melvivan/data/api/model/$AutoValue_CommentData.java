/*
 * Converts comment records between JSON objects and CommentData values for Gson, and passes a
 * comment's full set of properties up to $$AutoValue_CommentData through its constructor.
 * CommentDataTypeAdapter.write emits every property under a fixed JSON key. Its read method
 * collects the keys of one object into local variables and then builds a single
 * AutoValue_CommentData from them. Both directions share three volatile delegate adapters, for
 * String, Integer and Date, each fetched from the supplied Gson the first time a value of that
 * type is handled and reused afterwards. Several JSON keys differ from the Java names: the pub_*
 * keys carry the channel fields, op_id the original post id, qp_id and q_post the quoted post,
 * type the comment type, and update_time and time the two dates.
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
 * The unchecked suppression covers the calls made through the raw TypeAdapter locals below, whose
 * read results are cast back to Integer, String, Date or the list type by hand.
 */
@SuppressWarnings("unchecked")
abstract class $AutoValue_CommentData extends $$AutoValue_CommentData {

  /**
   * Takes the 32 comment properties in a fixed positional order and forwards them unchanged, so
   * this parameter order has to stay in step with the argument order at the end of read.
   */
  $AutoValue_CommentData(
      final int id,
      final int channelId,
      final String channelName,
      final String channelLabel,
      final int channelType,
      final int authorId,
      final String authorName,
      final String authorDisplayName,
      final String authorImage,
      final String title,
      final String snippet,
      final String thumbUrl,
      final String thumbWidth,
      final String thumbHeight,
      final String largeUrl,
      final String xlargeUrl,
      final String mediaUrl,
      final String shareUrl,
      final int type,
      final int originalPostId,
      final int numComments,
      final int contentType,
      final int quotedPostId,
      final String quotedPost,
      final String cuid,
      final int status,
      final int free,
      final int likes,
      final Date updatedTime,
      final Date time,
      final int liked,
      final int ready) {
    super(id, channelId, channelName, channelLabel, channelType, authorId, authorName, authorDisplayName, authorImage, title, snippet, thumbUrl, thumbWidth, thumbHeight, largeUrl, xlargeUrl, mediaUrl, shareUrl, type, originalPostId, numComments, contentType, quotedPostId, quotedPost, cuid, status, free, likes, updatedTime, time, liked, ready);
  }

  /**
   * Gson adapter for CommentData. An instance is tied to the Gson object given to its constructor
   * and fetches each delegate adapter from it only once, on first use.
   */
  static final class CommentDataTypeAdapter extends TypeAdapter<CommentData> {
    /**
     * The delegates are cached in volatile fields so an adapter stored by one thread is visible to
     * the others. Each field is null until first needed, and the single Integer delegate serves
     * every int property.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Date> dateAdapter;
    /**
     * Source of the delegate adapters. Whatever String, Integer and Date adapters this Gson holds
     * decide how those values look in JSON, including the date format.
     */
    private final Gson gson;
    CommentDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CommentData object) throws IOException {
      // A null comment becomes the JSON literal null rather than an empty object, which the null
      // check at the start of read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // The volatile field is read once into a local so the null check and the write call use the
      // same reference. If two threads race here, both look up an adapter and the later store
      // simply replaces the earlier one.
      TypeAdapter integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      // Every int property, here id, is written even when it is 0, because a primitive has no
      // absent state; the JSON cannot distinguish a real 0 from an unset value.
      integerAdapter.write(jsonWriter, object.getId());
      // The channel id is stored under pub_id. The pub_name, pub_label and pub_type keys below
      // follow the same channel-to-pub naming, and read maps all four back to the channel fields.
      jsonWriter.name("pub_id");
      TypeAdapter integerAdapter1 = this.integerAdapter;
      if (integerAdapter1 == null) {
        integerAdapter1 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter1;
      }
      integerAdapter1.write(jsonWriter, object.getPubId());
      jsonWriter.name("pub_name");
      // Strings are checked for null first, so a missing value is written as JSON null without
      // consulting or even loading the String adapter.
      String pubName = object.getPubName();
      if (pubName == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getPubName());
      }
      jsonWriter.name("pub_label");
      String pubLabel = object.getPubLabel();
      if (pubLabel == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getPubLabel());
      }
      jsonWriter.name("pub_type");
      TypeAdapter integerAdapter2 = this.integerAdapter;
      if (integerAdapter2 == null) {
        integerAdapter2 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter2;
      }
      integerAdapter2.write(jsonWriter, object.getPubType());
      jsonWriter.name("author_id");
      TypeAdapter integerAdapter3 = this.integerAdapter;
      if (integerAdapter3 == null) {
        integerAdapter3 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter3;
      }
      integerAdapter3.write(jsonWriter, object.getAuthorId());
      jsonWriter.name("author_name");
      String authorName = object.getAuthorName();
      if (authorName == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getAuthorName());
      }
      jsonWriter.name("author_display_name");
      String authorDisplayName = object.getAuthorDisplayName();
      if (authorDisplayName == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getAuthorDisplayName());
      }
      jsonWriter.name("author_image");
      String authorImage = object.getAuthorImage();
      if (authorImage == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getAuthorImage());
      }
      jsonWriter.name("title");
      String title = object.getTitle();
      if (title == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getTitle());
      }
      jsonWriter.name("snippet");
      String snippet = object.getSnippet();
      if (snippet == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getSnippet());
      }
      jsonWriter.name("thumb_url");
      String thumbUrl = object.getThumbUrl();
      if (thumbUrl == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getThumbUrl());
      }
      // thumb_width and thumb_height are held as strings, so they are written as JSON strings, for
      // example "640" rather than 640.
      jsonWriter.name("thumb_width");
      String thumbWidth = object.getThumbWidth();
      if (thumbWidth == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getThumbWidth());
      }
      jsonWriter.name("thumb_height");
      String thumbHeight = object.getThumbHeight();
      if (thumbHeight == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getThumbHeight());
      }
      jsonWriter.name("large_url");
      String largeUrl = object.getLargeUrl();
      if (largeUrl == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getLargeUrl());
      }
      jsonWriter.name("xlarge_url");
      String xlargeUrl = object.getXlargeUrl();
      if (xlargeUrl == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getXlargeUrl());
      }
      jsonWriter.name("media_url");
      String mediaUrl = object.getMediaUrl();
      if (mediaUrl == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getMediaUrl());
      }
      jsonWriter.name("share_url");
      String shareUrl = object.getShareUrl();
      if (shareUrl == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getShareUrl());
      }
      // The comment's type is written from getCommentType under the plain key type, and read
      // stores that key in the constructor's type parameter.
      jsonWriter.name("type");
      TypeAdapter integerAdapter4 = this.integerAdapter;
      if (integerAdapter4 == null) {
        integerAdapter4 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter4;
      }
      integerAdapter4.write(jsonWriter, object.getCommentType());
      // op_id carries the original post id. Below, qp_id carries the quoted post id and q_post the
      // quoted post string.
      jsonWriter.name("op_id");
      TypeAdapter integerAdapter5 = this.integerAdapter;
      if (integerAdapter5 == null) {
        integerAdapter5 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter5;
      }
      integerAdapter5.write(jsonWriter, object.getOpId());
      jsonWriter.name("num_comments");
      TypeAdapter integerAdapter6 = this.integerAdapter;
      if (integerAdapter6 == null) {
        integerAdapter6 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter6;
      }
      integerAdapter6.write(jsonWriter, object.getNumComments());
      jsonWriter.name("content_type");
      TypeAdapter integerAdapter7 = this.integerAdapter;
      if (integerAdapter7 == null) {
        integerAdapter7 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter7;
      }
      integerAdapter7.write(jsonWriter, object.getContentType());
      jsonWriter.name("qp_id");
      TypeAdapter integerAdapter8 = this.integerAdapter;
      if (integerAdapter8 == null) {
        integerAdapter8 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter8;
      }
      integerAdapter8.write(jsonWriter, object.getQuotedPostId());
      jsonWriter.name("q_post");
      String quotedPost = object.getQuotedPost();
      if (quotedPost == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getQuotedPost());
      }
      jsonWriter.name("cuid");
      String cuid = object.getCuid();
      if (cuid == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getCuid());
      }
      jsonWriter.name("status");
      TypeAdapter integerAdapter9 = this.integerAdapter;
      if (integerAdapter9 == null) {
        integerAdapter9 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter9;
      }
      integerAdapter9.write(jsonWriter, object.getStatus());
      jsonWriter.name("free");
      TypeAdapter integerAdapter10 = this.integerAdapter;
      if (integerAdapter10 == null) {
        integerAdapter10 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter10;
      }
      integerAdapter10.write(jsonWriter, object.getFree());
      jsonWriter.name("likes");
      TypeAdapter integerAdapter11 = this.integerAdapter;
      if (integerAdapter11 == null) {
        integerAdapter11 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter11;
      }
      integerAdapter11.write(jsonWriter, object.getLikes());
      // update_time comes from getUpdateTime and time from getDate. Both go through the shared
      // Date adapter, whose output format is set by the Gson instance rather than by this class.
      jsonWriter.name("update_time");
      Date updatedTime = object.getUpdateTime();
      if (updatedTime == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          dateAdapter = this.gson.getAdapter(Date.class);
          this.dateAdapter = dateAdapter;
        }
        dateAdapter.write(jsonWriter, object.getUpdateTime());
      }
      jsonWriter.name("time");
      Date time = object.getDate();
      if (time == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          dateAdapter = this.gson.getAdapter(Date.class);
          this.dateAdapter = dateAdapter;
        }
        dateAdapter.write(jsonWriter, object.getDate());
      }
      jsonWriter.name("liked");
      TypeAdapter integerAdapter12 = this.integerAdapter;
      if (integerAdapter12 == null) {
        integerAdapter12 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter12;
      }
      integerAdapter12.write(jsonWriter, object.getLiked());
      jsonWriter.name("ready");
      TypeAdapter integerAdapter13 = this.integerAdapter;
      if (integerAdapter13 == null) {
        integerAdapter13 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter13;
      }
      integerAdapter13.write(jsonWriter, object.getReady());
      // Closing the object is required; without it the writer would still expect more names and
      // the enclosing document would be left incomplete.
      jsonWriter.endObject();
    }

    @Override
    public CommentData read(JsonReader jsonReader) throws IOException {
      // A top-level null yields a null CommentData after the token is consumed, so the reader is
      // left positioned past it for the caller.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults are what a comment gets for any key that is absent or null in the JSON. An
      // empty object {} still builds a CommentData with every int 0 and every string and date
      // null.
      String channelName = null;
      String channelLabel = null;
      String authorName = null;
      String authorDisplayName = null;
      String authorImage = null;
      String title = null;
      String snippet = null;
      String thumbUrl = null;
      String thumbWidth = null;
      String thumbHeight = null;
      String largeUrl = null;
      String xlargeUrl = null;
      String mediaUrl = null;
      String shareUrl = null;
      String quotedPost = null;
      String cuid = null;
      Date updatedTime = null;
      Date time = null;
      int id = 0;
      int channelId = 0;
      int channelType = 0;
      int authorId = 0;
      int type = 0;
      int originalPostId = 0;
      int numComments = 0;
      int contentType = 0;
      int quotedPostId = 0;
      int status = 0;
      int free = 0;
      int likes = 0;
      int liked = 0;
      int ready = 0;
      // Loops over name/value pairs until the closing brace. Each iteration must consume exactly
      // one value, which every case and the default branch do.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // JSON nulls are consumed and ignored, leaving the local at its default. This also keeps
        // nulls away from the int cases, which unbox whatever the Integer adapter returns and
        // would throw on a null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched with String.equals, so matching is exact and case-sensitive; a key such
        // as Pub_Id falls through to the default branch and is skipped.
        switch (_name) {
          case "id": {
            TypeAdapter integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            // The cast unboxes into the int local. If the Integer adapter cannot turn the value
            // into an Integer it throws, and the exception leaves read without returning any
            // object.
            id = (Integer) integerAdapter.read(jsonReader);
            break;
          }
          case "pub_id": {
            TypeAdapter integerAdapter1 = this.integerAdapter;
            if (integerAdapter1 == null) {
              integerAdapter1 = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter1;
            }
            // pub_id is read into channelId, reversing the getPubId mapping used in write.
            channelId = (Integer) integerAdapter1.read(jsonReader);
            break;
          }
          case "pub_name": {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            channelName = (String) stringAdapter.read(jsonReader);
            break;
          }
          case "pub_label": {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            channelLabel = (String) stringAdapter.read(jsonReader);
            break;
          }
          case "pub_type": {
            TypeAdapter integerAdapter2 = this.integerAdapter;
            if (integerAdapter2 == null) {
              integerAdapter2 = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter2;
            }
            channelType = (Integer) integerAdapter2.read(jsonReader);
            break;
          }
          case "author_id": {
            TypeAdapter integerAdapter3 = this.integerAdapter;
            if (integerAdapter3 == null) {
              integerAdapter3 = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter3;
            }
            authorId = (Integer) integerAdapter3.read(jsonReader);
            break;
          }
          case "author_name": {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            authorName = (String) stringAdapter.read(jsonReader);
            break;
          }
          case "author_display_name": {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            authorDisplayName = (String) stringAdapter.read(jsonReader);
            break;
          }
          case "author_image": {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            authorImage = (String) stringAdapter.read(jsonReader);
            break;
          }
          case "title": {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            title = (String) stringAdapter.read(jsonReader);
            break;
          }
          case "snippet": {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            snippet = (String) stringAdapter.read(jsonReader);
            break;
          }
          case "thumb_url": {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            thumbUrl = (String) stringAdapter.read(jsonReader);
            break;
          }
          case "thumb_width": {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            // With the default Gson String adapter a numeric thumb_width such as 640 is accepted
            // as well, because a JSON number is returned as its text, giving "640".
            thumbWidth = (String) stringAdapter.read(jsonReader);
            break;
          }
          case "thumb_height": {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            thumbHeight = (String) stringAdapter.read(jsonReader);
            break;
          }
          case "large_url": {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            largeUrl = (String) stringAdapter.read(jsonReader);
            break;
          }
          case "xlarge_url": {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            xlargeUrl = (String) stringAdapter.read(jsonReader);
            break;
          }
          case "media_url": {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            mediaUrl = (String) stringAdapter.read(jsonReader);
            break;
          }
          case "share_url": {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            shareUrl = (String) stringAdapter.read(jsonReader);
            break;
          }
          // The plain key type fills the local that becomes the constructor's type argument, the
          // same value write emits from getCommentType.
          case "type": {
            TypeAdapter integerAdapter4 = this.integerAdapter;
            if (integerAdapter4 == null) {
              integerAdapter4 = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter4;
            }
            type = (Integer) integerAdapter4.read(jsonReader);
            break;
          }
          case "op_id": {
            TypeAdapter integerAdapter5 = this.integerAdapter;
            if (integerAdapter5 == null) {
              integerAdapter5 = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter5;
            }
            // op_id fills originalPostId, mirroring write's getOpId.
            originalPostId = (Integer) integerAdapter5.read(jsonReader);
            break;
          }
          case "num_comments": {
            TypeAdapter integerAdapter6 = this.integerAdapter;
            if (integerAdapter6 == null) {
              integerAdapter6 = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter6;
            }
            numComments = (Integer) integerAdapter6.read(jsonReader);
            break;
          }
          case "content_type": {
            TypeAdapter integerAdapter7 = this.integerAdapter;
            if (integerAdapter7 == null) {
              integerAdapter7 = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter7;
            }
            contentType = (Integer) integerAdapter7.read(jsonReader);
            break;
          }
          case "qp_id": {
            TypeAdapter integerAdapter8 = this.integerAdapter;
            if (integerAdapter8 == null) {
              integerAdapter8 = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter8;
            }
            quotedPostId = (Integer) integerAdapter8.read(jsonReader);
            break;
          }
          case "q_post": {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            quotedPost = (String) stringAdapter.read(jsonReader);
            break;
          }
          case "cuid": {
            TypeAdapter stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            cuid = (String) stringAdapter.read(jsonReader);
            break;
          }
          case "status": {
            TypeAdapter integerAdapter9 = this.integerAdapter;
            if (integerAdapter9 == null) {
              integerAdapter9 = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter9;
            }
            status = (Integer) integerAdapter9.read(jsonReader);
            break;
          }
          case "free": {
            TypeAdapter integerAdapter10 = this.integerAdapter;
            if (integerAdapter10 == null) {
              integerAdapter10 = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter10;
            }
            free = (Integer) integerAdapter10.read(jsonReader);
            break;
          }
          case "likes": {
            TypeAdapter integerAdapter11 = this.integerAdapter;
            if (integerAdapter11 == null) {
              integerAdapter11 = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter11;
            }
            likes = (Integer) integerAdapter11.read(jsonReader);
            break;
          }
          case "update_time": {
            TypeAdapter dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              dateAdapter = this.gson.getAdapter(Date.class);
              this.dateAdapter = dateAdapter;
            }
            // Dates are parsed by the Gson instance's Date adapter. Any exception it throws ends
            // the whole read rather than leaving the field null.
            updatedTime = (Date) dateAdapter.read(jsonReader);
            break;
          }
          case "time": {
            TypeAdapter dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              dateAdapter = this.gson.getAdapter(Date.class);
              this.dateAdapter = dateAdapter;
            }
            time = (Date) dateAdapter.read(jsonReader);
            break;
          }
          case "liked": {
            TypeAdapter integerAdapter12 = this.integerAdapter;
            if (integerAdapter12 == null) {
              integerAdapter12 = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter12;
            }
            liked = (Integer) integerAdapter12.read(jsonReader);
            break;
          }
          case "ready": {
            TypeAdapter integerAdapter13 = this.integerAdapter;
            if (integerAdapter13 == null) {
              integerAdapter13 = this.gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter13;
            }
            ready = (Integer) integerAdapter13.read(jsonReader);
            break;
          }
          default: {
            // An unknown key has its whole value skipped, including nested objects and arrays, so
            // extra keys do not break parsing.
            jsonReader.skipValue();
            break;
          }
        }
      }
      // Consumes the closing brace so the reader is positioned after this object for whatever
      // parses next, such as the next element of a list.
      jsonReader.endObject();
      // Arguments are passed positionally in the constructor's parameter order. Two neighbouring
      // ints or strings swapped here would still compile and would silently exchange values.
      return new AutoValue_CommentData(
          id,
          channelId,
          channelName,
          channelLabel,
          channelType,
          authorId,
          authorName,
          authorDisplayName,
          authorImage,
          title,
          snippet,
          thumbUrl,
          thumbWidth,
          thumbHeight,
          largeUrl,
          xlargeUrl,
          mediaUrl,
          shareUrl,
          type,
          originalPostId,
          numComments,
          contentType,
          quotedPostId,
          quotedPost,
          cuid,
          status,
          free,
          likes,
          updatedTime,
          time,
          liked,
          ready);
    }

    @Override
    public String toString() {
      // Describes the adapter by the type it handles, giving TypeAdapter(CommentData) when the
      // adapter is printed or logged.
      return "TypeAdapter(" + "CommentData" + ")";
    }
  }
}
