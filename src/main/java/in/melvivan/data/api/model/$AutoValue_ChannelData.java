/*
 * Converts ChannelData values to and from JSON objects with Gson, in both directions. The abstract
 * class only forwards constructor arguments to its superclass. Its nested ChannelDataTypeAdapter
 * does the JSON work. read walks one JSON object key by key into 76 local values, then builds an
 * AutoValue_ChannelData from them. write emits the same 76 keys in a fixed order from the getters.
 * Both directions resolve their per-type Gson adapters lazily from the Gson given at construction
 * and cache them in shared volatile fields, so whichever call runs first pays for each lookup.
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
 * Adds no fields or methods of its own; it carries one constructor that hands every value to
 * $$AutoValue_ChannelData, plus the nested Gson adapter. Being abstract and package-private, it
 * can only be instantiated through a concrete subclass in this package.
 */
abstract class $AutoValue_ChannelData extends $$AutoValue_ChannelData {

  /**
   * Performs no validation, defaulting or copying of its own. Null Strings, Dates, lists, boxed
   * numbers and the quote object reach the superclass exactly as passed, and primitive ints arrive
   * as whatever the caller computed, including 0 for absent JSON keys when the caller is read
   * below.
   */
  $AutoValue_ChannelData(
      final int id,
      final String name,
      final String label,
      final String aka,
      final String about,
      final String imgUrl,
      final String coverUrl,
      final int ownerId,
      final String ownerName,
      final String ownerDisplayName,
      final int ownerQualified,
      final String ownerQualification,
      final String ownerThumbUrl,
      final int type,
      final int subType,
      final int instrumentId,
      final int forumCategory,
      final int groupType,
      final int status,
      final int paid,
      final int trialDays,
      final int defaultPlanId,
      final String tContent,
      final String tPrereq,
      final int tLang,
      final int tLevel,
      final int tSessions,
      final int tHours,
      final int tDurationUnit,
      final int tDuration,
      final int tSupport,
      final int tSupportDurationUnit,
      final int tSupportDuration,
      final String lang,
      final String tags,
      final Date time,
      final int sharing,
      final int commentary,
      final Double avgRating,
      final Integer numRatings,
      final int numMembers,
      final int numCoursePosts,
      final int trial,
      final int joinStatus,
      final int refInc,
      final int refOff,
      final int notify,
      final int membership,
      final Date activationTime,
      final Date membershipExpiry,
      final List<FAQData> faqs,
      final StockQuoteData quote,
      final int unread,
      final int lpId,
      final String lpAuthor,
      final Date lpTime,
      final int ugc,
      final List<FAQData> rules,
      final List<UserData> members,
      final List<UserData> contributors,
      final int role,
      final Integer pinnedPostId,
      final String exchange,
      final Integer lotSize,
      final Double tickSize,
      final int pubId,
      final Integer feedAlertLevel,
      final Integer pushNotificationLevel,
      final int numContributors,
      final int featured,
      final String placeholder,
      final String category,
      final String categoryTitle,
      final Integer moderatorId,
      final int activeServiceCount,
      final int serviceCount) {
    // All 76 values are forwarded unchanged and in the same order as the superclass parameters. As
    // with the reader's constructor call, adjacent ints or Strings swapped here would compile
    // without complaint.
    super(
        id,
        name,
        label,
        aka,
        about,
        imgUrl,
        coverUrl,
        ownerId,
        ownerName,
        ownerDisplayName,
        ownerQualified,
        ownerQualification,
        ownerThumbUrl,
        type,
        subType,
        instrumentId,
        forumCategory,
        groupType,
        status,
        paid,
        trialDays,
        defaultPlanId,
        tContent,
        tPrereq,
        tLang,
        tLevel,
        tSessions,
        tHours,
        tDurationUnit,
        tDuration,
        tSupport,
        tSupportDurationUnit,
        tSupportDuration,
        lang,
        tags,
        time,
        sharing,
        commentary,
        avgRating,
        numRatings,
        numMembers,
        numCoursePosts,
        trial,
        joinStatus,
        refInc,
        refOff,
        notify,
        membership,
        activationTime,
        membershipExpiry,
        faqs,
        quote,
        unread,
        lpId,
        lpAuthor,
        lpTime,
        ugc,
        rules,
        members,
        contributors,
        role,
        pinnedPostId,
        exchange,
        lotSize,
        tickSize,
        pubId,
        feedAlertLevel,
        pushNotificationLevel,
        numContributors,
        featured,
        placeholder,
        category,
        categoryTitle,
        moderatorId,
        activeServiceCount,
        serviceCount);
  }

  /**
   * Gson TypeAdapter for ChannelData that reads and writes one JSON object per value. It holds no
   * per-call state: everything read from a stream lives in locals of read, and the only fields are
   * the Gson instance and the lazily filled adapter cache. That cache is shared by read and write,
   * so a cache entry filled by one direction is reused by the other.
   */
  static final class ChannelDataTypeAdapter extends TypeAdapter<ChannelData> {

