/*
 * Passes trade journal calls to TradeDataSource: load sends a TradeJournalRequest to
 * saveTradeJournal, and find sends an int artist id from ArtistParams to getPubMembers. Both
 * return the data source's Flowable unchanged.
 */
package app.query;

import app.api.TradeDataSource;
import app.trading.TradeJournalListWrapper;
import trade.TradeJournalRequest;
import in.melvivan.one.model.Identifier;

public class GetTradeJournalUseCase {

    TradeDataSource repository;

    public GetTradeJournalUseCase(TradeDataSource repository) {
        this.repository = repository;
    }


    /**
     * Forwards the request object to saveTradeJournal unchanged.
     */
    public io.reactivex.rxjava3.core.Flowable<Identifier> load(TradeJournalRequest request) {
        return repository.saveTradeJournal(request);
    }

    public io.reactivex.rxjava3.core.Flowable<TradeJournalListWrapper> find(ArtistParams params) {
        return repository.getPubMembers(params.artistId);
    }

    public static class ArtistParams {

        /**
         * final and int, so an ArtistParams always carries one fixed id.
         */
        final int artistId;

        public ArtistParams(int artistId) {
            this.artistId = artistId;
        }
    }

}
