/*
 * Issues PostDataSource feed queries and saves, all returning PostFeed Flowables without extra
 * operators. Each of the three SongParams constructors fills a different subset of fields,
 * matching what update or save later read. fetch calls update, the SongParams load and getCached
 * call save, the four-argument load calls getFeed, and loadDb calls getCachedLpFeed directly;
 * Params mirrors the three SongParams constructors.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.PostFeed;

/**
 * Wraps PostDataSource post calls. update and save take SongParams, and the other methods take plain
 * arguments.
 */
public class GetRecentPostsUseCase {

    private final PostDataSource repository;

    public GetRecentPostsUseCase(PostDataSource repository) {
        this.repository = repository;
    }




    public io.reactivex.rxjava3.core.Flowable<PostFeed> update(SongParams params) {
        // Sends twelve values in this order: kind, title, pubType, artistName, albumId, minRating,
        // maxRating, tier, genreId, year, note, ownerId; duration is not sent. With params from
        // the ten-argument constructor, note arrives as null.
        return repository.getAllFeed(SongParams.getKind(params), SongParams.getTitle(params), SongParams.getPubType(params), SongParams.getArtistName(params), SongParams.getAlbumId(params),
                SongParams.getMinRating(params), SongParams.getMaxRating(params), SongParams.getTier(params), SongParams.getGenreId(params), SongParams.getYear(params),
                SongParams.getNote(params), SongParams.getOwnerId(params));
    }

    public io.reactivex.rxjava3.core.Flowable<PostFeed> getFeed(int kind, Integer limit, Integer rating, Integer offset) {
        // The four arguments keep their order into queryAlbumPosts; limit, rating and offset are
        // boxed, so callers may pass null for any of them.
        return repository.queryAlbumPosts(kind, limit, rating, offset);
    }

    public io.reactivex.rxjava3.core.Flowable<PostFeed> queryArtist(int kind, Integer limit, Integer rating, Integer offset) {
        // Same argument shape as getFeed, but sent to queryArtistPosts.
        return repository.queryArtistPosts(kind, limit, rating, offset);
    }

    public io.reactivex.rxjava3.core.Flowable<PostFeed> queryGenre(int genreId, Integer offset) {
        // Takes only a genre id and an offset, with no kind, limit or rating.
        return repository.queryGenrePosts(genreId, offset);
    }

    public io.reactivex.rxjava3.core.Flowable<PostFeed> save(SongParams params) {
        // Sends eight values: kind, title, pubType, artistName, albumId, year, duration, note. The
        // rating range, tier, genreId and ownerId are not sent, which fits the eight-argument
        // constructor that leaves them null.
        return repository.savePosts(SongParams.getKind(params), SongParams.getTitle(params), SongParams.getPubType(params), SongParams.getArtistName(params), SongParams.getAlbumId(params),
                SongParams.getYear(params), SongParams.getDuration(params), SongParams.getNote(params));
    }

    public static class SongParams {
        private int kind;
        private String title;
        private int pubType;
        private String artistName;
        private Integer albumId;
        private Integer minRating;
        private Integer maxRating;
        /**
         * genreId is boxed here, unlike the int genreId that queryGenre takes.
         */
        private Integer genreId;
        /**
         * year and duration are int, so an unset duration reads as 0 rather than null.
         */
        private int year;
        private int duration;
        private Integer tier;
        private String note;
        private Integer ownerId;

        /**
         * Fills the rating range, tier and genre for update, and leaves duration 0 and note null.
         */
        public SongParams(int type, String title, int pubType, String artistName, Integer albumId,
                          Integer minRating, Integer maxRating, Integer tier, Integer genreId, int year) {
            this.kind = type;
            this.title = title;
            this.pubType = pubType;
            this.artistName = artistName;
            this.albumId = albumId;
            this.minRating = minRating;
            this.maxRating = maxRating;
            this.tier = tier;
            this.genreId = genreId;
            this.year = year;
        }

