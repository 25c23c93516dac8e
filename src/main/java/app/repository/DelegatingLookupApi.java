package app.repository;

import app.api.UserPaperTradeWatchListUseCase;
import app.api2.ApiService;

import in.melvivan.one.model.InfoWrapper;
import in.melvivan.one.model.ItemInfo;
import in.melvivan.one.model.Listing2;
import in.melvivan.one.model.TextValue2;

import reactive.Observable2;

/**
 * Implements the use case by forwarding each method to one ApiService call, with arguments
 * unchanged. For example, fetchByKey calls getFormsPage. Nothing is cached or transformed.
 */
public class DelegatingLookupApi implements UserPaperTradeWatchListUseCase {

    private ApiService remote;

    public DelegatingLookupApi(ApiService remoteApi) {
        this.remote = remoteApi;
    }


    @Override
    public Observable2<Listing2> fetchByIdWrapper(Integer id) {
        return remote.getWhatsNew(id);
    }

    @Override
    public Observable2<TextValue2> fetchByQuery(String text, int timestamp, String username) {
        return remote.createTrackerUrl(text, timestamp, username);
    }

    @Override
    public Observable2<InfoWrapper> fetchByName(String trackerName) {
        return remote.getTrackerInfo(trackerName);
    }

    @Override
    public Observable2<ItemInfo> fetchByKey(String userId) {
        return remote.getFormsPage(userId);
    }
}
