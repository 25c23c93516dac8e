/*
 * Fetches the ItemInfo page for a string channel id through LookupDataSource.fetchFormsPage,
 * returning that Flowable directly. Params subclasses ChannelParams only to give it another name,
 * and load accepts either.
 */
package app.query;

import app.api.LookupDataSource;
import in.melvivan.one.model.ItemInfo;

public class GetFormDetailUseCase {

    private final LookupDataSource repository;

    public GetFormDetailUseCase(LookupDataSource repository) {
        this.repository = repository;
    }

    public io.reactivex.rxjava3.core.Flowable<ItemInfo> load(ChannelParams params) {
        return repository.fetchFormsPage(ChannelParams.getChannelId(params));
    }


    public static class ChannelParams {

        private String channelId;

        public ChannelParams(String channelId) {
            this.channelId = channelId;
        }

        /**
         * Static and package-private, so code outside app.query cannot read a channel id back from
         * params.
         */
        static String getChannelId(ChannelParams params) {
            return params.channelId;
        }
    }

    // The name the view models use.
    public static class Params extends ChannelParams {
        public Params(String channelId) {
            super(channelId);
        }
    }
}