        /**
         * Same as the ten-argument form plus note, so update receives a note.
         */
        public SongParams(int type, String title, int pubType, String artistName, Integer albumId,
                          Integer minRating, Integer maxRating, Integer tier, Integer genreId, int year, String note) {
            this.kind = type;
            this.title = title;
            this.pubType = pubType;
            this.artistName = artistName;
            this.albumId = albumId;
            this.minRating = minRating;
            this.maxRating = maxRating;
            this.tier = tier;
            this.genreId = genreId;
            this.year = year;
            this.note = note;
        }
        /**
         * Sets exactly the values save sends; minRating, maxRating, tier and genreId stay null.
         */
        public SongParams(int type, String title, int pubType, String artistName, Integer albumId, int year, int duration, String note) {
            this.kind = type;
            this.title = title;
            this.pubType = pubType;
            this.artistName = artistName;
            this.albumId = albumId;
            this.year = year;
            this.duration = duration;
            this.note = note;
        }

        static int getDuration(SongParams params) {
            return params.duration;
        }

        static Integer getAlbumId(SongParams params) {
            return params.albumId;
        }

        static Integer getOwnerId(SongParams params) {
            return params.ownerId;
        }

        static String getArtistName(SongParams params) {
            return params.artistName;
        }

        static int getKind(SongParams params) {
            return params.kind;
        }

        static String getTitle(SongParams params) {
            return params.title;
        }

        static int getPubType(SongParams params) {
            return params.pubType;
        }

        static Integer getMinRating(SongParams params) {
            return params.minRating;
        }

        static Integer getMaxRating(SongParams params) {
            return params.maxRating;
        }

        static Integer getTier(SongParams params) {
            return params.tier;
        }


        static Integer getGenreId(SongParams params) {
            return params.genreId;
        }


        static int getYear(SongParams params) {
            return params.year;
        }

        static String getNote(SongParams params) {
            return params.note;
        }
    }

    // The names the view models use: fetch asks the server, load reads the cached feed.
    public io.reactivex.rxjava3.core.Flowable<PostFeed> fetch(SongParams params) {
        return update(params);
    }

    public io.reactivex.rxjava3.core.Flowable<PostFeed> load(SongParams params) {
        return save(params);
    }

    // The names the view models use for the server and cached feeds.
    public io.reactivex.rxjava3.core.Flowable<PostFeed> load(int kind, Integer limit, Integer rating, Integer offset) {
        return getFeed(kind, limit, rating, offset);
    }

    public io.reactivex.rxjava3.core.Flowable<PostFeed> loadDb(int kind, Integer limit, Integer rating, Integer offset) {
        // Unlike the four-argument load, which goes through getFeed, this calls the data source's
        // getCachedLpFeed with the same arguments.
        return repository.getCachedLpFeed(kind, limit, rating, offset);
    }

    // The names the presenters (ChannelPostsUseCase) use.
    public io.reactivex.rxjava3.core.Flowable<PostFeed> getCached(SongParams params) {
        // Same path as load(SongParams); both end in savePosts.
        return save(params);
    }

    /**
     * Each constructor passes its arguments straight to the matching SongParams constructor, so
     * Params fills the same fields.
     */
    public static class Params extends SongParams {
        public Params(int type, String title, int pubType, String artistName, Integer albumId, Integer minRating, Integer maxRating, Integer tier, Integer genreId, int year) {
            super(type, title, pubType, artistName, albumId, minRating, maxRating, tier, genreId, year);
        }

        public Params(int type, String title, int pubType, String artistName, Integer albumId, Integer minRating, Integer maxRating, Integer tier, Integer genreId, int year, String note) {
            super(type, title, pubType, artistName, albumId, minRating, maxRating, tier, genreId, year, note);
        }

        public Params(int type, String title, int pubType, String artistName, Integer albumId, int year, int duration, String note) {
            super(type, title, pubType, artistName, albumId, year, duration, note);
        }
    }
}
