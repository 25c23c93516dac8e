/*
 * Converts the Pub model to and from a flat JSON object through Gson, using a thin subclass of the
 * generated value type and a hand-written TypeAdapter nested inside it. Reading walks the object
 * key by key, sends each known key to one builder setter, and ends with build(). Writing emits one
 * key per property in a fixed order, each taken from the matching accessor. Several keys carry
 * properties whose accessor names differ, for example "id" holds subscriberCount() and "type"
 * holds lotStep(), and these keys use the same pairing in both directions. The adapter's state is
 * the Gson it was built with plus nested adapters it fetches lazily and caches in volatile fields
 * that read and write share.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * This final subclass only forwards its constructor arguments to $AutoValue_Pub and adds no state
 * of its own.
 */
final class ChannelValue extends $AutoValue_Pub {
  /**
   * Primitive int parameters can never be null. The Double, Integer, String, Date, List and
   * StockQuote parameters can be, and the adapter's write method writes each of these as an
   * explicit JSON null instead of calling a nested adapter.
   */
  ChannelValue(
      int id,
      String name,
      String label,
      String aka,
      String about,
      String imgUrl,
      String coverUrl,
      int ownerId,
      String ownerName,
      String ownerDisplayName,
      int ownerQualified,
      String ownerQualification,
      String ownerThumbUrl,
      int type,
      int subType,
      int instrumentId,
      int forumCat,
      int groupType,
      int status,
      int paid,
      int trialDays,
      int defaultPlanId,
      String tContent,
      String tPrereq,
      int tLang,
      int tLevel,
      int tSessions,
      int tHours,
      int tDurationUnit,
      int tDuration,
      int tSupport,
      int tSupportDurationUnit,
      int tSupportDuration,
      String lang,
      String tags,
      Date time,
      int sharing,
      int commentary,
      Double avgRating,
      Integer numRatings,
      int numMembers,
      int numCoursePosts,
      int trial,
      int joinStatus,
      int refInc,
      int refOff,
      int notify,
      int membership,
      Date activationTime,
      Date membershipExpiry,
      List<Faq> faqs,
      StockQuote quote,
      int unread,
      int lpId,
      String lpAuthor,
      Date lpTime,
      int ugc,
      List<Faq> rules,
      List<UserProfile> members,
      List<UserProfile> contributors,
      int role,
      Integer pinnedPostId,
      String exchange,
      Integer lotSize,
      Double tickSize,
      int pubId,
      Integer feedAlertLevel,
      Integer pushNotificationLevel,
      int numContributors,
      int featured,
      String placeholder,
      String category,
      String categoryTitle,
      Integer moderatorId
  ) {
    // Arguments reach super by position, so each must sit at the same place as in the
    // $AutoValue_Pub constructor. Swapping two arguments of the same type, such as two ints or two
    // Strings, would still compile but would store each value under the other's property.
    super(
        id, name, label, aka, about, imgUrl, coverUrl,
        ownerId, ownerName, ownerDisplayName, ownerQualified, ownerQualification,
        ownerThumbUrl, type, subType, instrumentId, forumCat, groupType,
        status, paid, trialDays, defaultPlanId,
        tContent, tPrereq, tLang, tLevel, tSessions, tHours,
        tDurationUnit, tDuration, tSupport, tSupportDurationUnit, tSupportDuration,
        lang, tags, time, sharing, commentary, avgRating, numRatings,
        numMembers, numCoursePosts, trial, joinStatus, refInc, refOff, notify,
        membership, activationTime, membershipExpiry,
        faqs, quote, unread, lpId, lpAuthor, lpTime, ugc, rules,
        members, contributors, role,
        pinnedPostId, exchange, lotSize, tickSize, pubId,
        feedAlertLevel, pushNotificationLevel, numContributors, featured, placeholder,
        category, categoryTitle, moderatorId);
  }

  /**
   * Maps Pub to a JSON object whose keys are mostly snake_case. On input, missing, null or unknown
   * keys are tolerated. On output, every key is always written.
   */
  static final class ChannelTypeAdapter extends TypeAdapter<Pub> {
    /**
     * Only source of nested adapters. Date, Double and nested-object values therefore follow
     * whatever adapters and settings this instance carries.
     */
    private final Gson gson;
    /**
     * Cached adapter for the primitive int properties. It starts null and is filled on first use
     * by either read or write.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * Shared by every String-valued key, in both directions.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Shared by time, activation_time, membership_expiry and lp_time, so all four use one date
     * representation chosen by the Gson instance.
     */
    private volatile TypeAdapter<Date> dateAdapter;
    /**
     * Serves avg_rating and tick_size, the two Double-valued properties.
     */
    private volatile TypeAdapter<Double> doubleAdapter;
    /**
     * Despite its name, it also serves the faqs key as well as rules, because both are List<Faq>.
     */
    private volatile TypeAdapter<List<Faq>> ruleListAdapter;
    /**
     * Used only for the nested quote object.
     */
    private volatile TypeAdapter<StockQuote> quoteAdapter;
    /**
     * Serves both members and contributors, which share the List<UserProfile> type.
     */
    private volatile TypeAdapter<List<UserProfile>> memberListAdapter;
    /**
     * Holds the same kind of adapter as integerAdapter but serves the boxed Integer properties:
     * num_ratings, moderatorId, pinned_post_id, lot_size, feed_alert_level and
     * push_notification_level. This keeps the nullable group on its own cache slot.
     */
    private volatile TypeAdapter<Integer> integerAdapter2;

