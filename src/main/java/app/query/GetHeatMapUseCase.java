/*
 * Passes a CategoryRequest's parent string to TradeDataSource.fetchHeatmapData and returns that
 * Flowable of ApiResponse<Constituent> unchanged.
 */
package app.query;

import app.api.TradeDataSource;
import in.melvivan.one.model.ApiResponse;
import in.melvivan.one.model.Constituent;
import io.reactivex.rxjava3.core.Flowable;

public class GetHeatMapUseCase {
    private final TradeDataSource service;

    public GetHeatMapUseCase(TradeDataSource service) {
        this.service = service;
    }

    public Flowable<ApiResponse<Constituent>> loadCategories(CategoryRequest request) {
        return service.fetchHeatmapData(request.parent);
    }

    public static class CategoryRequest {
        /**
         * Package-private and read directly by loadCategories. A null parent is passed through
         * without a check.
         */
        String parent;

        public CategoryRequest(String parent) {
            this.parent = parent;
        }
    }
}
