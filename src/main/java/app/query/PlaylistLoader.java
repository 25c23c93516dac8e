package app.query;

import app.api.ApiService;
import in.melvivan.one.model.CreditBalance;
import io.reactivex.rxjava3.core.Flowable;

public class PlaylistLoader {
    private final ApiService service;

    public PlaylistLoader(ApiService service) {
        this.service = service;
    }

    /**
     * id is a boxed Integer and is passed on unchanged, null included.
     */
    public Flowable<CreditBalance> load(PlaylistRequest playlistRequest) {
        return service.getProfile(playlistRequest.id);
    }

    /**
     * Takes no request and calls a different endpoint than load.
     */
    public Flowable<CreditBalance> loadAll() {
        return service.getFeatured();
    }

    public static class PlaylistRequest {
        Integer id;

        public PlaylistRequest(Integer id) {
            this.id = id;
        }
    }
}