    /**
     * Source of every nested adapter used here. Lookups go through it, so Date formatting, number
     * handling and the FAQData, UserData and StockQuoteData adapters all follow however this Gson
     * instance was configured.
     */
    private final Gson gson;
    /**
     * Integer adapter used for the properties held as primitive int. Like the other seven cache
     * fields, it starts null and is filled on first use. It is volatile so that a value stored by
     * one thread is seen by others. If two threads race, both may call gson.getAdapter and store a
     * result, and either stored adapter serves the same type.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Date> dateAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;
    /**
     * Also an Integer adapter, kept apart from intAdapter and used only for the boxed, nullable
     * properties: numRatings, pinnedPostId, lotSize, feedAlertLevel, pushNotificationLevel and
     * moderatorId. Because the two fields are filled independently, the same Integer lookup can be
     * made once for each.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * Adapter for List<FAQData>. Both the faqs and the rules properties use it, so it is built
     * from a parameterized TypeToken at most once per adapter in the uncontended case.
     */
    private volatile TypeAdapter<List<FAQData>> faqListAdapter;
    private volatile TypeAdapter<StockQuoteData> stockQuoteAdapter;
    /**
     * Adapter for List<UserData>, shared by the members and contributors properties in the same
     * way faqListAdapter is shared.
     */
    private volatile TypeAdapter<List<UserData>> userListAdapter;

