package app.query;

import app.api.ApiService;
import in.melvivan.one.model.Identifier;

public class LyricsQuery {

    private final ApiService repository;

    public LyricsQuery(ApiService repository) {
        this.repository = repository;
    }


    public io.reactivex.rxjava3.core.Flowable<Identifier> fetch(LyricsParams params) {
        // The track id string is passed to uploadPackageList unchanged, with no null or empty check here.
        return repository.uploadPackageList(LyricsParams.getTrackId(params));
    }


    public static class LyricsParams {

        private String trackId;

        public LyricsParams(String trackId) {
            this.trackId = trackId;
        }

        static String getTrackId(LyricsParams params) {
            return params.trackId;
        }
    }

}
