/*
 * Converts UserData values to and from JSON objects through Gson. The abstract class only hands
 * its constructor arguments to its superclass, and the nested adapter does all the JSON work.
 * write reads each property through its accessor and emits one fixed sequence of keys, writing
 * JSON null where a reference is null. read accepts keys in any order and passes each recognised
 * key to a fresh UserData.Builder. Unknown keys are skipped. Both methods share delegate adapters
 * that are fetched lazily from the supplied Gson instance and cached in volatile fields.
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
 * Adds no fields or behaviour of its own. Because many neighbouring parameters share a type (long
 * runs of int, several String and Integer), swapping two of them still compiles. Adding, removing
 * or reordering a property therefore means editing this parameter list and the super call in step,
 * by hand.
 */
abstract class $AutoValue_UserData extends $$AutoValue_UserData {

    /**
     * Nothing is validated here. The primitive parameters cannot be null, while the boxed Integer,
     * String, Date, List and profile-data parameters may arrive as null and are passed on
     * unchanged.
     */
    $AutoValue_UserData(
            final int userId,
            final String username,
            final String displayName,
            final String firstName,
            final String thumbUrl,
            final String largeUrl,
            final int numPubsOwned,
            final int ownPubId,
            final int state,
            final String country,
            final int refInc,
            final int refOff,
            final String statusText,
            final String refUrl,
            final int numFollowers,
            final int flags,
            final int numFollowing,
            final Integer numStocks,
            final double balance,
            final String title,
            final String about,
            final Integer trackerId,
            final String biography,
            final int blockedFlag,
            final int sequence,
            final double profitAndLoss,
            final int priority,
            final int notify,
            final int rank,
            final int readMsgId,
            final int level,
            final int followStatus,
            final int category,
            final int privateFlag,
            final int type,
            final int iAmBlocked,
            final SocialProfileData social,
            final ContactProfileData contact,
            final OtherProfileData other,
            final Integer empId,
            final String empUsername,
            final String empDisplayName,
            final String empThumbUrl,
            final List<Integer> permissions,
            final Date createdAt,
            final Date memberSince,
            final int numTrades,
            final Integer reactionType,
            final Integer isDownvoter,
            final int postKarma,
            final int commentKarma,
            final int numPosts,
            final int numComments,
            final int numReplies,
            final PremiumSubscriptionMetaData premiumSubscriptionData) {
        // Arguments go to $$AutoValue_UserData positionally, in exactly the order they were
        // received. The correct mapping depends entirely on that superclass declaring its
        // constructor parameters in this same sequence.
        super(
                userId,
                username,
                displayName,
                firstName,
                thumbUrl,
                largeUrl,
                numPubsOwned,
                ownPubId,
                state,
                country,
                refInc,
                refOff,
                statusText,
                refUrl,
                numFollowers,
                flags,
                numFollowing,
                numStocks,
                balance,
                title,
                about,
                trackerId,
                biography,
                blockedFlag,
                sequence,
                profitAndLoss,
                priority,
                notify,
                rank,
                readMsgId,
                level,
                followStatus,
                category,
                privateFlag,
                type,
                iAmBlocked,
                social,
                contact,
                other,
                empId,
                empUsername,
                empDisplayName,
                empThumbUrl,
                permissions,
                createdAt,
                memberSince,
                numTrades,
                reactionType,
                isDownvoter,
                postKarma,
                commentKarma,
                numPosts,
                numComments,
                numReplies,
                premiumSubscriptionData
        );
    }

    /**
     * Serializes UserData through its accessors and deserializes through UserData.newBuilder(), so
     * it never touches the concrete class fields. Every nested or boxed type is delegated to an
     * adapter obtained from the Gson instance, so that instance's configuration (date format, null
     * handling, registered factories) shapes both directions.
     */
    static final class UserDataTypeAdapter extends TypeAdapter<UserData> {

