package app.query;

import app.api.ApiService;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.ServiceDisclaimer;
import io.reactivex.rxjava3.core.Flowable;

public class ArtistLoader {
    private final ApiService service;

    public ArtistLoader(ApiService service) {
        this.service = service;
    }

    public Flowable<ServiceDisclaimer> loadById(ArtistLoader.ArtistRequest artistRequest) {
        return service.fetchDisclaimer(artistRequest.id);
    }

    public Flowable<Identifier> loadByName(ArtistLoader.ArtistRequest artistRequest) {
        return service.loadArtistByName(artistRequest.name);
    }

    /**
     * Each constructor sets only one field. loadById on a request built from a name sends a null
     * id, and loadByName on a request built from an id sends a null name.
     */
    public static class ArtistRequest {
        Integer id;
        String name;

        public ArtistRequest(Integer id) {
            this.id = id;
        }

        public ArtistRequest(String name) {
            this.name = name;
        }
    }
}
