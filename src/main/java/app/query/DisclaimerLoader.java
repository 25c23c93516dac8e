/*
 * Routes a DisclaimerRequest to one of two ApiService calls: loadById sends its id to
 * fetchDisclaimer, and loadByName sends its name to loadArtistByName.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.ServiceDisclaimer;
import io.reactivex.rxjava3.core.Flowable;

public class DisclaimerLoader {
    private final ApiService service;

    public DisclaimerLoader(ApiService service) {
        this.service = service;
    }

    public Flowable<ServiceDisclaimer> loadById(DisclaimerLoader.DisclaimerRequest disclaimerRequest) {
        return service.fetchDisclaimer(disclaimerRequest.id);
    }

    public Flowable<Identifier> loadByName(DisclaimerLoader.DisclaimerRequest disclaimerRequest) {
        return service.loadArtistByName(disclaimerRequest.name);
    }

    /**
     * Each constructor sets only one field and leaves the other null. A request built from a name
     * therefore gives fetchDisclaimer a null id, and one built from an id gives loadArtistByName a
     * null name.
     */
    public static class DisclaimerRequest {
        Integer id;
        String name;

        public DisclaimerRequest(Integer id) {
            this.id = id;
        }

        public DisclaimerRequest(String name) {
            this.name = name;
        }
    }
}
