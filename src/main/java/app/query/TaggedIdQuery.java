/*
 * Fetches grouped tags by pub-sub type from the channel data source, using a label and an id.
 */
package app.query;

import app.api.ChannelDataSource;
import in.melvivan.one.model.GroupedItems;
import io.reactivex.rxjava3.core.Flowable;

public class TaggedIdQuery {
    private final ChannelDataSource service;

    public TaggedIdQuery(ChannelDataSource service) {
        this.service = service;
    }

    public Flowable<GroupedItems> fetch(TaggedIdParams params) {
        return service.fetchTagsByPubSubType(TaggedIdParams.getLabel(params), TaggedIdParams.getId(params));
    }

    public static class TaggedIdParams {
        private Integer id;
        private String label;

        /**
         * The label comes first both here and in fetch, so TaggedIdParams("a", 6) sends ("a", 6).
         * id is boxed and may be null.
         */
        public TaggedIdParams(String label, Integer id) {
            this.id = id;
            this.label = label;
        }

        static Integer getId(TaggedIdParams params) {
            return params.id;
        }

        static String getLabel(TaggedIdParams params) {
            return params.label;
        }
    }
}
