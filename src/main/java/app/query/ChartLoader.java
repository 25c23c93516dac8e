/*
 * Turns a ChartRequest into a loadChart call on the injected ChannelDataSource, passing page, size
 * and kind in that order, and returns the source's Flowable unchanged. ChartRequest is an
 * immutable holder that load reads only through its package-private static getters.
 */
package app.query;

import app.api.ChannelDataSource;
import in.melvivan.one.model.ApiResponse;
import in.melvivan.one.model.CommunityStats;
import io.reactivex.rxjava3.core.Flowable;

public class ChartLoader {
    private final ChannelDataSource service;

    public ChartLoader(ChannelDataSource service) {
        this.service = service;
    }

    /**
     * Nothing is validated or defaulted here, so a null boxed page or size is forwarded to
     * loadChart as it is.
     */
    public Flowable<ApiResponse<CommunityStats>> load(ChartLoader.ChartRequest chartRequest) {
        return service.loadChart(
                ChartLoader.ChartRequest.getPage(chartRequest),
                ChartLoader.ChartRequest.getSize(chartRequest),
                ChartLoader.ChartRequest.getKind(chartRequest)
        );
    }

    public static class ChartRequest {
        private final Integer page;
        private final Integer size;
        private final String kind;

        public ChartRequest(Integer page, Integer size, String kind) {
            this.page = page;
            this.size = size;
            this.kind = kind;
        }

        static Integer getSize(ChartLoader.ChartRequest chartRequest) {
            return chartRequest.size;
        }

        static Integer getPage(ChartLoader.ChartRequest chartRequest) {
            return chartRequest.page;
        }

        static String getKind(ChartLoader.ChartRequest chartRequest) {
            return chartRequest.kind;
        }
    }
}
