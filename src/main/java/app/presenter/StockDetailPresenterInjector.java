/*
 * Static setters each write one StockDetailPresenter dependency field directly, without null
 * checks, and a repeated call replaces the earlier value. Field names differ from parameter types:
 * stockApi gets a GetStockDataUseCase and graphApi an IdNameQuery.
 */
package app.presenter;

import app.query.GetStockDataUseCase;
import app.query.IdNameQuery;
import app.query.GetTrackerUrlUseCase;

import in.melvivan.data.util.RxBus;

public final class StockDetailPresenterInjector {
    public static void injectStockApi(StockDetailPresenter instance, GetStockDataUseCase stockApi) {
        instance.stockApi = stockApi;
    }

    public static void injectGraphApi(StockDetailPresenter instance, IdNameQuery graphApi) {
        instance.graphApi = graphApi;
    }

    public static void injectGetTrackerUrlUseCase(StockDetailPresenter instance, GetTrackerUrlUseCase getTrackerUrlUseCase) {
        instance.getTrackerUrlUseCase = getTrackerUrlUseCase;
    }

    public static void injectEventBus(StockDetailPresenter instance, RxBus eventBus) {
        instance.eventBus = eventBus;
    }
}