    /**
     * Stores the Gson instance only. No nested adapter is fetched here, so constructing this
     * adapter cannot fail on a missing registration. Such a failure would surface on the first
     * read or write that needs that type.
     */
    ChannelDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * The unchecked suppression covers the casts of gson.getAdapter results for the parameterized
     * List types, because TypeToken.getParameterized yields a wildcard-typed token.
     */
    @SuppressWarnings("unchecked") @Override
    public ChannelData read(JsonReader jsonReader) throws IOException {
      // A JSON null where a ChannelData is expected yields null rather than an object. nextNull is
      // called first so the reader moves past the null token; returning without it would leave
      // that token for the caller's next read.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Everything after this expects an object. Gson's JsonReader throws IllegalStateException
      // here if the next token is an array, string or number instead.
      jsonReader.beginObject();
      // Each property starts at 0 for ints and null for everything else. A key that never appears,
      // or that appears with a JSON null, leaves this default in place. For example {"id":7}
      // yields id 7, ownerId 0 and name null.
      int id = 0;
      String name = null;
      String label = null;
      String aka = null;
      String about = null;
      String imgUrl = null;
      String coverUrl = null;
      int ownerId = 0;
      String ownerName = null;
      String ownerDisplayName = null;
      int ownerQualified = 0;
      String ownerQualification = null;
      String ownerThumbUrl = null;
      int type = 0;
      int subType = 0;
      int instrumentId = 0;
      int forumCategory = 0;
      int groupType = 0;
      int status = 0;
      int paid = 0;
      int trialDays = 0;
      int defaultPlanId = 0;
      String tContent = null;
      String tPrereq = null;
      int tLang = 0;
      int tLevel = 0;
      int tSessions = 0;
      int tHours = 0;
      int tDurationUnit = 0;
      int tDuration = 0;
      int tSupport = 0;
      int tSupportDurationUnit = 0;
      int tSupportDuration = 0;
      String lang = null;
      String tags = null;
      Date time = null;
      int sharing = 0;
      int commentary = 0;
      Double avgRating = null;
      Integer numRatings = null;
      int numMembers = 0;
      int numCoursePosts = 0;
      int trial = 0;
      int joinStatus = 0;
      int refInc = 0;
      int refOff = 0;
      int notify = 0;
      int membership = 0;
      Date activationTime = null;
      Date membershipExpiry = null;
      List<FAQData> faqs = null;
      StockQuoteData quote = null;
      int unread = 0;
      int lpId = 0;
      String lpAuthor = null;
      Date lpTime = null;
      int ugc = 0;
      List<FAQData> rules = null;
      List<UserData> members = null;
      List<UserData> contributors = null;
      int role = 0;
      Integer pinnedPostId = null;
      String exchange = null;
      Integer lotSize = null;
      Double tickSize = null;
      int pubId = 0;
      Integer feedAlertLevel = null;
      Integer pushNotificationLevel = null;
      int numContributors = 0;
      int featured = 0;
      String placeholder = null;
      String category = null;
      String categoryTitle = null;
      Integer moderatorId = null;
      int activeServiceCount = 0;
      int serviceCount = 0;
      // Keys are accepted in any order and each is handled independently. If a key repeats, the
      // later value overwrites the earlier one, so {"owner_id":3,"owner_id":9} leaves ownerId at
      // 9.
      while (jsonReader.hasNext()) {
        // The key is taken as written in the JSON and matched case-sensitively against the case
        // labels below; "Id" or "ID" would fall through to the default and be skipped.
        String _name = jsonReader.nextName();
        // An explicit null is consumed and skipped before the switch, so no nested adapter ever
        // sees it. For the primitive-int properties this makes "paid":null indistinguishable from
        // an absent "paid": both end as 0. It also means the int cases never unbox a null from a
        // JSON null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Every case ends with continue, so none falls through into the next. The lookup-and-cache
        // block repeated in each case is the same pattern with a different cache field.
        switch (_name) {
          // Pattern for each case: read the volatile field once into a local, fetch from Gson and
          // store back only if it was still null, then use the local. Reading into a local avoids
          // a second volatile read, and it guarantees the adapter used is the one just checked.
          // The Integer result is unboxed into the int; a value the Integer adapter rejects, such
          // as 1.5 or a non-numeric string, throws and aborts the whole read with no partial
          // ChannelData returned.
          case "id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            id = intAdapter.read(jsonReader);
            continue;
          }
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            name = stringAdapter.read(jsonReader);
            continue;
          }
          case "label": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            label = stringAdapter.read(jsonReader);
            continue;
          }
          case "aka": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            aka = stringAdapter.read(jsonReader);
            continue;
          }
          case "about": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            about = stringAdapter.read(jsonReader);
            continue;
          }
          // JSON keys use snake_case while the locals use camelCase. Here "img_url" fills imgUrl,
          // and most of the other keys below follow the same rule.
          case "img_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            imgUrl = stringAdapter.read(jsonReader);
            continue;
          }
          case "cover_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            coverUrl = stringAdapter.read(jsonReader);
            continue;
          }
          case "owner_id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            ownerId = intAdapter.read(jsonReader);
            continue;
          }
          case "owner_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            ownerName = stringAdapter.read(jsonReader);
            continue;
          }
          case "owner_display_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            ownerDisplayName = stringAdapter.read(jsonReader);
            continue;
          }
          case "owner_qualified": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            ownerQualified = intAdapter.read(jsonReader);
            continue;
          }
          case "owner_qualification": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            ownerQualification = stringAdapter.read(jsonReader);
            continue;
          }
          case "owner_thumb_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            ownerThumbUrl = stringAdapter.read(jsonReader);
            continue;
          }
          case "type": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            type = intAdapter.read(jsonReader);
            continue;
          }
          case "sub_type": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            subType = intAdapter.read(jsonReader);
            continue;
          }
          case "instrument_id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            instrumentId = intAdapter.read(jsonReader);
            continue;
          }
          // An exception to the plain snake_case rule: the JSON key is the shortened "forum_cat",
          // while the local is forumCategory. Writing "forum_category" in JSON would be skipped as
          // unknown.
          case "forum_cat": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            forumCategory = intAdapter.read(jsonReader);
            continue;
          }
          case "group_type": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            groupType = intAdapter.read(jsonReader);
            continue;
          }
          case "status": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            status = intAdapter.read(jsonReader);
            continue;
          }
          case "paid": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            paid = intAdapter.read(jsonReader);
            continue;
          }
          case "trial_days": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            trialDays = intAdapter.read(jsonReader);
            continue;
          }
          case "default_plan_id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            defaultPlanId = intAdapter.read(jsonReader);
            continue;
          }
          case "t_content": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            tContent = stringAdapter.read(jsonReader);
            continue;
          }
          case "t_prereq": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            tPrereq = stringAdapter.read(jsonReader);
            continue;
          }
          case "t_lang": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            tLang = intAdapter.read(jsonReader);
            continue;
          }
          case "t_level": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            tLevel = intAdapter.read(jsonReader);
            continue;
          }
          case "t_sessions": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            tSessions = intAdapter.read(jsonReader);
            continue;
          }
          case "t_hours": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            tHours = intAdapter.read(jsonReader);
            continue;
          }
          case "t_duration_unit": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            tDurationUnit = intAdapter.read(jsonReader);
            continue;
          }
          case "t_duration": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            tDuration = intAdapter.read(jsonReader);
            continue;
          }
          case "t_support": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            tSupport = intAdapter.read(jsonReader);
            continue;
          }
          case "t_support_duration_unit": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            tSupportDurationUnit = intAdapter.read(jsonReader);
            continue;
          }
          case "t_support_duration": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            tSupportDuration = intAdapter.read(jsonReader);
            continue;
          }
          case "lang": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            lang = stringAdapter.read(jsonReader);
            continue;
          }
          case "tags": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            tags = stringAdapter.read(jsonReader);
            continue;
          }
          // Parsed by whatever adapter the Gson instance resolves for java.util.Date, so the
          // accepted text format depends on that Gson's date configuration, not on anything in
          // this class. The same holds for activation_time, membership_expiry and lp_time.
          case "time": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            time = dateAdapter.read(jsonReader);
            continue;
          }
          case "sharing": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            sharing = intAdapter.read(jsonReader);
            continue;
          }
          case "commentary": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            commentary = intAdapter.read(jsonReader);
            continue;
          }
          // Stored as a boxed Double, so, unlike the int properties, an absent or null average
          // stays null rather than becoming 0.0. Callers can therefore tell "no rating" from a
          // real zero.
          case "avg_rating": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            avgRating = doubleAdapter.read(jsonReader);
            continue;
          }
          // Uses integerAdapter, not intAdapter, because numRatings is a nullable Integer. Absent
          // or null input keeps it null rather than forcing 0.
          case "num_ratings": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            numRatings = integerAdapter.read(jsonReader);
            continue;
          }
          case "num_members": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            numMembers = intAdapter.read(jsonReader);
            continue;
          }
          case "num_course_posts": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            numCoursePosts = intAdapter.read(jsonReader);
            continue;
          }
          case "trial": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            trial = intAdapter.read(jsonReader);
            continue;
          }
          case "join_status": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            joinStatus = intAdapter.read(jsonReader);
            continue;
          }
          case "ref_inc": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            refInc = intAdapter.read(jsonReader);
            continue;
          }
          case "ref_off": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            refOff = intAdapter.read(jsonReader);
            continue;
          }
          case "notify": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            notify = intAdapter.read(jsonReader);
            continue;
          }
          case "membership": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            membership = intAdapter.read(jsonReader);
            continue;
          }
          case "activation_time": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            activationTime = dateAdapter.read(jsonReader);
            continue;
          }
          case "membership_expiry": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            membershipExpiry = dateAdapter.read(jsonReader);
            continue;
          }
          // getParameterized(List.class, FAQData.class) describes List<FAQData> at runtime, so
          // Gson builds a list adapter that delegates each element to the FAQData adapter. The
          // cast is unchecked because the returned adapter is typed by wildcard.
          case "faqs": {
            TypeAdapter<List<FAQData>> faqListAdapter = this.faqListAdapter;
            if (faqListAdapter == null) {
              this.faqListAdapter = faqListAdapter = (TypeAdapter<List<FAQData>>) gson.getAdapter(TypeToken.getParameterized(List.class, FAQData.class));
            }
            faqs = faqListAdapter.read(jsonReader);
            continue;
          }
          case "quote": {
            TypeAdapter<StockQuoteData> stockQuoteAdapter = this.stockQuoteAdapter;
            if (stockQuoteAdapter == null) {
              this.stockQuoteAdapter = stockQuoteAdapter = gson.getAdapter(StockQuoteData.class);
            }
            quote = stockQuoteAdapter.read(jsonReader);
            continue;
          }
          case "unread": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            unread = intAdapter.read(jsonReader);
            continue;
          }
          case "lp_id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            lpId = intAdapter.read(jsonReader);
            continue;
          }
          case "lp_author": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            lpAuthor = stringAdapter.read(jsonReader);
            continue;
          }
          case "lp_time": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            lpTime = dateAdapter.read(jsonReader);
            continue;
          }
          case "ugc": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            ugc = intAdapter.read(jsonReader);
            continue;
          }
          // "rules" is read with the same List<FAQData> adapter as "faqs". The shared field means
          // whichever of the two keys comes first in a stream pays for the lookup.
          case "rules": {
            TypeAdapter<List<FAQData>> faqListAdapter = this.faqListAdapter;
            if (faqListAdapter == null) {
              this.faqListAdapter = faqListAdapter = (TypeAdapter<List<FAQData>>) gson.getAdapter(TypeToken.getParameterized(List.class, FAQData.class));
            }
            rules = faqListAdapter.read(jsonReader);
            continue;
          }
          // The members and contributors lists share userListAdapter. Each element is read by
          // Gson's adapter for UserData.
          case "members": {
            TypeAdapter<List<UserData>> userListAdapter = this.userListAdapter;
            if (userListAdapter == null) {
              this.userListAdapter = userListAdapter = (TypeAdapter<List<UserData>>) gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
            }
            members = userListAdapter.read(jsonReader);
            continue;
          }
          case "contributors": {
            TypeAdapter<List<UserData>> userListAdapter = this.userListAdapter;
            if (userListAdapter == null) {
              this.userListAdapter = userListAdapter = (TypeAdapter<List<UserData>>) gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
            }
            contributors = userListAdapter.read(jsonReader);
            continue;
          }
          case "role": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            role = intAdapter.read(jsonReader);
            continue;
          }
          // Nullable Integer, so an absent pinned post stays null instead of 0. lot_size,
          // feed_alert_level and push_notification_level below behave the same way.
          case "pinned_post_id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            pinnedPostId = integerAdapter.read(jsonReader);
            continue;
          }
          case "exchange": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            exchange = stringAdapter.read(jsonReader);
            continue;
          }
          case "lot_size": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            lotSize = integerAdapter.read(jsonReader);
            continue;
          }
          case "tick_size": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            tickSize = doubleAdapter.read(jsonReader);
            continue;
          }
          case "pub_id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            pubId = intAdapter.read(jsonReader);
            continue;
          }
          case "feed_alert_level": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            feedAlertLevel = integerAdapter.read(jsonReader);
            continue;
          }
          case "push_notification_level": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            pushNotificationLevel = integerAdapter.read(jsonReader);
            continue;
          }
          case "num_contributors": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            numContributors = intAdapter.read(jsonReader);
            continue;
          }
          case "featured": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            featured = intAdapter.read(jsonReader);
            continue;
          }
          case "placeholder": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            placeholder = stringAdapter.read(jsonReader);
            continue;
          }
          case "category": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            category = stringAdapter.read(jsonReader);
            continue;
          }
          case "category_title": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            categoryTitle = stringAdapter.read(jsonReader);
            continue;
          }
          // The only key here written in camelCase. A JSON payload using "moderator_id" would not
          // match this label and would be skipped by the default branch, leaving moderatorId null.
          case "moderatorId": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            moderatorId = integerAdapter.read(jsonReader);
            continue;
          }
          // The JSON key "num_active_services" fills activeServiceCount; the key and local name
          // differ in word order, so searching by one does not find the other.
          case "num_active_services": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            activeServiceCount = intAdapter.read(jsonReader);
            continue;
          }
          // "num_services" fills serviceCount in the same renamed way as the previous case.
          case "num_services": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            serviceCount = intAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys are tolerated: skipValue consumes the whole value, including nested
          // arrays and objects, keeping the reader aligned on the next key. For
          // {"extra":[1,{"a":2}],"id":4} the array is skipped and id becomes 4. No continue is
          // needed since this is the last branch.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Reached only once hasNext reports no more keys. It consumes the closing brace, so the
      // caller's reader is left positioned after this object.
      jsonReader.endObject();
      // Every local goes in positional order, which must match the constructor's parameter order
      // exactly. Many neighbours share a type (runs of ints and of Strings), so a transposition
      // would compile and silently mix values.
      return new AutoValue_ChannelData(
          id,
          name,
          label,
          aka,
          about,
          imgUrl,
          coverUrl,
          ownerId,
          ownerName,
          ownerDisplayName,
          ownerQualified,
          ownerQualification,
          ownerThumbUrl,
          type,
          subType,
          instrumentId,
          forumCategory,
          groupType,
          status,
          paid,
          trialDays,
          defaultPlanId,
          tContent,
          tPrereq,
          tLang,
          tLevel,
          tSessions,
          tHours,
          tDurationUnit,
          tDuration,
          tSupport,
          tSupportDurationUnit,
          tSupportDuration,
          lang,
          tags,
          time,
          sharing,
          commentary,
          avgRating,
          numRatings,
          numMembers,
          numCoursePosts,
          trial,
          joinStatus,
          refInc,
          refOff,
          notify,
          membership,
          activationTime,
          membershipExpiry,
          faqs,
          quote,
          unread,
          lpId,
          lpAuthor,
          lpTime,
          ugc,
          rules,
          members,
          contributors,
          role,
          pinnedPostId,
          exchange,
          lotSize,
          tickSize,
          pubId,
          feedAlertLevel,
          pushNotificationLevel,
          numContributors,
          featured,
          placeholder,
          category,
          categoryTitle,
          moderatorId,
          activeServiceCount,
          serviceCount);
    }

    /**
     * Writes one JSON object whose keys are the same 76 names read accepts, in a fixed order
     * independent of how the input was ordered. The unchecked suppression again covers the
     * parameterized List adapter casts.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ChannelData object) throws IOException {
      // A null ChannelData becomes a JSON null, mirroring read, which turns a JSON null into a
      // null object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // From here every key is always emitted. The primitive-int properties are written
      // unconditionally; for example, an id of 0 is written as 0, because an int cannot be null.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Same lazy lookup as in read, sharing the cache field. The int from getId() is autoboxed
      // for the Integer adapter.
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.getId());
      // The value under "name" is taken from getSubtitle(), not from a getter named after the key.
      // The getter behind each key below is fixed by this method alone.
      jsonWriter.name("name");
      // Nullable properties are checked before an adapter is fetched. A null writes JSON null, and
      // with a JsonWriter whose serializeNulls is off, Gson drops the pending name too, so the key
      // is omitted entirely.
      if (object.getSubtitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getSubtitle());
      }
      // The value under "label" comes from getName(), so the getter name and the JSON key differ
      // here as well.
      jsonWriter.name("label");
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getName());
      }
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
      // The value under "about" is taken from getDescription().
      jsonWriter.name("about");
      if (object.getDescription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getDescription());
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
      jsonWriter.name("owner_id");
      // Each primitive-int key gets its own numbered local (intAdapter1 to intAdapter37), but each
      // one re-reads the same intAdapter field. After the first resolution above, each of these
      // checks finds it already set.
      TypeAdapter<Integer> intAdapter1 = this.intAdapter;
      if (intAdapter1 == null) {
        this.intAdapter = intAdapter1 = gson.getAdapter(Integer.class);
      }
      intAdapter1.write(jsonWriter, object.getOwnerId());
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
      jsonWriter.name("owner_qualified");
      TypeAdapter<Integer> intAdapter2 = this.intAdapter;
      if (intAdapter2 == null) {
        this.intAdapter = intAdapter2 = gson.getAdapter(Integer.class);
      }
      intAdapter2.write(jsonWriter, object.getOwnerQualified());
      jsonWriter.name("owner_qualification");
      if (object.getOwnerQualification() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getOwnerQualification());
      }
      jsonWriter.name("owner_thumb_url");
      if (object.getOwnerThumbUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getOwnerThumbUrl());
      }
      // The value under "type" comes from getAccessMode().
      jsonWriter.name("type");
      TypeAdapter<Integer> intAdapter3 = this.intAdapter;
      if (intAdapter3 == null) {
        this.intAdapter = intAdapter3 = gson.getAdapter(Integer.class);
      }
      intAdapter3.write(jsonWriter, object.getAccessMode());
      jsonWriter.name("sub_type");
      TypeAdapter<Integer> intAdapter4 = this.intAdapter;
      if (intAdapter4 == null) {
        this.intAdapter = intAdapter4 = gson.getAdapter(Integer.class);
      }
      intAdapter4.write(jsonWriter, object.getSubType());
      jsonWriter.name("instrument_id");
      TypeAdapter<Integer> intAdapter5 = this.intAdapter;
      if (intAdapter5 == null) {
        this.intAdapter = intAdapter5 = gson.getAdapter(Integer.class);
      }
      intAdapter5.write(jsonWriter, object.getInstrumentId());
      jsonWriter.name("forum_cat");
      TypeAdapter<Integer> intAdapter6 = this.intAdapter;
      if (intAdapter6 == null) {
        this.intAdapter = intAdapter6 = gson.getAdapter(Integer.class);
      }
      intAdapter6.write(jsonWriter, object.getForumCat());
      jsonWriter.name("group_type");
      TypeAdapter<Integer> intAdapter7 = this.intAdapter;
      if (intAdapter7 == null) {
        this.intAdapter = intAdapter7 = gson.getAdapter(Integer.class);
      }
      intAdapter7.write(jsonWriter, object.getGroupType());
      // The value under "status" comes from getVersion().
      jsonWriter.name("status");
      TypeAdapter<Integer> intAdapter8 = this.intAdapter;
      if (intAdapter8 == null) {
        this.intAdapter = intAdapter8 = gson.getAdapter(Integer.class);
      }
      intAdapter8.write(jsonWriter, object.getVersion());
      // The value under "paid" comes from getPriceCents(); the int is written as a plain JSON
      // number with no scaling.
      jsonWriter.name("paid");
      TypeAdapter<Integer> intAdapter9 = this.intAdapter;
      if (intAdapter9 == null) {
        this.intAdapter = intAdapter9 = gson.getAdapter(Integer.class);
      }
      intAdapter9.write(jsonWriter, object.getPriceCents());
      jsonWriter.name("trial_days");
      TypeAdapter<Integer> intAdapter10 = this.intAdapter;
      if (intAdapter10 == null) {
        this.intAdapter = intAdapter10 = gson.getAdapter(Integer.class);
      }
      intAdapter10.write(jsonWriter, object.getTrialDays());
      jsonWriter.name("default_plan_id");
      TypeAdapter<Integer> intAdapter11 = this.intAdapter;
      if (intAdapter11 == null) {
        this.intAdapter = intAdapter11 = gson.getAdapter(Integer.class);
      }
      intAdapter11.write(jsonWriter, object.getDefaultPlanId());
      jsonWriter.name("t_content");
      if (object.getTContent() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getTContent());
      }
      jsonWriter.name("t_prereq");
      if (object.getTPrereq() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getTPrereq());
      }
      jsonWriter.name("t_lang");
      TypeAdapter<Integer> intAdapter12 = this.intAdapter;
      if (intAdapter12 == null) {
        this.intAdapter = intAdapter12 = gson.getAdapter(Integer.class);
      }
      intAdapter12.write(jsonWriter, object.getTLang());
      jsonWriter.name("t_level");
      TypeAdapter<Integer> intAdapter13 = this.intAdapter;
      if (intAdapter13 == null) {
        this.intAdapter = intAdapter13 = gson.getAdapter(Integer.class);
      }
      intAdapter13.write(jsonWriter, object.getTLevel());
      // The value under "t_sessions" comes from getSessionCount(), while the neighbouring t_ keys
      // use getT-prefixed getters.
      jsonWriter.name("t_sessions");
      TypeAdapter<Integer> intAdapter14 = this.intAdapter;
      if (intAdapter14 == null) {
        this.intAdapter = intAdapter14 = gson.getAdapter(Integer.class);
      }
      intAdapter14.write(jsonWriter, object.getSessionCount());
      jsonWriter.name("t_hours");
      TypeAdapter<Integer> intAdapter15 = this.intAdapter;
      if (intAdapter15 == null) {
        this.intAdapter = intAdapter15 = gson.getAdapter(Integer.class);
      }
      intAdapter15.write(jsonWriter, object.getTHours());
      jsonWriter.name("t_duration_unit");
      TypeAdapter<Integer> intAdapter16 = this.intAdapter;
      if (intAdapter16 == null) {
        this.intAdapter = intAdapter16 = gson.getAdapter(Integer.class);
      }
      intAdapter16.write(jsonWriter, object.getTDurationUnit());
      jsonWriter.name("t_duration");
      TypeAdapter<Integer> intAdapter17 = this.intAdapter;
      if (intAdapter17 == null) {
        this.intAdapter = intAdapter17 = gson.getAdapter(Integer.class);
      }
      intAdapter17.write(jsonWriter, object.getTDuration());
      jsonWriter.name("t_support");
      TypeAdapter<Integer> intAdapter18 = this.intAdapter;
      if (intAdapter18 == null) {
        this.intAdapter = intAdapter18 = gson.getAdapter(Integer.class);
      }
      intAdapter18.write(jsonWriter, object.getTSupport());
      jsonWriter.name("t_support_duration_unit");
      TypeAdapter<Integer> intAdapter19 = this.intAdapter;
      if (intAdapter19 == null) {
        this.intAdapter = intAdapter19 = gson.getAdapter(Integer.class);
      }
      intAdapter19.write(jsonWriter, object.getTSupportDurationUnit());
      jsonWriter.name("t_support_duration");
      TypeAdapter<Integer> intAdapter20 = this.intAdapter;
      if (intAdapter20 == null) {
        this.intAdapter = intAdapter20 = gson.getAdapter(Integer.class);
      }
      intAdapter20.write(jsonWriter, object.getTSupportDuration());
      // The value under "lang" comes from getSummary().
      jsonWriter.name("lang");
      if (object.getSummary() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getSummary());
      }
      // The value under "tags" comes from getLocale().
      jsonWriter.name("tags");
      if (object.getLocale() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getLocale());
      }
      // The value under "time" comes from getCreatedAt(). It is written by the Gson Date adapter,
      // so its text form depends on that Gson's configuration. A null date yields JSON null, or no
      // key at all when nulls are not serialized.
      jsonWriter.name("time");
      if (object.getCreatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.getCreatedAt());
      }
      // The value under "sharing" comes from getFlags().
      jsonWriter.name("sharing");
      TypeAdapter<Integer> intAdapter21 = this.intAdapter;
      if (intAdapter21 == null) {
        this.intAdapter = intAdapter21 = gson.getAdapter(Integer.class);
      }
      intAdapter21.write(jsonWriter, object.getFlags());
      // The value under "commentary" comes from getKind().
      jsonWriter.name("commentary");
      TypeAdapter<Integer> intAdapter22 = this.intAdapter;
      if (intAdapter22 == null) {
        this.intAdapter = intAdapter22 = gson.getAdapter(Integer.class);
      }
      intAdapter22.write(jsonWriter, object.getKind());
      jsonWriter.name("avg_rating");
      // A null average is written as JSON null rather than 0.0, so a value read back from such
      // output stays null.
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
      jsonWriter.name("num_members");
      TypeAdapter<Integer> intAdapter23 = this.intAdapter;
      if (intAdapter23 == null) {
        this.intAdapter = intAdapter23 = gson.getAdapter(Integer.class);
      }
      intAdapter23.write(jsonWriter, object.getNumMembers());
      jsonWriter.name("num_course_posts");
      TypeAdapter<Integer> intAdapter24 = this.intAdapter;
      if (intAdapter24 == null) {
        this.intAdapter = intAdapter24 = gson.getAdapter(Integer.class);
      }
      intAdapter24.write(jsonWriter, object.getNumCoursePosts());
      // The value under "trial" comes from getCourseState().
      jsonWriter.name("trial");
      TypeAdapter<Integer> intAdapter25 = this.intAdapter;
      if (intAdapter25 == null) {
        this.intAdapter = intAdapter25 = gson.getAdapter(Integer.class);
      }
      intAdapter25.write(jsonWriter, object.getCourseState());
      jsonWriter.name("join_status");
      TypeAdapter<Integer> intAdapter26 = this.intAdapter;
      if (intAdapter26 == null) {
        this.intAdapter = intAdapter26 = gson.getAdapter(Integer.class);
      }
      intAdapter26.write(jsonWriter, object.getJoinStatus());
      jsonWriter.name("ref_inc");
      TypeAdapter<Integer> intAdapter27 = this.intAdapter;
      if (intAdapter27 == null) {
        this.intAdapter = intAdapter27 = gson.getAdapter(Integer.class);
      }
      intAdapter27.write(jsonWriter, object.getRefInc());
      jsonWriter.name("ref_off");
      TypeAdapter<Integer> intAdapter28 = this.intAdapter;
      if (intAdapter28 == null) {
        this.intAdapter = intAdapter28 = gson.getAdapter(Integer.class);
      }
      intAdapter28.write(jsonWriter, object.getRefOff());
      jsonWriter.name("notify");
      TypeAdapter<Integer> intAdapter29 = this.intAdapter;
      if (intAdapter29 == null) {
        this.intAdapter = intAdapter29 = gson.getAdapter(Integer.class);
      }
      intAdapter29.write(jsonWriter, object.getNotify());
      // The value under "membership" comes from getActiveFlag().
      jsonWriter.name("membership");
      TypeAdapter<Integer> intAdapter30 = this.intAdapter;
      if (intAdapter30 == null) {
        this.intAdapter = intAdapter30 = gson.getAdapter(Integer.class);
      }
      intAdapter30.write(jsonWriter, object.getActiveFlag());
      jsonWriter.name("activation_time");
      if (object.getActivationTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.getActivationTime());
      }
      jsonWriter.name("membership_expiry");
      if (object.getMembershipExpiry() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.getMembershipExpiry());
      }
      jsonWriter.name("faqs");
      // A null FAQ list writes JSON null rather than an empty array. The two are distinct on the
      // wire: read keeps null for the first, and hands the second to the list adapter.
      if (object.getFaqs() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<FAQData>> faqListAdapter = this.faqListAdapter;
        if (faqListAdapter == null) {
          this.faqListAdapter = faqListAdapter = (TypeAdapter<List<FAQData>>) gson.getAdapter(TypeToken.getParameterized(List.class, FAQData.class));
        }
        faqListAdapter.write(jsonWriter, object.getFaqs());
      }
      jsonWriter.name("quote");
      // The value under "quote" comes from getQuoteData(); when present, it is delegated to Gson's
      // adapter for StockQuoteData as a nested value.
      if (object.getQuoteData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<StockQuoteData> stockQuoteAdapter = this.stockQuoteAdapter;
        if (stockQuoteAdapter == null) {
          this.stockQuoteAdapter = stockQuoteAdapter = gson.getAdapter(StockQuoteData.class);
        }
        stockQuoteAdapter.write(jsonWriter, object.getQuoteData());
      }
      // The value under "unread" comes from getRetentionDays().
      jsonWriter.name("unread");
      TypeAdapter<Integer> intAdapter31 = this.intAdapter;
      if (intAdapter31 == null) {
        this.intAdapter = intAdapter31 = gson.getAdapter(Integer.class);
      }
      intAdapter31.write(jsonWriter, object.getRetentionDays());
      jsonWriter.name("lp_id");
      TypeAdapter<Integer> intAdapter32 = this.intAdapter;
      if (intAdapter32 == null) {
        this.intAdapter = intAdapter32 = gson.getAdapter(Integer.class);
      }
      intAdapter32.write(jsonWriter, object.getLpId());
      jsonWriter.name("lp_author");
      if (object.getLpAuthor() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getLpAuthor());
      }
      jsonWriter.name("lp_time");
      if (object.getLpTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.getLpTime());
      }
      jsonWriter.name("ugc");
      TypeAdapter<Integer> intAdapter33 = this.intAdapter;
      if (intAdapter33 == null) {
        this.intAdapter = intAdapter33 = gson.getAdapter(Integer.class);
      }
      intAdapter33.write(jsonWriter, object.getUgc());
      jsonWriter.name("rules");
      // "rules" reuses the List<FAQData> adapter already resolved for "faqs", if any.
      if (object.getRules() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<FAQData>> faqListAdapter = this.faqListAdapter;
        if (faqListAdapter == null) {
          this.faqListAdapter = faqListAdapter = (TypeAdapter<List<FAQData>>) gson.getAdapter(TypeToken.getParameterized(List.class, FAQData.class));
        }
        faqListAdapter.write(jsonWriter, object.getRules());
      }
      jsonWriter.name("members");
      if (object.getMembers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<UserData>> userListAdapter = this.userListAdapter;
        if (userListAdapter == null) {
          this.userListAdapter = userListAdapter = (TypeAdapter<List<UserData>>) gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
        }
        userListAdapter.write(jsonWriter, object.getMembers());
      }
      jsonWriter.name("contributors");
      if (object.getContributors() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<UserData>> userListAdapter = this.userListAdapter;
        if (userListAdapter == null) {
          this.userListAdapter = userListAdapter = (TypeAdapter<List<UserData>>) gson.getAdapter(TypeToken.getParameterized(List.class, UserData.class));
        }
        userListAdapter.write(jsonWriter, object.getContributors());
      }
      // The value under "role" comes from getOrdinal().
      jsonWriter.name("role");
      TypeAdapter<Integer> intAdapter34 = this.intAdapter;
      if (intAdapter34 == null) {
        this.intAdapter = intAdapter34 = gson.getAdapter(Integer.class);
      }
      intAdapter34.write(jsonWriter, object.getOrdinal());
      jsonWriter.name("pinned_post_id");
      if (object.getPinnedPostId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getPinnedPostId());
      }
      jsonWriter.name("exchange");
      if (object.getExchange() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getExchange());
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
      jsonWriter.name("pub_id");
      TypeAdapter<Integer> intAdapter35 = this.intAdapter;
      if (intAdapter35 == null) {
        this.intAdapter = intAdapter35 = gson.getAdapter(Integer.class);
      }
      intAdapter35.write(jsonWriter, object.getPubId());
      jsonWriter.name("feed_alert_level");
      if (object.getFeedAlertLevel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getFeedAlertLevel());
      }
      jsonWriter.name("push_notification_level");
      if (object.getPushNotificationLevel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getPushNotificationLevel());
      }
      jsonWriter.name("num_contributors");
      TypeAdapter<Integer> intAdapter36 = this.intAdapter;
      if (intAdapter36 == null) {
        this.intAdapter = intAdapter36 = gson.getAdapter(Integer.class);
      }
      intAdapter36.write(jsonWriter, object.getNumContributors());
      jsonWriter.name("featured");
      TypeAdapter<Integer> intAdapter37 = this.intAdapter;
      if (intAdapter37 == null) {
        this.intAdapter = intAdapter37 = gson.getAdapter(Integer.class);
      }
      intAdapter37.write(jsonWriter, object.getFeatured());
      jsonWriter.name("placeholder");
      if (object.getPlaceholder() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getPlaceholder());
      }
      jsonWriter.name("category");
      if (object.getCategory() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getCategory());
      }
      jsonWriter.name("category_title");
      if (object.getCategoryTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getCategoryTitle());
      }
      // Written under the camelCase key "moderatorId", matching the label read accepts.
      jsonWriter.name("moderatorId");
      if (object.getModeratorId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getModeratorId());
      }
      jsonWriter.name("num_active_services");
      // Reuses the local intAdapter37 from the "featured" key, not re-reading the field. That
      // local is non-null there, since it was either read from the cache or just fetched. Both
      // remaining int keys are written with it.
      intAdapter37.write(jsonWriter, object.getActiveServiceCount());
      jsonWriter.name("num_services");
      intAdapter37.write(jsonWriter, object.getServiceCount());
      // Closes the object opened by beginObject. Every key above has been written exactly once by
      // this point.
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      // Returns a fixed label naming the handled type. It holds no instance state and no cached
      // adapters, so it is the same for every instance.
      return "TypeAdapter(" + "ChannelData" + ")";
    }
  }

}
