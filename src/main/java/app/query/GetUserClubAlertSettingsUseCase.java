package app.query;

import app.api.ApiService;
import in.melvivan.one.model.ClubsAlerts;
import io.reactivex.rxjava3.core.Flowable;

public class GetUserClubAlertSettingsUseCase {

    private final ApiService service;

    public GetUserClubAlertSettingsUseCase(ApiService service) {
        this.service = service;
    }

    /**
     * The params argument carries no fields and is never read; fetchPubAlertSettings takes no arguments.
     */
    public Flowable<ClubsAlerts> fetch(EmptyParams params) {
        return service.fetchPubAlertSettings();
    }

    public static class EmptyParams {
    }
}
