package in.melvivan.data.util;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import in.melvivan.data.cache.CacheSharedPreferences;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Sends the signed CDN cookies that the server handed out (kept by CacheSharedPreferences as
 * cookie text and the URL prefix it covers) with each request under that prefix.
 */
public class CloudCdnCookieJar implements CookieJar {

    private final CacheSharedPreferences preferences;

    public CloudCdnCookieJar(CacheSharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // CDN cookies come from the API's cookie list, not from responses.
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (Pair<String, String> entry : preferences.getCdnCookieMap().values()) {
            if (entry == null || entry.first == null) {
                continue;
            }
            if (entry.second != null && !entry.second.isEmpty() && !url.toString().startsWith(entry.second)) {
                continue;
            }
            Cookie cookie = Cookie.parse(url, entry.first);
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies.isEmpty() ? Collections.emptyList() : cookies;
    }
}
