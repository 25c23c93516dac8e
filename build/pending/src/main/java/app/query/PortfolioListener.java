package app.query;

import app.api.PubService;
import in.melvivan.one.model.Instrument2;
import io.reactivex.rxjava3.core.Flowable;

/**
 * A channel's trade options (ChannelPostPresenter.fetchTradeOptions).
 */
public class PortfolioListener {
    private final PubService service;

    public PortfolioListener(PubService service) {
        this.service = service;
    }

    public Flowable<Instrument2> loadTradeOptions(Params params) {
        return service.getPubSettings(params.channelId);
    }

    public static class Params {
        private final int channelId;

        public Params(int channelId) {
            this.channelId = channelId;
        }
    }
}
