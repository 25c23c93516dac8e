/*
 * Abstract getters of a member, two of which declare the JSON keys "display_name" and "thumb_url";
 * typeAdapter returns a new MemberCard.GsonTypeAdapter bound to the given Gson for converting
 * members.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Member {

    public abstract int getId();

    public abstract String getUsername();

    @SerializedName("display_name")
    public abstract String getDisplayName();

    @SerializedName("thumb_url")
    public abstract String getThumbUrl();

    public abstract int getRole();

    public abstract String getSubtitle();

    public abstract String getMemberType();

    public static TypeAdapter<Member> typeAdapter(Gson gson) {
        return new MemberCard.GsonTypeAdapter(gson);
    }
}
