/*
 * Abstract club listing made of a list of joined Pub entries and a list of unjoined Category
 * entries, keyed on the getters; createAdapter builds a fresh DiscoverClubsWrapper adapter tied to
 * the caller's Gson.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class ClubMembership {
    @com.google.gson.annotations.SerializedName("joined_clubs")
    public abstract List<Pub> getJoinedClubs();

    @com.google.gson.annotations.SerializedName("unjoined_clubs")
    public abstract List<Category> getUnjoinedClubs();

    public static TypeAdapter<ClubMembership> createAdapter(Gson gson) {
        return new DiscoverClubsWrapper.TypeAdapter(gson);
    }
}
