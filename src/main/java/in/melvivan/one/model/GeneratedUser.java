/*
 * Converts user profiles between JSON objects and UserProfile values with Gson's streaming API,
 * and supplies a concrete UserProfile subclass whose constructor hands every field to
 * $AutoValue_UserProfile. Reading walks the JSON object key by key, sends each recognised key to
 * one UserProfile.Builder setter, skips unknown keys, and calls build() once the object closes.
 * Writing emits a fixed list of keys in a fixed order, boxing primitive getters and writing JSON
 * null for null references. Both directions get per-type delegate adapters from the Gson instance
 * given at construction on first use, and keep them in volatile fields shared by read and write,
 * so later calls skip the lookup.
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
 * Package-private and final; it declares no fields of its own and only forwards its arguments to
 * $AutoValue_UserProfile.
 */
final class GeneratedUser extends $AutoValue_UserProfile {
  /**
   * Most counters and flags are primitive int or double and can never be null, while numStocks,
   * segment, employerId, pref and downvote are boxed Integer and may be null, as may every String,
   * Date, List and nested profile object.
   */
  GeneratedUser(int id, String name, String displayName, String bio, String thumbUrl,
      String largeUrl, int numPubsOwned, int ownPubId, int qualified, String qualification,
      int referralIncentive, int referralDiscount, String lang, String refUrl, int numFollowers,
      int karma, int numFollowing, Integer numStocks, double credit, String phone, String email,
      Integer segment, String interests, int authType, int role, double pnl, int status,
      int notifyStatus, int deviceId, int readMsgId, int isFollowing, int isFollowingMe,
      int category, int isPrivate, int blocked, int iAmBlocked, SocialLinks socialProfile,
      ContactInfo contactProfile, OtherInfo otherProfile, Integer employerId, String employerName,
      String employerDisplayName, String employerThumbUrl, List<Integer> permissions, Date time,
      Date memberSince, int numTrades, Integer pref, Integer downvote, int postKarma,
      int commentKarma, int numPosts, int numComments, int repliesMade,
      SubscriptionPlan premium) {
    // Arguments are passed to $AutoValue_UserProfile in exactly the order received. Reordering either list
    // silently moves values between fields of the same type.
    super(id, name, displayName, bio, thumbUrl, largeUrl, numPubsOwned, ownPubId, qualified,
        qualification, referralIncentive, referralDiscount, lang, refUrl, numFollowers,
        karma, numFollowing, numStocks, credit, phone, email, segment, interests,
        authType, role, pnl, status, notifyStatus, deviceId, readMsgId,
        isFollowing, isFollowingMe, category, isPrivate, blocked, iAmBlocked, socialProfile,
        contactProfile, otherProfile,  employerId, employerName,
        employerDisplayName, employerThumbUrl, permissions, time, memberSince, numTrades,
        pref, downvote, postKarma, commentKarma, numPosts, numComments, repliesMade,
        premium);
  }

