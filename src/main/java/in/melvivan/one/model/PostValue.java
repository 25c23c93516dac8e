/*
 * Defines a final, package-private post value type and the Gson adapter that turns a Post2 into
 * one flat JSON object and back again. The PostValue constructor passes each of its arguments to
 * AbstractPost in the order it receives them, so field storage and getters live in the superclass.
 * PostTypeAdapter.write emits a fixed sequence of keys taken from Post2 getters.
 * PostTypeAdapter.read accepts those keys in any order, routes each one to a Post2.PostBuilder
 * setter, and builds once the object closes. Both directions share one set of volatile, lazily
 * filled delegate adapters obtained from the Gson instance given to the adapter's constructor.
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
import java.util.List;

/**
 * Adds no fields and no methods besides its constructor and the nested adapter, so all data
 * handling is inherited from AbstractPost. Because it is package-private and final, only code in
 * in.melvivan.one.model can create it and nothing can extend it.
 */
final class PostValue extends AbstractPost {
  /**
   * Arguments are positional, and many neighbouring ones share a type, so swapping two of them
   * still compiles but stores values under the wrong fields. For example, exchanging authorKarma
   * and authorQualified crosses those two values without any error. Several pairs differ only by a
   * trailing 1: instrumentId and instrumentId1, instrumentExpiry and instrumentExpiry1, opId and
   * opId1, popId and popId1, ownerFlag and ownerFlag1. These are separate parameters, often one
   * primitive and one boxed, so each must be passed on its own. Java accepts null only for the
   * boxed and reference parameters.
   */
  PostValue(
      int actId,
      int actType,
      int actorId,
      String actorThumbUrl,
      String followBio,
      String followThumbUrl,
      int followKarma,
      int activityFollowStatus,
      int subjectId,
      int parentId,
      Date activityTime,
      int activityTrendPubId,
      String activityTrendPubName,
      String activityTrendPubAka,
      int postId,
      int pubId,
      String pubNameText,
      String pubLabel,
      String pubAka,
      String pubImage,
      int pubType,
      int pubSubType,
      int pubOwnerId,
      int authorId,
      String authorName,
      String authorDisplayName,
      String authorImage,
      int authorKarma,
      int authorQualified,
      String authorQualification,
      int authorPvt,
      String nameText,
      String titleText,
      String pubLabelText,
      int isFull,
      String statusText,
      String pubDescription,
      String ownerText,
      String pubName,
      String bodyPlain,
      String thumbUrlText,
      String thumbWidth,
      String thumbHeight,
      String largeUrlText,
      String xlargeUrl,
      String mediaUrl,
      String shareUrl,
      String link,
      int rankId,
      int tg,
      int segment,
      int opId,
      Integer popId,
      int opAuthorId,
      String opUsername,
      String opAuthorDisplayName,
      List<Post2> instrumentList,
      int tradeId,
      int numComments,
      int numPubsOwned,
      int contentType,
      String quotedPost,
      String followNameText,
      int qualifierCount,
      int typeCode,
      int maxCount,
      int pubOwnerName,
      double value,
      Date updateTime,
      Date deletedAt,
      int minCount,
      int ownerFlag,
      int viewFlag,
      int notify,
      int unitCount,
      String actorUsername,
      String actorDisplayName,
      String followUsername,
      String followDisplayName,
      int instrumentId,
      int savedId,
      Date instrumentExpiry,
      int depth,
      Date membershipExpiry,
      int statusFlags,
      int pubTypeCode,
      boolean hidden,
      boolean deleted,
      String pubText,
      String instrument,
      Integer instrumentId1,
      String instrumentListText,
      Date instrumentExpiry1,
      Double priceAtPost,
      Double tradeCmp,
      Long tradeCmpTime,
      String rPubLabel,
      int tradeLog,
      String mediaMeta,
      int numViews,
      int numShares,
      int updatedBy,
      int optionalCount,
      Integer reactionType,
      Integer auxCount,
      Integer feedCardType,
      String reactionsText,
      Integer opId1,
      Integer opAuthorId1,
      List<StockQuote> instrumentQuotes,
      Integer tg1,
      Integer popId1,
      Integer ownerFlag1,
      List<String> tagList,
      int originalFlag,
      int accessType,
      int displayType,
      int socialPostType,
      String sourceDraft,
      String alternateDraftText) {
    // Forwards every argument unchanged and in declaration order, so this parameter list and
    // AbstractPost's constructor must stay in step. Adding, removing or reordering a parameter
    // means changing both places. Because adjacent parameters often share a type, a misalignment
    // can still compile and go unnoticed until values show up under the wrong getters.
    super(actId,
        actType,
        actorId,
        actorThumbUrl,
        followBio,
        followThumbUrl,
        followKarma,
        activityFollowStatus,
        subjectId,
        parentId,
        activityTime,
        activityTrendPubId,
        activityTrendPubName,
        activityTrendPubAka,
        postId,
        pubId,
        pubNameText,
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
        nameText,
        titleText,
        pubLabelText,
        isFull,
        statusText,
        pubDescription,
        ownerText,
        pubName,
        bodyPlain,
        thumbUrlText,
        thumbWidth,
        thumbHeight,
        largeUrlText,
        xlargeUrl,
        mediaUrl,
        shareUrl,
        link,
        rankId,
        tg,
        segment,
        opId,
        popId,
        opAuthorId,
        opUsername,
        opAuthorDisplayName,
        instrumentList,
        tradeId,
        numComments,
        numPubsOwned,
        contentType,
        quotedPost,
        followNameText,
        qualifierCount,
        typeCode,
        maxCount,
        pubOwnerName,
        value,
        updateTime,
        deletedAt,
        minCount,
        ownerFlag,
        viewFlag,
        notify,
        unitCount,
        actorUsername,
        actorDisplayName,
        followUsername,
        followDisplayName,
        instrumentId,
        savedId,
        instrumentExpiry,
        depth,
        membershipExpiry,
        statusFlags,
        pubTypeCode,
        hidden,
        deleted,
        pubText,
        instrument,
        instrumentId1,
        instrumentListText,
        instrumentExpiry1,
        priceAtPost,
        tradeCmp,
        tradeCmpTime,
        rPubLabel,
        tradeLog,
        mediaMeta,
        numViews,
        numShares,
        updatedBy,
        optionalCount,
        reactionType,
        auxCount,
        feedCardType,
        reactionsText,
        opId1,
        opAuthorId1,
        instrumentQuotes,
        tg1,
        popId1,
        ownerFlag1,
        tagList, originalFlag, accessType, displayType, socialPostType, sourceDraft, alternateDraftText);}
  /**
   * Converts Post2 values field by field instead of leaving them to Gson's reflection. That pins
   * down the JSON key names, the order in which write emits them, and the getter or builder setter
   * each key maps to. Delegates are resolved against the Gson passed to the constructor. Date
   * format and number handling therefore follow that instance's configuration rather than anything
   * set here.
   */
  static final class PostTypeAdapter extends TypeAdapter<Post2> {
    /**
     * Cached Integer delegate for keys that write passes to Gson without checking the getter
     * result for null; read uses the same slot for those keys. It is filled on first use by either
     * write or read. The field is volatile so that a value stored by one thread is visible to
     * others. Two threads racing on first use may each call gson.getAdapter and store a result;
     * the later store stays.
     */
    private volatile TypeAdapter<Integer> intAdapter;

    /**
     * Shared String delegate used by every text key in both directions. In write it is fetched
     * only once a non-null string turns up, so serializing a post whose strings are all null
     * leaves this slot empty.
     */
    private volatile TypeAdapter<String> stringAdapter;

