package app.query;

import app.api.ApiService;
import app.api.UserPrefsCache;
import in.melvivan.one.model.Identifier;

public class SummaryApi {

    private final ApiService service;
    private final UserPrefsCache cache;

    public SummaryApi(ApiService service, UserPrefsCache cache) {
        this.service = service;
        this.cache = cache;
    }

    public io.reactivex.rxjava3.core.Flowable<Identifier> fetchSummary(SummaryParams params) {
        // The two device ids come from the cache at call time, not from params. Two calls with the
        // same params can therefore send different values if the cache changed in between.
        return service.updateSettings(params.pageIndex, params.pageSize, params.keyword, params.sortOrder, cache.getUniqueDeviceId(), cache.getAdvertiseId());
    }

    /**
     * The fields are final and package-private, so fetchSummary reads them directly.
     */
    public static class SummaryParams {

        final int pageIndex;
        final int pageSize;
        final String keyword;
        final String sortOrder;

        public SummaryParams(int pageIndex, int pageSize, String keyword, String sortOrder) {
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
            this.keyword = keyword;
            this.sortOrder = sortOrder;
        }
    }
}
