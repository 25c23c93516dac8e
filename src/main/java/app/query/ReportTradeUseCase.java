/*
 * Sends a label for an id through the post data source's sendLabel and returns its Flowable of
 * Identifier. execute and Params are other names for fetch and IdLabelParams.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class ReportTradeUseCase {
    private final PostDataSource service;

    public ReportTradeUseCase(PostDataSource service) {
        this.service = service;
    }

    public Flowable<Identifier> fetch(IdLabelParams params) {
        return service.sendLabel(IdLabelParams.getId(params), IdLabelParams.getLabel(params));
    }

    public static class IdLabelParams {
        private int id;
        private String label;

        /**
         * The label is passed on as given, so a null or empty label reaches sendLabel unchanged.
         */
        public IdLabelParams(int id, String label) {
            this.id = id;
            this.label = label;
        }

        static String getLabel(IdLabelParams params) {
            return params.label;
        }

        static int getId(IdLabelParams params) {
            return params.id;
        }
    }

    // The names the presenters use.
    public Flowable<Identifier> execute(IdLabelParams params) {
        return fetch(params);
    }

    /**
     * Adds no fields beyond the id and label.
     */
    public static class Params extends IdLabelParams {
        public Params(int id, String label) {
            super(id, label);
        }
    }
}
