/*
 * Feeds a ReleaseRequest's year, count and includeHidden flag, in that order, to
 * ApiService.getMessages and returns its Flowable of FollowersResponse.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.FollowersResponse;
import io.reactivex.rxjava3.core.Flowable;

public class ReleaseLoader {
    private final ApiService service;

    public ReleaseLoader(ApiService service) {
        this.service = service;
    }

    public Flowable<FollowersResponse> load(ReleaseLoader.ReleaseRequest releaseRequest) {
        return service.getMessages(
                ReleaseLoader.ReleaseRequest.getYear(releaseRequest),
                ReleaseLoader.ReleaseRequest.getCount(releaseRequest),
                ReleaseLoader.ReleaseRequest.getIncludeHidden(releaseRequest)
        );
    }

    /**
     * All three fields are primitives set once by the only constructor, so there is no null case.
     * The constructor order year, count, includeHidden matches the call order in load. The getters
     * are declared in a different order, which has no effect.
     */
    public static class ReleaseRequest {
        private int year;
        private int count;
        private boolean includeHidden;

        public ReleaseRequest(int year, int count, boolean includeHidden) {
            this.year = year;
            this.count = count;
            this.includeHidden = includeHidden;
        }

        static int getYear(ReleaseLoader.ReleaseRequest releaseRequest) {
            return releaseRequest.year;
        }

        static boolean getIncludeHidden(ReleaseLoader.ReleaseRequest releaseRequest) {
            return releaseRequest.includeHidden;
        }

        static int getCount(ReleaseLoader.ReleaseRequest releaseRequest) {
            return releaseRequest.count;
        }
    }
}
