/*
 * Sends an ImageRequest's url string to LookupDataSource.fetchTrackerInfo and returns the
 * resulting Flowable of InfoWrapper.
 */
package app.query;

import app.api.LookupDataSource;
import in.melvivan.one.model.InfoWrapper;
import io.reactivex.rxjava3.core.Flowable;

public class ImageLoader {
    private final LookupDataSource service;

    public ImageLoader(LookupDataSource service) {
        this.service = service;
    }

    public Flowable<InfoWrapper> load(ImageLoader.ImageRequest imageRequest) {
        return service.fetchTrackerInfo(ImageLoader.ImageRequest.getUrl(imageRequest));
    }

    /**
     * Holds a single string set at construction. No format check is done, so any value, including
     * null, is passed through.
     */
    public static class ImageRequest {
        private String url;

        public ImageRequest(String url) {
            this.url = url;
        }

        static String getUrl(ImageLoader.ImageRequest imageRequest) {
            return imageRequest.url;
        }
    }
}
