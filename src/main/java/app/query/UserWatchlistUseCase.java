package app.query;

import app.api.ApiService;
import in.melvivan.one.model.WatchlistItem;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.WatchlistsWrapper;
import io.reactivex.rxjava3.core.Flowable;

public class UserWatchlistUseCase {
    private final ApiService repository;

    public UserWatchlistUseCase(ApiService profileDao) {
        this.repository = profileDao;
    }

    public Flowable<WatchlistsWrapper> loadProfile(ProfileArgs ProfileArgs) {
        return this.repository.addWatchlist(ProfileArgs.key);
    }

    public Flowable<Identifier> loadProfileSummary(ProfileArgs ProfileArgs) {
        // Sends profileId then key, so build the args with ProfileArgs(Integer, String).
        return this.repository.changeWatchlistName(ProfileArgs.profileId, ProfileArgs.key);
    }

    public Flowable<WatchlistsWrapper> loadAllProfiles(ProfileArgs profileArgs) {
        return this.repository.getPlans();
    }

    public Flowable<WatchlistItem> loadProfileHistory(ProfileArgs profileArgs) {
        // Sent as sort_order and user_id (api user/forums). No constructor sets them: call
        // setSortOrder first; an unset user id arrives as null.
        return this.repository.fetchUserForums(profileArgs.sortOrder, profileArgs.userId);
    }

    public Flowable<WatchlistsWrapper> loadProfileByName(ProfileArgs profileArgs) {
        return this.repository.fetchPubWatchlists(profileArgs.profileId);
    }

    public Flowable<Identifier> loadProfileSettings(ProfileArgs profileArgs) {
        return this.repository.pinPost(profileArgs.profileId);
    }

    public Flowable<Identifier> loadProfileNotes(ProfileArgs profileArgs) {
        // Only ProfileArgs(String, boolean) sets token; ProfileArgs(String) stores the value as
        // key instead.
        return this.repository.saveWatchlistPosition(profileArgs.token);
    }

    /**
     * Each constructor fills one or two fields and leaves the rest null; the setters add userId
     * and sortOrder afterwards.
     */
    public static class ProfileArgs {
        Integer userId;
        String key;
        Integer profileId;
        String token;
        Integer sortOrder;

        public ProfileArgs() {
        }

        public void setUserId(Integer num) {
            this.userId = num;
        }

        public void setSortOrder(int i) {
            this.sortOrder = i;
        }

        public ProfileArgs(Integer num) {
            this.profileId = num;
        }

        public ProfileArgs(String str) {
            this.key = str;
        }

        // The flag only tells this overload apart from the key constructor.
        public ProfileArgs(String str, boolean z) {
            this.token = str;
        }

        public ProfileArgs(Integer num, String str) {
            this.key = str;
            this.profileId = num;
        }
    }
}
