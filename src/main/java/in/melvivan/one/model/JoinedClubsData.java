/*
 * Abstract value pairing the Pub lists under joined_clubs and unjoined_clubs; typeAdapter gives
 * Gson the ClubMembershipTypeAdapter nested in AutoValue_JoinedClubsData.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class JoinedClubsData {
    @SerializedName("joined_clubs")
    public abstract List<Pub> getJoinedClubs();
    @SerializedName("unjoined_clubs")
    public abstract List<Pub> getUnjoinedClubs();

    public static TypeAdapter<JoinedClubsData> typeAdapter(Gson gson) {
        return new AutoValue_JoinedClubsData.ClubMembershipTypeAdapter(gson);
    }
}
