/*
 * Carries a post record's full set of values into its parent class and converts that record to and
 * from JSON through Gson. The constructor only forwards every argument, in order, to the
 * superclass. The nested adapter's write walks the record's accessors in a fixed order and emits
 * one JSON key per property. Its read walks whatever keys arrive, hands each value to a builder
 * setter and calls build at the end. Both directions share one Gson instance and a set of per-type
 * adapters that are fetched from it on first use and then cached in volatile fields.
 */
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

/**
 * The "unchecked" entry covers the casts applied to the Gson adapters returned for parameterized
 * List tokens in the nested adapter; erasure means those casts cannot be checked at run time.
 */
@SuppressWarnings({"unchecked", "CallToStringConstructor", "MissingOverride"})
abstract class $AutoValue_PostData extends $$AutoValue_PostData {

  // Takes one argument per property: primitives for values that always exist, and wrapper types
  // such as Integer, Double and Long for values that may be null. The adapter's write mirrors that
  // split by null-checking only the reference-typed properties. The class is abstract and this
  // constructor is package-private, so instances only come from concrete subclasses in this
  // package.
  $AutoValue_PostData(
      final int actId,
      final int actType,
      final int actorId,
      final String actorThumbUrl,
      final String followBio,
      final String followThumbUrl,
      final int followKarma,
      final int activityFollowStatus,
      final int subjectId,
      final int parentId,
      final Date actTime,
      final int trendPubId,
      final String trendPubName,
      final String trendPubAka,
      final int id,
      final int pubId,
      final String pubName,
      final String pubLabel,
      final String pubAka,
      final String pubImage,
      final int pubType,
      final int pubSubType,
      final int pubOwnerId,
      final int authorId,
      final String authorName,
      final String authorDisplayName,
      final String authorImage,
      final int authorKarma,
      final int authorQualified,
      final String authorQualification,
      final int authorPvt,
      final String title,
      final String summary,
      final String preview,
      final int isFull,
      final String snippet,
      final String pubs,
      final String mentions,
      final String body,
      final String bodyPlain,
      final String thumbUrl,
      final String thumbWidth,
      final String thumbHeight,
      final String largeUrl,
      final String xlargeUrl,
      final String mediaUrl,
      final String shareUrl,
      final String link,
      final int type,
      final int entity,
      final int tg,
      final int opId,
      final Integer popId,
      final int opAuthorId,
      final String opUsername,
      final String opAuthorDisplayName,
      final List<PostData> children,
      final int numComments,
      final int numPubsOwned,
      final int contentType,
      final int qpId,
      final String qPost,
      final String cuid,
      final int status,
      final int free,
      final int likes,
      final int pinned,
      final double rating,
      final Date updateTime,
      final Date time,
      final int masked,
      final int indexValue,
      final int liked,
      final int notify,
      final int hotRank,
      final String actorUsername,
      final String actorDisplayName,
      final String followUsername,
      final String followDisplayName,
      final int ready,
      final int commentary,
      final Date activationTime,
      final int membership,
      final Date membershipExpiry,
      final int fetchPayload,
      final int userFollowStatus,
      final boolean isShowFollow,
      final boolean isLastPost,
      final String brokerPrimary,
      final String instrument,
      final Integer instrumentId,
      final String instrumentList,
      final Date instrumentExpiry,
      final Double priceAtPost,
      final Double tradeCmp,
      final Long tradeCmpTime,
      final String rPubLabel,
      final int tradeLog,
      final String mediaMeta,
      final int numViews,
      final int numShares,
      final int saved,
      final int savedId,
      final Integer updatedBy,
      final Integer updaterPubRole,
      final Integer version,
      final String reactions,
      final Integer reactionType,
      final Integer tradeId,
      final List<StockQuoteData> instrumentQuotes,
      final Integer feedCardType,
      final Integer isUserPubJoined,
      final Integer userBadgeType,
      final List<String> questions,
      final int originalFlag,
      final int accessType,
      final int displayType,
      final int socialPostType,
      final String sourceDraft,
      final String alternateDraftText) {
    // Forwards all arguments by position, so this order has to match the superclass constructor's
    // parameter list exactly. The compiler only notices a type mismatch. Swapping two neighbouring
    // int arguments such as actId and actType, or two String arguments such as followBio and
    // followThumbUrl, would still compile and silently store each value under the other property.
    super(
    actId,
    actType,
    actorId,
    actorThumbUrl,
    followBio,
    followThumbUrl,
    followKarma,
    activityFollowStatus,
    subjectId,
    parentId,
    actTime,
    trendPubId,
    trendPubName,
    trendPubAka,
    id,
    pubId,
    pubName,
    pubLabel,
    pubAka,
    pubImage,
    pubType,
    pubSubType,
    pubOwnerId,
    authorId,
    authorName,
    authorDisplayName,
    authorImage,
    authorKarma,
    authorQualified,
    authorQualification,
    authorPvt,
    title,
    summary,
    preview,
    isFull,
    snippet,
    pubs,
    mentions,
    body,
    bodyPlain,
    thumbUrl,
    thumbWidth,
    thumbHeight,
    largeUrl,
    xlargeUrl,
    mediaUrl,
    shareUrl,
    link,
    type,
    entity,
    tg,
    opId,
    popId,
    opAuthorId,
    opUsername,
    opAuthorDisplayName,
    children,
    numComments,
    numPubsOwned,
    contentType,
    qpId,
    qPost,
    cuid,
    status,
    free,
    likes,
    pinned,
    rating,
    updateTime,
    time,
    masked,
    indexValue,
    liked,
    notify,
    hotRank,
    actorUsername,
    actorDisplayName,
    followUsername,
    followDisplayName,
    ready,
    commentary,
    activationTime,
    membership,
    membershipExpiry,
    fetchPayload,
    userFollowStatus,
    isShowFollow,
    isLastPost,
    brokerPrimary,
    instrument,
    instrumentId,
    instrumentList,
    instrumentExpiry,
    priceAtPost,
    tradeCmp,
    tradeCmpTime,
    rPubLabel,
    tradeLog,
    mediaMeta,
    numViews,
    numShares,
    saved,
    savedId,
    updatedBy,
    updaterPubRole,
    version,
    reactions,
    reactionType,
    tradeId,
    instrumentQuotes,
    feedCardType,
    isUserPubJoined,
    userBadgeType,
    questions,
    originalFlag,
    accessType,
    displayType,
    socialPostType,
    sourceDraft,
    alternateDraftText);
  }

  // Gson TypeAdapter that writes a PostData as one flat JSON object and parses such an object back
  // through PostData.builder(). Apart from the lazily filled adapter cache it keeps no state
  // between calls, so one instance can serve repeated write and read calls. Each property's JSON
  // key is spelled out inline in both methods. The two spellings must stay identical for a value
  // written by one to be picked up by the other.
  static final class PostDataTypeAdapter extends TypeAdapter<PostData> {

    /**
     * The Gson instance from which every delegate adapter is looked up. Its registered adapters
     * and settings, such as date handling, null serialization and special floating-point values,
     * decide how individual values are actually encoded.
     */
    private final Gson _gson;
    /**
     * Cached delegate for properties backed by a primitive int, such as act_id, pub_id and likes.
     * write passes these without a null check, and read only reaches them for non-null values, so
     * this slot never handles a JSON null.
     */
    private volatile TypeAdapter<java.lang.Integer> integerAdapter;
    /**
     * Cached delegate shared by every String property, from actor_thumb_url through
     * alternate_draft_text. write guards each use with its own null check before calling it.
     */
    private volatile TypeAdapter<java.lang.String> stringAdapter;
    /**
     * Cached delegate for the six Date keys: act_time, update_time, time, activation_time,
     * membership_expiry and instrument_expiry. How a Date looks in JSON depends on the Gson
     * instance's date handling, not on this class.
     */
    private volatile TypeAdapter<Date> dateAdapter;
    /**
     * Second Integer.class slot, used only for the nullable Integer keys: pop_id, instrument_id,
     * updated_by, updater_pub_role, version, reaction_type, trade_id, feed_card_type,
     * isUserPubJoined and user_badge_type. It is filled by the same Integer.class lookup as
     * integerAdapter; the separate field just keeps the nullable group apart from the
     * primitive-backed one.
     */
    private volatile TypeAdapter<java.lang.Integer> integerAdapter0;
    /**
     * Cached adapter for List<PostData> under the "comments" key. Gson builds it around whatever
     * adapter it supplies for PostData elements, so nested comments take the same route as the
     * outer record when this adapter is the one Gson uses for PostData.
     */
    private volatile TypeAdapter<java.util.List<PostData>> postDataListAdapter;
    /**
     * Cached delegate for the primitive-backed "hotness" value, which is written from hotScore()
     * and read into setHotScore. Like the int slot, it is never given a JSON null.
     */
    private volatile TypeAdapter<java.lang.Double> doubleAdapter;
    /**
     * Cached delegate for the two boolean keys isShowFollow and isLastPost, both of which are
     * written without a null check.
     */
    private volatile TypeAdapter<java.lang.Boolean> booleanAdapter;
    /**
     * Second Double.class slot, used for the nullable price_at_post and trade_cmp values; write
     * null-checks each of them before delegating.
     */
    private volatile TypeAdapter<java.lang.Double> doubleAdapter0;
    /**
     * Cached delegate for trade_cmp_time, the only Long-typed property. write null-checks it like
     * the other wrapper values.
     */
    private volatile TypeAdapter<java.lang.Long> longAdapter;
    /**
     * Cached adapter for List<StockQuoteData> under "instrument_quotes". Each element is encoded
     * by whatever adapter Gson has for StockQuoteData.
     */
    private volatile TypeAdapter<java.util.List<StockQuoteData>> listStockQuoteDataAdapter;
    /**
     * Cached adapter for List<String> under the "questions" key.
     */
    private volatile TypeAdapter<java.util.List<java.lang.String>> listStringAdapter;

