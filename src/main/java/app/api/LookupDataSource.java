/*
 * Declares four RxJava3 Flowable lookups: an AppVersionList by id, a TrackerUrlResponse for text,
 * an int timestamp and a username, InfoWrapper by tracker name, and ItemInfo by user id.
 */
package app.api;

import in.melvivan.one.model.InfoWrapper;
import in.melvivan.one.model.ItemInfo;
import in.melvivan.one.model.AppVersionList;
import in.melvivan.one.model.TrackerUrlResponse;
import io.reactivex.rxjava3.core.Flowable;

/**
 * Data port of DelegatingLookupApi.
 */
public interface LookupDataSource {

    Flowable<AppVersionList> fetchWhatsNew(Integer id);

    Flowable<TrackerUrlResponse> buildTrackerUrl(String text, int timestamp, String username);

    Flowable<InfoWrapper> fetchTrackerInfo(String trackerName);

    Flowable<ItemInfo> fetchFormsPage(String userId);
}
