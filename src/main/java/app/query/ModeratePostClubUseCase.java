/*
 * Sends an ArtistSearchRequest to PostDataSource.searchArtists as genre, name, country, page and
 * returns its Flowable of Identifier.
 */
package app.query;

import app.api.PostDataSource;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

public class ModeratePostClubUseCase {
    private final PostDataSource service;

    public ModeratePostClubUseCase(PostDataSource service) {
        this.service = service;
    }

    public Flowable<Identifier> search(ArtistSearchRequest artistSearchRequest) {
        return service.searchArtists(
                artistSearchRequest.genre,
                artistSearchRequest.name,
                artistSearchRequest.country,
                artistSearchRequest.page
        );
    }

    public static class ArtistSearchRequest {
        String name;
        String genre;
        String country;
        int page;

        /**
         * genre comes before name both in this constructor and in the searchArtists call, although
         * the fields declare name first. The compiler would not catch the two strings being
         * swapped.
         */
        public ArtistSearchRequest(String genre, String name, String country, int page) {
            this.name = name;
            this.genre = genre;
            this.country = country;
            this.page = page;
        }
    }
}
