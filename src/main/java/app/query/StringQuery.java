/*
 * Requests a channel's status from the channel data source using one string value.
 */
package app.query;

import app.api.ChannelDataSource;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class StringQuery {
    private final ChannelDataSource service;

    public StringQuery(ChannelDataSource service) {
        this.service = service;
    }

    public Flowable<Identifier> fetch(StringParams params) {
        return service.getChannelStatus(StringParams.getValue(params));
    }

    public static class StringParams {
        /**
         * Set once in the constructor and read only through the static package-private getter.
         */
        private String value;

        public StringParams(String value) {
            this.value = value;
        }

        static String getValue(StringParams params) {
            return params.value;
        }
    }
}
