package app.query;

import app.api.PubService;
import in.melvivan.one.model.ApiResponse;
import in.melvivan.one.model.Constituent;
import qg.Observable2;

public class CategoryRepository {
    private final PubService service;

    public CategoryRepository(PubService service) {
        this.service = service;
    }

    public Observable2<ApiResponse<Constituent>> loadCategories(CategoryRequest request) {
        // parent is package-private and may be null; it is passed to the service unchanged.
        return service.getPubChannels(request.parent);
    }

    public static class CategoryRequest {
        String parent;

        public CategoryRequest(String parent) {
            this.parent = parent;
        }
    }
}
