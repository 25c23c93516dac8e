/*
 * Forwards a TrackUpdateRequest to PostDataSource in two ways: update calls updateTrack with
 * duration as the last argument, and replace calls replaceTrack with flags there instead. fetch
 * delegates to update, while load and getCached both delegate to replace, so these three names
 * share the two code paths. Params adds no behavior of its own.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.PostFeed;
import io.reactivex.rxjava3.core.Flowable;

public class GetTopPostsUseCase {
    private final PostDataSource service;

    public GetTopPostsUseCase(PostDataSource service) {
        this.service = service;
    }

    public Flowable<PostFeed> update(GetTopPostsUseCase.TrackUpdateRequest trackUpdateRequest) {
        // The argument order is trackId, title, albumId, comment, rating, position, duration.
        // comment comes before rating, as in the constructor, even though the fields declare
        // rating first.
        return service.updateTrack(trackUpdateRequest.trackId, trackUpdateRequest.title, trackUpdateRequest.albumId, trackUpdateRequest.comment, trackUpdateRequest.rating, trackUpdateRequest.position, trackUpdateRequest.duration);
    }

    public Flowable<PostFeed> replace(GetTopPostsUseCase.TrackUpdateRequest trackUpdateRequest) {
        // The first six arguments are the same as in update, but flags takes the place of
        // duration, so duration is not sent on this path.
        return service.replaceTrack(trackUpdateRequest.trackId, trackUpdateRequest.title, trackUpdateRequest.albumId, trackUpdateRequest.comment, trackUpdateRequest.rating, trackUpdateRequest.position, trackUpdateRequest.flags);
    }

    /**
     * rating is the only boxed number and may be null, as may title and comment. The fields are
     * package-private and have no setters.
     */
    public static class TrackUpdateRequest {
        int trackId;
        String title;
        int albumId;
        Integer rating;
        String comment;
        int position;
        int duration;
        int flags;

        public TrackUpdateRequest(int trackId, String title, int albumId, String comment, Integer rating, int position, int duration, int flags) {
            this.trackId = trackId;
            this.title = title;
            this.albumId = albumId;
            this.rating = rating;
            this.comment = comment;
            this.position = position;
            this.duration = duration;
            this.flags = flags;
        }
    }

    // The names the view models use: fetch asks the server, load reads the cached feed.
    public io.reactivex.rxjava3.core.Flowable<PostFeed> fetch(GetTopPostsUseCase.TrackUpdateRequest params) {
        return update(params);
    }

    public io.reactivex.rxjava3.core.Flowable<PostFeed> load(GetTopPostsUseCase.TrackUpdateRequest params) {
        return replace(params);
    }

    // The names the presenters (TopPostsUseCase) use.
    public Flowable<PostFeed> getCached(GetTopPostsUseCase.TrackUpdateRequest params) {
        return replace(params);
    }

    public static class Params extends TrackUpdateRequest {
        public Params(int trackId, String title, int albumId, String comment, Integer rating, int position, int duration, int flags) {
            super(trackId, title, albumId, comment, rating, position, duration, flags);
        }
    }
}
