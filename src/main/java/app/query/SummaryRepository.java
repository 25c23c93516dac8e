package app.query;

import app.api.ApiService;
import in.melvivan.one.model.BankWrapper;
import qg.Observable2;

public class SummaryRepository {
    private final ApiService service;

    public SummaryRepository(ApiService service) {
        this.service = service;
    }

    public Observable2<BankWrapper> loadSummary(SummaryRequest request) {
        return service.getAdConfig();
    }

    public static class SummaryRequest {
    }
}