    /**
     * Date delegate for act_time, update_time, time, activation_time, membership_expiry and
     * instrument_expiry. What it writes and what it accepts follow the Gson instance's date
     * settings. Changing that configuration changes the JSON date form for all six keys at once.
     */
    private volatile TypeAdapter<Date> dateAdapter;

    /**
     * Second Integer slot, used for keys whose value write checks for null before writing: pop_id,
     * instrument_id, updated_by, updater_pub_role, version, reaction_type, trade_id,
     * feed_card_type, isUserPubJoined and user_badge_type. It is fetched with the same
     * Integer.class request as intAdapter. The two slots differ only in which keys use them.
     */
    private volatile TypeAdapter<Integer> intAdapter2;

    /**
     * List<Post2> delegate built from a parameterized TypeToken for the comments key. How its
     * elements are converted depends on the adapter Gson holds for Post2. If that adapter is this
     * one, nested posts pass through write and read recursively.
     */
    private volatile TypeAdapter<List<Post2>> commentsAdapter;

    /**
     * Double delegate used only by the hotness key, which write emits with no null check on the
     * getter result.
     */
    private volatile TypeAdapter<Double> hotnessAdapter;

    /**
     * Boolean delegate shared by isShowFollow and isLastPost, in both write and read.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;

    /**
     * Double delegate for price_at_post and trade_cmp. It is kept apart from hotnessAdapter even
     * though both are fetched with Double.class. The two price keys check for null before writing;
     * hotness does not.
     */
    private volatile TypeAdapter<Double> priceAdapter;

    /**
     * Long delegate used only by trade_cmp_time, whose value travels as a whole number rather than
     * through the Date delegate.
     */
    private volatile TypeAdapter<Long> longAdapter;

    /**
     * List<StockQuote> delegate for instrument_quotes. Its elements go through whatever Gson has
     * for StockQuote.
     */
    private volatile TypeAdapter<List<StockQuote>> quotesAdapter;

    /**
     * List<String> delegate used only by the questions key.
     */
    private volatile TypeAdapter<List<String>> questionsAdapter;

    /**
     * The only source of delegates. It is final, so every cached slot always resolves against this
     * one instance.
     */
    private final Gson gson;