    /**
     * Every nested adapter comes from this Gson instance. Its registered adapters and settings,
     * such as its date format, decide how Date, Double, StockQuote, Faq and UserProfile values appear
     * in the JSON.
     */
    ChannelTypeAdapter(Gson gson) {
      // Nothing is fetched here. Each nested adapter is looked up the first time a key of its type
      // is met, so building this adapter never triggers nested type resolution.
      this.gson = gson;
    }

    /**
     * Builds a new Pub from the next JSON value. The result is either null for a JSON null or
     * whatever build() returns for the accumulated builder.
     */
    @Override
    public Pub read(JsonReader reader) throws IOException {
      // A top-level JSON null is consumed before returning. Leaving it in the reader would make
      // the caller's next read see it again.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      // Anything other than an object, such as an array or a bare number, makes beginObject throw,
      // and nothing is built.
      reader.beginObject();
      // A fresh builder per call keeps separate reads from sharing partial state.
      Pub.PubBuilder builder = Pub.builder();

      // Keys may arrive in any order because each one is matched independently. A key that appears
      // twice reaches its setter twice, in document order.
      while (reader.hasNext()) {
        String key = reader.nextName();
        // A null value is consumed and the key ignored, so the builder property stays as if the
        // key were absent. For example, {"aka":null} never calls setAka. Whether a missing
        // primitive property makes build() fail is decided by the builder.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        // The "id" key fills subscriberCount, and write emits subscriberCount() under "id" again,
        // so this pairing round-trips.
        if ("id".equals(key)) {
          // Reads the volatile field once into a local. If it is still null, the adapter is
          // fetched and published. Two threads racing here may both fetch, but each uses the
          // adapter it obtained, and the later store simply replaces the earlier one.
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setSubscriberCount(ad.read(reader));
        } else if ("name".equals(key)) {
          TypeAdapter<String> ad = stringAdapter;
          if (ad == null) {
            this.stringAdapter = ad = gson.getAdapter(String.class);
          }
          builder.setHandle(ad.read(reader));
        } else if ("label".equals(key)) {
          TypeAdapter<String> ad = stringAdapter;
          if (ad == null) {
            this.stringAdapter = ad = gson.getAdapter(String.class);
          }
          builder.setTitle(ad.read(reader));
        } else if ("aka".equals(key)) {
          TypeAdapter<String> ad = stringAdapter;
          if (ad == null) {
            this.stringAdapter = ad = gson.getAdapter(String.class);
          }
          builder.setAka(ad.read(reader));
        } else if ("about".equals(key)) {
          TypeAdapter<String> ad = stringAdapter;
          if (ad == null) {
            this.stringAdapter = ad = gson.getAdapter(String.class);
          }
          builder.setSummary(ad.read(reader));
        } else if ("img_url".equals(key)) {
          TypeAdapter<String> ad = stringAdapter;
          if (ad == null) {
            this.stringAdapter = ad = gson.getAdapter(String.class);
          }
          builder.setImgUrl(ad.read(reader));
        } else if ("cover_url".equals(key)) {
          TypeAdapter<String> ad = stringAdapter;
          if (ad == null) {
            this.stringAdapter = ad = gson.getAdapter(String.class);
          }
          builder.setCoverUrl(ad.read(reader));
        } else if ("owner_id".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setOwnerId(ad.read(reader));
        } else if ("owner_name".equals(key)) {
          TypeAdapter<String> ad = stringAdapter;
          if (ad == null) {
            this.stringAdapter = ad = gson.getAdapter(String.class);
          }
          builder.setOwnerName(ad.read(reader));
        } else if ("owner_display_name".equals(key)) {
          TypeAdapter<String> ad = stringAdapter;
          if (ad == null) {
            this.stringAdapter = ad = gson.getAdapter(String.class);
          }
          builder.setOwnerDisplayName(ad.read(reader));
        } else if ("owner_qualified".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setOwnerQualified(ad.read(reader));
        } else if ("owner_qualification".equals(key)) {
          TypeAdapter<String> ad = stringAdapter;
          if (ad == null) {
            this.stringAdapter = ad = gson.getAdapter(String.class);
          }
          builder.setOwnerQualification(ad.read(reader));
        } else if ("owner_thumb_url".equals(key)) {
          TypeAdapter<String> ad = stringAdapter;
          if (ad == null) {
            this.stringAdapter = ad = gson.getAdapter(String.class);
          }
          builder.setOwnerThumbUrl(ad.read(reader));
        } else if ("type".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setLotStep(ad.read(reader));
        } else if ("sub_type".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setSubType(ad.read(reader));
        } else if ("instrument_id".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setInstrumentId(ad.read(reader));
        } else if ("category".equals(key)) {
          TypeAdapter<String> ad = stringAdapter;
          if (ad == null) {
            this.stringAdapter = ad = gson.getAdapter(String.class);
          }
          builder.setCategory(ad.read(reader));
        } else if ("forum_cat".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setForumCat(ad.read(reader));
        } else if ("group_type".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setGroupType(ad.read(reader));
        } else if ("status".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setThreadCount(ad.read(reader));
        } else if ("paid".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setStatus(ad.read(reader));
        } else if ("trial_days".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setTrialDays(ad.read(reader));
        } else if ("default_plan_id".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setDefaultPlanId(ad.read(reader));
        } else if ("t_content".equals(key)) {
          TypeAdapter<String> ad = stringAdapter;
          if (ad == null) {
            this.stringAdapter = ad = gson.getAdapter(String.class);
          }
          builder.setTContent(ad.read(reader));
        } else if ("t_prereq".equals(key)) {
          TypeAdapter<String> ad = stringAdapter;
          if (ad == null) {
            this.stringAdapter = ad = gson.getAdapter(String.class);
          }
          builder.setTPrereq(ad.read(reader));
        } else if ("t_lang".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setTLang(ad.read(reader));
        } else if ("t_level".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setTLevel(ad.read(reader));
        } else if ("t_sessions".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setTSessions(ad.read(reader));
        } else if ("t_hours".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setTHours(ad.read(reader));
        } else if ("t_duration_unit".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setTDurationUnit(ad.read(reader));
        } else if ("t_duration".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setTDuration(ad.read(reader));
        } else if ("t_support".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setTSupport(ad.read(reader));
        } else if ("t_support_duration_unit".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setTSupportDurationUnit(ad.read(reader));
        } else if ("t_support_duration".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setTSupportDuration(ad.read(reader));
        } else if ("lang".equals(key)) {
          TypeAdapter<String> ad = stringAdapter;
          if (ad == null) {
            this.stringAdapter = ad = gson.getAdapter(String.class);
          }
          builder.setSlug(ad.read(reader));
        } else if ("tags".equals(key)) {
          TypeAdapter<String> ad = stringAdapter;
          if (ad == null) {
            this.stringAdapter = ad = gson.getAdapter(String.class);
          }
          builder.setNote(ad.read(reader));
        } else if ("time".equals(key)) {
          TypeAdapter<Date> ad = dateAdapter;
          if (ad == null) {
            this.dateAdapter = ad = gson.getAdapter(Date.class);
          }
          builder.setCreatedAt(ad.read(reader));
        } else if ("sharing".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setReviewCount(ad.read(reader));
        } else if ("commentary".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setGroupId(ad.read(reader));
        } else if ("avg_rating".equals(key)) {
          TypeAdapter<Double> ad = doubleAdapter;
          if (ad == null) {
            this.doubleAdapter = ad = gson.getAdapter(Double.class);
          }
          builder.setAvgRating(ad.read(reader));
        } else if ("num_ratings".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter2;
          if (ad == null) {
            this.integerAdapter2 = ad = gson.getAdapter(Integer.class);
          }
          builder.setNumRatings(ad.read(reader));
        } else if ("num_members".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setNumMembers(ad.read(reader));
        } else if ("num_course_posts".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setNumCoursePosts(ad.read(reader));
        } else if ("trial".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setViewCount(ad.read(reader));
        } else if ("join_status".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setJoinStatus(ad.read(reader));
        } else if ("ref_inc".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setRefInc(ad.read(reader));
        } else if ("ref_off".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setRefOff(ad.read(reader));
        } else if ("notify".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setNotify(ad.read(reader));
        } else if ("membership".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setMaxMembers(ad.read(reader));
        } else if ("activation_time".equals(key)) {
          TypeAdapter<Date> ad = dateAdapter;
          if (ad == null) {
            this.dateAdapter = ad = gson.getAdapter(Date.class);
          }
          builder.setActivationTime(ad.read(reader));
        } else if ("membership_expiry".equals(key)) {
          TypeAdapter<Date> ad = dateAdapter;
          if (ad == null) {
            this.dateAdapter = ad = gson.getAdapter(Date.class);
          }
          builder.setMembershipExpiry(ad.read(reader));
        } else if ("faqs".equals(key)) {
          TypeAdapter<List<Faq>> ad = ruleListAdapter;
          if (ad == null) {
            // TypeToken.getParameterized returns a wildcard-typed token, so the adapter must be
            // cast. The cast holds because the token is built from List and Faq.
            this.ruleListAdapter = ad =
                (TypeAdapter<List<Faq>>) gson.getAdapter(
                    TypeToken.getParameterized(List.class, Faq.class));
          }
          builder.setTagList(ad.read(reader));
        } else if ("quote".equals(key)) {
          TypeAdapter<StockQuote> ad = quoteAdapter;
          if (ad == null) {
            this.quoteAdapter = ad = gson.getAdapter(StockQuote.class);
          }
          builder.setQuote(ad.read(reader));
        } else if ("unread".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setSessionCount(ad.read(reader));
        } else if ("lp_id".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setLpId(ad.read(reader));
        } else if ("lp_author".equals(key)) {
          TypeAdapter<String> ad = stringAdapter;
          if (ad == null) {
            this.stringAdapter = ad = gson.getAdapter(String.class);
          }
          builder.setLpAuthor(ad.read(reader));
        } else if ("lp_time".equals(key)) {
          TypeAdapter<Date> ad = dateAdapter;
          if (ad == null) {
            this.dateAdapter = ad = gson.getAdapter(Date.class);
          }
          builder.setLpTime(ad.read(reader));
        } else if ("ugc".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setUgc(ad.read(reader));
        } else if ("rules".equals(key)) {
          TypeAdapter<List<Faq>> ad = ruleListAdapter;
          if (ad == null) {
            this.ruleListAdapter = ad =
                (TypeAdapter<List<Faq>>) gson.getAdapter(
                    TypeToken.getParameterized(List.class, Faq.class));
          }
          builder.setRules(ad.read(reader));
        } else if ("members".equals(key)) {
          TypeAdapter<List<UserProfile>> ad = memberListAdapter;
          if (ad == null) {
            this.memberListAdapter = ad =
                (TypeAdapter<List<UserProfile>>) gson.getAdapter(
                    TypeToken.getParameterized(List.class, UserProfile.class));
          }
          builder.setMembers(ad.read(reader));
        } else if ("contributors".equals(key)) {
          TypeAdapter<List<UserProfile>> ad = memberListAdapter;
          if (ad == null) {
            this.memberListAdapter = ad =
                (TypeAdapter<List<UserProfile>>) gson.getAdapter(
                    TypeToken.getParameterized(List.class, UserProfile.class));
          }
          builder.setContributors(ad.read(reader));
        } else if ("role".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setPubFlags(ad.read(reader));
        } else if ("moderatorId".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter2;
          if (ad == null) {
            this.integerAdapter2 = ad = gson.getAdapter(Integer.class);
          }
          builder.setModeratorId(ad.read(reader));
        } else if ("pinned_post_id".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter2;
          if (ad == null) {
            this.integerAdapter2 = ad = gson.getAdapter(Integer.class);
          }
          builder.setPinnedPostId(ad.read(reader));
        } else if ("exchange".equals(key)) {
          TypeAdapter<String> ad = stringAdapter;
          if (ad == null) {
            this.stringAdapter = ad = gson.getAdapter(String.class);
          }
          builder.setExchange(ad.read(reader));
        } else if ("lot_size".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter2;
          if (ad == null) {
            this.integerAdapter2 = ad = gson.getAdapter(Integer.class);
          }
          builder.setLotSize(ad.read(reader));
        } else if ("tick_size".equals(key)) {
          TypeAdapter<Double> ad = doubleAdapter;
          if (ad == null) {
            this.doubleAdapter = ad = gson.getAdapter(Double.class);
          }
          builder.setTickSize(ad.read(reader));
        } else if ("pub_id".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setPubId(ad.read(reader));
        } else if ("feed_alert_level".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter2;
          if (ad == null) {
            this.integerAdapter2 = ad = gson.getAdapter(Integer.class);
          }
          builder.setFeedAlertLevel(ad.read(reader));
        } else if ("push_notification_level".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter2;
          if (ad == null) {
            this.integerAdapter2 = ad = gson.getAdapter(Integer.class);
          }
          builder.setPushNotificationLevel(ad.read(reader));
        } else if ("num_contributors".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setNumContributors(ad.read(reader));
        } else if ("featured".equals(key)) {
          TypeAdapter<Integer> ad = integerAdapter;
          if (ad == null) {
            this.integerAdapter = ad = gson.getAdapter(Integer.class);
          }
          builder.setFeatured(ad.read(reader));
        } else if ("placeholder".equals(key)) {
          TypeAdapter<String> ad = stringAdapter;
          if (ad == null) {
            this.stringAdapter = ad = gson.getAdapter(String.class);
          }
          builder.setPlaceholder(ad.read(reader));
        } else if ("category_title".equals(key)) {
          TypeAdapter<String> ad = stringAdapter;
          if (ad == null) {
            this.stringAdapter = ad = gson.getAdapter(String.class);
          }
          builder.setCategoryTitle(ad.read(reader));
        } else {
          reader.skipValue();
        }
      }
      // Consumes the closing brace so the reader is positioned after this object, as an enclosing
      // adapter expects.
      reader.endObject();
      // The object is built only after every key is processed, so a later key can still change an
      // earlier setting.
      return builder.build();
    }

