/*
 * Builds PostFeed requests to PostDataSource from one TrackListParams holding user, title, year,
 * genre, rating, limit and offset. list calls getNewFeed with the first six values, listFiltered
 * calls listPostsFiltered with all seven, and fetch, load and getCached are aliases for those two.
 * Params is a subclass with the same constructor.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.PostFeed;

public class GetNewPostsUseCase {

    private final PostDataSource repository;

    public GetNewPostsUseCase(PostDataSource repository) {
        this.repository = repository;
    }

    public io.reactivex.rxjava3.core.Flowable<PostFeed> list(TrackListParams params) {
        // getNewFeed receives the first six values without offset, so params differing only in
        // offset produce the same call.
        return repository.getNewFeed(TrackListParams.getUserId(params), TrackListParams.getTitle(params), TrackListParams.getYear(params), TrackListParams.getGenre(params), TrackListParams.getRating(params), TrackListParams.getLimit(params));
    }

    public io.reactivex.rxjava3.core.Flowable<PostFeed> listFiltered(TrackListParams params) {
        // Arguments go in the same order as the constructor's, with offset last, so Params(3, "t",
        // 2020, "rock", null, 20, 40) reaches listPostsFiltered as 3, "t", 2020, "rock", null, 20,
        // 40.
        return repository.listPostsFiltered(TrackListParams.getUserId(params), TrackListParams.getTitle(params), TrackListParams.getYear(params), TrackListParams.getGenre(params), TrackListParams.getRating(params), TrackListParams.getLimit(params), TrackListParams.getOffset(params));
    }


    public static class TrackListParams {

        private int userId;
        private String title;
        private int year;
        private String genre;
        /**
         * rating is the only nullable numeric field; the others are int and always hold a number.
         */
        private Integer rating;
        private int limit;
        private int offset;

        public TrackListParams(int userId, String title, int year, String genre, Integer rating, int limit, int offset) {
            this.userId = userId;
            this.title = title;
            this.year = year;
            this.genre = genre;
            this.rating = rating;
            this.limit = limit;
            this.offset = offset;
        }

        static int getOffset(TrackListParams params) {
            return params.offset;
        }

        static Integer getRating(TrackListParams params) {
            return params.rating;
        }

        static String getGenre(TrackListParams params) {
            return params.genre;
        }

        static int getUserId(TrackListParams params) {
            return params.userId;
        }

        static String getTitle(TrackListParams params) {
            return params.title;
        }

        static int getYear(TrackListParams params) {
            return params.year;
        }

        static int getLimit(TrackListParams params) {
            return params.limit;
        }
    }

    // The names the view models use: fetch asks the server, load reads the cached feed.
    public io.reactivex.rxjava3.core.Flowable<PostFeed> fetch(TrackListParams params) {
        return list(params);
    }

    public io.reactivex.rxjava3.core.Flowable<PostFeed> load(TrackListParams params) {
        return listFiltered(params);
    }

    // The names the presenters (PopularPostsUseCase) use.
    public io.reactivex.rxjava3.core.Flowable<PostFeed> getCached(TrackListParams params) {
        // getCached and load both end in listFiltered, so they return the same call for the same
        // params.
        return listFiltered(params);
    }

    public static class Params extends TrackListParams {
        public Params(int userId, String title, int year, String genre, Integer rating, int limit, int offset) {
            super(userId, title, year, genre, rating, limit, offset);
        }
    }
}
