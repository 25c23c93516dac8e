/*
 * Sends an update for a channel item through the channel data source, built from an id, a count
 * and a label held in IdCountStringParams. Params and execute are other names for the params type
 * and fetch.
 */
package app.query;

import app.api.ChannelDataSource;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class LeaveChannelUseCase {
    private final ChannelDataSource service;

    public LeaveChannelUseCase(ChannelDataSource service) {
        this.service = service;
    }

    public Flowable<Identifier> fetch(IdCountStringParams params) {
        return service.updateItem(IdCountStringParams.getId(params), IdCountStringParams.getCount(params),IdCountStringParams.getLabel(params));
    }

    public static class IdCountStringParams {
        /**
         * id is boxed, so the constructors taking Integer accept null and pass it on.
         */
        private final Integer id;
        // default when no count is passed in
        private Integer count = 2;
        /**
         * Stays null unless one of the two label constructors is used.
         */
        private String label;

        /**
         * Keeps count at its default, so IdCountStringParams(12) sends (12, 2, null).
         */
        public IdCountStringParams(int id) {
            this.id = id;
        }

        public IdCountStringParams(int id, int count) {
            this.id = id;
            this.count = count;
        }

        /**
         * Keeps count at its default, so (12, "x") sends (12, 2, "x").
         */
        public IdCountStringParams(Integer id, String label) {
            this.id = id;
            this.label = label;
        }

        public IdCountStringParams(Integer id,String label,int count) {
            this.id = id;
            this.label = label;
            this.count = count;
        }

        static Integer getId(IdCountStringParams params) {
            return params.id;
        }

        static Integer getCount(IdCountStringParams params) {
            return params.count;
        }

        static String getLabel(IdCountStringParams params) {
            return params.label;
        }
    }

    // The names the presenters and view models (LeaveChannel) use.
    public Flowable<Identifier> execute(IdCountStringParams params) {
        return fetch(params);
    }

    /**
     * Exposes only the id and id-with-label constructors, so a Params always carries count 2.
     */
    public static class Params extends IdCountStringParams {
        public Params(int id) {
            super(id);
        }

        public Params(Integer id, String label) {
            super(id, label);
        }
    }
}