    /**
     * Emits a JSON object with the same key names that read accepts, always in the order coded
     * below.
     */
    @Override
    public void write(JsonWriter jsonWriter, Pub object) throws IOException {
      // A null Pub becomes a JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every key is written on every call. Nullable properties get an explicit null value, and
      // whether the writer keeps such a name follows its serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // The int from subscriberCount() is autoboxed for the Integer adapter, so no null check is
      // needed here.
      TypeAdapter<Integer> ad = integerAdapter;
      if (ad == null) {
        this.integerAdapter = ad = gson.getAdapter(Integer.class);
      }
      ad.write(jsonWriter, object.subscriberCount());
      jsonWriter.name("name");
      // String properties are null-checked first so a null never reaches the nested adapter.
      if (object.handle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> ad2 = stringAdapter;
        if (ad2 == null) {
          this.stringAdapter = ad2 = gson.getAdapter(String.class);
        }
        ad2.write(jsonWriter, object.handle());
      }
      jsonWriter.name("label");
      if (object.title() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> ad2 = stringAdapter;
        if (ad2 == null) {
          this.stringAdapter = ad2 = gson.getAdapter(String.class);
        }
        ad2.write(jsonWriter, object.title());
      }
      jsonWriter.name("aka");
      if (object.aka() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> ad2 = stringAdapter;
        if (ad2 == null) {
          this.stringAdapter = ad2 = gson.getAdapter(String.class);
        }
        ad2.write(jsonWriter, object.aka());
      }
      jsonWriter.name("about");
      if (object.summary() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> ad2 = stringAdapter;
        if (ad2 == null) {
          this.stringAdapter = ad2 = gson.getAdapter(String.class);
        }
        ad2.write(jsonWriter, object.summary());
      }
      jsonWriter.name("img_url");
      if (object.imgUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> ad2 = stringAdapter;
        if (ad2 == null) {
          this.stringAdapter = ad2 = gson.getAdapter(String.class);
        }
        ad2.write(jsonWriter, object.imgUrl());
      }
      jsonWriter.name("cover_url");
      if (object.coverUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> ad2 = stringAdapter;
        if (ad2 == null) {
          this.stringAdapter = ad2 = gson.getAdapter(String.class);
        }
        ad2.write(jsonWriter, object.coverUrl());
      }
      jsonWriter.name("owner_id");
      // The write path uses the same lazy cache fields as read, so whichever method runs first
      // performs the lookup.
      TypeAdapter<Integer> ad2 = integerAdapter;
      if (ad2 == null) {
        this.integerAdapter = ad2 = gson.getAdapter(Integer.class);
      }
      ad2.write(jsonWriter, object.ownerId());
      jsonWriter.name("owner_name");
      if (object.ownerName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> ad3 = stringAdapter;
        if (ad3 == null) {
          this.stringAdapter = ad3 = gson.getAdapter(String.class);
        }
        ad3.write(jsonWriter, object.ownerName());
      }
      jsonWriter.name("owner_display_name");
      if (object.ownerDisplayName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> ad3 = stringAdapter;
        if (ad3 == null) {
          this.stringAdapter = ad3 = gson.getAdapter(String.class);
        }
        ad3.write(jsonWriter, object.ownerDisplayName());
      }
      jsonWriter.name("owner_qualified");
      TypeAdapter<Integer> ad3 = integerAdapter;
      if (ad3 == null) {
        this.integerAdapter = ad3 = gson.getAdapter(Integer.class);
      }
      ad3.write(jsonWriter, object.ownerQualified());
      jsonWriter.name("owner_qualification");
      if (object.ownerQualification() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> ad4 = stringAdapter;
        if (ad4 == null) {
          this.stringAdapter = ad4 = gson.getAdapter(String.class);
        }
        ad4.write(jsonWriter, object.ownerQualification());
      }
      jsonWriter.name("owner_thumb_url");
      if (object.ownerThumbUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> ad4 = stringAdapter;
        if (ad4 == null) {
          this.stringAdapter = ad4 = gson.getAdapter(String.class);
        }
        ad4.write(jsonWriter, object.ownerThumbUrl());
      }
      // "type" carries lotStep(), mirroring setLotStep in read.
      jsonWriter.name("type");
      TypeAdapter<Integer> ad4 = integerAdapter;
      if (ad4 == null) {
        this.integerAdapter = ad4 = gson.getAdapter(Integer.class);
      }
      ad4.write(jsonWriter, object.lotStep());
      jsonWriter.name("sub_type");
      TypeAdapter<Integer> ad5 = integerAdapter;
      if (ad5 == null) {
        this.integerAdapter = ad5 = gson.getAdapter(Integer.class);
      }
      ad5.write(jsonWriter, object.subType());
      // The per-key local names here differ from the numbered ones elsewhere but all read the same
      // integerAdapter field.
      jsonWriter.name("instrument_id");
      TypeAdapter<Integer> instrumentIdAdapter = integerAdapter;
      if (instrumentIdAdapter == null) {
        this.integerAdapter = instrumentIdAdapter = gson.getAdapter(Integer.class);
      }
      instrumentIdAdapter.write(jsonWriter, object.instrumentId());
      jsonWriter.name("forum_cat");
      TypeAdapter<Integer> forumCatAdapter = integerAdapter;
      if (forumCatAdapter == null) {
        this.integerAdapter = forumCatAdapter = gson.getAdapter(Integer.class);
      }
      forumCatAdapter.write(jsonWriter, object.forumCat());
      jsonWriter.name("group_type");
      TypeAdapter<Integer> groupTypeAdapter = integerAdapter;
      if (groupTypeAdapter == null) {
        this.integerAdapter = groupTypeAdapter = gson.getAdapter(Integer.class);
      }
      groupTypeAdapter.write(jsonWriter, object.groupType());
      // "status" is filled from threadCount() and "paid" from status(), matching the pairing in
      // read.
      jsonWriter.name("status");
      TypeAdapter<Integer> statusAdapter = integerAdapter;
      if (statusAdapter == null) {
        this.integerAdapter = statusAdapter = gson.getAdapter(Integer.class);
      }
      statusAdapter.write(jsonWriter, object.threadCount());
      jsonWriter.name("paid");
      TypeAdapter<Integer> paidAdapter = integerAdapter;
      if (paidAdapter == null) {
        this.integerAdapter = paidAdapter = gson.getAdapter(Integer.class);
      }
      paidAdapter.write(jsonWriter, object.status());
      jsonWriter.name("trial_days");
      TypeAdapter<Integer> trialDaysAdapter = integerAdapter;
      if (trialDaysAdapter == null) {
        this.integerAdapter = trialDaysAdapter = gson.getAdapter(Integer.class);
      }
      trialDaysAdapter.write(jsonWriter, object.trialDays());
      jsonWriter.name("default_plan_id");
      TypeAdapter<Integer> defaultPlanIdAdapter = integerAdapter;
      if (defaultPlanIdAdapter == null) {
        this.integerAdapter = defaultPlanIdAdapter = gson.getAdapter(Integer.class);
      }
      defaultPlanIdAdapter.write(jsonWriter, object.defaultPlanId());
      // t_content and t_prereq are the nullable String members of the t_ group. The rest of the
      // group are ints written without a check.
      jsonWriter.name("t_content");
      if (object.tContent() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> ad6 = stringAdapter;
        if (ad6 == null) {
          this.stringAdapter = ad6 = gson.getAdapter(String.class);
        }
        ad6.write(jsonWriter, object.tContent());
      }
      jsonWriter.name("t_prereq");
      if (object.tPrereq() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> ad6 = stringAdapter;
        if (ad6 == null) {
          this.stringAdapter = ad6 = gson.getAdapter(String.class);
        }
        ad6.write(jsonWriter, object.tPrereq());
      }
      jsonWriter.name("t_lang");
      TypeAdapter<Integer> ad6 = integerAdapter;
      if (ad6 == null) {
        this.integerAdapter = ad6 = gson.getAdapter(Integer.class);
      }
      ad6.write(jsonWriter, object.tLang());
      jsonWriter.name("t_level");
      TypeAdapter<Integer> tLevelAdapter = integerAdapter;
      if (tLevelAdapter == null) {
        this.integerAdapter = tLevelAdapter = gson.getAdapter(Integer.class);
      }
      tLevelAdapter.write(jsonWriter, object.tLevel());
      jsonWriter.name("t_sessions");
      TypeAdapter<Integer> tSessionsAdapter = integerAdapter;
      if (tSessionsAdapter == null) {
        this.integerAdapter = tSessionsAdapter = gson.getAdapter(Integer.class);
      }
      tSessionsAdapter.write(jsonWriter, object.tSessions());
      jsonWriter.name("t_hours");
      TypeAdapter<Integer> tHoursAdapter = integerAdapter;
      if (tHoursAdapter == null) {
        this.integerAdapter = tHoursAdapter = gson.getAdapter(Integer.class);
      }
      tHoursAdapter.write(jsonWriter, object.tHours());
      jsonWriter.name("t_duration_unit");
      TypeAdapter<Integer> tDurationUnitAdapter = integerAdapter;
      if (tDurationUnitAdapter == null) {
        this.integerAdapter = tDurationUnitAdapter = gson.getAdapter(Integer.class);
      }
      tDurationUnitAdapter.write(jsonWriter, object.tDurationUnit());
      jsonWriter.name("t_duration");
      TypeAdapter<Integer> tDurationAdapter = integerAdapter;
      if (tDurationAdapter == null) {
        this.integerAdapter = tDurationAdapter = gson.getAdapter(Integer.class);
      }
      tDurationAdapter.write(jsonWriter, object.tDuration());
      jsonWriter.name("t_support");
      TypeAdapter<Integer> tSupportAdapter = integerAdapter;
      if (tSupportAdapter == null) {
        this.integerAdapter = tSupportAdapter = gson.getAdapter(Integer.class);
      }
      tSupportAdapter.write(jsonWriter, object.tSupport());
      jsonWriter.name("t_support_duration_unit");
      TypeAdapter<Integer> tSupportDurationUnitAdapter = integerAdapter;
      if (tSupportDurationUnitAdapter == null) {
        this.integerAdapter = tSupportDurationUnitAdapter = gson.getAdapter(Integer.class);
      }
      tSupportDurationUnitAdapter.write(jsonWriter, object.tSupportDurationUnit());
      jsonWriter.name("t_support_duration");
      TypeAdapter<Integer> tSupportDurationAdapter = integerAdapter;
      if (tSupportDurationAdapter == null) {
        this.integerAdapter = tSupportDurationAdapter = gson.getAdapter(Integer.class);
      }
      tSupportDurationAdapter.write(jsonWriter, object.tSupportDuration());
      // "lang" comes from slug() and "tags" from note(), reversing setSlug and setNote.
      jsonWriter.name("lang");
      if (object.slug() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> ad7 = stringAdapter;
        if (ad7 == null) {
          this.stringAdapter = ad7 = gson.getAdapter(String.class);
        }
        ad7.write(jsonWriter, object.slug());
      }
      jsonWriter.name("tags");
      if (object.note() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> ad7 = stringAdapter;
        if (ad7 == null) {
          this.stringAdapter = ad7 = gson.getAdapter(String.class);
        }
        ad7.write(jsonWriter, object.note());
      }
      // Dates go through the Gson Date adapter, so their text form depends on that instance. A
      // differently configured Gson may not read them back.
      jsonWriter.name("time");
      if (object.createdAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> ad7 = dateAdapter;
        if (ad7 == null) {
          this.dateAdapter = ad7 = gson.getAdapter(Date.class);
        }
        ad7.write(jsonWriter, object.createdAt());
      }
      // "sharing" comes from reviewCount() and "commentary" from groupId().
      jsonWriter.name("sharing");
      TypeAdapter<Integer> ad7 = integerAdapter;
      if (ad7 == null) {
        this.integerAdapter = ad7 = gson.getAdapter(Integer.class);
      }
      ad7.write(jsonWriter, object.reviewCount());
      jsonWriter.name("commentary");
      TypeAdapter<Integer> commentaryAdapter = integerAdapter;
      if (commentaryAdapter == null) {
        this.integerAdapter = commentaryAdapter = gson.getAdapter(Integer.class);
      }
      commentaryAdapter.write(jsonWriter, object.groupId());
      jsonWriter.name("avg_rating");
      if (object.avgRating() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> ad8 = doubleAdapter;
        if (ad8 == null) {
          this.doubleAdapter = ad8 = gson.getAdapter(Double.class);
        }
        ad8.write(jsonWriter, object.avgRating());
      }
      // numRatings is a boxed Integer, so unlike num_members below it can be written as null.
      jsonWriter.name("num_ratings");
      if (object.numRatings() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> ad8 = integerAdapter2;
        if (ad8 == null) {
          this.integerAdapter2 = ad8 = gson.getAdapter(Integer.class);
        }
        ad8.write(jsonWriter, object.numRatings());
      }
      jsonWriter.name("num_members");
      TypeAdapter<Integer> ad8 = integerAdapter;
      if (ad8 == null) {
        this.integerAdapter = ad8 = gson.getAdapter(Integer.class);
      }
      ad8.write(jsonWriter, object.numMembers());
      jsonWriter.name("num_course_posts");
      TypeAdapter<Integer> numCoursePostsAdapter = integerAdapter;
      if (numCoursePostsAdapter == null) {
        this.integerAdapter = numCoursePostsAdapter = gson.getAdapter(Integer.class);
      }
      numCoursePostsAdapter.write(jsonWriter, object.numCoursePosts());
      // "trial" comes from viewCount(), matching setViewCount in read.
      jsonWriter.name("trial");
      TypeAdapter<Integer> trialAdapter = integerAdapter;
      if (trialAdapter == null) {
        this.integerAdapter = trialAdapter = gson.getAdapter(Integer.class);
      }
      trialAdapter.write(jsonWriter, object.viewCount());
      jsonWriter.name("join_status");
      TypeAdapter<Integer> joinStatusAdapter = integerAdapter;
      if (joinStatusAdapter == null) {
        this.integerAdapter = joinStatusAdapter = gson.getAdapter(Integer.class);
      }
      joinStatusAdapter.write(jsonWriter, object.joinStatus());
      jsonWriter.name("ref_inc");
      TypeAdapter<Integer> refIncAdapter = integerAdapter;
      if (refIncAdapter == null) {
        this.integerAdapter = refIncAdapter = gson.getAdapter(Integer.class);
      }
      refIncAdapter.write(jsonWriter, object.refInc());
      jsonWriter.name("ref_off");
      TypeAdapter<Integer> refOffAdapter = integerAdapter;
      if (refOffAdapter == null) {
        this.integerAdapter = refOffAdapter = gson.getAdapter(Integer.class);
      }
      refOffAdapter.write(jsonWriter, object.refOff());
      // The value under "notify" comes from notifyLevel().
      jsonWriter.name("notify");
      TypeAdapter<Integer> notifyAdapter = integerAdapter;
      if (notifyAdapter == null) {
        this.integerAdapter = notifyAdapter = gson.getAdapter(Integer.class);
      }
      notifyAdapter.write(jsonWriter, object.notifyLevel());
      // "membership" is filled from maxMembers().
      jsonWriter.name("membership");
      TypeAdapter<Integer> membershipAdapter = integerAdapter;
      if (membershipAdapter == null) {
        this.integerAdapter = membershipAdapter = gson.getAdapter(Integer.class);
      }
      membershipAdapter.write(jsonWriter, object.maxMembers());
      jsonWriter.name("activation_time");
      if (object.activationTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> ad9 = dateAdapter;
        if (ad9 == null) {
          this.dateAdapter = ad9 = gson.getAdapter(Date.class);
        }
        ad9.write(jsonWriter, object.activationTime());
      }
      jsonWriter.name("membership_expiry");
      if (object.membershipExpiry() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> ad9 = dateAdapter;
        if (ad9 == null) {
          this.dateAdapter = ad9 = gson.getAdapter(Date.class);
        }
        ad9.write(jsonWriter, object.membershipExpiry());
      }
      // "faqs" is written from tagList(), the property read fills through setTagList.
      jsonWriter.name("faqs");
      if (object.tagList() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Faq>> ad10 = ruleListAdapter;
        if (ad10 == null) {
          this.ruleListAdapter = ad10 =
              (TypeAdapter<List<Faq>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, Faq.class));
        }
        ad10.write(jsonWriter, object.tagList());
      }
      jsonWriter.name("quote");
      if (object.quote() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<StockQuote> ad10 = quoteAdapter;
        if (ad10 == null) {
          this.quoteAdapter = ad10 = gson.getAdapter(StockQuote.class);
        }
        ad10.write(jsonWriter, object.quote());
      }
      // "unread" is filled from sessionCount().
      jsonWriter.name("unread");
      TypeAdapter<Integer> ad10 = integerAdapter;
      if (ad10 == null) {
        this.integerAdapter = ad10 = gson.getAdapter(Integer.class);
      }
      ad10.write(jsonWriter, object.sessionCount());
      jsonWriter.name("lp_id");
      TypeAdapter<Integer> lpIdAdapter = integerAdapter;
      if (lpIdAdapter == null) {
        this.integerAdapter = lpIdAdapter = gson.getAdapter(Integer.class);
      }
      lpIdAdapter.write(jsonWriter, object.lpId());
      jsonWriter.name("lp_author");
      if (object.lpAuthor() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> ad11 = stringAdapter;
        if (ad11 == null) {
          this.stringAdapter = ad11 = gson.getAdapter(String.class);
        }
        ad11.write(jsonWriter, object.lpAuthor());
      }
      jsonWriter.name("lp_time");
      if (object.lpTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> ad11 = dateAdapter;
        if (ad11 == null) {
          this.dateAdapter = ad11 = gson.getAdapter(Date.class);
        }
        ad11.write(jsonWriter, object.lpTime());
      }
      jsonWriter.name("ugc");
      TypeAdapter<Integer> ad11 = integerAdapter;
      if (ad11 == null) {
        this.integerAdapter = ad11 = gson.getAdapter(Integer.class);
      }
      ad11.write(jsonWriter, object.ugc());
      // rules uses the same cached List<Faq> adapter as faqs, so both lists serialize their
      // elements identically.
      jsonWriter.name("rules");
      if (object.rules() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Faq>> ad12 = ruleListAdapter;
        if (ad12 == null) {
          this.ruleListAdapter = ad12 =
              (TypeAdapter<List<Faq>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, Faq.class));
        }
        ad12.write(jsonWriter, object.rules());
      }
      jsonWriter.name("members");
      if (object.members() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<UserProfile>> ad12 = memberListAdapter;
        if (ad12 == null) {
          this.memberListAdapter = ad12 =
              (TypeAdapter<List<UserProfile>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, UserProfile.class));
        }
        ad12.write(jsonWriter, object.members());
      }
      jsonWriter.name("contributors");
      if (object.contributors() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<UserProfile>> ad12 = memberListAdapter;
        if (ad12 == null) {
          this.memberListAdapter = ad12 =
              (TypeAdapter<List<UserProfile>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, UserProfile.class));
        }
        ad12.write(jsonWriter, object.contributors());
      }
      // "role" is written from pubFlags().
      jsonWriter.name("role");
      TypeAdapter<Integer> ad12 = integerAdapter;
      if (ad12 == null) {
        this.integerAdapter = ad12 = gson.getAdapter(Integer.class);
      }
      ad12.write(jsonWriter, object.pubFlags());
      // From here the boxed Integer properties use integerAdapter2, and each is null-checked
      // before writing.
      jsonWriter.name("pinned_post_id");
      if (object.pinnedPostId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> ad13 = integerAdapter2;
        if (ad13 == null) {
          this.integerAdapter2 = ad13 = gson.getAdapter(Integer.class);
        }
        ad13.write(jsonWriter, object.pinnedPostId());
      }
      jsonWriter.name("exchange");
      if (object.exchange() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> ad13 = stringAdapter;
        if (ad13 == null) {
          this.stringAdapter = ad13 = gson.getAdapter(String.class);
        }
        ad13.write(jsonWriter, object.exchange());
      }
      jsonWriter.name("lot_size");
      if (object.lotSize() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> ad14 = integerAdapter2;
        if (ad14 == null) {
          this.integerAdapter2 = ad14 = gson.getAdapter(Integer.class);
        }
        ad14.write(jsonWriter, object.lotSize());
      }
      jsonWriter.name("tick_size");
      if (object.tickSize() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> ad14 = doubleAdapter;
        if (ad14 == null) {
          this.doubleAdapter = ad14 = gson.getAdapter(Double.class);
        }
        ad14.write(jsonWriter, object.tickSize());
      }
      jsonWriter.name("pub_id");
      TypeAdapter<Integer> ad14 = integerAdapter;
      if (ad14 == null) {
        this.integerAdapter = ad14 = gson.getAdapter(Integer.class);
      }
      ad14.write(jsonWriter, object.pubId());
      jsonWriter.name("feed_alert_level");
      if (object.feedAlertLevel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> ad15 = integerAdapter2;
        if (ad15 == null) {
          this.integerAdapter2 = ad15 = gson.getAdapter(Integer.class);
        }
        ad15.write(jsonWriter, object.feedAlertLevel());
      }
      jsonWriter.name("push_notification_level");
      if (object.pushNotificationLevel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> ad15 = integerAdapter2;
        if (ad15 == null) {
          this.integerAdapter2 = ad15 = gson.getAdapter(Integer.class);
        }
        ad15.write(jsonWriter, object.pushNotificationLevel());
      }
      jsonWriter.name("num_contributors");
      TypeAdapter<Integer> ad15 = integerAdapter;
      if (ad15 == null) {
        this.integerAdapter = ad15 = gson.getAdapter(Integer.class);
      }
      ad15.write(jsonWriter, object.numContributors());
      jsonWriter.name("featured");
      TypeAdapter<Integer> featuredAdapter = integerAdapter;
      if (featuredAdapter == null) {
        this.integerAdapter = featuredAdapter = gson.getAdapter(Integer.class);
      }
      featuredAdapter.write(jsonWriter, object.featured());
      jsonWriter.name("placeholder");
      if (object.placeholder() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> ad16 = stringAdapter;
        if (ad16 == null) {
          this.stringAdapter = ad16 = gson.getAdapter(String.class);
        }
        ad16.write(jsonWriter, object.placeholder());
      }
      // Category is written here, late in the object, while read matches it earlier in its chain.
      // Key order in the JSON does not matter to read.
      jsonWriter.name("category");
      if (object.category() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> ad16 = stringAdapter;
        if (ad16 == null) {
          this.stringAdapter = ad16 = gson.getAdapter(String.class);
        }
        ad16.write(jsonWriter, object.category());
      }
      jsonWriter.name("category_title");
      if (object.categoryTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> ad16 = stringAdapter;
        if (ad16 == null) {
          this.stringAdapter = ad16 = gson.getAdapter(String.class);
        }
        ad16.write(jsonWriter, object.categoryTitle());
      }
      // Written with the camelCase key that read matches literally.
      jsonWriter.name("moderatorId");
      if (object.moderatorId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> ad17 = integerAdapter2;
        if (ad17 == null) {
          this.integerAdapter2 = ad17 = gson.getAdapter(Integer.class);
        }
        ad17.write(jsonWriter, object.moderatorId());
      }
      // Closes the object opened at the start, and only after every key has been written.
      jsonWriter.endObject();
    }

    /**
     * Gives a fixed label for logs and error messages. It does not describe any Pub instance.
     */
    @Override
    public String toString() {
      // The result is always "TypeAdapter(Channel)", whatever Gson or cached adapters the instance
      // holds.
      final StringBuilder builder = new StringBuilder("TypeAdapter(");
      builder.append("Channel");
      builder.append(")");
      return builder.toString();
    }
  }
}
