package app.repository;

import app.api.LookupDataSource;
import app.api2.ApiService;

import in.melvivan.one.model.InfoWrapper;
import in.melvivan.one.model.ItemInfo;
import in.melvivan.one.model.AppVersionList;
import in.melvivan.one.model.TrackerUrlResponse;

import io.reactivex.rxjava3.core.Flowable;

/**
 * Implements the use case by forwarding each method to one ApiService call, with arguments
 * unchanged. For example, fetchFormsPage calls getFormsPage. Nothing is cached or transformed.
 */
public class DelegatingLookupApi implements LookupDataSource {

    private ApiService remote;

    public DelegatingLookupApi(ApiService remoteApi) {
        this.remote = remoteApi;
    }


    @Override
    public Flowable<AppVersionList> fetchWhatsNew(Integer id) {
        return remote.getWhatsNew(id);
    }

    @Override
    public Flowable<TrackerUrlResponse> buildTrackerUrl(String text, int timestamp, String username) {
        return remote.createTrackerUrl(text, timestamp, username);
    }

    @Override
    public Flowable<InfoWrapper> fetchTrackerInfo(String trackerName) {
        return remote.getTrackerInfo(trackerName);
    }

    @Override
    public Flowable<ItemInfo> fetchFormsPage(String userId) {
        return remote.getFormsPage(userId);
    }
}