    /**
     * Only stores the Gson reference and looks nothing up; every delegate is fetched on first use.
     * That keeps construction free of Gson lookups, including the List<PostData> one, which itself
     * asks Gson for an adapter of the very type this class handles.
     */
    PostDataTypeAdapter(final Gson gson) {
      this._gson = gson;
    }

    /**
     * Emits every property as one key of a single JSON object, always in the order below,
     * whichever values are set. Primitive-backed properties are written unconditionally;
     * reference-typed ones go through an explicit null branch. Several keys are fed from accessors
     * with different names, such as summary from text(), cuid from description() and pinned from
     * position(). Renaming a key or an accessor therefore has to be done both here and in the
     * matching read case.
     */
    @Override
    public void write(final JsonWriter jsonWriter, final PostData object) throws IOException {
      // A null record becomes a bare JSON null rather than an empty object. read turns that null
      // back into a null return through its own peek check.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Opens the object that the final endObject closes. Any early return has to happen before
      // this call, or the writer would be left inside an unfinished object.
      jsonWriter.beginObject();
      // int-backed keys such as act_id carry no null check, so the key always carries a number in
      // the output. The matching constructor parameter is a primitive int.
      jsonWriter.name("act_id");
      // Copies the volatile field into a local so the field is read once. If it is still null,
      // Gson is asked for the adapter and the result is stored in both the field and the local.
      // Two threads racing here may each perform the lookup; the later assignment simply replaces
      // the earlier one, and both results come from the same Integer.class lookup.
      TypeAdapter<java.lang.Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        // The chained assignment fills the field and the local in one step. The field is never
        // reset, so after the first fetch every later block reuses the same adapter.
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.actId());
      jsonWriter.name("act_type");
      // The local is refreshed from the field and re-checked before every int key, even though
      // act_id has already filled it. Because each block is self-contained, keys can be reordered
      // or removed without losing the first fetch.
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.actType());
      jsonWriter.name("actor_id");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.actorId());
      // Reference-typed keys take this shape: a null value goes through nullValue(), and a
      // non-null one goes through the cached delegate. With Gson's default settings the writer
      // drops a pending name together with a null value, so the key disappears from the output.
      // With null serialization enabled it appears as "actor_thumb_url": null. read treats both
      // outcomes alike and never calls the setter.
      jsonWriter.name("actor_thumb_url");
      if (object.actorThumbUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.actorThumbUrl());
      }
      jsonWriter.name("follow_bio");
      if (object.followBio() == null) {
        jsonWriter.nullValue();
      } else {
        // Each String block declares its own numbered local, but all of them read and fill the
        // same stringAdapter field. The first non-null String anywhere in the record therefore
        // triggers the single lookup.
        TypeAdapter<java.lang.String> stringAdapter1 = this.stringAdapter;
        if (stringAdapter1 == null) {
          stringAdapter1 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter1.write(jsonWriter, object.followBio());
      }
      jsonWriter.name("follow_thumb_url");
      if (object.followThumbUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter2 = this.stringAdapter;
        if (stringAdapter2 == null) {
          stringAdapter2 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter2.write(jsonWriter, object.followThumbUrl());
      }
      jsonWriter.name("follow_karma");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.followKarma());
      jsonWriter.name("activity_follow_status");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.activityFollowStatus());
      jsonWriter.name("subject_id");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.subjectId());
      jsonWriter.name("parent_id");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.parentId());
      // act_time is the first Date value. When a Date is null the lookup is skipped, so a record
      // whose Dates are all null never fetches the Date adapter at all.
      jsonWriter.name("act_time");
      if (object.actTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          dateAdapter = this.dateAdapter = _gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.actTime());
      }
      jsonWriter.name("trend_pub_id");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.trendPubId());
      jsonWriter.name("trend_pub_name");
      if (object.trendPubName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter3 = this.stringAdapter;
        if (stringAdapter3 == null) {
          stringAdapter3 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter3.write(jsonWriter, object.trendPubName());
      }
      jsonWriter.name("trend_pub_aka");
      if (object.trendPubAka() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter4 = this.stringAdapter;
        if (stringAdapter4 == null) {
          stringAdapter4 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter4.write(jsonWriter, object.trendPubAka());
      }
      // This name is "id" on the wire, but the value comes from id(). read maps "id"
      // back to uniqueIdValue.
      jsonWriter.name("id");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.id());
      jsonWriter.name("pub_id");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.pubId());
      jsonWriter.name("pub_name");
      if (object.pubName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter5 = this.stringAdapter;
        if (stringAdapter5 == null) {
          stringAdapter5 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter5.write(jsonWriter, object.pubName());
      }
      jsonWriter.name("pub_label");
      if (object.pubLabel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter6 = this.stringAdapter;
        if (stringAdapter6 == null) {
          stringAdapter6 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter6.write(jsonWriter, object.pubLabel());
      }
      jsonWriter.name("pub_aka");
      if (object.pubAka() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter7 = this.stringAdapter;
        if (stringAdapter7 == null) {
          stringAdapter7 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter7.write(jsonWriter, object.pubAka());
      }
      jsonWriter.name("pub_image");
      if (object.pubImage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter8 = this.stringAdapter;
        if (stringAdapter8 == null) {
          stringAdapter8 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter8.write(jsonWriter, object.pubImage());
      }
      // pub_type, pub_sub_type and pub_owner_id follow as plain numbers. Their place between the
      // publication strings and the author block comes only from the fixed write order; read does
      // not depend on it.
      jsonWriter.name("pub_type");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.pubType());
      jsonWriter.name("pub_sub_type");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.pubSubType());
      jsonWriter.name("pub_owner_id");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.pubOwnerId());
      jsonWriter.name("author_id");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.authorId());
      jsonWriter.name("author_name");
      if (object.authorName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter9 = this.stringAdapter;
        if (stringAdapter9 == null) {
          stringAdapter9 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter9.write(jsonWriter, object.authorName());
      }
      jsonWriter.name("author_display_name");
      if (object.authorDisplayName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter10 = this.stringAdapter;
        if (stringAdapter10 == null) {
          stringAdapter10 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter10.write(jsonWriter, object.authorDisplayName());
      }
      jsonWriter.name("author_image");
      if (object.authorImage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter11 = this.stringAdapter;
        if (stringAdapter11 == null) {
          stringAdapter11 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter11.write(jsonWriter, object.authorImage());
      }
      jsonWriter.name("author_karma");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.authorKarma());
      jsonWriter.name("author_qualified");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.authorQualified());
      jsonWriter.name("author_qualification");
      if (object.authorQualification() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter12 = this.stringAdapter;
        if (stringAdapter12 == null) {
          stringAdapter12 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter12.write(jsonWriter, object.authorQualification());
      }
      jsonWriter.name("author_pvt");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.authorPvt());
      jsonWriter.name("title");
      if (object.title() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter13 = this.stringAdapter;
        if (stringAdapter13 == null) {
          stringAdapter13 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter13.write(jsonWriter, object.title());
      }
      // The JSON key "summary" is fed from text(), not from an accessor named summary. read's
      // "summary" case correspondingly calls setText. Renaming only one side would leave the value
      // written but never restored.
      jsonWriter.name("summary");
      if (object.text() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter14 = this.stringAdapter;
        if (stringAdapter14 == null) {
          stringAdapter14 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter14.write(jsonWriter, object.text());
      }
      jsonWriter.name("preview");
      if (object.preview() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter15 = this.stringAdapter;
        if (stringAdapter15 == null) {
          stringAdapter15 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter15.write(jsonWriter, object.preview());
      }
      jsonWriter.name("is_full");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.isFull());
      jsonWriter.name("snippet");
      if (object.snippet() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter16 = this.stringAdapter;
        if (stringAdapter16 == null) {
          stringAdapter16 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter16.write(jsonWriter, object.snippet());
      }
      jsonWriter.name("pubs");
      if (object.pubs() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter17 = this.stringAdapter;
        if (stringAdapter17 == null) {
          stringAdapter17 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter17.write(jsonWriter, object.pubs());
      }
      jsonWriter.name("mentions");
      if (object.mentions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter18 = this.stringAdapter;
        if (stringAdapter18 == null) {
          stringAdapter18 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter18.write(jsonWriter, object.mentions());
      }
      jsonWriter.name("body");
      if (object.body() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter19 = this.stringAdapter;
        if (stringAdapter19 == null) {
          stringAdapter19 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter19.write(jsonWriter, object.body());
      }
      jsonWriter.name("body_plain");
      if (object.bodyPlain() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter20 = this.stringAdapter;
        if (stringAdapter20 == null) {
          stringAdapter20 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter20.write(jsonWriter, object.bodyPlain());
      }
      jsonWriter.name("thumb_url");
      if (object.thumbUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter21 = this.stringAdapter;
        if (stringAdapter21 == null) {
          stringAdapter21 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter21.write(jsonWriter, object.thumbUrl());
      }
      // thumb_width and thumb_height are String values, so they are written as JSON strings; a
      // width of "640" appears quoted in the output.
      jsonWriter.name("thumb_width");
      if (object.thumbWidth() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter22 = this.stringAdapter;
        if (stringAdapter22 == null) {
          stringAdapter22 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter22.write(jsonWriter, object.thumbWidth());
      }
      jsonWriter.name("thumb_height");
      if (object.thumbHeight() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter23 = this.stringAdapter;
        if (stringAdapter23 == null) {
          stringAdapter23 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter23.write(jsonWriter, object.thumbHeight());
      }
      jsonWriter.name("large_url");
      if (object.largeUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter24 = this.stringAdapter;
        if (stringAdapter24 == null) {
          stringAdapter24 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter24.write(jsonWriter, object.largeUrl());
      }
      jsonWriter.name("xlarge_url");
      if (object.xlargeUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter25 = this.stringAdapter;
        if (stringAdapter25 == null) {
          stringAdapter25 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter25.write(jsonWriter, object.xlargeUrl());
      }
      jsonWriter.name("media_url");
      if (object.mediaUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter26 = this.stringAdapter;
        if (stringAdapter26 == null) {
          stringAdapter26 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter26.write(jsonWriter, object.mediaUrl());
      }
      jsonWriter.name("share_url");
      if (object.shareUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter27 = this.stringAdapter;
        if (stringAdapter27 == null) {
          stringAdapter27 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter27.write(jsonWriter, object.shareUrl());
      }
      jsonWriter.name("link");
      if (object.link() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter28 = this.stringAdapter;
        if (stringAdapter28 == null) {
          stringAdapter28 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter28.write(jsonWriter, object.link());
      }
      // type, entity and tg are written as bare integers with no interpretation here; any meaning
      // of their values is handled outside this adapter.
      jsonWriter.name("type");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.type());
      jsonWriter.name("entity");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.entity());
      jsonWriter.name("tg");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.tg());
      jsonWriter.name("op_id");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.opId());
      // pop_id is the first nullable Integer and therefore the first user of integerAdapter0. A
      // null popId writes null without touching either Integer cache slot.
      jsonWriter.name("pop_id");
      if (object.popId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.Integer> integerAdapter0 = this.integerAdapter0;
        if (integerAdapter0 == null) {
          integerAdapter0 = this.integerAdapter0 = _gson.getAdapter(Integer.class);
        }
        integerAdapter0.write(jsonWriter, object.popId());
      }
      jsonWriter.name("op_author_id");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.opAuthorId());
      jsonWriter.name("op_username");
      if (object.opUsername() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter29 = this.stringAdapter;
        if (stringAdapter29 == null) {
          stringAdapter29 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter29.write(jsonWriter, object.opUsername());
      }
      jsonWriter.name("op_author_display_name");
      if (object.opAuthorDisplayName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter30 = this.stringAdapter;
        if (stringAdapter30 == null) {
          stringAdapter30 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter30.write(jsonWriter, object.opAuthorDisplayName());
      }
      // The "comments" key is filled from comments(). A null list is written as null. A non-null
      // list is written as a JSON array of its elements, and an empty list becomes [].
      jsonWriter.name("comments");
      if (object.comments() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.util.List<PostData>> postDataListAdapter = this.postDataListAdapter;
        if (postDataListAdapter == null) {
          // The token from getParameterized is wildcard-typed, so the adapter Gson returns for it
          // must be cast to TypeAdapter<List<PostData>>. The cast is unchecked, but it matches the
          // List-of-PostData token it was built from.
          postDataListAdapter = this.postDataListAdapter = (TypeAdapter<java.util.List<PostData>>) _gson.getAdapter(TypeToken.getParameterized(List.class, PostData.class));
        }
        postDataListAdapter.write(jsonWriter, object.comments());
      }
      jsonWriter.name("num_comments");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.numComments());
      jsonWriter.name("num_pubs_owned");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.numPubsOwned());
      jsonWriter.name("content_type");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.contentType());
      // qp_id is fed from quotedPostId() and q_post from quotedPost(); read restores them through
      // setQuotedPostId and setQuotedPost.
      jsonWriter.name("qp_id");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.quotedPostId());
      jsonWriter.name("q_post");
      if (object.quotedPost() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter31 = this.stringAdapter;
        if (stringAdapter31 == null) {
          stringAdapter31 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter31.write(jsonWriter, object.quotedPost());
      }
      // The "cuid" key carries description(), and read's "cuid" case calls setDescription. The
      // pairing rests on this block and that case, not on matching names.
      jsonWriter.name("cuid");
      if (object.description() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter32 = this.stringAdapter;
        if (stringAdapter32 == null) {
          stringAdapter32 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter32.write(jsonWriter, object.description());
      }
      jsonWriter.name("status");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.status());
      jsonWriter.name("free");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.free());
      jsonWriter.name("likes");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.likes());
      // pinned is written from position(); the read side's "pinned" case calls setPosition.
      jsonWriter.name("pinned");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.position());
      // hotness comes from hotScore() through the first Double slot, with no null branch. Unless
      // the Gson instance allows special floating-point values, Gson's Double adapter rejects NaN
      // and infinities, so a hot score of NaN makes this write throw.
      jsonWriter.name("hotness");
      TypeAdapter<java.lang.Double> doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        doubleAdapter = this.doubleAdapter = _gson.getAdapter(Double.class);
      }
      doubleAdapter.write(jsonWriter, object.hotScore());
      jsonWriter.name("update_time");
      if (object.updateTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          dateAdapter = this.dateAdapter = _gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.updateTime());
      }
      jsonWriter.name("time");
      if (object.time() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter1 = this.dateAdapter;
        if (dateAdapter1 == null) {
          dateAdapter1 = this.dateAdapter = _gson.getAdapter(Date.class);
        }
        dateAdapter1.write(jsonWriter, object.time());
      }
      jsonWriter.name("masked");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.masked());
      // sharing() goes through the primitive Integer slot with no null check, like masked and
      // liked next to it.
      jsonWriter.name("sharing");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.sharing());
      jsonWriter.name("liked");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.liked());
      // The key "notify" is written from liveNotify(), and read's "notify" case calls
      // setLiveNotify.
      jsonWriter.name("notify");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.liveNotify());
      // hotRank is one of the few camelCase keys, along with isShowFollow, isLastPost,
      // brokerPrimary and isUserPubJoined. read matches keys case-sensitively, so an input key
      // spelled "hot_rank" would fall to its default branch and be skipped.
      jsonWriter.name("hotRank");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.hotRank());
      jsonWriter.name("actor_username");
      if (object.actorUsername() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter33 = this.stringAdapter;
        if (stringAdapter33 == null) {
          stringAdapter33 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter33.write(jsonWriter, object.actorUsername());
      }
      jsonWriter.name("actor_display_name");
      if (object.actorDisplayName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter34 = this.stringAdapter;
        if (stringAdapter34 == null) {
          stringAdapter34 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter34.write(jsonWriter, object.actorDisplayName());
      }
      jsonWriter.name("follow_username");
      if (object.followUsername() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter35 = this.stringAdapter;
        if (stringAdapter35 == null) {
          stringAdapter35 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter35.write(jsonWriter, object.followUsername());
      }
      jsonWriter.name("follow_display_name");
      if (object.followDisplayName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter36 = this.stringAdapter;
        if (stringAdapter36 == null) {
          stringAdapter36 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter36.write(jsonWriter, object.followDisplayName());
      }
      jsonWriter.name("ready");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.ready());
      // commentary is written from commentStatus(); read maps it back through setCommentStatus.
      jsonWriter.name("commentary");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.commentStatus());
      jsonWriter.name("activation_time");
      if (object.activationTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter2 = this.dateAdapter;
        if (dateAdapter2 == null) {
          dateAdapter2 = this.dateAdapter = _gson.getAdapter(Date.class);
        }
        dateAdapter2.write(jsonWriter, object.activationTime());
      }
      jsonWriter.name("membership");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.membership());
      jsonWriter.name("membership_expiry");
      if (object.membershipExpiry() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter3 = this.dateAdapter;
        if (dateAdapter3 == null) {
          dateAdapter3 = this.dateAdapter = _gson.getAdapter(Date.class);
        }
        dateAdapter3.write(jsonWriter, object.membershipExpiry());
      }
      jsonWriter.name("fetch_payload");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.fetchPayload());
      jsonWriter.name("user_follow_status");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.userFollowStatus());
      // The isShowFollow and isLastPost booleans are written with no null branch, so each of them
      // always appears as true or false.
      jsonWriter.name("isShowFollow");
      TypeAdapter<java.lang.Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        booleanAdapter = this.booleanAdapter = _gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(jsonWriter, object.isShowFollow());
      jsonWriter.name("isLastPost");
      booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        booleanAdapter = this.booleanAdapter = _gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(jsonWriter, object.isLastPost());
      jsonWriter.name("brokerPrimary");
      if (object.brokerPrimary() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter37 = this.stringAdapter;
        if (stringAdapter37 == null) {
          stringAdapter37 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter37.write(jsonWriter, object.brokerPrimary());
      }
      jsonWriter.name("instrument");
      if (object.instrument() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter38 = this.stringAdapter;
        if (stringAdapter38 == null) {
          stringAdapter38 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter38.write(jsonWriter, object.instrument());
      }
      // instrument_id, like the other wrapper-typed Integers, uses integerAdapter0 inside a null
      // check. A missing instrument id is written as null instead of a number.
      jsonWriter.name("instrument_id");
      if (object.instrumentId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.Integer> integerAdapter0 = this.integerAdapter0;
        if (integerAdapter0 == null) {
          integerAdapter0 = this.integerAdapter0 = _gson.getAdapter(Integer.class);
        }
        integerAdapter0.write(jsonWriter, object.instrumentId());
      }
      jsonWriter.name("instrument_list");
      if (object.instrumentList() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter39 = this.stringAdapter;
        if (stringAdapter39 == null) {
          stringAdapter39 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter39.write(jsonWriter, object.instrumentList());
      }
      jsonWriter.name("instrument_expiry");
      if (object.instrumentExpiry() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter4 = this.dateAdapter;
        if (dateAdapter4 == null) {
          dateAdapter4 = this.dateAdapter = _gson.getAdapter(Date.class);
        }
        dateAdapter4.write(jsonWriter, object.instrumentExpiry());
      }
      // price_at_post and trade_cmp share doubleAdapter0, and each is null-checked. A non-null
      // value is written as a JSON number; for example, 101.5 appears as 101.5.
      jsonWriter.name("price_at_post");
      if (object.priceAtPost() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.Double> doubleAdapter0 = this.doubleAdapter0;
        if (doubleAdapter0 == null) {
          doubleAdapter0 = this.doubleAdapter0 = _gson.getAdapter(Double.class);
        }
        doubleAdapter0.write(jsonWriter, object.priceAtPost());
      }
      jsonWriter.name("trade_cmp");
      if (object.tradeCmp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.Double> doubleAdapter1 = this.doubleAdapter0;
        if (doubleAdapter1 == null) {
          doubleAdapter1 = this.doubleAdapter0 = _gson.getAdapter(Double.class);
        }
        doubleAdapter1.write(jsonWriter, object.tradeCmp());
      }
      // trade_cmp_time is the only Long value. Gson writes it as a number unless the Gson instance
      // uses a string long-serialization policy, in which case it appears quoted.
      jsonWriter.name("trade_cmp_time");
      if (object.tradeCmpTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          longAdapter = this.longAdapter = _gson.getAdapter(Long.class);
        }
        longAdapter.write(jsonWriter, object.tradeCmpTime());
      }
      // r_pub_label carries relatedPubLabel(); read's "r_pub_label" case calls setRelatedPubLabel.
      jsonWriter.name("r_pub_label");
      if (object.relatedPubLabel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter40 = this.stringAdapter;
        if (stringAdapter40 == null) {
          stringAdapter40 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter40.write(jsonWriter, object.relatedPubLabel());
      }
      jsonWriter.name("trade_log");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.tradeLog());
      jsonWriter.name("media_meta");
      if (object.mediaMeta() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter41 = this.stringAdapter;
        if (stringAdapter41 == null) {
          stringAdapter41 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter41.write(jsonWriter, object.mediaMeta());
      }
      jsonWriter.name("num_views");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.numViews());
      jsonWriter.name("num_shares");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.numShares());
      jsonWriter.name("saved");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.saved());
      jsonWriter.name("saved_id");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.savedId());
      // updated_by, updater_pub_role and version are nullable Integers that share integerAdapter0,
      // each guarded by its own null check.
      jsonWriter.name("updated_by");
      if (object.updatedBy() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.Integer> integerAdapter1 = this.integerAdapter0;
        if (integerAdapter1 == null) {
          integerAdapter1 = this.integerAdapter0 = _gson.getAdapter(Integer.class);
        }
        integerAdapter1.write(jsonWriter, object.updatedBy());
      }
      jsonWriter.name("updater_pub_role");
      if (object.updaterPubRole() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.Integer> integerAdapter2 = this.integerAdapter0;
        if (integerAdapter2 == null) {
          integerAdapter2 = this.integerAdapter0 = _gson.getAdapter(Integer.class);
        }
        integerAdapter2.write(jsonWriter, object.updaterPubRole());
      }
      jsonWriter.name("version");
      if (object.version() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.Integer> integerAdapter3 = this.integerAdapter0;
        if (integerAdapter3 == null) {
          integerAdapter3 = this.integerAdapter0 = _gson.getAdapter(Integer.class);
        }
        integerAdapter3.write(jsonWriter, object.version());
      }
      jsonWriter.name("reactions");
      if (object.reactions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> stringAdapter42 = this.stringAdapter;
        if (stringAdapter42 == null) {
          stringAdapter42 = this.stringAdapter = _gson.getAdapter(String.class);
        }
        stringAdapter42.write(jsonWriter, object.reactions());
      }
      jsonWriter.name("reaction_type");
      if (object.reactionType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.Integer> integerAdapter4 = this.integerAdapter0;
        if (integerAdapter4 == null) {
          integerAdapter4 = this.integerAdapter0 = _gson.getAdapter(Integer.class);
        }
        integerAdapter4.write(jsonWriter, object.reactionType());
      }
      jsonWriter.name("trade_id");
      if (object.tradeId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.Integer> integerAdapter5 = this.integerAdapter0;
        if (integerAdapter5 == null) {
          integerAdapter5 = this.integerAdapter0 = _gson.getAdapter(Integer.class);
        }
        integerAdapter5.write(jsonWriter, object.tradeId());
      }
      // instrument_quotes is a nullable List<StockQuoteData>. A non-null list is written element
      // by element through the cached list adapter, which hands each quote to Gson's adapter for
      // StockQuoteData.
      jsonWriter.name("instrument_quotes");
      if (object.instrumentQuotes() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.util.List<StockQuoteData>> listStockQuoteDataAdapter = this.listStockQuoteDataAdapter;
        if (listStockQuoteDataAdapter == null) {
          listStockQuoteDataAdapter = this.listStockQuoteDataAdapter = (TypeAdapter<java.util.List<StockQuoteData>>) _gson.getAdapter(TypeToken.getParameterized(List.class, StockQuoteData.class));
        }
        listStockQuoteDataAdapter.write(jsonWriter, object.instrumentQuotes());
      }
      jsonWriter.name("feed_card_type");
      if (object.feedCardType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.Integer> integerAdapter6 = this.integerAdapter0;
        if (integerAdapter6 == null) {
          integerAdapter6 = this.integerAdapter0 = _gson.getAdapter(Integer.class);
        }
        integerAdapter6.write(jsonWriter, object.feedCardType());
      }
      jsonWriter.name("isUserPubJoined");
      if (object.isUserPubJoined() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.Integer> integerAdapter7 = this.integerAdapter0;
        if (integerAdapter7 == null) {
          integerAdapter7 = this.integerAdapter0 = _gson.getAdapter(Integer.class);
        }
        integerAdapter7.write(jsonWriter, object.isUserPubJoined());
      }
      jsonWriter.name("user_badge_type");
      if (object.userBadgeType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.Integer> integerAdapter8 = this.integerAdapter0;
        if (integerAdapter8 == null) {
          integerAdapter8 = this.integerAdapter0 = _gson.getAdapter(Integer.class);
        }
        integerAdapter8.write(jsonWriter, object.userBadgeType());
      }
      // questions is written as a JSON array of strings. A null list writes null, and null entries
      // inside a non-null list are written as null inside the array.
      jsonWriter.name("questions");
      if (object.questions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.util.List<java.lang.String>> listStringAdapter = this.listStringAdapter;
        if (listStringAdapter == null) {
          listStringAdapter = this.listStringAdapter = (TypeAdapter<java.util.List<java.lang.String>>) _gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        listStringAdapter.write(jsonWriter, object.questions());
      }
      jsonWriter.name("original_flag");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.originalFlag());
      // access_type, display_type and social_post_type use get-prefixed accessors, as do
      // source_draft and alternate_draft_text below. read's matching cases call setAccessType,
      // setDisplayType and setSocialPostType.
      jsonWriter.name("access_type");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getAccessType());
      jsonWriter.name("display_type");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getDisplayType());
      jsonWriter.name("social_post_type");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getSocialPostType());
      // source_draft and alternate_draft_text are the last keys. Both share the String slot and
      // follow the same null branch as the earlier strings.
      jsonWriter.name("source_draft");
      if (object.getSourceDraft() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> sourceDraftAdapter = this.stringAdapter;
        if (sourceDraftAdapter == null) {
          sourceDraftAdapter = this.stringAdapter = _gson.getAdapter(String.class);
        }
        sourceDraftAdapter.write(jsonWriter, object.getSourceDraft());
      }
      jsonWriter.name("alternate_draft_text");
      if (object.getAlternateDraftText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<java.lang.String> alternateDraftTextAdapter = this.stringAdapter;
        if (alternateDraftTextAdapter == null) {
          alternateDraftTextAdapter = this.stringAdapter = _gson.getAdapter(String.class);
        }
        alternateDraftTextAdapter.write(jsonWriter, object.getAlternateDraftText());
      }
      // Closes the object opened at the top, so any key added later has to be written before this
      // call.
      jsonWriter.endObject();
    }

    /**
     * Rebuilds a PostData from one JSON object by streaming its keys in whatever order they arrive
     * and routing each one to a builder setter. Keys may be absent or null without error, and
     * unknown keys are skipped. The builder's build() decides what happens to properties that were
     * never set. The input value is consumed completely, so the reader ends up just past the
     * object.
     */
    @Override
    public PostData read(final JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is consumed and yields a null PostData, matching what
      // write emits for a null record. Any other token must be the start of an object, or
      // beginObject throws.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each call uses a fresh builder to collect the values. A read that fails partway leaves
      // nothing on the adapter except delegates that were already cached.
      PostData.Builder builder = PostData.builder();
      // Loops until the object's closing brace. For example, given {"act_id": 7, "title": null,
      // "extra": [1, 2]}, the loop calls setActId(7), consumes the null for title without calling
      // setTitle, skips the whole extra array in the default branch, and then exits.
      while (jsonReader.hasNext()) {
        // The name has to be taken before peeking at the value, because the reader is positioned
        // on the name token at this point.
        final String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and the key is ignored, so a null value and an absent
        // key have the same effect: the setter is never called. As a result the delegates below
        // never see a JSON null. With Gson's own Integer, String and Boolean adapters, that means
        // no null reaches those setters.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched on their exact, case-sensitive text, and the order of the cases has no
        // effect. A key that occurs twice is handled twice, so its setter runs again and the later
        // value is the one passed last.
        switch (_name) {
          // Primitive-backed keys are read through the shared Integer slot. Gson's Integer adapter
          // accepts a number or a numeric string, so 42 and "42" both give 42. A value such as
          // 4.5, or one beyond the int range, fails the read with a syntax exception.
          case "actor_id": {
            TypeAdapter<java.lang.Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setActorId(integerAdapter.read(jsonReader));
            break;
          }
          case "actor_username": {
            // String keys are read through the shared String slot. Gson's String adapter also
            // accepts a bare number or boolean and returns its text, so 5 arrives as "5".
            TypeAdapter<java.lang.String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setActorUsername(stringAdapter.read(jsonReader));
            break;
          }
          case "actor_display_name": {
            TypeAdapter<java.lang.String> stringAdapter0 = this.stringAdapter;
            if (stringAdapter0 == null) {
              stringAdapter0 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setActorDisplayName(stringAdapter0.read(jsonReader));
            break;
          }
          case "follow_username": {
            TypeAdapter<java.lang.String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              stringAdapter1 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setFollowUsername(stringAdapter1.read(jsonReader));
            break;
          }
          case "follow_display_name": {
            TypeAdapter<java.lang.String> stringAdapter2 = this.stringAdapter;
            if (stringAdapter2 == null) {
              stringAdapter2 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setFollowDisplayName(stringAdapter2.read(jsonReader));
            break;
          }
          // Each read case copies the field into a local, fetches from Gson only if it is still
          // empty, and stores the result back, the same lazy scheme write uses. Whichever method
          // runs first fills the shared cache for both.
          case "ready": {
            TypeAdapter<java.lang.Integer> integerAdapter0 = this.integerAdapter;
            if (integerAdapter0 == null) {
              integerAdapter0 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setReady(integerAdapter0.read(jsonReader));
            break;
          }
          // The "commentary" key feeds setCommentStatus, mirroring write, which takes the value
          // from commentStatus().
          case "commentary": {
            TypeAdapter<java.lang.Integer> integerAdapter1 = this.integerAdapter;
            if (integerAdapter1 == null) {
              integerAdapter1 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setCommentStatus(integerAdapter1.read(jsonReader));
            break;
          }
          // Dates are parsed by the Date adapter of the configured Gson instance, so the accepted
          // text format is whatever that adapter handles. With Gson's default Date adapter, a
          // value that does not parse fails the whole read instead of being skipped.
          case "activation_time": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              dateAdapter = this.dateAdapter = _gson.getAdapter(Date.class);
            }
            builder.setActivationTime(dateAdapter.read(jsonReader));
            break;
          }
          case "membership": {
            TypeAdapter<java.lang.Integer> integerAdapter2 = this.integerAdapter;
            if (integerAdapter2 == null) {
              integerAdapter2 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setMembership(integerAdapter2.read(jsonReader));
            break;
          }
          case "membership_expiry": {
            TypeAdapter<Date> dateAdapter0 = this.dateAdapter;
            if (dateAdapter0 == null) {
              dateAdapter0 = this.dateAdapter = _gson.getAdapter(Date.class);
            }
            builder.setMembershipExpiry(dateAdapter0.read(jsonReader));
            break;
          }
          case "fetch_payload": {
            TypeAdapter<java.lang.Integer> integerAdapter3 = this.integerAdapter;
            if (integerAdapter3 == null) {
              integerAdapter3 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setFetchPayload(integerAdapter3.read(jsonReader));
            break;
          }
          case "user_follow_status": {
            TypeAdapter<java.lang.Integer> integerAdapter4 = this.integerAdapter;
            if (integerAdapter4 == null) {
              integerAdapter4 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setUserFollowStatus(integerAdapter4.read(jsonReader));
            break;
          }
          // Gson's Boolean adapter also accepts a quoted string and parses it, so "true" gives
          // true and any other text, such as "yes", gives false. A bare number here fails the
          // read.
          case "isShowFollow": {
            TypeAdapter<java.lang.Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = this.booleanAdapter = _gson.getAdapter(Boolean.class);
            }
            builder.setIsShowFollow(booleanAdapter.read(jsonReader));
            break;
          }
          case "isLastPost": {
            TypeAdapter<java.lang.Boolean> booleanAdapter0 = this.booleanAdapter;
            if (booleanAdapter0 == null) {
              booleanAdapter0 = this.booleanAdapter = _gson.getAdapter(Boolean.class);
            }
            builder.setIsLastPost(booleanAdapter0.read(jsonReader));
            break;
          }
          case "brokerPrimary": {
            TypeAdapter<java.lang.String> stringAdapter3 = this.stringAdapter;
            if (stringAdapter3 == null) {
              stringAdapter3 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setBrokerPrimary(stringAdapter3.read(jsonReader));
            break;
          }
          case "instrument": {
            TypeAdapter<java.lang.String> stringAdapter4 = this.stringAdapter;
            if (stringAdapter4 == null) {
              stringAdapter4 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setInstrument(stringAdapter4.read(jsonReader));
            break;
          }
          // instrument_id and the other nullable Integers are read through integerAdapter0.
          // Because nulls were filtered before the switch, an explicit null for this key never
          // reaches setInstrumentId.
          case "instrument_id": {
            TypeAdapter<java.lang.Integer> integerAdapter5 = this.integerAdapter0;
            if (integerAdapter5 == null) {
              integerAdapter5 = this.integerAdapter0 = _gson.getAdapter(Integer.class);
            }
            builder.setInstrumentId(integerAdapter5.read(jsonReader));
            break;
          }
          case "instrument_list": {
            TypeAdapter<java.lang.String> stringAdapter5 = this.stringAdapter;
            if (stringAdapter5 == null) {
              stringAdapter5 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setInstrumentList(stringAdapter5.read(jsonReader));
            break;
          }
          case "instrument_expiry": {
            TypeAdapter<Date> dateAdapter1 = this.dateAdapter;
            if (dateAdapter1 == null) {
              dateAdapter1 = this.dateAdapter = _gson.getAdapter(Date.class);
            }
            builder.setInstrumentExpiry(dateAdapter1.read(jsonReader));
            break;
          }
          // price_at_post and trade_cmp are read through doubleAdapter0. Gson's Double adapter
          // accepts whole numbers as well, so 100 arrives as 100.0.
          case "price_at_post": {
            TypeAdapter<java.lang.Double> doubleAdapter = this.doubleAdapter0;
            if (doubleAdapter == null) {
              doubleAdapter = this.doubleAdapter0 = _gson.getAdapter(Double.class);
            }
            builder.setPriceAtPost(doubleAdapter.read(jsonReader));
            break;
          }
          case "trade_cmp": {
            TypeAdapter<java.lang.Double> doubleAdapter0 = this.doubleAdapter0;
            if (doubleAdapter0 == null) {
              doubleAdapter0 = this.doubleAdapter0 = _gson.getAdapter(Double.class);
            }
            builder.setTradeCmp(doubleAdapter0.read(jsonReader));
            break;
          }
          // trade_cmp_time arrives through the Long slot. The value must be a whole number within
          // long range: 12345678901 is accepted, while 1.5 fails.
          case "trade_cmp_time": {
            TypeAdapter<java.lang.Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              longAdapter = this.longAdapter = _gson.getAdapter(Long.class);
            }
            builder.setTradeCmpTime(longAdapter.read(jsonReader));
            break;
          }
          // The "r_pub_label" key feeds setRelatedPubLabel, paired with write's use of
          // relatedPubLabel().
          case "r_pub_label": {
            TypeAdapter<java.lang.String> stringAdapter6 = this.stringAdapter;
            if (stringAdapter6 == null) {
              stringAdapter6 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setRelatedPubLabel(stringAdapter6.read(jsonReader));
            break;
          }
          case "trade_log": {
            TypeAdapter<java.lang.Integer> integerAdapter6 = this.integerAdapter;
            if (integerAdapter6 == null) {
              integerAdapter6 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setTradeLog(integerAdapter6.read(jsonReader));
            break;
          }
          case "media_meta": {
            TypeAdapter<java.lang.String> stringAdapter7 = this.stringAdapter;
            if (stringAdapter7 == null) {
              stringAdapter7 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setMediaMeta(stringAdapter7.read(jsonReader));
            break;
          }
          case "num_views": {
            TypeAdapter<java.lang.Integer> integerAdapter7 = this.integerAdapter;
            if (integerAdapter7 == null) {
              integerAdapter7 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setNumViews(integerAdapter7.read(jsonReader));
            break;
          }
          case "num_shares": {
            TypeAdapter<java.lang.Integer> integerAdapter8 = this.integerAdapter;
            if (integerAdapter8 == null) {
              integerAdapter8 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setNumShares(integerAdapter8.read(jsonReader));
            break;
          }
          case "saved": {
            TypeAdapter<java.lang.Integer> integerAdapter9 = this.integerAdapter;
            if (integerAdapter9 == null) {
              integerAdapter9 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setSaved(integerAdapter9.read(jsonReader));
            break;
          }
          case "saved_id": {
            TypeAdapter<java.lang.Integer> integerAdapter10 = this.integerAdapter;
            if (integerAdapter10 == null) {
              integerAdapter10 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setSavedId(integerAdapter10.read(jsonReader));
            break;
          }
          // updated_by, updater_pub_role and version are read through integerAdapter0, the same
          // slot write uses for them.
          case "updated_by": {
            TypeAdapter<java.lang.Integer> integerAdapter11 = this.integerAdapter0;
            if (integerAdapter11 == null) {
              integerAdapter11 = this.integerAdapter0 = _gson.getAdapter(Integer.class);
            }
            builder.setUpdatedBy(integerAdapter11.read(jsonReader));
            break;
          }
          case "updater_pub_role": {
            TypeAdapter<java.lang.Integer> integerAdapter12 = this.integerAdapter0;
            if (integerAdapter12 == null) {
              integerAdapter12 = this.integerAdapter0 = _gson.getAdapter(Integer.class);
            }
            builder.setUpdaterPubRole(integerAdapter12.read(jsonReader));
            break;
          }
          case "version": {
            TypeAdapter<java.lang.Integer> integerAdapter13 = this.integerAdapter0;
            if (integerAdapter13 == null) {
              integerAdapter13 = this.integerAdapter0 = _gson.getAdapter(Integer.class);
            }
            builder.setVersion(integerAdapter13.read(jsonReader));
            break;
          }
          case "reactions": {
            TypeAdapter<java.lang.String> stringAdapter8 = this.stringAdapter;
            if (stringAdapter8 == null) {
              stringAdapter8 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setReactions(stringAdapter8.read(jsonReader));
            break;
          }
          case "reaction_type": {
            TypeAdapter<java.lang.Integer> integerAdapter14 = this.integerAdapter0;
            if (integerAdapter14 == null) {
              integerAdapter14 = this.integerAdapter0 = _gson.getAdapter(Integer.class);
            }
            builder.setReactionType(integerAdapter14.read(jsonReader));
            break;
          }
          case "trade_id": {
            TypeAdapter<java.lang.Integer> integerAdapter15 = this.integerAdapter0;
            if (integerAdapter15 == null) {
              integerAdapter15 = this.integerAdapter0 = _gson.getAdapter(Integer.class);
            }
            builder.setTradeId(integerAdapter15.read(jsonReader));
            break;
          }
          // instrument_quotes must be a JSON array, and each element is parsed by Gson's adapter
          // for StockQuoteData; any other kind of value here fails the read.
          case "instrument_quotes": {
            TypeAdapter<java.util.List<StockQuoteData>> listStockQuoteDataAdapter = this.listStockQuoteDataAdapter;
            if (listStockQuoteDataAdapter == null) {
              listStockQuoteDataAdapter = this.listStockQuoteDataAdapter = (TypeAdapter<java.util.List<StockQuoteData>>) _gson.getAdapter(TypeToken.getParameterized(List.class, StockQuoteData.class));
            }
            builder.setInstrumentQuotes(listStockQuoteDataAdapter.read(jsonReader));
            break;
          }
          case "feed_card_type": {
            TypeAdapter<java.lang.Integer> integerAdapter16 = this.integerAdapter0;
            if (integerAdapter16 == null) {
              integerAdapter16 = this.integerAdapter0 = _gson.getAdapter(Integer.class);
            }
            builder.setFeedCardType(integerAdapter16.read(jsonReader));
            break;
          }
          case "isUserPubJoined": {
            TypeAdapter<java.lang.Integer> integerAdapter17 = this.integerAdapter0;
            if (integerAdapter17 == null) {
              integerAdapter17 = this.integerAdapter0 = _gson.getAdapter(Integer.class);
            }
            builder.setIsUserPubJoined(integerAdapter17.read(jsonReader));
            break;
          }
          case "user_badge_type": {
            TypeAdapter<java.lang.Integer> integerAdapter18 = this.integerAdapter0;
            if (integerAdapter18 == null) {
              integerAdapter18 = this.integerAdapter0 = _gson.getAdapter(Integer.class);
            }
            builder.setUserBadgeType(integerAdapter18.read(jsonReader));
            break;
          }
          // questions is read as a JSON array of strings. Null elements inside the array are kept
          // as null entries, because only a null for the whole key is filtered out above.
          case "questions": {
            TypeAdapter<java.util.List<java.lang.String>> listStringAdapter = this.listStringAdapter;
            if (listStringAdapter == null) {
              listStringAdapter = this.listStringAdapter = (TypeAdapter<java.util.List<java.lang.String>>) _gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            builder.setQuestions(listStringAdapter.read(jsonReader));
            break;
          }
          // original_flag, access_type, display_type and social_post_type are int-backed and share
          // the primitive Integer slot. Their locals are named after the property rather than
          // numbered, but they read the same field.
          case "original_flag": {
            TypeAdapter<java.lang.Integer> originalFlagAdapter = this.integerAdapter;
            if (originalFlagAdapter == null) {
              originalFlagAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setOriginalFlag(originalFlagAdapter.read(jsonReader));
            break;
          }
          case "access_type": {
            TypeAdapter<java.lang.Integer> accessTypeAdapter = this.integerAdapter;
            if (accessTypeAdapter == null) {
              accessTypeAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setAccessType(accessTypeAdapter.read(jsonReader));
            break;
          }
          case "display_type": {
            TypeAdapter<java.lang.Integer> displayTypeAdapter = this.integerAdapter;
            if (displayTypeAdapter == null) {
              displayTypeAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setDisplayType(displayTypeAdapter.read(jsonReader));
            break;
          }
          case "social_post_type": {
            TypeAdapter<java.lang.Integer> socialPostTypeAdapter = this.integerAdapter;
            if (socialPostTypeAdapter == null) {
              socialPostTypeAdapter = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setSocialPostType(socialPostTypeAdapter.read(jsonReader));
            break;
          }
          // source_draft and alternate_draft_text go through the shared String slot, like every
          // other String key.
          case "source_draft": {
            TypeAdapter<java.lang.String> sourceDraftAdapter = this.stringAdapter;
            if (sourceDraftAdapter == null) {
              sourceDraftAdapter = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setSourceDraft(sourceDraftAdapter.read(jsonReader));
            break;
          }
          case "alternate_draft_text": {
            TypeAdapter<java.lang.String> alternateDraftTextAdapter = this.stringAdapter;
            if (alternateDraftTextAdapter == null) {
              alternateDraftTextAdapter = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setAlternateDraftText(alternateDraftTextAdapter.read(jsonReader));
            break;
          }
          // act_id and act_type, which write emits first, are matched here near the end of the
          // switch; where a case sits never affects which key it matches.
          case "act_id": {
            TypeAdapter<java.lang.Integer> integerAdapter19 = this.integerAdapter;
            if (integerAdapter19 == null) {
              integerAdapter19 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setActId(integerAdapter19.read(jsonReader));
            break;
          }
          case "act_type": {
            TypeAdapter<java.lang.Integer> integerAdapter20 = this.integerAdapter;
            if (integerAdapter20 == null) {
              integerAdapter20 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setActType(integerAdapter20.read(jsonReader));
            break;
          }
          case "actor_thumb_url": {
            TypeAdapter<java.lang.String> stringAdapter9 = this.stringAdapter;
            if (stringAdapter9 == null) {
              stringAdapter9 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setActorThumbUrl(stringAdapter9.read(jsonReader));
            break;
          }
          case "follow_bio": {
            TypeAdapter<java.lang.String> stringAdapter10 = this.stringAdapter;
            if (stringAdapter10 == null) {
              stringAdapter10 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setFollowBio(stringAdapter10.read(jsonReader));
            break;
          }
          case "follow_thumb_url": {
            TypeAdapter<java.lang.String> stringAdapter11 = this.stringAdapter;
            if (stringAdapter11 == null) {
              stringAdapter11 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setFollowThumbUrl(stringAdapter11.read(jsonReader));
            break;
          }
          case "follow_karma": {
            TypeAdapter<java.lang.Integer> integerAdapter21 = this.integerAdapter;
            if (integerAdapter21 == null) {
              integerAdapter21 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setFollowKarma(integerAdapter21.read(jsonReader));
            break;
          }
          case "activity_follow_status": {
            TypeAdapter<java.lang.Integer> integerAdapter22 = this.integerAdapter;
            if (integerAdapter22 == null) {
              integerAdapter22 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setActivityFollowStatus(integerAdapter22.read(jsonReader));
            break;
          }
          case "subject_id": {
            TypeAdapter<java.lang.Integer> integerAdapter23 = this.integerAdapter;
            if (integerAdapter23 == null) {
              integerAdapter23 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setSubjectId(integerAdapter23.read(jsonReader));
            break;
          }
          case "parent_id": {
            TypeAdapter<java.lang.Integer> integerAdapter24 = this.integerAdapter;
            if (integerAdapter24 == null) {
              integerAdapter24 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setParentId(integerAdapter24.read(jsonReader));
            break;
          }
          // act_time uses the same Date slot as the other five Date keys, so the first Date met in
          // either direction fills it.
          case "act_time": {
            TypeAdapter<Date> dateAdapter2 = this.dateAdapter;
            if (dateAdapter2 == null) {
              dateAdapter2 = this.dateAdapter = _gson.getAdapter(Date.class);
            }
            builder.setActTime(dateAdapter2.read(jsonReader));
            break;
          }
          case "trend_pub_id": {
            TypeAdapter<java.lang.Integer> integerAdapter25 = this.integerAdapter;
            if (integerAdapter25 == null) {
              integerAdapter25 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setTrendPubId(integerAdapter25.read(jsonReader));
            break;
          }
          case "trend_pub_name": {
            TypeAdapter<java.lang.String> stringAdapter12 = this.stringAdapter;
            if (stringAdapter12 == null) {
              stringAdapter12 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setTrendPubName(stringAdapter12.read(jsonReader));
            break;
          }
          case "trend_pub_aka": {
            TypeAdapter<java.lang.String> stringAdapter13 = this.stringAdapter;
            if (stringAdapter13 == null) {
              stringAdapter13 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setTrendPubAka(stringAdapter13.read(jsonReader));
            break;
          }
          case "id": {
            TypeAdapter<java.lang.Integer> integerAdapter26 = this.integerAdapter;
            if (integerAdapter26 == null) {
              integerAdapter26 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            // The "id" key feeds uniqueIdValue, matching write, which emits id()
            // under "id".
            builder.setId(integerAdapter26.read(jsonReader));
            break;
          }
          case "pub_id": {
            TypeAdapter<java.lang.Integer> integerAdapter27 = this.integerAdapter;
            if (integerAdapter27 == null) {
              integerAdapter27 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setPubId(integerAdapter27.read(jsonReader));
            break;
          }
          case "pub_name": {
            TypeAdapter<java.lang.String> stringAdapter14 = this.stringAdapter;
            if (stringAdapter14 == null) {
              stringAdapter14 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setPubName(stringAdapter14.read(jsonReader));
            break;
          }
          case "pub_label": {
            TypeAdapter<java.lang.String> stringAdapter15 = this.stringAdapter;
            if (stringAdapter15 == null) {
              stringAdapter15 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setPubLabel(stringAdapter15.read(jsonReader));
            break;
          }
          case "pub_aka": {
            TypeAdapter<java.lang.String> stringAdapter16 = this.stringAdapter;
            if (stringAdapter16 == null) {
              stringAdapter16 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setPubAka(stringAdapter16.read(jsonReader));
            break;
          }
          case "pub_image": {
            TypeAdapter<java.lang.String> stringAdapter17 = this.stringAdapter;
            if (stringAdapter17 == null) {
              stringAdapter17 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setPubImage(stringAdapter17.read(jsonReader));
            break;
          }
          case "pub_type": {
            TypeAdapter<java.lang.Integer> integerAdapter28 = this.integerAdapter;
            if (integerAdapter28 == null) {
              integerAdapter28 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setPubType(integerAdapter28.read(jsonReader));
            break;
          }
          case "pub_sub_type": {
            TypeAdapter<java.lang.Integer> integerAdapter29 = this.integerAdapter;
            if (integerAdapter29 == null) {
              integerAdapter29 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setPubSubType(integerAdapter29.read(jsonReader));
            break;
          }
          case "pub_owner_id": {
            TypeAdapter<java.lang.Integer> integerAdapter30 = this.integerAdapter;
            if (integerAdapter30 == null) {
              integerAdapter30 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setPubOwnerId(integerAdapter30.read(jsonReader));
            break;
          }
          case "author_id": {
            TypeAdapter<java.lang.Integer> integerAdapter31 = this.integerAdapter;
            if (integerAdapter31 == null) {
              integerAdapter31 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setAuthorId(integerAdapter31.read(jsonReader));
            break;
          }
          case "author_name": {
            TypeAdapter<java.lang.String> stringAdapter18 = this.stringAdapter;
            if (stringAdapter18 == null) {
              stringAdapter18 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setAuthorName(stringAdapter18.read(jsonReader));
            break;
          }
          case "author_display_name": {
            TypeAdapter<java.lang.String> stringAdapter19 = this.stringAdapter;
            if (stringAdapter19 == null) {
              stringAdapter19 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setAuthorDisplayName(stringAdapter19.read(jsonReader));
            break;
          }
          case "author_image": {
            TypeAdapter<java.lang.String> stringAdapter20 = this.stringAdapter;
            if (stringAdapter20 == null) {
              stringAdapter20 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setAuthorImage(stringAdapter20.read(jsonReader));
            break;
          }
          case "author_karma": {
            TypeAdapter<java.lang.Integer> integerAdapter32 = this.integerAdapter;
            if (integerAdapter32 == null) {
              integerAdapter32 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setAuthorKarma(integerAdapter32.read(jsonReader));
            break;
          }
          case "author_qualified": {
            TypeAdapter<java.lang.Integer> integerAdapter33 = this.integerAdapter;
            if (integerAdapter33 == null) {
              integerAdapter33 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setAuthorQualified(integerAdapter33.read(jsonReader));
            break;
          }
          case "author_qualification": {
            TypeAdapter<java.lang.String> stringAdapter21 = this.stringAdapter;
            if (stringAdapter21 == null) {
              stringAdapter21 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setAuthorQualification(stringAdapter21.read(jsonReader));
            break;
          }
          case "author_pvt": {
            TypeAdapter<java.lang.Integer> integerAdapter34 = this.integerAdapter;
            if (integerAdapter34 == null) {
              integerAdapter34 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setAuthorPvt(integerAdapter34.read(jsonReader));
            break;
          }
          case "title": {
            TypeAdapter<java.lang.String> stringAdapter22 = this.stringAdapter;
            if (stringAdapter22 == null) {
              stringAdapter22 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setTitle(stringAdapter22.read(jsonReader));
            break;
          }
          // The "summary" key feeds setText, mirroring write, which takes the value from text().
          case "summary": {
            TypeAdapter<java.lang.String> stringAdapter23 = this.stringAdapter;
            if (stringAdapter23 == null) {
              stringAdapter23 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setText(stringAdapter23.read(jsonReader));
            break;
          }
          case "preview": {
            TypeAdapter<java.lang.String> stringAdapter24 = this.stringAdapter;
            if (stringAdapter24 == null) {
              stringAdapter24 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setPreview(stringAdapter24.read(jsonReader));
            break;
          }
          case "is_full": {
            TypeAdapter<java.lang.Integer> integerAdapter35 = this.integerAdapter;
            if (integerAdapter35 == null) {
              integerAdapter35 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setIsFull(integerAdapter35.read(jsonReader));
            break;
          }
          case "snippet": {
            TypeAdapter<java.lang.String> stringAdapter25 = this.stringAdapter;
            if (stringAdapter25 == null) {
              stringAdapter25 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setSnippet(stringAdapter25.read(jsonReader));
            break;
          }
          case "pubs": {
            TypeAdapter<java.lang.String> stringAdapter26 = this.stringAdapter;
            if (stringAdapter26 == null) {
              stringAdapter26 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setPubs(stringAdapter26.read(jsonReader));
            break;
          }
          case "mentions": {
            TypeAdapter<java.lang.String> stringAdapter27 = this.stringAdapter;
            if (stringAdapter27 == null) {
              stringAdapter27 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setMentions(stringAdapter27.read(jsonReader));
            break;
          }
          case "body": {
            TypeAdapter<java.lang.String> stringAdapter28 = this.stringAdapter;
            if (stringAdapter28 == null) {
              stringAdapter28 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setBody(stringAdapter28.read(jsonReader));
            break;
          }
          case "body_plain": {
            TypeAdapter<java.lang.String> stringAdapter29 = this.stringAdapter;
            if (stringAdapter29 == null) {
              stringAdapter29 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setBodyPlain(stringAdapter29.read(jsonReader));
            break;
          }
          case "thumb_url": {
            TypeAdapter<java.lang.String> stringAdapter30 = this.stringAdapter;
            if (stringAdapter30 == null) {
              stringAdapter30 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setThumbUrl(stringAdapter30.read(jsonReader));
            break;
          }
          // thumb_width and thumb_height are read as strings, not numbers; through Gson's String
          // adapter a bare 640 arrives as "640".
          case "thumb_width": {
            TypeAdapter<java.lang.String> stringAdapter31 = this.stringAdapter;
            if (stringAdapter31 == null) {
              stringAdapter31 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setThumbWidth(stringAdapter31.read(jsonReader));
            break;
          }
          case "thumb_height": {
            TypeAdapter<java.lang.String> stringAdapter32 = this.stringAdapter;
            if (stringAdapter32 == null) {
              stringAdapter32 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setThumbHeight(stringAdapter32.read(jsonReader));
            break;
          }
          case "large_url": {
            TypeAdapter<java.lang.String> stringAdapter33 = this.stringAdapter;
            if (stringAdapter33 == null) {
              stringAdapter33 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setLargeUrl(stringAdapter33.read(jsonReader));
            break;
          }
          case "xlarge_url": {
            TypeAdapter<java.lang.String> stringAdapter34 = this.stringAdapter;
            if (stringAdapter34 == null) {
              stringAdapter34 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setXlargeUrl(stringAdapter34.read(jsonReader));
            break;
          }
          case "media_url": {
            TypeAdapter<java.lang.String> stringAdapter35 = this.stringAdapter;
            if (stringAdapter35 == null) {
              stringAdapter35 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setMediaUrl(stringAdapter35.read(jsonReader));
            break;
          }
          case "share_url": {
            TypeAdapter<java.lang.String> stringAdapter36 = this.stringAdapter;
            if (stringAdapter36 == null) {
              stringAdapter36 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setShareUrl(stringAdapter36.read(jsonReader));
            break;
          }
          case "link": {
            TypeAdapter<java.lang.String> stringAdapter37 = this.stringAdapter;
            if (stringAdapter37 == null) {
              stringAdapter37 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setLink(stringAdapter37.read(jsonReader));
            break;
          }
          // type, entity, tg and op_id are plain int-backed values read through the primitive
          // Integer slot.
          case "type": {
            TypeAdapter<java.lang.Integer> integerAdapter36 = this.integerAdapter;
            if (integerAdapter36 == null) {
              integerAdapter36 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setType(integerAdapter36.read(jsonReader));
            break;
          }
          case "entity": {
            TypeAdapter<java.lang.Integer> integerAdapter37 = this.integerAdapter;
            if (integerAdapter37 == null) {
              integerAdapter37 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setEntity(integerAdapter37.read(jsonReader));
            break;
          }
          case "tg": {
            TypeAdapter<java.lang.Integer> integerAdapter38 = this.integerAdapter;
            if (integerAdapter38 == null) {
              integerAdapter38 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setTg(integerAdapter38.read(jsonReader));
            break;
          }
          case "op_id": {
            TypeAdapter<java.lang.Integer> integerAdapter39 = this.integerAdapter;
            if (integerAdapter39 == null) {
              integerAdapter39 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setOpId(integerAdapter39.read(jsonReader));
            break;
          }
          // pop_id is the one nullable Integer among the op_ keys, so it reads through
          // integerAdapter0 instead of the primitive slot used by op_id and op_author_id.
          case "pop_id": {
            TypeAdapter<java.lang.Integer> integerAdapter40 = this.integerAdapter0;
            if (integerAdapter40 == null) {
              integerAdapter40 = this.integerAdapter0 = _gson.getAdapter(Integer.class);
            }
            builder.setPopId(integerAdapter40.read(jsonReader));
            break;
          }
          case "op_author_id": {
            TypeAdapter<java.lang.Integer> integerAdapter41 = this.integerAdapter;
            if (integerAdapter41 == null) {
              integerAdapter41 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setOpAuthorId(integerAdapter41.read(jsonReader));
            break;
          }
          case "op_username": {
            TypeAdapter<java.lang.String> stringAdapter38 = this.stringAdapter;
            if (stringAdapter38 == null) {
              stringAdapter38 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setOpUsername(stringAdapter38.read(jsonReader));
            break;
          }
          case "op_author_display_name": {
            TypeAdapter<java.lang.String> stringAdapter39 = this.stringAdapter;
            if (stringAdapter39 == null) {
              stringAdapter39 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setOpAuthorDisplayName(stringAdapter39.read(jsonReader));
            break;
          }
          // comments is read into a List<PostData>, and each element is parsed by the adapter Gson
          // supplies for PostData. When that is this adapter, a comment that carries its own
          // "comments" is parsed recursively, nesting as deep as the input does.
          case "comments": {
            TypeAdapter<java.util.List<PostData>> postDataListAdapter = this.postDataListAdapter;
            if (postDataListAdapter == null) {
              postDataListAdapter = this.postDataListAdapter = (TypeAdapter<java.util.List<PostData>>) _gson.getAdapter(TypeToken.getParameterized(List.class, PostData.class));
            }
            builder.setComments(postDataListAdapter.read(jsonReader));
            break;
          }
          case "num_comments": {
            TypeAdapter<java.lang.Integer> integerAdapter42 = this.integerAdapter;
            if (integerAdapter42 == null) {
              integerAdapter42 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setNumComments(integerAdapter42.read(jsonReader));
            break;
          }
          case "num_pubs_owned": {
            TypeAdapter<java.lang.Integer> integerAdapter43 = this.integerAdapter;
            if (integerAdapter43 == null) {
              integerAdapter43 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setNumPubsOwned(integerAdapter43.read(jsonReader));
            break;
          }
          case "content_type": {
            TypeAdapter<java.lang.Integer> integerAdapter44 = this.integerAdapter;
            if (integerAdapter44 == null) {
              integerAdapter44 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setContentType(integerAdapter44.read(jsonReader));
            break;
          }
          // qp_id feeds setQuotedPostId and the next case feeds setQuotedPost, mirroring
          // quotedPostId() and quotedPost() in write.
          case "qp_id": {
            TypeAdapter<java.lang.Integer> integerAdapter45 = this.integerAdapter;
            if (integerAdapter45 == null) {
              integerAdapter45 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setQuotedPostId(integerAdapter45.read(jsonReader));
            break;
          }
          case "q_post": {
            TypeAdapter<java.lang.String> stringAdapter40 = this.stringAdapter;
            if (stringAdapter40 == null) {
              stringAdapter40 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setQuotedPost(stringAdapter40.read(jsonReader));
            break;
          }
          // The "cuid" key feeds setDescription, mirroring write's use of description().
          case "cuid": {
            TypeAdapter<java.lang.String> stringAdapter41 = this.stringAdapter;
            if (stringAdapter41 == null) {
              stringAdapter41 = this.stringAdapter = _gson.getAdapter(String.class);
            }
            builder.setDescription(stringAdapter41.read(jsonReader));
            break;
          }
          case "status": {
            TypeAdapter<java.lang.Integer> integerAdapter46 = this.integerAdapter;
            if (integerAdapter46 == null) {
              integerAdapter46 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setStatus(integerAdapter46.read(jsonReader));
            break;
          }
          case "free": {
            TypeAdapter<java.lang.Integer> integerAdapter47 = this.integerAdapter;
            if (integerAdapter47 == null) {
              integerAdapter47 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setFree(integerAdapter47.read(jsonReader));
            break;
          }
          case "likes": {
            TypeAdapter<java.lang.Integer> integerAdapter48 = this.integerAdapter;
            if (integerAdapter48 == null) {
              integerAdapter48 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setLikes(integerAdapter48.read(jsonReader));
            break;
          }
          // The "pinned" key feeds setPosition, mirroring write's use of position().
          case "pinned": {
            TypeAdapter<java.lang.Integer> integerAdapter49 = this.integerAdapter;
            if (integerAdapter49 == null) {
              integerAdapter49 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setPosition(integerAdapter49.read(jsonReader));
            break;
          }
          // hotness feeds setHotScore through the first Double slot, which is separate from
          // doubleAdapter0; this mirrors hotScore() in write.
          case "hotness": {
            TypeAdapter<java.lang.Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              doubleAdapter = this.doubleAdapter = _gson.getAdapter(Double.class);
            }
            builder.setHotScore(doubleAdapter.read(jsonReader));
            break;
          }
          case "update_time": {
            TypeAdapter<Date> dateAdapter3 = this.dateAdapter;
            if (dateAdapter3 == null) {
              dateAdapter3 = this.dateAdapter = _gson.getAdapter(Date.class);
            }
            builder.setUpdateTime(dateAdapter3.read(jsonReader));
            break;
          }
          case "time": {
            TypeAdapter<Date> dateAdapter4 = this.dateAdapter;
            if (dateAdapter4 == null) {
              dateAdapter4 = this.dateAdapter = _gson.getAdapter(Date.class);
            }
            builder.setTime(dateAdapter4.read(jsonReader));
            break;
          }
          case "masked": {
            TypeAdapter<java.lang.Integer> integerAdapter50 = this.integerAdapter;
            if (integerAdapter50 == null) {
              integerAdapter50 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setMasked(integerAdapter50.read(jsonReader));
            break;
          }
          // sharing feeds setSharing through the primitive Integer slot, the same route write uses
          // for sharing().
          case "sharing": {
            TypeAdapter<java.lang.Integer> integerAdapter51 = this.integerAdapter;
            if (integerAdapter51 == null) {
              integerAdapter51 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setSharing(integerAdapter51.read(jsonReader));
            break;
          }
          case "liked": {
            TypeAdapter<java.lang.Integer> integerAdapter52 = this.integerAdapter;
            if (integerAdapter52 == null) {
              integerAdapter52 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setLiked(integerAdapter52.read(jsonReader));
            break;
          }
          // The "notify" key feeds setLiveNotify, paired with write's use of liveNotify().
          case "notify": {
            TypeAdapter<java.lang.Integer> integerAdapter53 = this.integerAdapter;
            if (integerAdapter53 == null) {
              integerAdapter53 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setLiveNotify(integerAdapter53.read(jsonReader));
            break;
          }
          // hotRank is matched in camelCase exactly as write spells it; an input key "hot_rank"
          // would not match here and would be skipped by the default branch.
          case "hotRank": {
            TypeAdapter<java.lang.Integer> integerAdapter54 = this.integerAdapter;
            if (integerAdapter54 == null) {
              integerAdapter54 = this.integerAdapter = _gson.getAdapter(Integer.class);
            }
            builder.setHotRank(integerAdapter54.read(jsonReader));
            break;
          }
          // Unknown keys are skipped together with their whole value, nested objects and arrays
          // included. Extra fields therefore neither fail the read nor leave the reader partway
          // through a value.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      // Consumes the closing brace so the reader ends just after this object. A caller reading an
      // array of posts, such as the comments list adapter, needs that position before moving to
      // the next element.
      jsonReader.endObject();
      // build() receives only the properties whose keys appeared with non-null values. What it
      // does with the rest depends on the builder, not on this adapter.
      return builder.build();
    }

    /**
     * Describes the adapter as "TypeAdapter(PostData)", for example in logs; the text is the same
     * for every instance.
     */
    @Override
    public String toString() {
      return new StringBuilder().append("TypeAdapter(").append("PostData").append(")").toString();
    }
  }
}
