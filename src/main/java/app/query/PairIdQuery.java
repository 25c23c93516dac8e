/*
 * Asks the chat data source for the relation between two ints.
 */
package app.query;

import app.api.ChatDataSource;
import in.melvivan.one.model.Relation;
import io.reactivex.rxjava3.core.Flowable;

public class PairIdQuery {
    private final ChatDataSource service;

    public PairIdQuery(ChatDataSource service) {
        this.service = service;
    }

    public Flowable<Relation> fetch(PairIdParams params) {
        // Reads the fields directly and passes them in constructor order, so PairIdParams(3, 9)
        // sends (3, 9).
        return service.getUserRelation(params.first,params.second);
    }

    public static class PairIdParams {

        int first;
        int second;

        public PairIdParams(int first,int second) {
            this.first = first;
            this.second = second;
        }
    }
}
