/*
 * Passes an item id and a locale from ItemParams to TradeDataSource.getPubBySlug and returns its
 * Flowable of FiiDiiTrend.
 */
package app.query;

import app.api.TradeDataSource;
import in.melvivan.one.model.FiiDiiTrend;

public class GetFiiDiiUseCase {

    private final TradeDataSource service;

    public GetFiiDiiUseCase(TradeDataSource service) {
        this.service = service;
    }

    public io.reactivex.rxjava3.core.Flowable<FiiDiiTrend> fetchItem(ItemParams params) {
        // Both strings are forwarded as given, id first. Nothing here checks them for null or
        // empty.
        return service.getPubBySlug(params.itemId, params.locale);
    }

    public static class ItemParams {

        String itemId;
        String locale;

        public ItemParams(String itemId, String locale) {
            this.itemId = itemId;
            this.locale = locale;
        }
    }
}
