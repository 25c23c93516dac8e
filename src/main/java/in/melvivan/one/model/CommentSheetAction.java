/*
 * Holds a list of CDN cookie configs and gives it value semantics: equality, hash code and string
 * form all derive from that one list.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class CommentSheetAction extends CdnCookieWrapper {
    private final List<CdnConfig> cookieList;
    CommentSheetAction(List<CdnConfig> cookieList) {
        this.cookieList = cookieList;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any CdnCookieWrapper and compares lists through getCdnCookies, so two wrappers
        // with null lists count as equal.
        if (o instanceof CdnCookieWrapper) {
            CdnCookieWrapper that = (CdnCookieWrapper) o;
            List<CdnConfig> otherCookies = that.getCdnCookies();
            if (cookieList == null) {
                return otherCookies == null;
            }
            return cookieList.equals(otherCookies);
        }
        return false;
    }

    @SerializedName("cdn_cookies")
    @Override
    public List<CdnConfig> getCdnCookies() {
        return cookieList;
    }

    @Override
    public int hashCode() {
        // A null list hashes as 0; the XOR constant is fixed, so equal lists still give equal
        // hashes.
        return (cookieList == null ? 0 : cookieList.hashCode()) ^ 1000003;
    }

    @Override
    public String toString() {
        return "CookieWrapper{cookieList=" + cookieList + "}";
    }
}
