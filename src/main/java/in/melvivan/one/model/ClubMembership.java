package in.melvivan.one.model;

import com.google.gson.Gson;
import in.melvivan.one.model.TypeAdapter;

import java.util.List;

/**
 * Joined clubs are Pub entries while unjoined ones are ClubGroup entries.
 * DiscoverClubsWrapperAdapter handles both.
 */
public abstract class ClubMembership {
    @ha.c_2("joined_clubs")
    public abstract List<Pub> getJoinedClubs();

    @ha.c_2("unjoined_clubs")
    public abstract List<ClubGroup> getUnjoinedClubs();

    public static TypeAdapter<ClubMembership> createAdapter(Gson gson) {
        return new DiscoverClubsWrapper.DiscoverClubsWrapperAdapter(gson);
    }
}