        /**
         * Source of every delegate adapter below. It is fixed at construction, so one adapter
         * instance always delegates to the same Gson configuration.
         */
        private final Gson gson;
        /**
         * Each cached delegate starts as null and is filled on first use. Every use site copies
         * the field into a local, fetches from gson if the local is null, stores the result back,
         * and then works only with the local. Volatile makes a stored reference visible to other
         * threads. If two threads race on first use, each fetches from the same Gson and stores
         * its result, and whichever store lands last stays.
         */
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Holds an adapter for the same Integer type as intAdapter, but it is used only for the
         * boxed Integer properties (num_stocks, segment, emp_id, reaction_type, is_downvoter). On
         * both sides their null values are handled before this delegate is called.
         */
        private volatile TypeAdapter<Integer> nullableIntAdapter;
        /**
         * Shared by the two double properties, written under "credit" and "pnl". Their primitive
         * values are autoboxed to Double before each call.
         */
        private volatile TypeAdapter<Double> doubleAdapter;
        private volatile TypeAdapter<SocialProfileData> socialProfileDataAdapter;
        private volatile TypeAdapter<ContactProfileData> contactProfileDataAdapter;
        private volatile TypeAdapter<OtherProfileData> otherProfileDataAdapter;
        /**
         * Typed as List<Integer>, although the adapter that fills it is requested through a
         * runtime-built TypeToken. See the raw cast at its use sites.
         */
        private volatile TypeAdapter<List<Integer>> listAdapter;
        /**
         * Shared by createdAt ("time") and memberSince ("member_since"). The textual date format
         * on the wire comes from however the Gson instance was configured, not from this class.
         */
        private volatile TypeAdapter<Date> dateAdapter;
        private volatile TypeAdapter<PremiumSubscriptionMetaData> premiumSubscriptionMetaDataAdapter;

