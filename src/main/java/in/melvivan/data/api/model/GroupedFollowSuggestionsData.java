/*
 * Holds seven lists of suggested users, each under a numeric JSON key: 1, 2, 22, 23, 24, 25 and
 * 30. from fills all seven at once from PortfolioGroups through a UserConverter, and withUsers
 * replaces one group while keeping the rest. typeAdapter lets Gson read and write the keyed lists.
 * The same numbers tie the parts together: the SerializedName values, the withUsers positions and
 * the getEntriesN methods of PortfolioGroups.
 */
package in.melvivan.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import in.melvivan.one.model.UserProfile;
import in.melvivan.one.model.PortfolioGroups;

import java.util.List;

import mapper.UserConverter;
import mapper.ListMapper;

public abstract class GroupedFollowSuggestionsData extends DataModel {

    /**
     * Returns a new instance where only the group named by position is replaced with users, and
     * the other groups are taken from followSuggestionsData. Valid positions are 1, 2, 22, 23, 24,
     * 25 and 30; any other value changes no group. For example, position 23 replaces getCommodityUserSuggestionsData
     * and keeps the other six.
     */
    public static GroupedFollowSuggestionsData withUsers(GroupedFollowSuggestionsData followSuggestionsData,
                                                         int position,
                                                         List<UserData> users) {
        // Each argument has its own comparison, so adding a group means a new key here, a new
        // getter and a new line in from. followSuggestionsData must be non-null even when position
        // matches, since the other six getters are still called on it.
        return new AutoValue_GroupedFollowSuggestionsData(
                position == 1 ? users : followSuggestionsData.getSebiUserSuggestionsData(),
                position == 2 ? users : followSuggestionsData.getChartUserSuggestionsData(),
                position == 22 ? users : followSuggestionsData.getEquityUserSuggestionsData(),
                position == 23 ? users : followSuggestionsData.getCommodityUserSuggestionsData(),
                position == 24 ? users : followSuggestionsData.getIndexUserSuggestionsData(),
                position == 25 ? users : followSuggestionsData.getCurrencyUserSuggestionsData(),
                position == 30 ? users : followSuggestionsData.getInvestmentUserSuggestionsData());
    }

    @com.google.gson.annotations.SerializedName("1")
    public abstract List<UserData> getSebiUserSuggestionsData();

    @com.google.gson.annotations.SerializedName("2")
    public abstract List<UserData> getChartUserSuggestionsData();

    @com.google.gson.annotations.SerializedName("22")
    public abstract List<UserData> getEquityUserSuggestionsData();

    @com.google.gson.annotations.SerializedName("23")
    public abstract List<UserData> getCommodityUserSuggestionsData();

    @com.google.gson.annotations.SerializedName("24")
    public abstract List<UserData> getIndexUserSuggestionsData();

    @com.google.gson.annotations.SerializedName("25")
    public abstract List<UserData> getCurrencyUserSuggestionsData();

    @com.google.gson.annotations.SerializedName("30")
    public abstract List<UserData> getInvestmentUserSuggestionsData();

    /**
     * Null input gives null rather than an instance with empty groups.
     */
    public static GroupedFollowSuggestionsData from(PortfolioGroups portfolioGroups) {
        if (portfolioGroups == null) {
            return null;
        }
        // One UserConverter serves all seven lists. What mapList returns for a null entries list
        // is decided by ListMapper, not here.
        ListMapper<UserProfile, UserData> userMapper = new UserConverter();
        // Lists go in key order 1, 2, 22, 23, 24, 25, 30, matching the getter order.
        return new AutoValue_GroupedFollowSuggestionsData(
                userMapper.mapList(portfolioGroups.getEntries1()),
                userMapper.mapList(portfolioGroups.getEntries2()),
                userMapper.mapList(portfolioGroups.getEntries22()),
                userMapper.mapList(portfolioGroups.getEntries23()),
                userMapper.mapList(portfolioGroups.getEntries24()),
                userMapper.mapList(portfolioGroups.getEntries25()),
                userMapper.mapList(portfolioGroups.getEntries30()));
    }

    public static TypeAdapter<GroupedFollowSuggestionsData> typeAdapter(Gson gson) {
        return new $AutoValue_GroupedFollowSuggestionsData.GroupedFollowSuggestionsDataTypeAdapter(gson);
    }
}
