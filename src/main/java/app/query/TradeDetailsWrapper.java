package app.query;

import app.api.ApiService;
import in.melvivan.one.model.SessionHolder;
import io.reactivex.rxjava3.core.Flowable;

/**
 * The session of the user whose profile is open, for UserProfilePresenter's proxy login.
 */
public class TradeDetailsWrapper {
    private final ApiService service;

    public TradeDetailsWrapper(ApiService service) {
        this.service = service;
    }

    public Flowable<SessionHolder> load(Args args) {
        return service.getOrders(args.userId);
    }

    public static class Args {
        private final int userId;

        public Args(int userId) {
            this.userId = userId;
        }
    }
}
