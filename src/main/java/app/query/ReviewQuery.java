/*
 * Submits a profile update through ApiService.updateProfile, joining the three values from
 * ReviewParams with four device values read from UserPrefsCache. The cache is read inside submit
 * on every call, so the device values are those current at that moment.
 */
package app.query;

import app.api.ApiService;
import app.api.UserPrefsCache;
import in.melvivan.one.model.TxnIdResponse;

public class ReviewQuery {

    private final ApiService repository;
    private final UserPrefsCache config;

    public ReviewQuery(ApiService repository, UserPrefsCache config) {
        this.repository = repository;
        this.config = config;
    }

    public io.reactivex.rxjava3.core.Flowable<TxnIdResponse> submit(ReviewParams params) {
        // Argument order is author, title, anonymous, then the token, device meta info, unique
        // device id and advertise id from config.
        return repository.updateProfile(ReviewParams.getAuthor(params), ReviewParams.getTitle(params), ReviewParams.isAnonymous(params), config.getFcmToken(), config.getDeviceMetaInfo(), config.getUniqueDeviceId(), config.getAdvertiseId());
    }


    public static class ReviewParams {

        private String author;
        private String title;
        private boolean anonymous;

        /**
         * Stores reviewId as author, name as title and visited as anonymous.
         */
        public ReviewParams(String reviewId, String name, boolean visited) {
            this.author = reviewId;
            this.title = name;
            this.anonymous = visited;
        }

        static String getTitle(ReviewParams params) {
            return params.title;
        }

        static boolean isAnonymous(ReviewParams params) {
            return params.anonymous;
        }

        static String getAuthor(ReviewParams params) {
            return params.author;
        }
    }

}
