package app.query;

import app.api.ChapterApi;
import okhttp3.ResponseBody;
import retrofit2.Call;

public class TextRepository {
    private final ChapterApi service;

    public TextRepository(ChapterApi service) {
        this.service = service;
    }

    /**
     * Returns a Retrofit Call that has not run yet; the caller must execute or enqueue it.
     */
    public Call<ResponseBody> fetchText(String text) {
        return service.fetchText(text);
    }
}