    /**
     * Performs no adapter lookups. Each delegate is fetched on the first write or read that needs
     * it, so creating the adapter costs nothing beyond storing the reference.
     */
    PostTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes one JSON object whose keys appear in a single fixed order, whatever values the post
     * holds. Every step follows the same pattern: emit the name, copy the cached delegate into a
     * local, fetch and store it if the slot is empty, then write the value. Reading the volatile
     * field once into a local means the null check and the write see the same reference, even if
     * another thread fills the slot in between.
     */
    @Override
    public void write(JsonWriter out, Post2 value) throws IOException {
      // A null Post2 becomes a JSON null rather than an empty object. This matches the NULL check
      // at the start of read, so a null post reads back as null.
      if (value == null) {
        out.nullValue();
        return;
      }
      // From here on, every key is written, including keys whose value is null. Every non-null
      // post therefore produces an object with the same set of names in the same order.
      out.beginObject();
      // Integer keys like act_id go straight to the delegate, with no null check on the getter
      // result. Any null handling for them is left to Gson's Integer adapter.
      out.name("act_id");
      TypeAdapter<Integer> actIdAdapter = intAdapter;
      if (actIdAdapter == null) {
        actIdAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = actIdAdapter;
      }
      actIdAdapter.write(out, value.getActId());
      // act_type is read back through setActivityType, and act_id through setActivityId. The JSON
      // names are shorter than both the getter and the setter.
      out.name("act_type");
      TypeAdapter<Integer> actTypeAdapter = intAdapter;
      if (actTypeAdapter == null) {
        actTypeAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = actTypeAdapter;
      }
      actTypeAdapter.write(out, value.getActType());
      // actor_id is read back with setActorId. It shares the intAdapter slot with the other
      // unchecked Integer keys.
      out.name("actor_id");
      TypeAdapter<Integer> actorIdAdapter = intAdapter;
      if (actorIdAdapter == null) {
        actorIdAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = actorIdAdapter;
      }
      actorIdAdapter.write(out, value.getActorId());
      out.name("actor_thumb_url");
      // String keys use the other pattern: a null getter result writes a literal JSON null and
      // skips fetching the delegate. For example, a post with no actor thumbnail yields
      // "actor_thumb_url":null. Read later consumes that null and never calls setActorThumbUrl, so
      // the builder's starting value stays in place.
      if (value.getActorThumbUrl() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getActorThumbUrl());
      }
      // follow_bio and follow_thumb_url are read back with setFollowBio and setFollowThumbUrl.
      out.name("follow_bio");
      if (value.getFollowBio() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getFollowBio());
      }
      out.name("follow_thumb_url");
      if (value.getFollowThumbUrl() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getFollowThumbUrl());
      }
      // follow_karma and activity_follow_status are unchecked Integer keys. They are read back
      // with setFollowKarma and setActivityFollowStatus.
      out.name("follow_karma");
      TypeAdapter<Integer> followKarmaAdapter = intAdapter;
      if (followKarmaAdapter == null) {
        followKarmaAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = followKarmaAdapter;
      }
      followKarmaAdapter.write(out, value.getFollowKarma());
      out.name("activity_follow_status");
      TypeAdapter<Integer> activityFollowStatusAdapter = intAdapter;
      if (activityFollowStatusAdapter == null) {
        activityFollowStatusAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = activityFollowStatusAdapter;
      }
      activityFollowStatusAdapter.write(out, value.getActivityFollowStatus());
      // subject_id and parent_id map to setSubjectId and setParentId on read.
      out.name("subject_id");
      TypeAdapter<Integer> subjectIdAdapter = intAdapter;
      if (subjectIdAdapter == null) {
        subjectIdAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = subjectIdAdapter;
      }
      subjectIdAdapter.write(out, value.getSubjectId());
      out.name("parent_id");
      TypeAdapter<Integer> parentIdAdapter = intAdapter;
      if (parentIdAdapter == null) {
        parentIdAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = parentIdAdapter;
      }
      parentIdAdapter.write(out, value.getParentId());
      // act_time is written from getActTime but read back through setActivityTime. Renaming either
      // accessor must keep this key pointing at the same field in both methods.
      out.name("act_time");
      if (value.getActTime() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          dateAdapter = gson.getAdapter(Date.class);
          this.dateAdapter = dateAdapter;
        }
        dateAdapter.write(out, value.getActTime());
      }
      // The trend_pub_* keys come from getTrendPub* on write and go to setTrendingPub* on read.
      // trend_pub_aka lands in setTrendingPubAlias.
      out.name("trend_pub_id");
      TypeAdapter<Integer> trendPubIdAdapter = intAdapter;
      if (trendPubIdAdapter == null) {
        trendPubIdAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = trendPubIdAdapter;
      }
      trendPubIdAdapter.write(out, value.getTrendPubId());
      out.name("trend_pub_name");
      if (value.getTrendPubName() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getTrendPubName());
      }
      out.name("trend_pub_aka");
      if (value.getTrendPubAka() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getTrendPubAka());
      }
      // The bare key id carries getId and is read only into setId. It must stay distinct from
      // pub_id, act_id and the other identifier keys.
      out.name("id");
      TypeAdapter<Integer> idAdapter = intAdapter;
      if (idAdapter == null) {
        idAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = idAdapter;
      }
      idAdapter.write(out, value.getId());
      // pub_id is read into setChannelId. The pub_* keys that follow likewise pair getPub* getters
      // with setChannel* setters.
      out.name("pub_id");
      TypeAdapter<Integer> pubIdAdapter = intAdapter;
      if (pubIdAdapter == null) {
        pubIdAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = pubIdAdapter;
      }
      pubIdAdapter.write(out, value.getPubId());
      // "pub_name" is written from getPubName and read through setChannelName. It is distinct
      // from the "body" key, which uses getBody.
      out.name("pub_name");
      if (value.getPubName() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getPubName());
      }
      // pub_label is read back with setChannelLabel.
      out.name("pub_label");
      if (value.getPubLabel() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getPubLabel());
      }
      // pub_aka is read into setChannelAlias; pub_image goes to setChannelImage.
      out.name("pub_aka");
      if (value.getPubAka() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getPubAka());
      }
      out.name("pub_image");
      if (value.getPubImage() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getPubImage());
      }
      // pub_type, pub_sub_type and pub_owner_id are unchecked Integer keys. On read they go to
      // setChannelType, setChannelSubType and setChannelOwnerId.
      out.name("pub_type");
      TypeAdapter<Integer> pubTypeAdapter = intAdapter;
      if (pubTypeAdapter == null) {
        pubTypeAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = pubTypeAdapter;
      }
      pubTypeAdapter.write(out, value.getPubType());
      out.name("pub_sub_type");
      TypeAdapter<Integer> pubSubTypeAdapter = intAdapter;
      if (pubSubTypeAdapter == null) {
        pubSubTypeAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = pubSubTypeAdapter;
      }
      pubSubTypeAdapter.write(out, value.getPubSubType());
      out.name("pub_owner_id");
      TypeAdapter<Integer> pubOwnerIdAdapter = intAdapter;
      if (pubOwnerIdAdapter == null) {
        pubOwnerIdAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = pubOwnerIdAdapter;
      }
      pubOwnerIdAdapter.write(out, value.getPubOwnerId());
      // author_id starts the author group. Each author key maps to the same-named setter except
      // author_pvt, further down.
      out.name("author_id");
      TypeAdapter<Integer> authorIdAdapter = intAdapter;
      if (authorIdAdapter == null) {
        authorIdAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = authorIdAdapter;
      }
      authorIdAdapter.write(out, value.getAuthorId());
      // author_name and author_display_name are separate strings. Either can be JSON null
      // independently of the other.
      out.name("author_name");
      if (value.getAuthorName() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getAuthorName());
      }
      out.name("author_display_name");
      if (value.getAuthorDisplayName() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getAuthorDisplayName());
      }
      out.name("author_image");
      if (value.getAuthorImage() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getAuthorImage());
      }
      // author_karma and author_qualified are unchecked Integer keys. author_qualification,
      // between them and author_pvt, is a nullable string.
      out.name("author_karma");
      TypeAdapter<Integer> authorKarmaAdapter = intAdapter;
      if (authorKarmaAdapter == null) {
        authorKarmaAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = authorKarmaAdapter;
      }
      authorKarmaAdapter.write(out, value.getAuthorKarma());
      out.name("author_qualified");
      TypeAdapter<Integer> authorQualifiedAdapter = intAdapter;
      if (authorQualifiedAdapter == null) {
        authorQualifiedAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = authorQualifiedAdapter;
      }
      authorQualifiedAdapter.write(out, value.getAuthorQualified());
      out.name("author_qualification");
      if (value.getAuthorQualification() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getAuthorQualification());
      }
      // author_pvt is read back through setAuthorPrivacy rather than a name that mirrors the key.
      out.name("author_pvt");
      TypeAdapter<Integer> authorPvtAdapter = intAdapter;
      if (authorPvtAdapter == null) {
        authorPvtAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = authorPvtAdapter;
      }
      authorPvtAdapter.write(out, value.getAuthorPvt());
      // title, summary and preview are independent nullable strings. Each is read back through the
      // setter of the same name.
      out.name("title");
      if (value.getTitle() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getTitle());
      }
      out.name("summary");
      if (value.getSummary() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getSummary());
      }
      out.name("preview");
      if (value.getPreview() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getPreview());
      }
      // is_full pairs getIsFullPost with setIsFullPost. Its value is an Integer, not a JSON
      // boolean.
      out.name("is_full");
      TypeAdapter<Integer> isFullAdapter = intAdapter;
      if (isFullAdapter == null) {
        isFullAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = isFullAdapter;
      }
      isFullAdapter.write(out, value.getIsFullPost());
      // snippet is read back with setSnippet.
      out.name("snippet");
      if (value.getSnippet() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getSnippet());
      }
      // pubs and mentions are single strings here, not JSON arrays. Any structure inside them is
      // opaque to this adapter.
      out.name("pubs");
      if (value.getPubs() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getPubs());
      }
      out.name("mentions");
      if (value.getMentions() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getMentions());
      }
      // "body" is written from getBody and read through setBody. "body_plain" below is its
      // own field.
      out.name("body");
      if (value.getBody() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getBody());
      }
      // body_plain is read back through setBodyPlain.
      out.name("body_plain");
      if (value.getBodyPlain() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getBodyPlain());
      }
      // thumb_url is read back with setThumbUrl. The large and xlarge variants below map the same
      // way.
      out.name("thumb_url");
      if (value.getThumbUrl() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getThumbUrl());
      }
      // thumb_width and thumb_height go through the String delegate, so write emits them as JSON
      // strings, not numbers. On read, a value in either key is handed to Gson's String adapter.
      out.name("thumb_width");
      if (value.getThumbWidth() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getThumbWidth());
      }
      out.name("thumb_height");
      if (value.getThumbHeight() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getThumbHeight());
      }
      out.name("large_url");
      if (value.getLargeUrl() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getLargeUrl());
      }
      out.name("xlarge_url");
      if (value.getXlargeUrl() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getXlargeUrl());
      }
      // media_url and share_url are plain strings, read back with setMediaUrl and setShareUrl.
      out.name("media_url");
      if (value.getMediaUrl() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getMediaUrl());
      }
      out.name("share_url");
      if (value.getShareUrl() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getShareUrl());
      }
      // link is read back with setLink.
      out.name("link");
      if (value.getLink() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getLink());
      }
      // type and entity are unchecked Integer keys, read back with setType and setEntity.
      out.name("type");
      TypeAdapter<Integer> typeAdapter = intAdapter;
      if (typeAdapter == null) {
        typeAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = typeAdapter;
      }
      typeAdapter.write(out, value.getType());
      out.name("entity");
      TypeAdapter<Integer> entityAdapter = intAdapter;
      if (entityAdapter == null) {
        entityAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = entityAdapter;
      }
      entityAdapter.write(out, value.getEntity());
      // The key tg is filled from getSegment and read back through setSegment, so the JSON name
      // differs from both accessor names.
      out.name("tg");
      TypeAdapter<Integer> tgAdapter = intAdapter;
      if (tgAdapter == null) {
        tgAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = tgAdapter;
      }
      tgAdapter.write(out, value.getSegment());
      // op_id and op_author_id use the shared intAdapter with no null check. pop_id, between them,
      // checks getParentOriginalPostId for null first and uses intAdapter2 instead.
      out.name("op_id");
      TypeAdapter<Integer> opIdAdapter = intAdapter;
      if (opIdAdapter == null) {
        opIdAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = opIdAdapter;
      }
      opIdAdapter.write(out, value.getOriginalPostId());
      // pop_id is the first key here that can come out as JSON null for an Integer. Read sends it
      // to setParentOriginalPostId.
      out.name("pop_id");
      if (value.getParentOriginalPostId() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<Integer> intAdapter2 = this.intAdapter2;
        if (intAdapter2 == null) {
          intAdapter2 = gson.getAdapter(Integer.class);
          this.intAdapter2 = intAdapter2;
        }
        intAdapter2.write(out, value.getParentOriginalPostId());
      }
      out.name("op_author_id");
      TypeAdapter<Integer> opAuthorIdAdapter = intAdapter;
      if (opAuthorIdAdapter == null) {
        opAuthorIdAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = opAuthorIdAdapter;
      }
      opAuthorIdAdapter.write(out, value.getOriginalPostAuthorId());
      // op_username comes from getOriginalPostAuthorName and is read back with
      // setOriginalPostAuthorName.
      out.name("op_username");
      if (value.getOriginalPostAuthorName() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getOriginalPostAuthorName());
      }
      out.name("op_author_display_name");
      if (value.getOriginalPostAuthorDisplayName() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getOriginalPostAuthorDisplayName());
      }
      // The comments key takes the list returned by getInstrumentList. On read, the parsed list is
      // handed to setComments.
      out.name("comments");
      if (value.getInstrumentList() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<List<Post2>> commentsAdapter = this.commentsAdapter;
        if (commentsAdapter == null) {
          // getAdapter with a TypeToken built at runtime returns a TypeAdapter of an unknown type.
          // The cast to TypeAdapter<List<Post2>> is unchecked, and the compiler cannot confirm the
          // element type.
          commentsAdapter = (TypeAdapter<List<Post2>>) gson.getAdapter(TypeToken.getParameterized(List.class, Post2.class));
          this.commentsAdapter = commentsAdapter;
        }
        commentsAdapter.write(out, value.getInstrumentList());
      }
      // num_comments and num_pubs_owned are unchecked Integer counts, read back with setters of
      // matching names.
      out.name("num_comments");
      TypeAdapter<Integer> numCommentsAdapter = intAdapter;
      if (numCommentsAdapter == null) {
        numCommentsAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = numCommentsAdapter;
      }
      numCommentsAdapter.write(out, value.getNumComments());
      out.name("num_pubs_owned");
      TypeAdapter<Integer> numPubsOwnedAdapter = intAdapter;
      if (numPubsOwnedAdapter == null) {
        numPubsOwnedAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = numPubsOwnedAdapter;
      }
      numPubsOwnedAdapter.write(out, value.getNumPubsOwned());
      // content_type is read back with setContentType.
      out.name("content_type");
      TypeAdapter<Integer> contentTypeAdapter = intAdapter;
      if (contentTypeAdapter == null) {
        contentTypeAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = contentTypeAdapter;
      }
      contentTypeAdapter.write(out, value.getContentType());
      // qp_id is read back through setQuotedPostId, and q_post, below, through setQuotedPost.
      out.name("qp_id");
      TypeAdapter<Integer> qpIdAdapter = intAdapter;
      if (qpIdAdapter == null) {
        qpIdAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = qpIdAdapter;
      }
      qpIdAdapter.write(out, value.getQpId());
      out.name("q_post");
      if (value.getQPost() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getQPost());
      }
      // cuid is a nullable string, read back with setCuid.
      out.name("cuid");
      if (value.getCuid() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getCuid());
      }
      // status, free, likes and pinned are unchecked Integer keys, each with a same-named setter
      // on read.
      out.name("status");
      TypeAdapter<Integer> statusAdapter = intAdapter;
      if (statusAdapter == null) {
        statusAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = statusAdapter;
      }
      statusAdapter.write(out, value.getStatus());
      out.name("free");
      TypeAdapter<Integer> freeAdapter = intAdapter;
      if (freeAdapter == null) {
        freeAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = freeAdapter;
      }
      freeAdapter.write(out, value.getFree());
      out.name("likes");
      TypeAdapter<Integer> likesAdapter = intAdapter;
      if (likesAdapter == null) {
        likesAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = likesAdapter;
      }
      likesAdapter.write(out, value.getLikes());
      out.name("pinned");
      TypeAdapter<Integer> pinnedAdapter = intAdapter;
      if (pinnedAdapter == null) {
        pinnedAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = pinnedAdapter;
      }
      pinnedAdapter.write(out, value.getPinned());
      // hotness is written through its own Double delegate with no null check on getHotness.
      out.name("hotness");
      TypeAdapter<Double> hotnessAdapter = this.hotnessAdapter;
      if (hotnessAdapter == null) {
        hotnessAdapter = gson.getAdapter(Double.class);
        this.hotnessAdapter = hotnessAdapter;
      }
      hotnessAdapter.write(out, value.getHotness());
      // update_time is read back through setUpdatedTime and time through setTime. Both use the
      // shared Date delegate and write JSON null when their getter returns null.
      out.name("update_time");
      if (value.getUpdateTime() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          dateAdapter = gson.getAdapter(Date.class);
          this.dateAdapter = dateAdapter;
        }
        dateAdapter.write(out, value.getUpdateTime());
      }
      out.name("time");
      if (value.getTime() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          dateAdapter = gson.getAdapter(Date.class);
          this.dateAdapter = dateAdapter;
        }
        dateAdapter.write(out, value.getTime());
      }
      // masked, sharing and liked are unchecked Integer keys with same-named setters.
      out.name("masked");
      TypeAdapter<Integer> maskedAdapter = intAdapter;
      if (maskedAdapter == null) {
        maskedAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = maskedAdapter;
      }
      maskedAdapter.write(out, value.getMasked());
      out.name("sharing");
      TypeAdapter<Integer> sharingAdapter = intAdapter;
      if (sharingAdapter == null) {
        sharingAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = sharingAdapter;
      }
      sharingAdapter.write(out, value.getSharing());
      out.name("liked");
      TypeAdapter<Integer> likedAdapter = intAdapter;
      if (likedAdapter == null) {
        likedAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = likedAdapter;
      }
      likedAdapter.write(out, value.getLiked());
      // notify carries getLiveNotify and is read back with setLiveNotify.
      out.name("notify");
      TypeAdapter<Integer> notifyAdapter = intAdapter;
      if (notifyAdapter == null) {
        notifyAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = notifyAdapter;
      }
      notifyAdapter.write(out, value.getLiveNotify());
      // hotRank is camelCase, unlike most keys, so a consumer must match it exactly as written.
      // The same holds for isShowFollow, isLastPost, brokerPrimary and isUserPubJoined.
      out.name("hotRank");
      TypeAdapter<Integer> hotRankAdapter = intAdapter;
      if (hotRankAdapter == null) {
        hotRankAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = hotRankAdapter;
      }
      hotRankAdapter.write(out, value.getHotRank());
      // The actor and follow name keys map to setActorUserName, setActorDisplayName,
      // setFollowUserName and setFollowDisplayName on read.
      out.name("actor_username");
      if (value.getActorUsername() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getActorUsername());
      }
      out.name("actor_display_name");
      if (value.getActorDisplayName() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getActorDisplayName());
      }
      out.name("follow_username");
      if (value.getFollowUsername() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getFollowUsername());
      }
      out.name("follow_display_name");
      if (value.getFollowDisplayName() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getFollowDisplayName());
      }
      // ready and commentary are unchecked Integer keys.
      out.name("ready");
      TypeAdapter<Integer> readyAdapter = intAdapter;
      if (readyAdapter == null) {
        readyAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = readyAdapter;
      }
      readyAdapter.write(out, value.getReady());
      out.name("commentary");
      TypeAdapter<Integer> commentaryAdapter = intAdapter;
      if (commentaryAdapter == null) {
        commentaryAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = commentaryAdapter;
      }
      commentaryAdapter.write(out, value.getCommentary());
      // activation_time comes from getActivationTime but is read back through
      // setBatchActivationTime.
      out.name("activation_time");
      if (value.getActivationTime() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          dateAdapter = gson.getAdapter(Date.class);
          this.dateAdapter = dateAdapter;
        }
        dateAdapter.write(out, value.getActivationTime());
      }
      // membership is an Integer. membership_expiry, next, is a nullable Date read back with
      // setMembershipExpiry.
      out.name("membership");
      TypeAdapter<Integer> membershipAdapter = intAdapter;
      if (membershipAdapter == null) {
        membershipAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = membershipAdapter;
      }
      membershipAdapter.write(out, value.getMembership());
      out.name("membership_expiry");
      if (value.getMembershipExpiry() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          dateAdapter = gson.getAdapter(Date.class);
          this.dateAdapter = dateAdapter;
        }
        dateAdapter.write(out, value.getMembershipExpiry());
      }
      // fetch_payload and user_follow_status are unchecked Integer keys with same-named setters.
      out.name("fetch_payload");
      TypeAdapter<Integer> fetchPayloadAdapter = intAdapter;
      if (fetchPayloadAdapter == null) {
        fetchPayloadAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = fetchPayloadAdapter;
      }
      fetchPayloadAdapter.write(out, value.getFetchPayload());
      out.name("user_follow_status");
      TypeAdapter<Integer> userFollowStatusAdapter = intAdapter;
      if (userFollowStatusAdapter == null) {
        userFollowStatusAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = userFollowStatusAdapter;
      }
      userFollowStatusAdapter.write(out, value.getUserFollowStatus());
      // isShowFollow and isLastPost share booleanAdapter and are written with no null check. They
      // are read back with setShowFollow and setLastPost.
      out.name("isShowFollow");
      TypeAdapter<Boolean> showFollowAdapter = this.booleanAdapter;
      if (showFollowAdapter == null) {
        showFollowAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = showFollowAdapter;
      }
      showFollowAdapter.write(out, value.isShowFollow());
      out.name("isLastPost");
      TypeAdapter<Boolean> lastPostAdapter = this.booleanAdapter;
      if (lastPostAdapter == null) {
        lastPostAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = lastPostAdapter;
      }
      lastPostAdapter.write(out, value.isLastPost());
      // brokerPrimary is a nullable string read back with setBrokerPrimary.
      out.name("brokerPrimary");
      if (value.getBrokerPrimary() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getBrokerPrimary());
      }
      // instrument holds getInstrumentLabel and is read back with setInstrumentLabel.
      out.name("instrument");
      if (value.getInstrumentLabel() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getInstrumentLabel());
      }
      // instrument_id checks for null and uses intAdapter2, so it can appear as JSON null. Read
      // sends it to setInstrumentId.
      out.name("instrument_id");
      if (value.getInstrumentId() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<Integer> intAdapter2 = this.intAdapter2;
        if (intAdapter2 == null) {
          intAdapter2 = gson.getAdapter(Integer.class);
          this.intAdapter2 = intAdapter2;
        }
        intAdapter2.write(out, value.getInstrumentId());
      }
      // instrument_list is a string from getInstrumentListText, read back through
      // setInstrumentList. It is a different key from the comments list above.
      out.name("instrument_list");
      if (value.getInstrumentListText() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getInstrumentListText());
      }
      // instrument_expiry is a nullable Date, read back with setInstrumentExpiry.
      out.name("instrument_expiry");
      if (value.getInstrumentExpiry() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          dateAdapter = gson.getAdapter(Date.class);
          this.dateAdapter = dateAdapter;
        }
        dateAdapter.write(out, value.getInstrumentExpiry());
      }
      // price_at_post and trade_cmp share priceAdapter. trade_cmp comes from getTradeCurrentPrice,
      // and each of the two is checked for null before writing.
      out.name("price_at_post");
      if (value.getPriceAtPost() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<Double> priceAdapter = this.priceAdapter;
        if (priceAdapter == null) {
          priceAdapter = gson.getAdapter(Double.class);
          this.priceAdapter = priceAdapter;
        }
        priceAdapter.write(out, value.getPriceAtPost());
      }
      out.name("trade_cmp");
      if (value.getTradeCurrentPrice() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<Double> priceAdapter = this.priceAdapter;
        if (priceAdapter == null) {
          priceAdapter = gson.getAdapter(Double.class);
          this.priceAdapter = priceAdapter;
        }
        priceAdapter.write(out, value.getTradeCurrentPrice());
      }
      // trade_cmp_time comes from getTradeCurrentPriceTime as a Long. It is read back through
      // setTradeCurrentPriceTime.
      out.name("trade_cmp_time");
      if (value.getTradeCurrentPriceTime() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          longAdapter = gson.getAdapter(Long.class);
          this.longAdapter = longAdapter;
        }
        longAdapter.write(out, value.getTradeCurrentPriceTime());
      }
      // r_pub_label is read back through setRelatedPubLabel.
      out.name("r_pub_label");
      if (value.getRPubLabel() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getRPubLabel());
      }
      // trade_log is an unchecked Integer. media_meta, after it, is a nullable string.
      out.name("trade_log");
      TypeAdapter<Integer> tradeLogAdapter = intAdapter;
      if (tradeLogAdapter == null) {
        tradeLogAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = tradeLogAdapter;
      }
      tradeLogAdapter.write(out, value.getTradeLog());
      out.name("media_meta");
      if (value.getMediaMeta() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getMediaMeta());
      }
      // num_views and num_shares are unchecked Integer counts.
      out.name("num_views");
      TypeAdapter<Integer> numViewsAdapter = intAdapter;
      if (numViewsAdapter == null) {
        numViewsAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = numViewsAdapter;
      }
      numViewsAdapter.write(out, value.getNumViews());
      out.name("num_shares");
      TypeAdapter<Integer> numSharesAdapter = intAdapter;
      if (numSharesAdapter == null) {
        numSharesAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = numSharesAdapter;
      }
      numSharesAdapter.write(out, value.getNumShares());
      // saved and saved_id are both unchecked Integer keys with their own setters.
      out.name("saved");
      TypeAdapter<Integer> savedAdapter = intAdapter;
      if (savedAdapter == null) {
        savedAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = savedAdapter;
      }
      savedAdapter.write(out, value.getSaved());
      out.name("saved_id");
      TypeAdapter<Integer> savedIdAdapter = intAdapter;
      if (savedIdAdapter == null) {
        savedIdAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = savedIdAdapter;
      }
      savedIdAdapter.write(out, value.getSavedId());
      // updated_by, updater_pub_role and version each check for null and use intAdapter2, so any
      // of them can come out as JSON null.
      out.name("updated_by");
      if (value.getUpdatedBy() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<Integer> intAdapter2 = this.intAdapter2;
        if (intAdapter2 == null) {
          intAdapter2 = gson.getAdapter(Integer.class);
          this.intAdapter2 = intAdapter2;
        }
        intAdapter2.write(out, value.getUpdatedBy());
      }
      out.name("updater_pub_role");
      if (value.getUpdaterPubRole() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<Integer> intAdapter2 = this.intAdapter2;
        if (intAdapter2 == null) {
          intAdapter2 = gson.getAdapter(Integer.class);
          this.intAdapter2 = intAdapter2;
        }
        intAdapter2.write(out, value.getUpdaterPubRole());
      }
      out.name("version");
      if (value.getVersion() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<Integer> intAdapter2 = this.intAdapter2;
        if (intAdapter2 == null) {
          intAdapter2 = gson.getAdapter(Integer.class);
          this.intAdapter2 = intAdapter2;
        }
        intAdapter2.write(out, value.getVersion());
      }
      // reactions is a single string from getReactionsInfoList, not a JSON list. reaction_type
      // comes from getUserReactionType and is read back with setUserReactionType.
      out.name("reactions");
      if (value.getReactionsInfoList() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(out, value.getReactionsInfoList());
      }
      out.name("reaction_type");
      if (value.getUserReactionType() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<Integer> intAdapter2 = this.intAdapter2;
        if (intAdapter2 == null) {
          intAdapter2 = gson.getAdapter(Integer.class);
          this.intAdapter2 = intAdapter2;
        }
        intAdapter2.write(out, value.getUserReactionType());
      }
      // trade_id checks getTradeId for null and uses intAdapter2.
      out.name("trade_id");
      if (value.getTradeId() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<Integer> intAdapter2 = this.intAdapter2;
        if (intAdapter2 == null) {
          intAdapter2 = gson.getAdapter(Integer.class);
          this.intAdapter2 = intAdapter2;
        }
        intAdapter2.write(out, value.getTradeId());
      }
      // instrument_quotes comes from getStockQuotes and is read back through setStockQuotes. The
      // unchecked cast on the list delegate mirrors the comments key.
      out.name("instrument_quotes");
      if (value.getStockQuotes() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<List<StockQuote>> quotesAdapter = this.quotesAdapter;
        if (quotesAdapter == null) {
          quotesAdapter = (TypeAdapter<List<StockQuote>>) gson.getAdapter(TypeToken.getParameterized(List.class, StockQuote.class));
          this.quotesAdapter = quotesAdapter;
        }
        quotesAdapter.write(out, value.getStockQuotes());
      }
      // feed_card_type, isUserPubJoined and user_badge_type all check for null and share
      // intAdapter2.
      out.name("feed_card_type");
      if (value.getFeedCardType() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<Integer> intAdapter2 = this.intAdapter2;
        if (intAdapter2 == null) {
          intAdapter2 = gson.getAdapter(Integer.class);
          this.intAdapter2 = intAdapter2;
        }
        intAdapter2.write(out, value.getFeedCardType());
      }
      out.name("isUserPubJoined");
      if (value.getIsUserPubJoined() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<Integer> intAdapter2 = this.intAdapter2;
        if (intAdapter2 == null) {
          intAdapter2 = gson.getAdapter(Integer.class);
          this.intAdapter2 = intAdapter2;
        }
        intAdapter2.write(out, value.getIsUserPubJoined());
      }
      out.name("user_badge_type");
      if (value.getUserBadgeType() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<Integer> intAdapter2 = this.intAdapter2;
        if (intAdapter2 == null) {
          intAdapter2 = gson.getAdapter(Integer.class);
          this.intAdapter2 = intAdapter2;
        }
        intAdapter2.write(out, value.getUserBadgeType());
      }
      // questions is written as a JSON array of strings through the List<String> delegate.
      out.name("questions");
      if (value.getQuestions() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<List<String>> questionsAdapter = this.questionsAdapter;
        if (questionsAdapter == null) {
          questionsAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
          this.questionsAdapter = questionsAdapter;
        }
        questionsAdapter.write(out, value.getQuestions());
      }
      // original_flag, access_type, display_type and social_post_type are unchecked Integer keys
      // with same-named setters.
      out.name("original_flag");
      TypeAdapter<Integer> originalFlagAdapter = intAdapter;
      if (originalFlagAdapter == null) {
        originalFlagAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = originalFlagAdapter;
      }
      originalFlagAdapter.write(out, value.getOriginalFlag());
      out.name("access_type");
      TypeAdapter<Integer> accessTypeAdapter = intAdapter;
      if (accessTypeAdapter == null) {
        accessTypeAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = accessTypeAdapter;
      }
      accessTypeAdapter.write(out, value.getAccessType());
      out.name("display_type");
      TypeAdapter<Integer> displayTypeAdapter = intAdapter;
      if (displayTypeAdapter == null) {
        displayTypeAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = displayTypeAdapter;
      }
      displayTypeAdapter.write(out, value.getDisplayType());
      out.name("social_post_type");
      TypeAdapter<Integer> socialPostTypeAdapter = intAdapter;
      if (socialPostTypeAdapter == null) {
        socialPostTypeAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = socialPostTypeAdapter;
      }
      socialPostTypeAdapter.write(out, value.getSocialPostType());
      // source_draft and alternate_draft_text name their locals after the key, but they still read
      // and fill the shared stringAdapter slot. Like every other text key, they use the one String
      // delegate.
      out.name("source_draft");
      if (value.getSourceDraft() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> sourceDraftAdapter = this.stringAdapter;
        if (sourceDraftAdapter == null) {
          sourceDraftAdapter = gson.getAdapter(String.class);
          this.stringAdapter = sourceDraftAdapter;
        }
        sourceDraftAdapter.write(out, value.getSourceDraft());
      }
      out.name("alternate_draft_text");
      if (value.getAlternateDraftText() == null) {
        out.nullValue();
      }
      else {
        TypeAdapter<String> alternateDraftTextAdapter = this.stringAdapter;
        if (alternateDraftTextAdapter == null) {
          alternateDraftTextAdapter = gson.getAdapter(String.class);
          this.stringAdapter = alternateDraftTextAdapter;
        }
        alternateDraftTextAdapter.write(out, value.getAlternateDraftText());
      }
      // Matches the beginObject above. Any new key must be written before this line to end up
      // inside the object.
      out.endObject();
    }

    /**
     * Accepts either a JSON null or an object. Keys may come in any order and need not all be
     * present: each recognised key calls one builder setter, and unknown keys are skipped. A key
     * whose value is JSON null is consumed and ignored, so a null value and a missing key leave
     * the builder in the same state. build runs only after the closing brace.
     */
    @Override
    public Post2 read(JsonReader in) throws IOException {
      // A top-level null is consumed and returned as null, which mirrors how write handles a null
      // post.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      // beginObject throws if the next token does not start an object, for example an array or a
      // bare string.
      in.beginObject();
      // Each call gets a fresh builder to hold values as keys arrive. Besides the cached
      // delegates, nothing carries over from one call to the next.
      Post2.PostBuilder builder = Post2.newBuilder();
      // Loops until the current object has no more names. Nested arrays or objects inside a value
      // are consumed by a delegate or by skipValue, so the loop only sees this object's own keys.
      while (in.hasNext()) {
        String _name = in.nextName();
        // Null values are consumed here, before the switch, which is why no case below checks for
        // null. For {"title":null,"id":7}, nextNull consumes the title value and the loop moves
        // on. It then reaches the id case and calls setId(7); setTitle is never called.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Keys are matched as exact, case-sensitive strings, so "Title" or "act-id" falls through
        // to default and is dropped. A key that appears twice calls its setter twice, in the order
        // read.
        switch (_name) {
          // Each case fetches its delegate the same way write does, so whichever method runs first
          // fills the shared cache for both.
          case "act_id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setActivityId(intAdapter.read(in));
            break;
          }
          case "act_type": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setActivityType(intAdapter.read(in));
            break;
          }
          case "actor_id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setActorId(intAdapter.read(in));
            break;
          }
          case "actor_thumb_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setActorThumbUrl(stringAdapter.read(in));
            break;
          }
          case "follow_bio": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setFollowBio(stringAdapter.read(in));
            break;
          }
          case "follow_thumb_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setFollowThumbUrl(stringAdapter.read(in));
            break;
          }
          case "follow_karma": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setFollowKarma(intAdapter.read(in));
            break;
          }
          case "activity_follow_status": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setActivityFollowStatus(intAdapter.read(in));
            break;
          }
          case "subject_id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setSubjectId(intAdapter.read(in));
            break;
          }
          case "parent_id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setParentId(intAdapter.read(in));
            break;
          }
          // act_time goes to setActivityTime, the counterpart of getActTime in write.
          case "act_time": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              dateAdapter = gson.getAdapter(Date.class);
              this.dateAdapter = dateAdapter;
            }
            builder.setActivityTime(dateAdapter.read(in));
            break;
          }
          case "trend_pub_id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setTrendingPubId(intAdapter.read(in));
            break;
          }
          case "trend_pub_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setTrendingPubName(stringAdapter.read(in));
            break;
          }
          case "trend_pub_aka": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setTrendingPubAlias(stringAdapter.read(in));
            break;
          }
          // id goes only to setId. The similarly named id keys each have their own case.
          case "id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setId(intAdapter.read(in));
            break;
          }
          case "pub_id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            // The pub_* keys go to setChannel* setters, matching the pairing used in write.
            builder.setChannelId(intAdapter.read(in));
            break;
          }
          case "pub_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setChannelName(stringAdapter.read(in));
            break;
          }
          case "pub_label": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setChannelLabel(stringAdapter.read(in));
            break;
          }
          case "pub_aka": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setChannelAlias(stringAdapter.read(in));
            break;
          }
          case "pub_image": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setChannelImage(stringAdapter.read(in));
            break;
          }
          case "pub_type": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setChannelType(intAdapter.read(in));
            break;
          }
          case "pub_sub_type": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setChannelSubType(intAdapter.read(in));
            break;
          }
          case "pub_owner_id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setChannelOwnerId(intAdapter.read(in));
            break;
          }
          case "author_id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setAuthorId(intAdapter.read(in));
            break;
          }
          case "author_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setAuthorName(stringAdapter.read(in));
            break;
          }
          case "author_display_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setAuthorDisplayName(stringAdapter.read(in));
            break;
          }
          case "author_image": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setAuthorImage(stringAdapter.read(in));
            break;
          }
          case "author_karma": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setAuthorKarma(intAdapter.read(in));
            break;
          }
          case "author_qualified": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setAuthorQualified(intAdapter.read(in));
            break;
          }
          case "author_qualification": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setAuthorQualification(stringAdapter.read(in));
            break;
          }
          case "author_pvt": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            // author_pvt is stored through setAuthorPrivacy.
            builder.setAuthorPrivacy(intAdapter.read(in));
            break;
          }
          case "title": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setTitle(stringAdapter.read(in));
            break;
          }
          case "summary": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setSummary(stringAdapter.read(in));
            break;
          }
          case "preview": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setPreview(stringAdapter.read(in));
            break;
          }
          case "is_full": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            // is_full is stored with setIsFullPost as an Integer.
            builder.setIsFullPost(intAdapter.read(in));
            break;
          }
          case "snippet": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setSnippet(stringAdapter.read(in));
            break;
          }
          case "pubs": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setPubs(stringAdapter.read(in));
            break;
          }
          case "mentions": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setMentions(stringAdapter.read(in));
            break;
          }
          case "body": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setBody(stringAdapter.read(in));
            break;
          }
          case "body_plain": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setBodyPlain(stringAdapter.read(in));
            break;
          }
          case "thumb_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setThumbUrl(stringAdapter.read(in));
            break;
          }
          case "thumb_width": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setThumbWidth(stringAdapter.read(in));
            break;
          }
          case "thumb_height": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setThumbHeight(stringAdapter.read(in));
            break;
          }
          case "large_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setLargeUrl(stringAdapter.read(in));
            break;
          }
          case "xlarge_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setXlargeUrl(stringAdapter.read(in));
            break;
          }
          case "media_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setMediaUrl(stringAdapter.read(in));
            break;
          }
          case "share_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setShareUrl(stringAdapter.read(in));
            break;
          }
          case "link": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setLink(stringAdapter.read(in));
            break;
          }
          case "type": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setType(intAdapter.read(in));
            break;
          }
          case "entity": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setEntity(intAdapter.read(in));
            break;
          }
          // tg is stored with setSegment, the partner of getSegment in write.
          case "tg": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setSegment(intAdapter.read(in));
            break;
          }
          case "op_id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setOriginalPostId(intAdapter.read(in));
            break;
          }
          // pop_id uses the intAdapter2 slot, the same one write uses for this key.
          case "pop_id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter2;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter2 = intAdapter;
            }
            builder.setParentOriginalPostId(intAdapter.read(in));
            break;
          }
          case "op_author_id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setOriginalPostAuthorId(intAdapter.read(in));
            break;
          }
          case "op_username": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setOriginalPostAuthorName(stringAdapter.read(in));
            break;
          }
          case "op_author_display_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setOriginalPostAuthorDisplayName(stringAdapter.read(in));
            break;
          }
          // The parsed list goes to setComments. This case uses the cached List<Post2> delegate
          // from write, so elements convert the same way in both directions.
          case "comments": {
            TypeAdapter<List<Post2>> stringAdapter = this.commentsAdapter;
            if (stringAdapter == null) {
              stringAdapter = (TypeAdapter<List<Post2>>) gson.getAdapter(TypeToken.getParameterized(List.class, Post2.class));
              this.commentsAdapter = stringAdapter;
            }
            builder.setComments(stringAdapter.read(in));
            break;
          }
          case "num_comments": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setNumComments(intAdapter.read(in));
            break;
          }
          case "num_pubs_owned": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setNumPubsOwned(intAdapter.read(in));
            break;
          }
          case "content_type": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setContentType(intAdapter.read(in));
            break;
          }
          case "qp_id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            // qp_id and q_post go to setQuotedPostId and setQuotedPost.
            builder.setQuotedPostId(intAdapter.read(in));
            break;
          }
          case "q_post": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setQuotedPost(stringAdapter.read(in));
            break;
          }
          case "cuid": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setCuid(stringAdapter.read(in));
            break;
          }
          case "status": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setStatus(intAdapter.read(in));
            break;
          }
          case "free": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setFree(intAdapter.read(in));
            break;
          }
          case "likes": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setLikes(intAdapter.read(in));
            break;
          }
          case "pinned": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setPinned(intAdapter.read(in));
            break;
          }
          case "hotness": {
            TypeAdapter<Double> doubleAdapter = this.hotnessAdapter;
            if (doubleAdapter == null) {
              doubleAdapter = gson.getAdapter(Double.class);
              this.hotnessAdapter = doubleAdapter;
            }
            // hotness goes through the hotnessAdapter slot, not priceAdapter.
            builder.setHotness(doubleAdapter.read(in));
            break;
          }
          case "update_time": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              dateAdapter = gson.getAdapter(Date.class);
              this.dateAdapter = dateAdapter;
            }
            // update_time is stored with setUpdatedTime.
            builder.setUpdatedTime(dateAdapter.read(in));
            break;
          }
          case "time": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              dateAdapter = gson.getAdapter(Date.class);
              this.dateAdapter = dateAdapter;
            }
            builder.setTime(dateAdapter.read(in));
            break;
          }
          case "masked": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setMasked(intAdapter.read(in));
            break;
          }
          case "sharing": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setSharing(intAdapter.read(in));
            break;
          }
          case "liked": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setLiked(intAdapter.read(in));
            break;
          }
          case "notify": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            // notify is stored with setLiveNotify.
            builder.setLiveNotify(intAdapter.read(in));
            break;
          }
          case "hotRank": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setHotRank(intAdapter.read(in));
            break;
          }
          case "actor_username": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setActorUserName(stringAdapter.read(in));
            break;
          }
          case "actor_display_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setActorDisplayName(stringAdapter.read(in));
            break;
          }
          case "follow_username": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setFollowUserName(stringAdapter.read(in));
            break;
          }
          case "follow_display_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setFollowDisplayName(stringAdapter.read(in));
            break;
          }
          // instrument_id, saved_id and instrument_expiry sit here, apart from their neighbours in
          // write. The order of cases in a switch on strings has no effect, so cases can be
          // grouped freely.
          case "instrument_id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter2;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter2 = intAdapter;
            }
            builder.setInstrumentId(intAdapter.read(in));
            break;
          }
          case "saved_id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setSavedId(intAdapter.read(in));
            break;
          }
          case "instrument_expiry": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              dateAdapter = gson.getAdapter(Date.class);
              this.dateAdapter = dateAdapter;
            }
            builder.setInstrumentExpiry(dateAdapter.read(in));
            break;
          }
          case "ready": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setReady(intAdapter.read(in));
            break;
          }
          case "commentary": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setCommentary(intAdapter.read(in));
            break;
          }
          case "activation_time": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              dateAdapter = gson.getAdapter(Date.class);
              this.dateAdapter = dateAdapter;
            }
            // activation_time is stored with setBatchActivationTime.
            builder.setBatchActivationTime(dateAdapter.read(in));
            break;
          }
          case "membership": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setMembership(intAdapter.read(in));
            break;
          }
          case "membership_expiry": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              dateAdapter = gson.getAdapter(Date.class);
              this.dateAdapter = dateAdapter;
            }
            builder.setMembershipExpiry(dateAdapter.read(in));
            break;
          }
          case "fetch_payload": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setFetchPayload(intAdapter.read(in));
            break;
          }
          case "user_follow_status": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setUserFollowStatus(intAdapter.read(in));
            break;
          }
          case "isShowFollow": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            // Both boolean keys share booleanAdapter and go to setShowFollow and setLastPost.
            builder.setShowFollow(booleanAdapter.read(in));
            break;
          }
          case "isLastPost": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            builder.setLastPost(booleanAdapter.read(in));
            break;
          }
          case "brokerPrimary": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setBrokerPrimary(stringAdapter.read(in));
            break;
          }
          case "instrument": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            // instrument is stored with setInstrumentLabel.
            builder.setInstrumentLabel(stringAdapter.read(in));
            break;
          }
          case "r_pub_label": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            // r_pub_label is stored with setRelatedPubLabel.
            builder.setRelatedPubLabel(stringAdapter.read(in));
            break;
          }
          case "price_at_post": {
            TypeAdapter<Double> priceAdapter = this.priceAdapter;
            if (priceAdapter == null) {
              priceAdapter = gson.getAdapter(Double.class);
              this.priceAdapter = priceAdapter;
            }
            // price_at_post and trade_cmp share priceAdapter. trade_cmp goes to
            // setTradeCurrentPrice.
            builder.setPriceAtPost(priceAdapter.read(in));
            break;
          }
          case "trade_cmp": {
            TypeAdapter<Double> priceAdapter = this.priceAdapter;
            if (priceAdapter == null) {
              priceAdapter = gson.getAdapter(Double.class);
              this.priceAdapter = priceAdapter;
            }
            builder.setTradeCurrentPrice(priceAdapter.read(in));
            break;
          }
          case "instrument_list": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            // Here setInstrumentList receives the string from instrument_list. The comments array
            // goes to setComments instead.
            builder.setInstrumentList(stringAdapter.read(in));
            break;
          }
          case "trade_cmp_time": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              longAdapter = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter;
            }
            // trade_cmp_time is read as a Long through longAdapter.
            builder.setTradeCurrentPriceTime(longAdapter.read(in));
            break;
          }
          case "trade_log": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setTradeLog(intAdapter.read(in));
            break;
          }
          case "media_meta": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setMediaMeta(stringAdapter.read(in));
            break;
          }
          case "num_views": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setNumViews(intAdapter.read(in));
            break;
          }
          case "num_shares": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setNumShares(intAdapter.read(in));
            break;
          }
          case "saved": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setSaved(intAdapter.read(in));
            break;
          }
          // From updated_by through trade_id, the Integer cases use intAdapter2, matching write's
          // null-checked keys.
          case "updated_by": {
            TypeAdapter<Integer> intAdapter = this.intAdapter2;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter2 = intAdapter;
            }
            builder.setUpdatedBy(intAdapter.read(in));
            break;
          }
          case "updater_pub_role": {
            TypeAdapter<Integer> intAdapter = this.intAdapter2;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter2 = intAdapter;
            }
            builder.setUpdaterPubRole(intAdapter.read(in));
            break;
          }
          case "version": {
            TypeAdapter<Integer> intAdapter = this.intAdapter2;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter2 = intAdapter;
            }
            builder.setVersion(intAdapter.read(in));
            break;
          }
          case "isUserPubJoined": {
            TypeAdapter<Integer> intAdapter = this.intAdapter2;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter2 = intAdapter;
            }
            builder.setIsUserPubJoined(intAdapter.read(in));
            break;
          }
          case "user_badge_type": {
            TypeAdapter<Integer> intAdapter = this.intAdapter2;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter2 = intAdapter;
            }
            builder.setUserBadgeType(intAdapter.read(in));
            break;
          }
          case "feed_card_type": {
            TypeAdapter<Integer> intAdapter = this.intAdapter2;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter2 = intAdapter;
            }
            builder.setFeedCardType(intAdapter.read(in));
            break;
          }
          case "reactions": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            // reactions arrives as a single string and goes to setReactionsInfoList.
            builder.setReactionsInfoList(stringAdapter.read(in));
            break;
          }
          case "reaction_type": {
            TypeAdapter<Integer> intAdapter = this.intAdapter2;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter2 = intAdapter;
            }
            // reaction_type is stored with setUserReactionType.
            builder.setUserReactionType(intAdapter.read(in));
            break;
          }
          case "trade_id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter2;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter2 = intAdapter;
            }
            builder.setTradeId(intAdapter.read(in));
            break;
          }
          case "instrument_quotes": {
            TypeAdapter<List<StockQuote>> stringAdapter = this.quotesAdapter;
            if (stringAdapter == null) {
              stringAdapter = (TypeAdapter<List<StockQuote>>) gson.getAdapter(TypeToken.getParameterized(List.class, StockQuote.class));
              this.quotesAdapter = stringAdapter;
            }
            // instrument_quotes goes to setStockQuotes through the cached List<StockQuote>
            // delegate.
            builder.setStockQuotes(stringAdapter.read(in));
            break;
          }
          case "questions": {
            TypeAdapter<List<String>> stringAdapter = this.questionsAdapter;
            if (stringAdapter == null) {
              stringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
              this.questionsAdapter = stringAdapter;
            }
            // questions goes to setQuestions as a List<String>.
            builder.setQuestions(stringAdapter.read(in));
            break;
          }
          case "original_flag": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setOriginalFlag(intAdapter.read(in));
            break;
          }
          case "access_type": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setAccessType(intAdapter.read(in));
            break;
          }
          case "display_type": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setDisplayType(intAdapter.read(in));
            break;
          }
          case "social_post_type": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setSocialPostType(intAdapter.read(in));
            break;
          }
          case "source_draft": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setSourceDraft(stringAdapter.read(in));
            break;
          }
          case "alternate_draft_text": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setAlternateDraftText(stringAdapter.read(in));
            break;
          }
          // Any key without a case, including misspelled ones, is skipped as a whole value.
          // skipValue also consumes nested objects or arrays, so the reader stays positioned on
          // the next name.
          default: {
            in.skipValue();
          }
        }
      }
      // Consumes the closing brace, leaving the reader just past this object. An enclosing list
      // delegate can then continue with the next element.
      in.endObject();
      // build runs once, after all keys are applied. Fields whose keys never appeared keep
      // whatever values the builder starts with.
      return builder.build();
    }

    /**
     * Returns the fixed text TypeAdapter(Post), the same for every instance. It shows neither the
     * Gson instance nor which delegate slots are filled.
     */
    @Override
    public String toString() {
      return (new StringBuilder("TypeAdapter(").append("Post").append(")")).toString();
    }
  }
}
