/*
 * Groups discover content into six lists: forums, users, and channels for fno and nifty gainers
 * and losers. from converts a MarketOverview list by list, turning each Pub into ChannelData via
 * fromResponse and each UserProfile into UserData via fromModel. empty gives a wrapper whose six
 * lists are all empty. typeAdapter lets Gson map the lists to the keys in the SerializedName
 * annotations.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.MarketOverview;
import in.melvivan.one.model.Pub;
import in.melvivan.one.model.UserProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class GroupedDiscoverDataWrapper extends DataModel {

    @com.google.gson.annotations.SerializedName("forums")
    public abstract List<ChannelData> getForums();

    @com.google.gson.annotations.SerializedName("users")
    public abstract List<UserData> getUsers();

    @com.google.gson.annotations.SerializedName("fno_gainers")
    public abstract List<ChannelData> getFnoGainers();

    @com.google.gson.annotations.SerializedName("fno_losers")
    public abstract List<ChannelData> getFnoLosers();

    @com.google.gson.annotations.SerializedName("nifty_gainers")
    public abstract List<ChannelData> getNiftyGainers();

    @com.google.gson.annotations.SerializedName("nifty_losers")
    public abstract List<ChannelData> getNiftyLosers();

    /**
     * Collections.emptyList() is immutable, so adding to any list of this instance throws
     * UnsupportedOperationException, unlike the ArrayLists that from makes.
     */
    public static GroupedDiscoverDataWrapper empty() {
        return new AutoValue_GroupedDiscoverDataWrapper(
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList()
        );
    }

    /**
     * Every source list must be non-null: a null marketOverview, or any null list, throws
     * NullPointerException at its size() call. Output keeps input order, e.g. three forums in give
     * three ChannelData in the same order.
     */
    public static GroupedDiscoverDataWrapper from(MarketOverview marketOverview) {
        // Each list is presized to its source count so it does not regrow while filling; the five
        // blocks below follow the same pattern.
        List<ChannelData> forums = new ArrayList<>(marketOverview.forums().size());
        for (Pub marketOverviewForum : marketOverview.forums()) {
            forums.add(ChannelData.fromResponse(marketOverviewForum));
        }
        List<UserData> users = new ArrayList<>(marketOverview.users().size());
        for (UserProfile marketOverviewUser : marketOverview.users()) {
            users.add(UserData.fromModel(marketOverviewUser));
        }
        List<ChannelData> fnoGainers = new ArrayList<>(marketOverview.fnoGainers().size());
        for (Pub marketOverviewFnoGainer : marketOverview.fnoGainers()) {
            fnoGainers.add(ChannelData.fromResponse(marketOverviewFnoGainer));
        }
        List<ChannelData> fnoLosers = new ArrayList<>(marketOverview.fnoLosers().size());
        for (Pub marketOverviewFnoLoser : marketOverview.fnoLosers()) {
            fnoLosers.add(ChannelData.fromResponse(marketOverviewFnoLoser));
        }
        List<ChannelData> niftyGainers = new ArrayList<>(marketOverview.niftyGainers().size());
        for (Pub marketOverviewNiftyGainer : marketOverview.niftyGainers()) {
            niftyGainers.add(ChannelData.fromResponse(marketOverviewNiftyGainer));
        }
        List<ChannelData> niftyLosers = new ArrayList<>(marketOverview.niftyLosers().size());
        for (Pub marketOverviewNiftyLoser : marketOverview.niftyLosers()) {
            niftyLosers.add(ChannelData.fromResponse(marketOverviewNiftyLoser));
        }

        // The six lists are passed in the order the getters are declared. The five ChannelData
        // lists share a type, so a swap among them would still compile.
        return new AutoValue_GroupedDiscoverDataWrapper(
                forums, users, fnoGainers, fnoLosers, niftyGainers, niftyLosers
        );
    }

    public static TypeAdapter<GroupedDiscoverDataWrapper> typeAdapter(Gson gson) {
        return new $AutoValue_GroupedDiscoverDataWrapper.GroupedDiscoverDataWrapperTypeAdapter(gson);
    }
}
