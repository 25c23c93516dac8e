/*
 * Reads channel details from ChannelDataSource in two ways: loadPlans sends planId, tier and
 * period to getChannelDetail, and loadPlan sends only planId to getChannelFromCache. fetch is an
 * alias of loadPlans, while load and getCached both go to loadPlan. PlanRequest's three
 * constructors fill one, two or all three fields, and any field left out stays null and is
 * forwarded as null.
 */
package app.query;

import app.api.ChannelDataSource;
import in.melvivan.one.model.StockOverview;
import io.reactivex.rxjava3.core.Flowable;

public class GetChannelDetailsUseCase {
    private final ChannelDataSource service;

    public GetChannelDetailsUseCase(ChannelDataSource service) {
        this.service = service;
    }

    /**
     * With the one-argument constructor, tier and period both reach getChannelDetail as null. For
     * example, new PlanRequest(7) sends (7, null, null).
     */
    public Flowable<StockOverview> loadPlans(PlanRequest request) {
        return service.getChannelDetail(PlanRequest.planId(request), PlanRequest.tier(request), PlanRequest.period(request));
    }

    /**
     * Ignores tier and period, so a request from any constructor works here.
     */
    public Flowable<StockOverview> loadPlan(PlanRequest request) {
        return service.getChannelFromCache(PlanRequest.planId(request));
    }

    public static class PlanRequest {
        private Integer planId;
        private String tier;
        private Integer period;

        public PlanRequest(Integer planId) {
            this.planId = planId;
        }

        public PlanRequest(Integer planId, String tier) {
            this.planId = planId;
            this.tier = tier;
        }

        public PlanRequest(Integer planId, String tier, Integer period) {
            this.planId = planId;
            this.tier = tier;
            this.period = period;
        }

        static Integer planId(PlanRequest request) {
            return request.planId;
        }

        static String tier(PlanRequest request) {
            return request.tier;
        }

        static Integer period(PlanRequest request) {
            return request.period;
        }
    }

    // The names the view models (ChannelDetailUseCase) use.
    public Flowable<StockOverview> fetch(PlanRequest request) {
        return loadPlans(request);
    }

    public Flowable<StockOverview> load(PlanRequest request) {
        return loadPlan(request);
    }

    // The names the presenters (ChannelDetailUseCase) use.
    public Flowable<StockOverview> getCached(PlanRequest params) {
        return loadPlan(params);
    }

    /**
     * Mirrors the three PlanRequest constructors one for one and adds nothing, so a Params can go
     * to any of the five methods.
     */
    public static class Params extends PlanRequest {
        public Params(Integer planId) {
            super(planId);
        }

        public Params(Integer planId, String tier) {
            super(planId, tier);
        }

        public Params(Integer planId, String tier, Integer period) {
            super(planId, tier, period);
        }
    }
}
