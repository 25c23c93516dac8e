/*
 * fetchText hands the string to PostDataSource.fetchText and returns its Retrofit Call; the caller
 * runs it with execute or enqueue.
 */
package app.query;

import app.api.PostDataSource;
import okhttp3.ResponseBody;
import retrofit2.Call;

public class TextRepository {
    private final PostDataSource service;

    public TextRepository(PostDataSource service) {
        this.service = service;
    }

    public Call<ResponseBody> fetchText(String text) {
        return service.fetchText(text);
    }
}
