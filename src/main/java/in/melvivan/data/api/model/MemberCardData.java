package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.Member;

/**
 * Member card. getUniqueId keys on the user id.
 */
@AutoValue
public abstract class MemberCardData extends DataModel {

    @SerializedName("display_name")
    public abstract String getDisplayName();

    public abstract int getUserId();

    public abstract String getUsername();

    public abstract int getRank();

    public abstract String getBadge();

    @SerializedName("thumb_url")
    public abstract String getThumbUrl();

    public abstract String getProfileUrl();

    public static MemberCardData create(Member m, String url) {
        // As the cards and the member list read them: profileUrl is the member's username (the
        // name shown), username the list's member type (url). m must be non-null.
        return new AutoValue_MemberCardData(m.getId(), url, m.getDisplayName(),
                m.getThumbUrl(), m.getRole(), m.getSubtitle(), m.getUsername());
    }

    public static TypeAdapter<MemberCardData> typeAdapter(Gson gson) {
        return new $AutoValue_MemberCardData.MemberCardDataTypeAdapter(gson);
    }

    @Override
    public Object getUniqueId() {
        return getUserId();
    }
}
