/*
 * Sends a VoteRequest's count to ApiService.fetchHoldings and returns the Flowable of Portfolio2
 * it produces, without subscribing to it or transforming it.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.Portfolio2;
import io.reactivex.rxjava3.core.Flowable;

public class VoteLoader {
    private final ApiService service;

    public VoteLoader(ApiService service) {
        this.service = service;
    }

    public Flowable<Portfolio2> load(VoteLoader.VoteRequest voteRequest) {
        return service.fetchHoldings(VoteLoader.VoteRequest.getCount(voteRequest));
    }

    /**
     * count is a primitive int with no setter, so each request carries exactly the value it was
     * built with.
     */
    public static class VoteRequest {
        private int count;

        public VoteRequest(int count) {
            this.count = count;
        }

        static int getCount(VoteLoader.VoteRequest voteRequest) {
            return voteRequest.count;
        }
    }
}
