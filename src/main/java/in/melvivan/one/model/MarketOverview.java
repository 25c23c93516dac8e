/*
 * Holds six lists: forums, users, and four Pub lists for the fno and nifty gainers and losers,
 * each tied to a snake_case JSON key. Instances come from builder(), which starts from a
 * GroupListEvent builder with every list empty, or from create, which hands its lists straight to
 * GroupedDiscoverWrapperImpl. typeAdapter returns that class's Gson adapter.
 */
package in.melvivan.one.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class MarketOverview {

    @SerializedName("forums")
    public abstract List<Pub> forums();

    @SerializedName("users")
    public abstract List<UserProfile> users();

    @SerializedName("fno_gainers")
    public abstract List<Pub> fnoGainers();

    @SerializedName("fno_losers")
    public abstract List<Pub> fnoLosers();

    @SerializedName("nifty_gainers")
    public abstract List<Pub> niftyGainers();

    @SerializedName("nifty_losers")
    public abstract List<Pub> niftyLosers();

    public interface MarketOverviewBuilder {
        MarketOverviewBuilder setForums(List<Pub> forums);
        MarketOverviewBuilder setUsers(List<UserProfile> users);
        MarketOverviewBuilder setFnoGainers(List<Pub> fnoGainers);
        MarketOverviewBuilder setFnoLosers(List<Pub> fnoLosers);
        MarketOverviewBuilder setNiftyGainers(List<Pub> niftyGainers);
        MarketOverviewBuilder setNiftyLosers(List<Pub> niftyLosers);
        MarketOverview build();
    }

    /**
     * Each setter gets its own new ArrayList, so an unset list reads as empty rather than null,
     * and two builders never share a list.
     */
    public static MarketOverviewBuilder builder() {
        return new GroupListEvent.GroupedDiscoverWrapperBuilder()
                .setForums(new ArrayList<>())
                .setUsers(new ArrayList<>())
                .setFnoLosers(new ArrayList<>())
                .setNiftyLosers(new ArrayList<>())
                .setFnoGainers(new ArrayList<>())
                .setNiftyGainers(new ArrayList<>());
    }

    public static TypeAdapter<MarketOverview> typeAdapter(Gson gson) {
        return new GroupedDiscoverWrapperImpl.GroupedDiscoverWrapperTypeAdapter(gson);
    }

    /**
     * Arguments go to the GroupedDiscoverWrapperImpl constructor in the same order with no null
     * checks, so a null list passed here stays null instead of becoming the empty list that
     * builder() would supply.
     */
    public static MarketOverview create(List<Pub> publications, List<UserProfile> users, List<Pub> fnoGainers,
                                           List<Pub> fnoLoser, List<Pub> niftyGainers, List<Pub> niftyLoser) {

        return new GroupedDiscoverWrapperImpl(publications, users, fnoGainers, fnoLoser, niftyGainers, niftyLoser);
    }
}