  // Gson adapter for UserProfile; delegate adapters are looked up lazily and cached.
  static final class UserTypeAdapter extends TypeAdapter<UserProfile> {
    /**
     * Integer delegate for fields that the profile exposes as primitive int. On write their values
     * are boxed with Integer.valueOf and written with no null check, because a primitive getter
     * cannot return null.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * Single String delegate shared by every string-valued key. Once one key has triggered the
     * lookup, every other string key reuses the same cached adapter.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Second Integer delegate, fetched with the same getAdapter(Integer.class) call as
     * integerAdapter, used only for the keys whose getters return a nullable Integer: num_stocks,
     * segment, emp_id, reaction_type and is_downvoter. On write those keys are null-checked before
     * this adapter is used.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    /**
     * Double delegate used for credit and pnl. On read, a JSON integer such as 12 comes back as
     * 12.0.
     */
    private volatile TypeAdapter<Double> doubleAdapter;
    /**
     * Delegates for the three nested objects (social, contact, other). Each reads or writes the
     * whole nested JSON object, so this class never sees their inner keys.
     */
    private volatile TypeAdapter<SocialLinks> socialLinksAdapter;
    private volatile TypeAdapter<ContactInfo> contactInfoAdapter;
    private volatile TypeAdapter<OtherInfo> otherInfoAdapter;
    /**
     * Adapter for a List whose element type Integer is kept at runtime, used only for the
     * permissions key.
     */
    private volatile TypeAdapter<List<Integer>> permissionsAdapter;
    /**
     * Date delegate shared by time and member_since. The text or number forms it accepts and
     * produces follow the date settings of the Gson instance.
     */
    private volatile TypeAdapter<Date> dateAdapter;
    private volatile TypeAdapter<SubscriptionPlan> subscriptionPlanAdapter;
    /**
     * Source of every delegate. Because getAdapter honours the configuration of this Gson
     * instance, registered adapters and settings for nested types apply inside a profile too.
     */
    private final Gson gson;
    /**
     * No lookups happen here. Every delegate is fetched on the first read or write that needs it,
     * so building the adapter costs only a field store.
     */
    UserTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    /**
     * Builds one UserProfile from the next JSON value. For example,
     * {"id":5,"username":null,"extra":[1,2],"total_posts":3} leads to setFlags(5) and
     * setNumPosts(3). username is consumed without a setter call, and extra is skipped whole.
     */
    @Override
    public UserProfile read(JsonReader reader) throws IOException {
      // A top-level JSON null is consumed and becomes a null reference, not an empty profile. This
      // mirrors write, which emits null for a null user.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      // Gson's JsonReader throws IllegalStateException here if the next token is anything other
      // than the start of an object, for example an array or a bare number.
      reader.beginObject();
      // A fresh builder per call. Nothing from one read leaks into the next except the cached
      // delegate adapters.
      UserProfile.Builder builder = UserProfile.builder();
      // Runs until the closing brace of this object. If a key appears twice, its setter runs twice
      // and the later value wins.
      while (reader.hasNext()) {
        // String switch matching is exact and case-sensitive, so a key such as "ID" or "User_Name"
        // falls to the default branch and is skipped.
        switch (reader.nextName()) {
        case "id":
            // Each case checks for JSON null first. A null is consumed so that the reader stays
            // positioned on the next name, and the setter is not called, so that field stays as
            // the builder already had it.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                // The volatile field is read once into a local. The rest of the case then uses a
                // reference that cannot change underneath it, and a race between threads at most
                // repeats the getAdapter lookup.
                TypeAdapter<Integer> idAdapter = this.integerAdapter;
                if (idAdapter == null) {
                    idAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = idAdapter;
                }
                // The JSON key id is stored through setFlags. write emits it back under id from
                // getFlags, so the value survives a round trip.
                builder.setFlags(idAdapter.read(reader));
            }
            break;
        case "username":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<String> nameAdapter = this.stringAdapter;
                if (nameAdapter == null) {
                    nameAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = nameAdapter;
                }
                builder.setUsername(nameAdapter.read(reader));
            }
            break;
        case "display_name":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<String> nameAdapter2 = this.stringAdapter;
                if (nameAdapter2 == null) {
                    nameAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = nameAdapter2;
                }
                builder.setDisplayName(nameAdapter2.read(reader));
            }
            break;
        case "bio":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<String> nameAdapter3 = this.stringAdapter;
                if (nameAdapter3 == null) {
                    nameAdapter3 = this.gson.getAdapter(String.class);
                    this.stringAdapter = nameAdapter3;
                }
                // The bio key is stored with setLanguage. write reads it back from getLanguage
                // under the same key.
                builder.setLanguage(nameAdapter3.read(reader));
            }
            break;
        case "thumb_url":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<String> nameAdapter4 = this.stringAdapter;
                if (nameAdapter4 == null) {
                    nameAdapter4 = this.gson.getAdapter(String.class);
                    this.stringAdapter = nameAdapter4;
                }
                builder.setThumbUrl(nameAdapter4.read(reader));
            }
            break;
        case "large_url":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<String> nameAdapter5 = this.stringAdapter;
                if (nameAdapter5 == null) {
                    nameAdapter5 = this.gson.getAdapter(String.class);
                    this.stringAdapter = nameAdapter5;
                }
                builder.setLargeUrl(nameAdapter5.read(reader));
            }
            break;
        case "num_pubs_owned":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Integer> idAdapter2 = this.integerAdapter;
                if (idAdapter2 == null) {
                    idAdapter2 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = idAdapter2;
                }
                builder.setNumPubsOwned(idAdapter2.read(reader));
            }
            break;
        case "own_pub_id":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Integer> idAdapter3 = this.integerAdapter;
                if (idAdapter3 == null) {
                    idAdapter3 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = idAdapter3;
                }
                builder.setOwnPubId(idAdapter3.read(reader));
            }
            break;
        case "qualified":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Integer> idAdapter4 = this.integerAdapter;
                if (idAdapter4 == null) {
                    idAdapter4 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = idAdapter4;
                }
                // qualified is stored with setRank and written from getRank.
                builder.setRank(idAdapter4.read(reader));
            }
            break;
        case "qualification":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<String> nameAdapter6 = this.stringAdapter;
                if (nameAdapter6 == null) {
                    nameAdapter6 = this.gson.getAdapter(String.class);
                    this.stringAdapter = nameAdapter6;
                }
                // qualification is stored with setCity and written from getCity.
                builder.setCity(nameAdapter6.read(reader));
            }
            break;
        case "ref_inc":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Integer> idAdapter5 = this.integerAdapter;
                if (idAdapter5 == null) {
                    idAdapter5 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = idAdapter5;
                }
                builder.setRefInc(idAdapter5.read(reader));
            }
            break;
        case "ref_off":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Integer> idAdapter6 = this.integerAdapter;
                if (idAdapter6 == null) {
                    idAdapter6 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = idAdapter6;
                }
                builder.setRefOff(idAdapter6.read(reader));
            }
            break;
        case "lang":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<String> nameAdapter7 = this.stringAdapter;
                if (nameAdapter7 == null) {
                    nameAdapter7 = this.gson.getAdapter(String.class);
                    this.stringAdapter = nameAdapter7;
                }
                builder.setName(nameAdapter7.read(reader));
            }
            break;
        case "ref_url":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<String> nameAdapter8 = this.stringAdapter;
                if (nameAdapter8 == null) {
                    nameAdapter8 = this.gson.getAdapter(String.class);
                    this.stringAdapter = nameAdapter8;
                }
                builder.setRefUrl(nameAdapter8.read(reader));
            }
            break;
        case "num_followers":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Integer> idAdapter7 = this.integerAdapter;
                if (idAdapter7 == null) {
                    idAdapter7 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = idAdapter7;
                }
                builder.setNumFollowers(idAdapter7.read(reader));
            }
            break;
        case "karma":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Integer> idAdapter8 = this.integerAdapter;
                if (idAdapter8 == null) {
                    idAdapter8 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = idAdapter8;
                }
                // karma is stored with setStatus. The separate JSON key status goes to setTier
                // further down, so the two are not interchangeable.
                builder.setStatus(idAdapter8.read(reader));
            }
            break;
        case "num_following":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Integer> idAdapter9 = this.integerAdapter;
                if (idAdapter9 == null) {
                    idAdapter9 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = idAdapter9;
                }
                builder.setNumFollowing(idAdapter9.read(reader));
            }
            break;
        case "num_stocks":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                // num_stocks is one of the nullable Integer keys and uses intAdapter rather than
                // integerAdapter. Both hold an Integer adapter.
                TypeAdapter<Integer> idAdapter10 = this.intAdapter;
                if (idAdapter10 == null) {
                    idAdapter10 = this.gson.getAdapter(Integer.class);
                    this.intAdapter = idAdapter10;
                }
                builder.setNumStocks(idAdapter10.read(reader));
            }
            break;
        case "credit":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Double> idAdapter11 = this.doubleAdapter;
                if (idAdapter11 == null) {
                    idAdapter11 = this.gson.getAdapter(Double.class);
                    this.doubleAdapter = idAdapter11;
                }
                // credit is read as a Double and stored with setRating. write emits it from
                // getRating under credit.
                builder.setRating(idAdapter11.read(reader));
            }
            break;
        case "phone":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<String> nameAdapter9 = this.stringAdapter;
                if (nameAdapter9 == null) {
                    nameAdapter9 = this.gson.getAdapter(String.class);
                    this.stringAdapter = nameAdapter9;
                }
                // phone is stored with setBio and written from getBio under phone.
                builder.setBio(nameAdapter9.read(reader));
            }
            break;
        case "email":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<String> nameAdapter10 = this.stringAdapter;
                if (nameAdapter10 == null) {
                    nameAdapter10 = this.gson.getAdapter(String.class);
                    this.stringAdapter = nameAdapter10;
                }
                builder.setEmail(nameAdapter10.read(reader));
            }
            break;
        case "segment":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Integer> idAdapter12 = this.intAdapter;
                if (idAdapter12 == null) {
                    idAdapter12 = this.gson.getAdapter(Integer.class);
                    this.intAdapter = idAdapter12;
                }
                // segment is nullable and uses intAdapter. It is stored with setScore and written
                // from getScore.
                builder.setScore(idAdapter12.read(reader));
            }
            break;
        case "interests":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<String> nameAdapter11 = this.stringAdapter;
                if (nameAdapter11 == null) {
                    nameAdapter11 = this.gson.getAdapter(String.class);
                    this.stringAdapter = nameAdapter11;
                }
                builder.setLocation(nameAdapter11.read(reader));
            }
            break;
        case "type":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Integer> idAdapter13 = this.integerAdapter;
                if (idAdapter13 == null) {
                    idAdapter13 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = idAdapter13;
                }
                // type is stored with setDepth and written from getDepth.
                builder.setDepth(idAdapter13.read(reader));
            }
            break;
        case "role":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Integer> idAdapter14 = this.integerAdapter;
                if (idAdapter14 == null) {
                    idAdapter14 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = idAdapter14;
                }
                // The JSON role key goes to setLevel, while the isFollowing key further down goes
                // to setRole. Keep these two mappings distinct when editing.
                builder.setLevel(idAdapter14.read(reader));
            }
            break;
        case "pnl":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Double> idAdapter15 = this.doubleAdapter;
                if (idAdapter15 == null) {
                    idAdapter15 = this.gson.getAdapter(Double.class);
                    this.doubleAdapter = idAdapter15;
                }
                // pnl shares the Double delegate with credit and has no separate handling for
                // integer-valued JSON.
                builder.setPnl(idAdapter15.read(reader));
            }
            break;
        case "status":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Integer> idAdapter16 = this.integerAdapter;
                if (idAdapter16 == null) {
                    idAdapter16 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = idAdapter16;
                }
                // status is stored with setTier and written from getTier, not from getStatus.
                builder.setTier(idAdapter16.read(reader));
            }
            break;
        case "notify":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Integer> idAdapter17 = this.integerAdapter;
                if (idAdapter17 == null) {
                    idAdapter17 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = idAdapter17;
                }
                builder.setNotify(idAdapter17.read(reader));
            }
            break;
        case "deviceId":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Integer> idAdapter18 = this.integerAdapter;
                if (idAdapter18 == null) {
                    idAdapter18 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = idAdapter18;
                }
                builder.setStatusCode(idAdapter18.read(reader));
            }
            break;
        case "read_msg_id":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Integer> idAdapter19 = this.integerAdapter;
                if (idAdapter19 == null) {
                    idAdapter19 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = idAdapter19;
                }
                builder.setReadMsgId(idAdapter19.read(reader));
            }
            break;
        case "isFollowing":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Integer> idAdapter20 = this.integerAdapter;
                if (idAdapter20 == null) {
                    idAdapter20 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = idAdapter20;
                }
                // isFollowing is stored with setRole and written back from getRole under
                // isFollowing.
                builder.setRole(idAdapter20.read(reader));
            }
            break;
        case "follow_status":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Integer> idAdapter21 = this.integerAdapter;
                if (idAdapter21 == null) {
                    idAdapter21 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = idAdapter21;
                }
                // follow_status, cat, pvt and iamblocked follow the same plain int pattern, each
                // with a setter whose name matches its key.
                builder.setFollowStatus(idAdapter21.read(reader));
            }
            break;
        case "cat":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Integer> idAdapter22 = this.integerAdapter;
                if (idAdapter22 == null) {
                    idAdapter22 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = idAdapter22;
                }
                builder.setCategory(idAdapter22.read(reader));
            }
            break;
        case "pvt":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Integer> idAdapter23 = this.integerAdapter;
                if (idAdapter23 == null) {
                    idAdapter23 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = idAdapter23;
                }
                builder.setPvt(idAdapter23.read(reader));
            }
            break;
        case "blocked":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Integer> idAdapter24 = this.integerAdapter;
                if (idAdapter24 == null) {
                    idAdapter24 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = idAdapter24;
                }
                builder.setPosition(idAdapter24.read(reader));
            }
            break;
        case "iamblocked":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Integer> idAdapter25 = this.integerAdapter;
                if (idAdapter25 == null) {
                    idAdapter25 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = idAdapter25;
                }
                builder.setIamBlocked(idAdapter25.read(reader));
            }
            break;
        case "social":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                // The delegate consumes the entire nested object, including any keys that
                // SocialLinks does not know, as that adapter decides.
                TypeAdapter<SocialLinks> idAdapter26 = this.socialLinksAdapter;
                if (idAdapter26 == null) {
                    idAdapter26 = this.gson.getAdapter(SocialLinks.class);
                    this.socialLinksAdapter = idAdapter26;
                }
                builder.setSocial(idAdapter26.read(reader));
            }
            break;
        case "contact":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<ContactInfo> idAdapter27 = this.contactInfoAdapter;
                if (idAdapter27 == null) {
                    idAdapter27 = this.gson.getAdapter(ContactInfo.class);
                    this.contactInfoAdapter = idAdapter27;
                }
                // contact and other are handled like social, each with its own cached delegate
                // typed to its nested class.
                builder.setContact(idAdapter27.read(reader));
            }
            break;
        case "other":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<OtherInfo> idAdapter28 = this.otherInfoAdapter;
                if (idAdapter28 == null) {
                    idAdapter28 = this.gson.getAdapter(OtherInfo.class);
                    this.otherInfoAdapter = idAdapter28;
                }
                builder.setOther(idAdapter28.read(reader));
            }
            break;
        case "emp_id":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Integer> idAdapter29 = this.intAdapter;
                if (idAdapter29 == null) {
                    idAdapter29 = this.gson.getAdapter(Integer.class);
                    this.intAdapter = idAdapter29;
                }
                // emp_id is the nullable employer id and uses intAdapter. The emp_ keys that
                // follow are plain strings.
                builder.setEmpId(idAdapter29.read(reader));
            }
            break;
        case "emp_username":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<String> nameAdapter12 = this.stringAdapter;
                if (nameAdapter12 == null) {
                    nameAdapter12 = this.gson.getAdapter(String.class);
                    this.stringAdapter = nameAdapter12;
                }
                builder.setEmpUsername(nameAdapter12.read(reader));
            }
            break;
        case "emp_display_name":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<String> nameAdapter13 = this.stringAdapter;
                if (nameAdapter13 == null) {
                    nameAdapter13 = this.gson.getAdapter(String.class);
                    this.stringAdapter = nameAdapter13;
                }
                builder.setEmpDisplayName(nameAdapter13.read(reader));
            }
            break;
        case "emp_thumb_url":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<String> nameAdapter14 = this.stringAdapter;
                if (nameAdapter14 == null) {
                    nameAdapter14 = this.gson.getAdapter(String.class);
                    this.stringAdapter = nameAdapter14;
                }
                builder.setEmpThumbUrl(nameAdapter14.read(reader));
            }
            break;
        case "permissions":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<List<Integer>> idAdapter30 = this.permissionsAdapter;
                if (idAdapter30 == null) {
                    // getParameterized builds the runtime type List<Integer>, so Gson decodes each
                    // element as Integer rather than as an untyped number. The cast is needed
                    // because getAdapter returns a wildcard-typed adapter for a TypeToken<?>.
                    idAdapter30 = (TypeAdapter<List<Integer>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
                    this.permissionsAdapter = idAdapter30;
                }
                builder.setPermissions(idAdapter30.read(reader));
            }
            break;
        case "time":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Date> idAdapter31 = this.dateAdapter;
                if (idAdapter31 == null) {
                    idAdapter31 = this.gson.getAdapter(Date.class);
                    this.dateAdapter = idAdapter31;
                }
                // time is stored with setLastSeen and written from getLastSeen under time, using
                // the same Date delegate as member_since.
                builder.setLastSeen(idAdapter31.read(reader));
            }
            break;
        case "member_since":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Date> idAdapter32 = this.dateAdapter;
                if (idAdapter32 == null) {
                    idAdapter32 = this.gson.getAdapter(Date.class);
                    this.dateAdapter = idAdapter32;
                }
                builder.setMemberSince(idAdapter32.read(reader));
            }
            break;
        case "num_trades":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Integer> idAdapter33 = this.integerAdapter;
                if (idAdapter33 == null) {
                    idAdapter33 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = idAdapter33;
                }
                // num_trades, post_karma and comment_karma are primitive int keys that use
                // integerAdapter.
                builder.setNumTrades(idAdapter33.read(reader));
            }
            break;
        case "reaction_type":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Integer> idAdapter34 = this.intAdapter;
                if (idAdapter34 == null) {
                    idAdapter34 = this.gson.getAdapter(Integer.class);
                    this.intAdapter = idAdapter34;
                }
                // reaction_type and is_downvoter are nullable and use intAdapter. is_downvoter is
                // stored with setDownvoter.
                builder.setReactionType(idAdapter34.read(reader));
            }
            break;
        case "is_downvoter":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Integer> idAdapter35 = this.intAdapter;
                if (idAdapter35 == null) {
                    idAdapter35 = this.gson.getAdapter(Integer.class);
                    this.intAdapter = idAdapter35;
                }
                builder.setDownvoter(idAdapter35.read(reader));
            }
            break;
        case "post_karma":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Integer> idAdapter36 = this.integerAdapter;
                if (idAdapter36 == null) {
                    idAdapter36 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = idAdapter36;
                }
                builder.setPostKarma(idAdapter36.read(reader));
            }
            break;
        case "comment_karma":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Integer> idAdapter37 = this.integerAdapter;
                if (idAdapter37 == null) {
                    idAdapter37 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = idAdapter37;
                }
                builder.setCommentKarma(idAdapter37.read(reader));
            }
            break;
        // both keys carry the post count
        case "num_posts":
        // If an object carries both num_posts and total_posts, whichever appears later in the JSON
        // wins, because each one calls setNumPosts.
        case "total_posts":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Integer> idAdapter38 = this.integerAdapter;
                if (idAdapter38 == null) {
                    idAdapter38 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = idAdapter38;
                }
                builder.setNumPosts(idAdapter38.read(reader));
            }
            break;
        case "num_comments":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Integer> idAdapter39 = this.integerAdapter;
                if (idAdapter39 == null) {
                    idAdapter39 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = idAdapter39;
                }
                builder.setNumComments(idAdapter39.read(reader));
            }
            break;
        case "num_replies":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<Integer> idAdapter40 = this.integerAdapter;
                if (idAdapter40 == null) {
                    idAdapter40 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = idAdapter40;
                }
                // num_replies is stored with setNumReplies and written from getNumReplies.
                builder.setNumReplies(idAdapter40.read(reader));
            }
            break;
        case "premium_subscription_data":
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                TypeAdapter<SubscriptionPlan> idAdapter41 = this.subscriptionPlanAdapter;
                if (idAdapter41 == null) {
                    idAdapter41 = this.gson.getAdapter(SubscriptionPlan.class);
                    this.subscriptionPlanAdapter = idAdapter41;
                }
                // The whole premium_subscription_data object is decoded by the SubscriptionPlan
                // delegate and stored as one value.
                builder.setPremiumSubscriptionData(idAdapter41.read(reader));
            }
            break;
        default:
            // skipValue consumes the complete value, including nested objects and arrays, so an
            // unrecognised key never leaves the reader out of step with the next name.
            reader.skipValue();
            break;
        }
      }
      // Consumes the closing brace, which leaves the caller's reader positioned just after this
      // profile, for example at the next element of an enclosing array.
      reader.endObject();
      // build() receives only what the loop set. Keys that were absent or null were never passed
      // to the builder.
      return builder.build();
    }
    /**
     * Writes one profile as a single JSON object. Every key is written on every call, in the same
     * order, whatever the values are.
     */
    @Override
    public void write(JsonWriter jsonWriter, UserProfile user) throws IOException {
      // A null profile becomes a JSON null and nothing else, which read turns back into null.
      if (user == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are emitted in this order. Primitive-backed keys always carry a value, while
      // reference-backed keys may carry null.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      TypeAdapter<Integer> idAdapter = this.integerAdapter;
      if (idAdapter == null) {
        idAdapter = this.gson.getAdapter(Integer.class);
        this.integerAdapter = idAdapter;
      }
      // getFlags is a primitive int, so it is boxed and written with no null check, and the id key
      // is always present with a number.
      idAdapter.write(jsonWriter, Integer.valueOf(user.getFlags()));
      jsonWriter.name("username");
      // Null references are written as an explicit null. With Gson's JsonWriter, whether the name
      // and the null actually appear in the output follows the writer's serializeNulls setting.
      if (user.getUsername() == null) {
        jsonWriter.nullValue();
      }else {
        TypeAdapter<String> nameAdapter = this.stringAdapter;
        if (nameAdapter == null) {
          nameAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = nameAdapter;
        }
        nameAdapter.write(jsonWriter, user.getUsername());
      }
      jsonWriter.name("display_name");
      if (user.getDisplayName() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> nameAdapter2 = this.stringAdapter;
        if (nameAdapter2 == null) {
          nameAdapter2 = this.gson.getAdapter(String.class);
          this.stringAdapter = nameAdapter2;
        }
        nameAdapter2.write(jsonWriter, user.getDisplayName());
      }
      jsonWriter.name("bio");
      // The bio key is filled from getLanguage, matching read, which stores bio through
      // setLanguage.
      if (user.getLanguage() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> nameAdapter3 = this.stringAdapter;
        if (nameAdapter3 == null) {
          nameAdapter3 = this.gson.getAdapter(String.class);
          this.stringAdapter = nameAdapter3;
        }
        nameAdapter3.write(jsonWriter, user.getLanguage());
      }
      jsonWriter.name("thumb_url");
      if (user.getThumbUrl() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> nameAdapter4 = this.stringAdapter;
        if (nameAdapter4 == null) {
          nameAdapter4 = this.gson.getAdapter(String.class);
          this.stringAdapter = nameAdapter4;
        }
        nameAdapter4.write(jsonWriter, user.getThumbUrl());
      }
      jsonWriter.name("large_url");
      if (user.getLargeUrl() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> nameAdapter5 = this.stringAdapter;
        if (nameAdapter5 == null) {
          nameAdapter5 = this.gson.getAdapter(String.class);
          this.stringAdapter = nameAdapter5;
        }
        nameAdapter5.write(jsonWriter, user.getLargeUrl());
      }
      jsonWriter.name("num_pubs_owned");
      TypeAdapter<Integer> idAdapter2 = this.integerAdapter;
      if (idAdapter2 == null) {
        idAdapter2 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = idAdapter2;
      }
      idAdapter2.write(jsonWriter, Integer.valueOf(user.getNumPubsOwned()));
      jsonWriter.name("own_pub_id");
      TypeAdapter<Integer> idAdapter3 = this.integerAdapter;
      if (idAdapter3 == null) {
        idAdapter3 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = idAdapter3;
      }
      idAdapter3.write(jsonWriter, Integer.valueOf(user.getOwnPubId()));
      jsonWriter.name("qualified");
      TypeAdapter<Integer> idAdapter4 = this.integerAdapter;
      if (idAdapter4 == null) {
        idAdapter4 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = idAdapter4;
      }
      // qualified is written from getRank and qualification from getCity below, matching the read
      // side.
      idAdapter4.write(jsonWriter, Integer.valueOf(user.getRank()));
      jsonWriter.name("qualification");
      if (user.getCity() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> nameAdapter6 = this.stringAdapter;
        if (nameAdapter6 == null) {
          nameAdapter6 = this.gson.getAdapter(String.class);
          this.stringAdapter = nameAdapter6;
        }
        nameAdapter6.write(jsonWriter, user.getCity());
      }
      jsonWriter.name("ref_inc");
      TypeAdapter<Integer> idAdapter5 = this.integerAdapter;
      if (idAdapter5 == null) {
        idAdapter5 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = idAdapter5;
      }
      idAdapter5.write(jsonWriter, Integer.valueOf(user.getRefInc()));
      jsonWriter.name("ref_off");
      TypeAdapter<Integer> idAdapter6 = this.integerAdapter;
      if (idAdapter6 == null) {
        idAdapter6 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = idAdapter6;
      }
      idAdapter6.write(jsonWriter, Integer.valueOf(user.getRefOff()));
      jsonWriter.name("lang");
      if (user.getSlug() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> nameAdapter7 = this.stringAdapter;
        if (nameAdapter7 == null) {
          nameAdapter7 = this.gson.getAdapter(String.class);
          this.stringAdapter = nameAdapter7;
        }
        nameAdapter7.write(jsonWriter, user.getSlug());
      }
      jsonWriter.name("ref_url");
      if (user.getRefUrl() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> nameAdapter8 = this.stringAdapter;
        if (nameAdapter8 == null) {
          nameAdapter8 = this.gson.getAdapter(String.class);
          this.stringAdapter = nameAdapter8;
        }
        nameAdapter8.write(jsonWriter, user.getRefUrl());
      }
      jsonWriter.name("num_followers");
      TypeAdapter<Integer> idAdapter7 = this.integerAdapter;
      if (idAdapter7 == null) {
        idAdapter7 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = idAdapter7;
      }
      idAdapter7.write(jsonWriter, Integer.valueOf(user.getNumFollowers()));
      jsonWriter.name("karma");
      TypeAdapter<Integer> idAdapter8 = this.integerAdapter;
      if (idAdapter8 == null) {
        idAdapter8 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = idAdapter8;
      }
      // karma is written from getStatus, while the later status key comes from getTier.
      idAdapter8.write(jsonWriter, Integer.valueOf(user.getStatus()));
      jsonWriter.name("num_following");
      TypeAdapter<Integer> idAdapter9 = this.integerAdapter;
      if (idAdapter9 == null) {
        idAdapter9 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = idAdapter9;
      }
      idAdapter9.write(jsonWriter, Integer.valueOf(user.getNumFollowing()));
      jsonWriter.name("num_stocks");
      // num_stocks is a nullable Integer, so unlike the primitive counters around it, it is
      // checked for null and written as JSON null when absent.
      if (user.getNumStocks() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Integer> idAdapter10 = this.intAdapter;
        if (idAdapter10 == null) {
          idAdapter10 = this.gson.getAdapter(Integer.class);
          this.intAdapter = idAdapter10;
        }
        idAdapter10.write(jsonWriter, user.getNumStocks());
      }
      jsonWriter.name("credit");
      TypeAdapter<Double> idAdapter11 = this.doubleAdapter;
      if (idAdapter11 == null) {
        idAdapter11 = this.gson.getAdapter(Double.class);
        this.doubleAdapter = idAdapter11;
      }
      // credit is boxed from getRating. Gson's Double handling rejects NaN and infinities unless
      // the Gson instance is configured to serialize special floating-point values.
      idAdapter11.write(jsonWriter, Double.valueOf(user.getRating()));
      jsonWriter.name("phone");
      // phone is written from getBio, matching read, which stores phone through setBio.
      if (user.getBio() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> nameAdapter9 = this.stringAdapter;
        if (nameAdapter9 == null) {
          nameAdapter9 = this.gson.getAdapter(String.class);
          this.stringAdapter = nameAdapter9;
        }
        nameAdapter9.write(jsonWriter, user.getBio());
      }
      jsonWriter.name("email");
      if (user.getEmail() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> nameAdapter10 = this.stringAdapter;
        if (nameAdapter10 == null) {
          nameAdapter10 = this.gson.getAdapter(String.class);
          this.stringAdapter = nameAdapter10;
        }
        nameAdapter10.write(jsonWriter, user.getEmail());
      }
      jsonWriter.name("segment");
      // segment is written from the nullable getScore and uses intAdapter.
      if (user.getScore() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Integer> idAdapter12 = this.intAdapter;
        if (idAdapter12 == null) {
          idAdapter12 = this.gson.getAdapter(Integer.class);
          this.intAdapter = idAdapter12;
        }
        idAdapter12.write(jsonWriter, user.getScore());
      }
      jsonWriter.name("interests");
      if (user.getBadge() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> nameAdapter11 = this.stringAdapter;
        if (nameAdapter11 == null) {
          nameAdapter11 = this.gson.getAdapter(String.class);
          this.stringAdapter = nameAdapter11;
        }
        nameAdapter11.write(jsonWriter, user.getBadge());
      }
      jsonWriter.name("type");
      TypeAdapter<Integer> idAdapter13 = this.integerAdapter;
      if (idAdapter13 == null) {
        idAdapter13 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = idAdapter13;
      }
      // type is written from getDepth and role from getLevel below. isFollowing later takes
      // getRole.
      idAdapter13.write(jsonWriter, Integer.valueOf(user.getDepth()));
      jsonWriter.name("role");
      TypeAdapter<Integer> idAdapter14 = this.integerAdapter;
      if (idAdapter14 == null) {
        idAdapter14 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = idAdapter14;
      }
      idAdapter14.write(jsonWriter, Integer.valueOf(user.getLevel()));
      jsonWriter.name("pnl");
      TypeAdapter<Double> idAdapter15 = this.doubleAdapter;
      if (idAdapter15 == null) {
        idAdapter15 = this.gson.getAdapter(Double.class);
        this.doubleAdapter = idAdapter15;
      }
      // pnl is boxed from getPnl with the same Double delegate and rules as credit.
      idAdapter15.write(jsonWriter, Double.valueOf(user.getPnl()));
      jsonWriter.name("status");
      TypeAdapter<Integer> idAdapter16 = this.integerAdapter;
      if (idAdapter16 == null) {
        idAdapter16 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = idAdapter16;
      }
      // status is written from getTier.
      idAdapter16.write(jsonWriter, Integer.valueOf(user.getTier()));
      jsonWriter.name("notify");
      TypeAdapter<Integer> idAdapter17 = this.integerAdapter;
      if (idAdapter17 == null) {
        idAdapter17 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = idAdapter17;
      }
      idAdapter17.write(jsonWriter, Integer.valueOf(user.getNotify()));
      jsonWriter.name("deviceId");
      TypeAdapter<Integer> idAdapter18 = this.integerAdapter;
      if (idAdapter18 == null) {
        idAdapter18 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = idAdapter18;
      }
      idAdapter18.write(jsonWriter, Integer.valueOf(user.getCount()));
      jsonWriter.name("read_msg_id");
      TypeAdapter<Integer> idAdapter19 = this.integerAdapter;
      if (idAdapter19 == null) {
        idAdapter19 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = idAdapter19;
      }
      idAdapter19.write(jsonWriter, Integer.valueOf(user.getReadMsgId()));
      jsonWriter.name("isFollowing");
      TypeAdapter<Integer> idAdapter20 = this.integerAdapter;
      if (idAdapter20 == null) {
        idAdapter20 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = idAdapter20;
      }
      // isFollowing is written from getRole, the same getter that read fills from the isFollowing
      // key.
      idAdapter20.write(jsonWriter, Integer.valueOf(user.getRole()));
      jsonWriter.name("follow_status");
      TypeAdapter<Integer> idAdapter21 = this.integerAdapter;
      if (idAdapter21 == null) {
        idAdapter21 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = idAdapter21;
      }
      idAdapter21.write(jsonWriter, Integer.valueOf(user.getFollowStatus()));
      jsonWriter.name("cat");
      TypeAdapter<Integer> idAdapter22 = this.integerAdapter;
      if (idAdapter22 == null) {
        idAdapter22 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = idAdapter22;
      }
      idAdapter22.write(jsonWriter, Integer.valueOf(user.getCategory()));
      jsonWriter.name("pvt");
      TypeAdapter<Integer> idAdapter23 = this.integerAdapter;
      if (idAdapter23 == null) {
        idAdapter23 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = idAdapter23;
      }
      idAdapter23.write(jsonWriter, Integer.valueOf(user.getPvt()));
      jsonWriter.name("blocked");
      TypeAdapter<Integer> idAdapter24 = this.integerAdapter;
      if (idAdapter24 == null) {
        idAdapter24 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = idAdapter24;
      }
      idAdapter24.write(jsonWriter, Integer.valueOf(user.getAge()));
      jsonWriter.name("iamblocked");
      TypeAdapter<Integer> idAdapter25 = this.integerAdapter;
      if (idAdapter25 == null) {
        idAdapter25 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = idAdapter25;
      }
      idAdapter25.write(jsonWriter, Integer.valueOf(user.getIamBlocked()));
      jsonWriter.name("social");
      // Nested objects are null-checked here. A present value is handed whole to its delegate,
      // which writes its own inner object.
      if (user.getSocial() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<SocialLinks> idAdapter26 = this.socialLinksAdapter;
        if (idAdapter26 == null) {
          idAdapter26 = this.gson.getAdapter(SocialLinks.class);
          this.socialLinksAdapter = idAdapter26;
        }
        idAdapter26.write(jsonWriter, user.getSocial());
      }
      jsonWriter.name("contact");
      if (user.getContact() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<ContactInfo> idAdapter27 = this.contactInfoAdapter;
        if (idAdapter27 == null) {
          idAdapter27 = this.gson.getAdapter(ContactInfo.class);
          this.contactInfoAdapter = idAdapter27;
        }
        idAdapter27.write(jsonWriter, user.getContact());
      }
      jsonWriter.name("other");
      if (user.getOther() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<OtherInfo> idAdapter28 = this.otherInfoAdapter;
        if (idAdapter28 == null) {
          idAdapter28 = this.gson.getAdapter(OtherInfo.class);
          this.otherInfoAdapter = idAdapter28;
        }
        idAdapter28.write(jsonWriter, user.getOther());
      }
      jsonWriter.name("emp_id");
      // emp_id is nullable and uses intAdapter. The three employer string keys after it are
      // written like the other strings.
      if (user.getEmpId() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Integer> idAdapter29 = this.intAdapter;
        if (idAdapter29 == null) {
          idAdapter29 = this.gson.getAdapter(Integer.class);
          this.intAdapter = idAdapter29;
        }
        idAdapter29.write(jsonWriter, user.getEmpId());
      }
      jsonWriter.name("emp_username");
      if (user.getEmpUsername() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> nameAdapter12 = this.stringAdapter;
        if (nameAdapter12 == null) {
          nameAdapter12 = this.gson.getAdapter(String.class);
          this.stringAdapter = nameAdapter12;
        }
        nameAdapter12.write(jsonWriter, user.getEmpUsername());
      }
      jsonWriter.name("emp_display_name");
      if (user.getEmpDisplayName() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> nameAdapter13 = this.stringAdapter;
        if (nameAdapter13 == null) {
          nameAdapter13 = this.gson.getAdapter(String.class);
          this.stringAdapter = nameAdapter13;
        }
        nameAdapter13.write(jsonWriter, user.getEmpDisplayName());
      }
      jsonWriter.name("emp_thumb_url");
      if (user.getEmpThumbUrl() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> nameAdapter14 = this.stringAdapter;
        if (nameAdapter14 == null) {
          nameAdapter14 = this.gson.getAdapter(String.class);
          this.stringAdapter = nameAdapter14;
        }
        nameAdapter14.write(jsonWriter, user.getEmpThumbUrl());
      }
      jsonWriter.name("permissions");
      if (user.getPermissions() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<List<Integer>> idAdapter30 = this.permissionsAdapter;
        if (idAdapter30 == null) {
          // The same parameterized List<Integer> lookup as in read. Both methods store the result
          // in permissionsAdapter, so whichever runs first pays for the lookup.
          idAdapter30 = (TypeAdapter<List<Integer>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
          this.permissionsAdapter = idAdapter30;
        }
        idAdapter30.write(jsonWriter, user.getPermissions());
      }
      jsonWriter.name("time");
      // time is written from getLastSeen. It shares dateAdapter with member_since, so both use one
      // date format.
      if (user.getLastSeen() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Date> idAdapter31 = this.dateAdapter;
        if (idAdapter31 == null) {
          idAdapter31 = this.gson.getAdapter(Date.class);
          this.dateAdapter = idAdapter31;
        }
        idAdapter31.write(jsonWriter, user.getLastSeen());
      }
      jsonWriter.name("member_since");
      if (user.getMemberSince() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Date> idAdapter32 = this.dateAdapter;
        if (idAdapter32 == null) {
          idAdapter32 = this.gson.getAdapter(Date.class);
          this.dateAdapter = idAdapter32;
        }
        idAdapter32.write(jsonWriter, user.getMemberSince());
      }
      jsonWriter.name("num_trades");
      TypeAdapter<Integer> idAdapter33 = this.integerAdapter;
      if (idAdapter33 == null) {
        idAdapter33 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = idAdapter33;
      }
      // num_trades is primitive and always written as a number.
      idAdapter33.write(jsonWriter, Integer.valueOf(user.getNumTrades()));
      jsonWriter.name("reaction_type");
      // reaction_type and is_downvoter are nullable Integer values written through intAdapter, and
      // written as null when unset.
      if (user.getReactionType() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Integer> idAdapter34 = this.intAdapter;
        if (idAdapter34 == null) {
          idAdapter34 = this.gson.getAdapter(Integer.class);
          this.intAdapter = idAdapter34;
        }
        idAdapter34.write(jsonWriter, user.getReactionType());
      }
      jsonWriter.name("is_downvoter");
      if (user.getDownvoter() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Integer> idAdapter35 = this.intAdapter;
        if (idAdapter35 == null) {
          idAdapter35 = this.gson.getAdapter(Integer.class);
          this.intAdapter = idAdapter35;
        }
        idAdapter35.write(jsonWriter, user.getDownvoter());
      }
      jsonWriter.name("post_karma");
      TypeAdapter<Integer> idAdapter36 = this.integerAdapter;
      if (idAdapter36 == null) {
        idAdapter36 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = idAdapter36;
      }
      idAdapter36.write(jsonWriter, Integer.valueOf(user.getPostKarma()));
      jsonWriter.name("comment_karma");
      TypeAdapter<Integer> idAdapter37 = this.integerAdapter;
      if (idAdapter37 == null) {
        idAdapter37 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = idAdapter37;
      }
      idAdapter37.write(jsonWriter, Integer.valueOf(user.getCommentKarma()));
      // Only num_posts is written. total_posts is accepted by read but never emitted, so output
      // always uses the num_posts key.
      jsonWriter.name("num_posts");
      TypeAdapter<Integer> idAdapter38 = this.integerAdapter;
      if (idAdapter38 == null) {
        idAdapter38 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = idAdapter38;
      }
      idAdapter38.write(jsonWriter, Integer.valueOf(user.getNumPosts()));
      jsonWriter.name("num_comments");
      TypeAdapter<Integer> idAdapter39 = this.integerAdapter;
      if (idAdapter39 == null) {
        idAdapter39 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = idAdapter39;
      }
      idAdapter39.write(jsonWriter, Integer.valueOf(user.getNumComments()));
      jsonWriter.name("num_replies");
      TypeAdapter<Integer> idAdapter40 = this.integerAdapter;
      if (idAdapter40 == null) {
        idAdapter40 = this.gson.getAdapter(Integer.class);
        this.integerAdapter = idAdapter40;
      }
      // num_replies is the last primitive counter and is always written.
      idAdapter40.write(jsonWriter, Integer.valueOf(user.getNumReplies()));
      jsonWriter.name("premium_subscription_data");
      // premium_subscription_data is the last key, written as null or as a whole object through
      // the SubscriptionPlan delegate.
      if (user.getPremiumSubscriptionData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<SubscriptionPlan> idAdapter41 = this.subscriptionPlanAdapter;
        if (idAdapter41 == null) {
          idAdapter41 = this.gson.getAdapter(SubscriptionPlan.class);
          this.subscriptionPlanAdapter = idAdapter41;
        }
        idAdapter41.write(jsonWriter, user.getPremiumSubscriptionData());
      }
      // Closes the object opened at the start. Every path through write that does not return early
      // reaches this call.
      jsonWriter.endObject();
    }

    /**
     * Returns a fixed label that does not depend on any profile or cached adapter state.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "User" + ")";
    }
  }

}
