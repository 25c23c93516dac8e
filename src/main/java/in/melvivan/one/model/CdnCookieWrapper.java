package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * Model that CommentSheetAction holds the values of: the getters it implements.
 */
public abstract class CdnCookieWrapper {
    public abstract List<CdnConfig> getCdnCookies();

    public static TypeAdapter<CdnCookieWrapper> typeAdapter(Gson gson) {
        return new CdnCookieWrapperAutoValue.CdnCookieWrapperAdapter(gson);
    }
}