        /**
         * Only stores the Gson reference. No delegate is looked up here, so building the adapter
         * triggers no lookups, and a type never encountered is never fetched.
         */
        UserDataTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes one JSON object whose key order is fixed by the sequence of statements below. The
         * unchecked suppression covers the raw TypeAdapter cast used for the permissions list.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, UserData object) throws IOException {
            // A null UserData becomes a bare JSON null rather than an empty object. The early
            // return is required because every later line calls an accessor on object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Opens the object that endObject closes at the end. If a delegate throws partway
            // through, the writer is left inside an unfinished object.
            jsonWriter.beginObject();
            // Key strings are literals chosen per statement and do not track accessor names. For
            // example, "bio" is fed by firstName(), and "lang" by statusText(). read recognises
            // the same literals, so renaming a key in only one of the two methods makes read send
            // it to skipValue.
            jsonWriter.name("id");
            // This local is declared once here. Each later primitive int property reassigns it
            // from the field and re-runs the same null check, so the field is read again at every
            // step.
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            // userId() is a primitive int autoboxed to Integer, so no null check is needed. A
            // value of 0 is written as 0 rather than being omitted.
            intAdapter.write(jsonWriter, object.userId());
            // Pattern for nullable references: a null accessor result goes to
            // jsonWriter.nullValue(). When the writer has serializeNulls turned off, nullValue
            // also drops the pending name, so the key vanishes from the output. For example, a
            // null username gives "username":null only when serializeNulls is on; otherwise the
            // key is absent.
            jsonWriter.name("username");
            if (object.username() == null) {
                jsonWriter.nullValue();
            } else {
                // This stringAdapter local is scoped to its block. Each String property repeats
                // the same copy, check and store sequence against the one shared field.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.username());
            }
            jsonWriter.name("display_name");
            if (object.displayName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.displayName());
            }
            // The "bio" key is filled from firstName(). On input, read passes "bio" to
            // builder.setBio.
            jsonWriter.name("bio");
            if (object.firstName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.firstName());
            }
            jsonWriter.name("thumb_url");
            if (object.thumbUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.thumbUrl());
            }
            jsonWriter.name("large_url");
            if (object.largeUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.largeUrl());
            }
            // This and the following counter-like ints are written unconditionally, so a user with
            // no owned pubs still produces "num_pubs_owned":0.
            jsonWriter.name("num_pubs_owned");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.numPubsOwned());
            jsonWriter.name("own_pub_id");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.ownPubId());
            // The "qualified" key carries state() as an int. The next key, "qualification",
            // carries the country() string.
            jsonWriter.name("qualified");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.state());
            jsonWriter.name("qualification");
            if (object.country() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.country());
            }
            jsonWriter.name("ref_inc");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.refInc());
            jsonWriter.name("ref_off");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.refOff());
            // The "lang" key is filled from statusText(). read passes "lang" to builder.setLang.
            jsonWriter.name("lang");
            if (object.statusText() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.statusText());
            }
            jsonWriter.name("ref_url");
            if (object.refUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.refUrl());
            }
            jsonWriter.name("num_followers");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.numFollowers());
            // The "karma" key is filled from flags(), and read hands "karma" to setKarma. This is
            // separate from "post_karma" and "comment_karma", which are written near the end.
            jsonWriter.name("karma");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.flags());
            jsonWriter.name("num_following");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.numFollowing());
            // numStocks() is a boxed Integer, so unlike the primitive ints it gets a null check,
            // and null follows the serializeNulls rule described for strings.
            jsonWriter.name("num_stocks");
            if (object.numStocks() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> nullableIntAdapter = this.nullableIntAdapter;
                if (nullableIntAdapter == null) {
                    this.nullableIntAdapter = nullableIntAdapter = gson.getAdapter(Integer.class);
                }
                nullableIntAdapter.write(jsonWriter, object.numStocks());
            }
            jsonWriter.name("credit");
            // First use of the double delegate in this method. balance() is autoboxed to Double.
            // Through Gson's standard Double adapter, NaN or infinite values are rejected unless
            // the Gson instance allows special floating-point values.
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
                this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            doubleAdapter.write(jsonWriter, object.balance());
            // The keys "phone" and "email" carry title() and about() respectively. read passes
            // them to setPhone and setEmail.
            jsonWriter.name("phone");
            if (object.title() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.title());
            }
            jsonWriter.name("email");
            if (object.about() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.about());
            }
            // The "segment" key carries the boxed trackerId(). read passes "segment" to
            // setSegment.
            jsonWriter.name("segment");
            if (object.trackerId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> nullableIntAdapter = this.nullableIntAdapter;
                if (nullableIntAdapter == null) {
                    this.nullableIntAdapter = nullableIntAdapter = gson.getAdapter(Integer.class);
                }
                nullableIntAdapter.write(jsonWriter, object.trackerId());
            }
            // The "interests" key carries biography(). read passes "interests" to setInterests.
            jsonWriter.name("interests");
            if (object.biography() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.biography());
            }
            // The "type" key is filled from blockedFlag(), and the "role" key that follows is
            // filled from sequence(). On input, read passes "type" to setType and "role" to
            // setRole.
            jsonWriter.name("type");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.blockedFlag());
            jsonWriter.name("role");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.sequence());
            // profitAndLoss() goes out under "pnl" through the same cached double delegate as
            // "credit". read passes "pnl" to setTradeReturns.
            jsonWriter.name("pnl");
            doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
                this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            doubleAdapter.write(jsonWriter, object.profitAndLoss());
            // The "status" key carries priority(). The following "notify" key carries
            // notifyStatus(), even though the constructor parameter is named notify.
            jsonWriter.name("status");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.priority());
            jsonWriter.name("notify");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.notifyStatus());
            // "deviceId" (fed by rank()) and "isFollowing" (fed by level()) are camelCase, unlike
            // the snake_case keys around them. JSON keys are case-sensitive, and read matches them
            // with exact equals, so their spelling must be kept exactly.
            jsonWriter.name("deviceId");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.rank());
            jsonWriter.name("read_msg_id");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.readMsgId());
            jsonWriter.name("isFollowing");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.level());
            // The "follow_status" key is distinct from "isFollowing" above. read passes
            // follow_status to setIsFollowingMe and isFollowing to setIsFollowing.
            jsonWriter.name("follow_status");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.followStatus());
            jsonWriter.name("cat");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.category());
            jsonWriter.name("pvt");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.privateFlag());
            // The "blocked" key is filled from type(), and "iamblocked" from iAmBlocked(). read
            // passes "blocked" to setBlocked and "iamblocked" to setIAmBlocked.
            jsonWriter.name("blocked");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.type());
            jsonWriter.name("iamblocked");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.iAmBlocked());
            // The three nested profile objects are written by whatever adapter Gson supplies for
            // their class, which may be a registered factory's adapter. This class only decides
            // whether to write null or to delegate.
            jsonWriter.name("social");
            if (object.social() == null) {
                jsonWriter.nullValue();
            } else {
                // Each nested type has its own cached field, so the first write of a user with
                // social data fetches this adapter. Later calls reuse it even when other users
                // have no social data.
                TypeAdapter<SocialProfileData> socialProfileDataAdapter = this.socialProfileDataAdapter;
                if (socialProfileDataAdapter == null) {
                    this.socialProfileDataAdapter = socialProfileDataAdapter = gson.getAdapter(SocialProfileData.class);
                }
                socialProfileDataAdapter.write(jsonWriter, object.social());
            }
            jsonWriter.name("contact");
            if (object.contact() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<ContactProfileData> contactProfileDataAdapter = this.contactProfileDataAdapter;
                if (contactProfileDataAdapter == null) {
                    this.contactProfileDataAdapter = contactProfileDataAdapter = gson.getAdapter(ContactProfileData.class);
                }
                contactProfileDataAdapter.write(jsonWriter, object.contact());
            }
            jsonWriter.name("other");
            if (object.other() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OtherProfileData> otherProfileDataAdapter = this.otherProfileDataAdapter;
                if (otherProfileDataAdapter == null) {
                    this.otherProfileDataAdapter = otherProfileDataAdapter = gson.getAdapter(OtherProfileData.class);
                }
                otherProfileDataAdapter.write(jsonWriter, object.other());
            }
            // The four emp_ keys form a group: one boxed Integer id followed by three strings.
            // Each one is null-checked on its own, so any subset of them may be present.
            jsonWriter.name("emp_id");
            if (object.empId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> nullableIntAdapter = this.nullableIntAdapter;
                if (nullableIntAdapter == null) {
                    this.nullableIntAdapter = nullableIntAdapter = gson.getAdapter(Integer.class);
                }
                nullableIntAdapter.write(jsonWriter, object.empId());
            }
            jsonWriter.name("emp_username");
            if (object.empUsername() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.empUsername());
            }
            jsonWriter.name("emp_display_name");
            if (object.empDisplayName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.empDisplayName());
            }
            jsonWriter.name("emp_thumb_url");
            if (object.empThumbUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.empThumbUrl());
            }
            // A null list is written as null. An empty list is written as []. The element adapter
            // Gson uses for Integer writes a null element as a JSON null inside the array.
            jsonWriter.name("permissions");
            if (object.permissions() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Integer>> listAdapter = this.listAdapter;
                if (listAdapter == null) {
                    // TypeToken.getParameterized returns a wildcard-typed token, so the adapter
                    // comes back untyped and must be cast raw to TypeAdapter<List<Integer>>. This
                    // cast is why the method carries @SuppressWarnings("unchecked").
                    this.listAdapter = listAdapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
                }
                listAdapter.write(jsonWriter, object.permissions());
            }
            // createdAt() is written under "time". Both this date and memberSince share
            // dateAdapter, so a change to Gson's date settings affects the two keys alike.
            jsonWriter.name("time");
            if (object.createdAt() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Date> dateAdapter = this.dateAdapter;
                if (dateAdapter == null) {
                    this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
                }
                dateAdapter.write(jsonWriter, object.createdAt());
            }
            jsonWriter.name("member_since");
            if (object.memberSince() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Date> dateAdapter = this.dateAdapter;
                if (dateAdapter == null) {
                    this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
                }
                dateAdapter.write(jsonWriter, object.memberSince());
            }
            // The remaining primitive counters are written as plain numbers. The boxed
            // reaction_type and is_downvoter values between them are null-checked.
            jsonWriter.name("num_trades");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.numTrades());
            // reactionType() and isDownvoter() are boxed Integers. read passes "is_downvoter" to
            // setCanDownVote, a setter whose name differs from this accessor.
            jsonWriter.name("reaction_type");
            if (object.reactionType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> nullableIntAdapter = this.nullableIntAdapter;
                if (nullableIntAdapter == null) {
                    this.nullableIntAdapter = nullableIntAdapter = gson.getAdapter(Integer.class);
                }
                nullableIntAdapter.write(jsonWriter, object.reactionType());
            }
            jsonWriter.name("is_downvoter");
            if (object.isDownvoter() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> nullableIntAdapter = this.nullableIntAdapter;
                if (nullableIntAdapter == null) {
                    this.nullableIntAdapter = nullableIntAdapter = gson.getAdapter(Integer.class);
                }
                nullableIntAdapter.write(jsonWriter, object.isDownvoter());
            }
            // The post_karma, comment_karma, num_posts, num_comments and num_replies keys close
            // out the int group. Only "num_posts" is written, even though read also accepts
            // "total_posts".
            jsonWriter.name("post_karma");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.postKarma());
            jsonWriter.name("comment_karma");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.commentKarma());
            jsonWriter.name("num_posts");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.numPosts());
            jsonWriter.name("num_comments");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.numComments());
            jsonWriter.name("num_replies");
            intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.numReplies());
            // The premium subscription object is the last property written. As with the profile
            // objects, its internal shape belongs to the delegate adapter.
            jsonWriter.name("premium_subscription_data");
            if (object.premiumSubscriptionData() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<PremiumSubscriptionMetaData> premiumSubscriptionMetaDataAdapter = this.premiumSubscriptionMetaDataAdapter;
                if (premiumSubscriptionMetaDataAdapter == null) {
                    this.premiumSubscriptionMetaDataAdapter = premiumSubscriptionMetaDataAdapter = gson.getAdapter(PremiumSubscriptionMetaData.class);
                }
                premiumSubscriptionMetaDataAdapter.write(jsonWriter, object.premiumSubscriptionData());
            }
            // Closes the object opened at the start. Every write call emits the same key sequence,
            // minus any null-valued keys the writer drops.
            jsonWriter.endObject();
        }

        /**
         * Builds a UserData from one JSON object, or returns null for a JSON null. The builder
         * collects values in whatever order keys arrive and is built once the closing brace is
         * reached.
         */
        @Override
        @SuppressWarnings("unchecked")
        public UserData read(JsonReader jsonReader) throws IOException {
            // A top-level null is consumed with nextNull so the reader advances past it. Without
            // that call, the caller's next read would see the same null token again.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // JsonReader.beginObject throws IllegalStateException when the next token is not an
            // object start. For example, a JSON array or a bare number here fails instead of
            // producing an empty user.
            jsonReader.beginObject();
            // A new builder is created on every call, so no values leak between successive reads
            // through the shared adapter.
            UserData.Builder builder = UserData.newBuilder();
            // Keys may arrive in any order and any number. The loop ends when hasNext sees the
            // object's closing brace.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit JSON null is consumed and skipped before dispatch, so the setter is
                // never called. A property given as "num_stocks": null is therefore treated
                // exactly like a missing num_stocks, and the nullable delegates below never
                // receive null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys here are matched by exact, case-sensitive string equality. The case list
                // does not follow write order, and several keys are handled instead in the
                // if-chain under default. Both paths behave the same, so a new key can be added in
                // either place.
                switch (_name) {
                    // Gson's Integer adapter reads through nextInt. A quoted number such as "7" is
                    // accepted, while a fraction such as 2.5 or a value above 2147483647, for
                    // example 3000000000, raises a JsonSyntaxException that aborts the whole read.
                    case "num_replies": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                        }
                        builder.setNumReplies(intAdapter.read(jsonReader));
                        break;
                    }
                    case "iamblocked": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                        }
                        builder.setIAmBlocked(intAdapter.read(jsonReader));
                        break;
                    }
                    // reaction_type and the other boxed Integer keys use nullableIntAdapter.
                    // Because nulls were already filtered out above, this delegate only ever
                    // parses actual values.
                    case "reaction_type": {
                        TypeAdapter<Integer> nullableIntAdapter = this.nullableIntAdapter;
                        if (nullableIntAdapter == null) {
                            this.nullableIntAdapter = nullableIntAdapter = gson.getAdapter(Integer.class);
                        }
                        builder.setReactionType(nullableIntAdapter.read(jsonReader));
                        break;
                    }
                    // The emp_ keys are passed to setters named with "Employer" (setEmployerId,
                    // setEmployerDisplayName, setEmployerUserName, setEmployerThumbUrl).
                    case "emp_id": {
                        TypeAdapter<Integer> nullableIntAdapter = this.nullableIntAdapter;
                        if (nullableIntAdapter == null) {
                            this.nullableIntAdapter = nullableIntAdapter = gson.getAdapter(Integer.class);
                        }
                        builder.setEmployerId(nullableIntAdapter.read(jsonReader));
                        break;
                    }
                    case "comment_karma": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                        }
                        builder.setCommentKarma(intAdapter.read(jsonReader));
                        break;
                    }
                    case "notify": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                        }
                        builder.setNotifyStatus(intAdapter.read(jsonReader));
                        break;
                    }
                    // A nested object is read entirely by its delegate, which must leave the
                    // reader positioned after that object for the loop to continue correctly.
                    case "social": {
                        TypeAdapter<SocialProfileData> socialProfileDataAdapter = this.socialProfileDataAdapter;
                        if (socialProfileDataAdapter == null) {
                            this.socialProfileDataAdapter = socialProfileDataAdapter = gson.getAdapter(SocialProfileData.class);
                        }
                        builder.setSocialProfileData(socialProfileDataAdapter.read(jsonReader));
                        break;
                    }
                    case "read_msg_id": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                        }
                        builder.setReadMsgId(intAdapter.read(jsonReader));
                        break;
                    }
                    case "own_pub_id": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                        }
                        builder.setOwnPubId(intAdapter.read(jsonReader));
                        break;
                    }
                    // Two keys feed setNumPosts. If both appear, for example
                    // {"num_posts":3,"total_posts":5}, the setter is called with 3 and then 5, so
                    // the key that comes later in the document is applied last. write only ever
                    // emits "num_posts".
                    case "num_posts":
                    case "total_posts": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                        }
                        builder.setNumPosts(intAdapter.read(jsonReader));
                        break;
                    }
                    case "username": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setUserName(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "emp_display_name": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setEmployerDisplayName(stringAdapter.read(jsonReader));
                        break;
                    }
                    // Parsing uses the Gson instance's Date adapter. A string it cannot parse
                    // throws and ends the read, rather than leaving the date unset.
                    case "member_since": {
                        TypeAdapter<Date> dateAdapter = this.dateAdapter;
                        if (dateAdapter == null) {
                            this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
                        }
                        builder.setMemberSince(dateAdapter.read(jsonReader));
                        break;
                    }
                    case "cat": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                        }
                        builder.setCategory(intAdapter.read(jsonReader));
                        break;
                    }
                    case "pnl": {
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null) {
                            this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
                        }
                        // Gson's Double adapter reads through nextDouble, so an integer such as 12
                        // arrives as 12.0. A quoted numeric string is also accepted.
                        builder.setTradeReturns(doubleAdapter.read(jsonReader));
                        break;
                    }
                    case "pvt": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                        }
                        builder.setIsPrivate(intAdapter.read(jsonReader));
                        break;
                    }
                    case "is_downvoter": {
                        TypeAdapter<Integer> nullableIntAdapter = this.nullableIntAdapter;
                        if (nullableIntAdapter == null) {
                            this.nullableIntAdapter = nullableIntAdapter = gson.getAdapter(Integer.class);
                        }
                        // is_downvoter is routed to setCanDownVote. The value is passed through as
                        // an Integer, with no conversion to a boolean here.
                        builder.setCanDownVote(nullableIntAdapter.read(jsonReader));
                        break;
                    }
                    case "other": {
                        TypeAdapter<OtherProfileData> otherProfileDataAdapter = this.otherProfileDataAdapter;
                        if (otherProfileDataAdapter == null) {
                            this.otherProfileDataAdapter = otherProfileDataAdapter = gson.getAdapter(OtherProfileData.class);
                        }
                        builder.setOtherProfileData(otherProfileDataAdapter.read(jsonReader));
                        break;
                    }
                    case "large_url": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setLargeUrl(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "contact": {
                        TypeAdapter<ContactProfileData> contactProfileDataAdapter = this.contactProfileDataAdapter;
                        if (contactProfileDataAdapter == null) {
                            this.contactProfileDataAdapter = contactProfileDataAdapter = gson.getAdapter(ContactProfileData.class);
                        }
                        builder.setContactProfileData(contactProfileDataAdapter.read(jsonReader));
                        break;
                    }
                    case "num_followers": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                        }
                        builder.setNumFollowers(intAdapter.read(jsonReader));
                        break;
                    }
                    case "num_following": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                        }
                        builder.setNumFollowing(intAdapter.read(jsonReader));
                        break;
                    }
                    case "follow_status": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                        }
                        // follow_status goes to setIsFollowingMe. The camelCase key "isFollowing"
                        // is handled separately in the default chain and goes to setIsFollowing.
                        builder.setIsFollowingMe(intAdapter.read(jsonReader));
                        break;
                    }
                    case "num_comments": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                        }
                        builder.setNumComments(intAdapter.read(jsonReader));
                        break;
                    }
                    // ref_inc and ref_off go to setReferralIncentive and setReferralDiscount. Both
                    // are parsed as ints under the same range rules as num_replies.
                    case "ref_inc": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                        }
                        builder.setReferralIncentive(intAdapter.read(jsonReader));
                        break;
                    }
                    case "ref_off": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                        }
                        builder.setReferralDiscount(intAdapter.read(jsonReader));
                        break;
                    }
                    case "ref_url": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setRefUrl(stringAdapter.read(jsonReader));
                        break;
                    }
                    // The list delegate reads a JSON array into a new list. Through Gson's Integer
                    // adapter, a JSON null element becomes a null entry, so [1,null,3] yields
                    // three elements with a null in the middle.
                    case "permissions": {
                        TypeAdapter<List<Integer>> listAdapter = this.listAdapter;
                        if (listAdapter == null) {
                            // This performs the same raw cast as in write. Whichever method runs
                            // first fills the shared field, and the other then reuses it.
                            this.listAdapter = listAdapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
                        }
                        builder.setPermissionList(listAdapter.read(jsonReader));
                        break;
                    }
                    case "emp_username": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setEmployerUserName(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "thumb_url": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setThumbUrl(stringAdapter.read(jsonReader));
                        break;
                    }
                    case "display_name": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setDisplayName(stringAdapter.read(jsonReader));
                        break;
                    }
                    // num_stocks is boxed on the model side. Only a non-null JSON value reaches
                    // this setter.
                    case "num_stocks": {
                        TypeAdapter<Integer> nullableIntAdapter = this.nullableIntAdapter;
                        if (nullableIntAdapter == null) {
                            this.nullableIntAdapter = nullableIntAdapter = gson.getAdapter(Integer.class);
                        }
                        builder.setNumStocks(nullableIntAdapter.read(jsonReader));
                        break;
                    }
                    case "num_trades": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                        }
                        builder.setNumTrades(intAdapter.read(jsonReader));
                        break;
                    }
                    case "num_pubs_owned": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                        }
                        builder.setNumPubsOwned(intAdapter.read(jsonReader));
                        break;
                    }
                    // The premium subscription object is parsed by its own delegate. If that
                    // delegate fails, the exception ends this read as well.
                    case "premium_subscription_data": {
                        TypeAdapter<PremiumSubscriptionMetaData> premiumSubscriptionMetaDataAdapter = this.premiumSubscriptionMetaDataAdapter;
                        if (premiumSubscriptionMetaDataAdapter == null) {
                            this.premiumSubscriptionMetaDataAdapter = premiumSubscriptionMetaDataAdapter = gson.getAdapter(PremiumSubscriptionMetaData.class);
                        }
                        builder.setPremiumSubscriptionMeta(premiumSubscriptionMetaDataAdapter.read(jsonReader));
                        break;
                    }
                    case "post_karma": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                        }
                        builder.setPostKarma(intAdapter.read(jsonReader));
                        break;
                    }
                    case "emp_thumb_url": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setEmployerThumbUrl(stringAdapter.read(jsonReader));
                        break;
                    }

                    // Reached for any key without a case above. The chain checks a further set of
                    // known keys by equals, and anything left over falls through to skipValue.
                    default: {
                        // "id" goes to setId. It is read as an int with the same nextInt range and
                        // format rules as the other int keys.
                        if ("id".equals(_name)) {
                            TypeAdapter<Integer> intAdapter = this.intAdapter;
                            if (intAdapter == null) {
                                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                            }
                            builder.setId(intAdapter.read(jsonReader));
                        } else if ("bio".equals(_name)) {
                            // The "bio" key goes to setBio. This is the key that write fills from
                            // firstName().
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                            }
                            builder.setBio(stringAdapter.read(jsonReader));
                        } else if ("qualified".equals(_name)) {
                            TypeAdapter<Integer> intAdapter = this.intAdapter;
                            if (intAdapter == null) {
                                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                            }
                            builder.setQualified(intAdapter.read(jsonReader));
                        } else if ("qualification".equals(_name)) {
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                            }
                            builder.setQualification(stringAdapter.read(jsonReader));
                        } else if ("lang".equals(_name)) {
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                            }
                            builder.setLang(stringAdapter.read(jsonReader));
                        } else if ("karma".equals(_name)) {
                            TypeAdapter<Integer> intAdapter = this.intAdapter;
                            if (intAdapter == null) {
                                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                            }
                            builder.setKarma(intAdapter.read(jsonReader));
                        } else if ("credit".equals(_name)) {
                            // "credit" is read as a Double through the shared double delegate and
                            // passed to setCredit.
                            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                            if (doubleAdapter == null) {
                                this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
                            }
                            builder.setCredit(doubleAdapter.read(jsonReader));
                        } else if ("phone".equals(_name)) {
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                            }
                            builder.setPhone(stringAdapter.read(jsonReader));
                        } else if ("email".equals(_name)) {
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                            }
                            builder.setEmail(stringAdapter.read(jsonReader));
                        } else if ("segment".equals(_name)) {
                            // "segment" is one of the boxed Integer keys and uses
                            // nullableIntAdapter rather than intAdapter.
                            TypeAdapter<Integer> nullableIntAdapter = this.nullableIntAdapter;
                            if (nullableIntAdapter == null) {
                                this.nullableIntAdapter = nullableIntAdapter = gson.getAdapter(Integer.class);
                            }
                            builder.setSegment(nullableIntAdapter.read(jsonReader));
                        } else if ("interests".equals(_name)) {
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                            }
                            builder.setInterests(stringAdapter.read(jsonReader));
                        } else if ("type".equals(_name)) {
                            TypeAdapter<Integer> intAdapter = this.intAdapter;
                            if (intAdapter == null) {
                                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                            }
                            builder.setType(intAdapter.read(jsonReader));
                        } else if ("role".equals(_name)) {
                            TypeAdapter<Integer> intAdapter = this.intAdapter;
                            if (intAdapter == null) {
                                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                            }
                            builder.setRole(intAdapter.read(jsonReader));
                        } else if ("status".equals(_name)) {
                            TypeAdapter<Integer> intAdapter = this.intAdapter;
                            if (intAdapter == null) {
                                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                            }
                            builder.setStatus(intAdapter.read(jsonReader));
                        } else if ("deviceId".equals(_name)) {
                            // "deviceId" and "isFollowing" must match in this exact camelCase
                            // form. For example, a key spelled "device_id" falls through to
                            // skipValue.
                            TypeAdapter<Integer> intAdapter = this.intAdapter;
                            if (intAdapter == null) {
                                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                            }
                            builder.setDeviceId(intAdapter.read(jsonReader));
                        } else if ("isFollowing".equals(_name)) {
                            TypeAdapter<Integer> intAdapter = this.intAdapter;
                            if (intAdapter == null) {
                                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                            }
                            builder.setIsFollowing(intAdapter.read(jsonReader));
                        } else if ("blocked".equals(_name)) {
                            TypeAdapter<Integer> intAdapter = this.intAdapter;
                            if (intAdapter == null) {
                                this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
                            }
                            builder.setBlocked(intAdapter.read(jsonReader));
                        } else if ("time".equals(_name)) {
                            // "time" is parsed through the shared Date delegate, the same one used
                            // for member_since.
                            TypeAdapter<Date> dateAdapter = this.dateAdapter;
                            if (dateAdapter == null) {
                                this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
                            }
                            builder.setTime(dateAdapter.read(jsonReader));
                        } else {
                            // Consumes the value of an unrecognised key in full, including any
                            // nested object or array under it. Extra keys therefore never break
                            // parsing.
                            jsonReader.skipValue();
                        }
                    }
                }
            }
            // Consumes the closing brace. Without it, the reader stays inside this object, and a
            // caller reading the next element of an enclosing array would fail.
            jsonReader.endObject();
            // Returns whatever the builder produces. Properties never set, whether because the key
            // was absent or its value was null, are left to the builder's own defaults or checks.
            return builder.build();
        }

        /**
         * Returns a fixed label that carries no per-instance state, which keeps it stable in logs
         * and debugger views.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "UserData" + ")";
        }
    }
}
