/*
 * Sends a GenreRequest's name and level, in that order, to DictionaryApi.fetchBannerList and
 * returns the Flowable of VpaDetails it produces.
 */
package app.query;

import app.api.DictionaryApi;
import in.melvivan.one.model.VpaDetails;
import io.reactivex.rxjava3.core.Flowable;

public class GenreLoader {
    private final DictionaryApi service;

    public GenreLoader(DictionaryApi service) {
        this.service = service;
    }

    public Flowable<VpaDetails> load(GenreLoader.GenreRequest genreRequest) {
        return service.fetchBannerList(
                GenreLoader.GenreRequest.getName(genreRequest),
                GenreLoader.GenreRequest.getLevel(genreRequest)
        );
    }

    /**
     * name may be null, while level is a primitive int and always has a value. Both are set once
     * in the constructor and read through the static getters.
     */
    public static class GenreRequest {
        private String name;
        private int level;

        public GenreRequest(String name, int level) {
            this.name = name;
            this.level = level;
        }

        static int getLevel(GenreLoader.GenreRequest genreRequest) {
            return genreRequest.level;
        }

        static String getName(GenreLoader.GenreRequest genreRequest) {
            return genreRequest.name;
        }
    }
}
