/*
 * Fetches a listing's Questionnaire and runs a listing search through ChannelDataSource, both
 * driven by one ListingParams. getQuestionnaire and submitQuestionnaire are alias names for get
 * and search, and Params subclasses ListingParams with the same two constructors.
 */
package app.query;

import app.api.ChannelDataSource;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.Questionnaire;

public class ListingQuery {

    ChannelDataSource repository;

    public ListingQuery(ChannelDataSource repository) {
        this.repository = repository;
    }


    public io.reactivex.rxjava3.core.Flowable<Questionnaire> get(ListingParams params) {
        return repository.fetchClubQuestionnaire(params.listingId);
    }

    public io.reactivex.rxjava3.core.Flowable<Identifier> search(ListingParams params) {
        // Sends listingId, page and query in that order; with the one-argument constructor page
        // and query are null.
        return repository.searchListing(params.listingId, params.page, params.query);
    }

    public static class ListingParams {

        /**
         * Only listingId is final; page and query are assigned only by the three-argument
         * constructor.
         */
        final Integer listingId;
        String query;
        Integer page;

        public ListingParams(Integer listingId) {
            this.listingId = listingId;
        }

        public ListingParams(Integer listingId, Integer page, String query) {
            this.listingId = listingId;
            this.query = query;
            this.page = page;
        }
    }

    // The names the view models (ProClubUseCase) use.
    public io.reactivex.rxjava3.core.Flowable<Questionnaire> getQuestionnaire(ListingParams params) {
        return get(params);
    }

    public io.reactivex.rxjava3.core.Flowable<Identifier> submitQuestionnaire(ListingParams params) {
        // submitQuestionnaire goes through search, so it calls searchListing with the same three
        // values.
        return search(params);
    }

    public static class Params extends ListingParams {
        public Params(Integer listingId) {
            super(listingId);
        }

        public Params(Integer listingId, Integer page, String query) {
            super(listingId, page, query);
        }
    }
}
