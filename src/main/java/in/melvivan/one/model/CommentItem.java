/*
 * Serializes comment records to and from flat JSON objects with snake_case keys, through a Gson
 * TypeAdapter nested in the concrete comment class. write emits every property in a fixed order:
 * integer properties go through the Integer adapter, and text and date properties go through the
 * String and Date adapters. read accepts keys in any order, feeds each value into a builder from
 * CommentModel.builder(), and then calls build(). The three delegate adapters are fetched from
 * gson only when first needed and cached in fields that both methods share. The key strings in
 * write and the case labels in read must stay paired, or a value written under one name is
 * silently skipped when read back.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

final class CommentItem extends Comment {

  /**
   * Passes the 32 values straight to the Comment constructor in the same order. Callers must keep
   * the positions aligned, because many neighbours share a type, such as int pubId and int pubType
   * or String thumbWidth and String thumbHeight, and a swap would still compile.
   */
  CommentItem(int id, int pubId, String pubName, String pubLabel, int pubType, int authorId, String authorName, String authorDisplayName, String authorImage, String title, String snippet, String thumbUrl, String thumbWidth, String thumbHeight, String largeUrl, String xlargeUrl, String mediaUrl, String shareUrl, int type, int opId, int numComments, int contentType, int qpId, String qPost, String cuid, int status, int free, int likes, Date updateTime, Date time, int liked, int ready) {
    super(id, pubId, pubName, pubLabel, pubType, authorId, authorName, authorDisplayName, authorImage, title, snippet, thumbUrl, thumbWidth, thumbHeight, largeUrl, xlargeUrl, mediaUrl, shareUrl, type, opId, numComments, contentType, qpId, qPost, cuid, status, free, likes, updateTime, time, liked, ready);
  }

  /**
   * Bound to CommentModel rather than to the enclosing class. read builds its result through the
   * CommentModel builder, never through the constructor above.
   */
  static final class CommentItemTypeAdapter extends TypeAdapter<CommentModel> {
    private final Gson gson;

    /**
     * One cached Integer adapter serves all 20 integer properties in both directions. Like the
     * String and Date adapters below, it is volatile so a reference stored by one thread is seen
     * by others, and a race only repeats the lookup.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    private volatile TypeAdapter<String> stringAdapter;

    /**
     * Both date properties go through the Date adapter of this gson instance, so the textual date
     * form is set by how gson was configured, not here.
     */
    private volatile TypeAdapter<Date> dateAdapter;

    CommentItemTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, CommentModel src) throws IOException {
      // A null record becomes a bare JSON null, not an empty object.
      if (src == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("id");

      // Fetched once before the first property and reused for every integer property below, all
      // written without a null check. The string and date adapters are instead looked up inside
      // each non-null branch, so a record whose text fields are all null never fetches the String
      // adapter.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
      }
      // JsonWriter needs a name before each value inside an object, so every property emits its
      // name first and then its value.
      integerAdapter.write(out, src.getId());
      out.name("pub_id");
      integerAdapter.write(out, src.getPubId());
      out.name("pub_name");
      // Each nullable text property follows the same pattern: the name is always written, a null
      // value becomes JSON null, and otherwise the cached String adapter writes the text. Whether
      // null pairs survive depends on the writer's serializeNulls setting.
      if (src.getPubName() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(out, src.getPubName());
      }
      out.name("pub_label");
      if (src.getPubLabel() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(out, src.getPubLabel());
      }
      out.name("pub_type");
      integerAdapter.write(out, src.getPubType());
      out.name("author_id");
      integerAdapter.write(out, src.getAuthorId());
      out.name("author_name");
      if (src.getAuthorName() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(out, src.getAuthorName());
      }
      out.name("author_display_name");
      if (src.getAuthorDisplayName() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(out, src.getAuthorDisplayName());
      }
      out.name("author_image");
      if (src.getAuthorImage() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(out, src.getAuthorImage());
      }
      out.name("title");
      if (src.getTitle() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(out, src.getTitle());
      }
      out.name("snippet");
      if (src.getSnippet() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(out, src.getSnippet());
      }
      out.name("thumb_url");
      if (src.getThumbUrl() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(out, src.getThumbUrl());
      }
      // thumb_width and thumb_height are text properties, so they are written as JSON strings such
      // as "640", not as numbers.
      out.name("thumb_width");
      if (src.getThumbWidth() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(out, src.getThumbWidth());
      }
      out.name("thumb_height");
      if (src.getThumbHeight() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(out, src.getThumbHeight());
      }
      out.name("large_url");
      if (src.getLargeUrl() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(out, src.getLargeUrl());
      }
      out.name("xlarge_url");
      if (src.getXlargeUrl() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(out, src.getXlargeUrl());
      }
      out.name("media_url");
      if (src.getMediaUrl() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(out, src.getMediaUrl());
      }
      out.name("share_url");
      if (src.getShareUrl() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(out, src.getShareUrl());
      }
      // Back to integer properties. These reuse the local integerAdapter fetched at the start of
      // the method, so no further lookup happens.
      out.name("type");
      integerAdapter.write(out, src.getType());
      out.name("op_id");
      integerAdapter.write(out, src.getOpId());
      out.name("num_comments");
      integerAdapter.write(out, src.getNumComments());
      out.name("content_type");
      integerAdapter.write(out, src.getContentType());
      out.name("qp_id");
      integerAdapter.write(out, src.getQpId());
      out.name("q_post");
      // q_post and cuid are nullable text like the earlier string properties and share the same
      // cached adapter.
      if (src.getQPost() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(out, src.getQPost());
      }
      out.name("cuid");
      if (src.getCuid() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
        }
        stringAdapter.write(out, src.getCuid());
      }
      out.name("status");
      integerAdapter.write(out, src.getStatus());
      out.name("free");
      integerAdapter.write(out, src.getFree());
      out.name("likes");
      integerAdapter.write(out, src.getLikes());
      // Both date properties share one cached Date adapter. A null date is written as JSON null,
      // the same as a null string.
      out.name("update_time");
      if (src.getUpdateTime() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = this.gson.getAdapter(Date.class);
        }
        dateAdapter.write(out, src.getUpdateTime());
      }
      out.name("time");
      if (src.getTime() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = this.gson.getAdapter(Date.class);
        }
        dateAdapter.write(out, src.getTime());
      }
      out.name("liked");
      integerAdapter.write(out, src.getLiked());
      out.name("ready");
      integerAdapter.write(out, src.getReady());
      // With nulls serialized, the object holds exactly 32 name/value pairs, one for each
      // constructor parameter, in the order written above.
      out.endObject();
    }

    @Override
    public CommentModel read(JsonReader in) throws IOException {
      // For a top-level JSON null the builder is discarded and null is returned.
      CommentModel._Builder _builder = CommentModel.builder();
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      while (in.hasNext()) {
        String _tempNAME = in.nextName();
        // A property set to JSON null is consumed and skipped, so its setter is never called and
        // the builder keeps whatever it held. This is the same outcome as an absent key.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Keys are matched as exact, case-sensitive strings in whatever order they arrive. A
        // repeated key calls its setter again: {"id":7,"title":"Hi","id":9} calls setId(7), then
        // setTitle("Hi"), then setId(9).
        switch (_tempNAME) {
          case "id":
            // Each case re-reads the cached field and asks gson only while it is unset, so
            // whichever integer key arrives first triggers the single lookup.
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            // JSON nulls were filtered out above, so the adapter only ever sees a non-null token
            // here.
            _builder.setId(integerAdapter.read(in));
            break;
          case "pub_id":
            // Locals declared under an earlier case label stay in scope for later labels but are
            // not definitely assigned there. That is why this and the later cases assign
            // integerAdapter, stringAdapter or dateAdapter before using them.
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            _builder.setPubId(integerAdapter.read(in));
            break;
          case "pub_name":
            // First declaration of the String local; the later text cases reuse this variable
            // through the shared switch scope.
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            _builder.setPubName(stringAdapter.read(in));
            break;
          case "pub_label":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            _builder.setPubLabel(stringAdapter.read(in));
            break;
          case "pub_type":
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            _builder.setPubType(integerAdapter.read(in));
            break;
          case "author_id":
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            _builder.setAuthorId(integerAdapter.read(in));
            break;
          case "author_name":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            _builder.setAuthorName(stringAdapter.read(in));
            break;
          case "author_display_name":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            _builder.setAuthorDisplayName(stringAdapter.read(in));
            break;
          case "author_image":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            _builder.setAuthorImage(stringAdapter.read(in));
            break;
          case "title":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            _builder.setTitle(stringAdapter.read(in));
            break;
          case "snippet":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            _builder.setSnippet(stringAdapter.read(in));
            break;
          case "thumb_url":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            _builder.setThumbUrl(stringAdapter.read(in));
            break;
          case "thumb_width":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            // thumb_width goes through the String adapter here, matching the string form write
            // produces for it.
            _builder.setThumbWidth(stringAdapter.read(in));
            break;
          case "thumb_height":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            _builder.setThumbHeight(stringAdapter.read(in));
            break;
          case "large_url":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            _builder.setLargeUrl(stringAdapter.read(in));
            break;
          case "xlarge_url":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            _builder.setXlargeUrl(stringAdapter.read(in));
            break;
          case "media_url":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            _builder.setMediaUrl(stringAdapter.read(in));
            break;
          case "share_url":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            _builder.setShareUrl(stringAdapter.read(in));
            break;
          case "type":
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            // The integer cases from here on follow the same cached-lookup pattern and differ only
            // in the setter they call.
            _builder.setType(integerAdapter.read(in));
            break;
          case "op_id":
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            _builder.setOpId(integerAdapter.read(in));
            break;
          case "num_comments":
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            _builder.setNumComments(integerAdapter.read(in));
            break;
          case "content_type":
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            _builder.setContentType(integerAdapter.read(in));
            break;
          case "qp_id":
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            _builder.setQpId(integerAdapter.read(in));
            break;
          case "q_post":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            // q_post is decoded as text and passed to setQPost; cuid follows with the same
            // adapter.
            _builder.setQPost(stringAdapter.read(in));
            break;
          case "cuid":
            stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
            }
            _builder.setCuid(stringAdapter.read(in));
            break;
          case "status":
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            _builder.setStatus(integerAdapter.read(in));
            break;
          case "free":
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            _builder.setFree(integerAdapter.read(in));
            break;
          case "likes":
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            _builder.setLikes(integerAdapter.read(in));
            break;
          case "update_time":
            // Both date keys share the Date adapter, so the date format accepted here is the same
            // one write produces through this gson instance.
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = this.gson.getAdapter(Date.class);
            }
            _builder.setUpdateTime(dateAdapter.read(in));
            break;
          case "time":
            dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = this.gson.getAdapter(Date.class);
            }
            _builder.setTime(dateAdapter.read(in));
            break;
          case "liked":
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            _builder.setLiked(integerAdapter.read(in));
            break;
          case "ready":
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
            }
            _builder.setReady(integerAdapter.read(in));
            break;
          default:
            // Any other key is consumed whole by skipValue, nested arrays or objects included. For
            // example, {"foo":[1,{"a":2}],"id":3} skips foo and still reaches id.
            in.skipValue();
        }
      }
      // endObject requires the loop to have consumed every property. build() then produces the
      // record from whichever setters were called.
      in.endObject();
      return _builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Comment" + ")";
    }
  }
}
