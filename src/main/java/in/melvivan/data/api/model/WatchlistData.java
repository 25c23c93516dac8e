/*
 * Immutable AutoValue watchlist that holds its forums as UserPubData. It is built from a
 * WatchlistItem or copied from another instance with one value replaced. The fromResponse variants
 * differ only in where the sort order comes from and in how forums are handled: converted,
 * omitted, or dropped when empty. buildForums is the shared converter; it skips null entries and
 * reports each one to Crashlytics. In JSON, the name is read from either "name" or "label".
 */
package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import in.melvivan.one.model.WatchlistItem;
import in.melvivan.one.model.MarketSnapshot2;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class WatchlistData extends DataModel {
    /**
     * Copies every other value from the given instance and replaces only the name; unlike
     * withForums, a null instance throws.
     */
    public static WatchlistData withName(WatchlistData watchlistData, String newName) {
        return new AutoValue_WatchlistData(watchlistData.getId(), newName,
                watchlistData.getSortOrder(), watchlistData.getStatus(),
                watchlistData.getForums(), watchlistData.getDescription(),
                watchlistData.getVisibility());
    }

    /**
     * Returns a copy whose forum list is replaced by the given one, which may be null; a null
     * instance gives null.
     */
    public static WatchlistData withForums(WatchlistData watchlistData, List<UserPubData> newForum) {
        if (watchlistData == null) return null;
        return new AutoValue_WatchlistData(watchlistData.getId(), watchlistData.getName(),
                watchlistData.getSortOrder(), watchlistData.getStatus(),
                newForum, watchlistData.getDescription(),
                watchlistData.getVisibility());
    }

    public abstract String getDescription();

    public abstract int getId();

    /**
     * Written as "name"; on read, a "label" key is also accepted.
     */
    @SerializedName(value="name", alternate="label")
    public abstract String getName();

    public abstract int getVisibility();

    @SerializedName("forums")
    public abstract List<UserPubData> getForums();

    @SerializedName("status")
    public abstract int getStatus();

    @SerializedName("sort_order")
    public abstract int getSortOrder();

    /**
     * A null item gives null. Otherwise the constructor is filled from the item's topic count,
     * name, sort order, status, converted forums, description and rank.
     */
    public static WatchlistData fromResponse(WatchlistItem category) {
        if (category == null) return null;
        return new AutoValue_WatchlistData(category.getTopicCount(), category.getName(),
                category.getSortOrder(), category.getStatus(),
                buildForums(category), category.getDescription(),
                category.getRank());
    }
    /**
     * Same as fromResponse, except that the caller's sortOrder replaces the item's own.
     */
    public static WatchlistData fromResponseWithSortOrder(WatchlistItem category, int sortOrder) {
        if (category == null) return null;
        return new AutoValue_WatchlistData(category.getTopicCount(), category.getName(),
                sortOrder, category.getStatus(),
                buildForums(category), category.getDescription(),
                category.getRank());
    }

    /**
     * Leaves forums null, so the item's forum list is not converted at all.
     */
    public static WatchlistData fromResponseWithoutForums(WatchlistItem category) {
        if (category == null) return null;
        return new AutoValue_WatchlistData(category.getTopicCount(), category.getName(),
                category.getSortOrder(), category.getStatus(),
                null, category.getDescription(),
                category.getRank());
    }

    /**
     * Returns null forums only when the item had a forum list, nothing in it survived conversion,
     * and rank is not 1. For example, forums [null] with rank 2 gives null, and the same with rank
     * 1 keeps an empty list. A null forum list gives an empty list for any rank.
     */
    public static WatchlistData fromResponseFiltered(WatchlistItem category) {
        if (category == null) return null;
        List<UserPubData> forums = buildForums(category);
        if (category.getForums() != null && forums.isEmpty() && category.getRank() != 1) {
            forums = null;
        }
        return new AutoValue_WatchlistData(category.getTopicCount(), category.getName(),
                category.getSortOrder(), category.getStatus(),
                forums, category.getDescription(),
                category.getRank());
    }

    /**
     * Never returns null: a missing forum list gives an empty list. Each null entry is skipped,
     * logged with the item's string form, and recorded as a non-fatal exception in Crashlytics.
     */
    private static List<UserPubData> buildForums(WatchlistItem category) {
        List<UserPubData> forums = new ArrayList<>();
        if (category.getForums() != null) {
            for (MarketSnapshot2 marketSnapshot : category.getForums()) {
                if (marketSnapshot != null) {
                    forums.add(UserPubData.fromModel(marketSnapshot));
                } else {
                    FirebaseCrashlytics.getInstance().log("E/FrontPageApplication: null user pub in watchlist " + category);
                    FirebaseCrashlytics.getInstance().recordException(new Exception("null user pub in watchlist"));
                }
            }
        }
        return forums;
    }

    public static TypeAdapter<WatchlistData> typeAdapter(Gson gson) {
        return new $AutoValue_WatchlistData.WatchlistDataTypeAdapter(gson);
    }
}
