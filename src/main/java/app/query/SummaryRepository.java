/*
 * loadSummary never reads its empty SummaryRequest and returns ApiService.getAdConfig() directly,
 * so any request, null included, gives the same call.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.BankWrapper;
import io.reactivex.rxjava3.core.Flowable;

public class SummaryRepository {
    private final ApiService service;

    public SummaryRepository(ApiService service) {
        this.service = service;
    }

    public Flowable<BankWrapper> loadSummary(SummaryRequest request) {
        return service.getAdConfig();
    }

    public static class SummaryRequest {
    }
}
