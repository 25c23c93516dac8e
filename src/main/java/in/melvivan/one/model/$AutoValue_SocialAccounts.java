/*
 * Holds one list of AuthToken values per social network, any of which may be null, and gives them
 * value semantics. The getters carry the JSON keys TW, FB, LI and TG for Gson. equals compares
 * against any SocialAccounts through those getters. hashCode folds the four lists in the order
 * twitter, facebook, linkedIn, telegram.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_SocialAccounts extends SocialAccounts {

    /**
     * No constructor check is made, so any of these four lists may be null; equals, hashCode and
     * toString each handle that case.
     */
    private final List<AuthToken> twitterList;
    private final List<AuthToken> facebookList;
    private final List<AuthToken> linkedInList;
    private final List<AuthToken> telegramList;

    $AutoValue_SocialAccounts(List<AuthToken> twitterList, List<AuthToken> facebookList, List<AuthToken> linkedInList,
                       List<AuthToken> telegramList) {
        this.twitterList = twitterList;
        this.facebookList = facebookList;
        this.linkedInList = linkedInList;
        this.telegramList = telegramList;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SocialAccounts) {
            SocialAccounts that = (SocialAccounts) o;
            // A null list matches only a null list on the other side; a non-null list defers to
            // List.equals, so both elements and their order must match.
            return (twitterList == null ? that.getTw() == null : twitterList.equals(that.getTw()))
                    && (facebookList == null ? that.getFb() == null
                            : facebookList.equals(that.getFb()))
                    && (linkedInList == null ? that.getLi() == null
                            : linkedInList.equals(that.getLi()))
                    && (telegramList == null ? that.getTg() == null
                            : telegramList.equals(that.getTg()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null list adds 0; with all four lists null the result is 0xf4243 multiplied by 1000003
        // three times over, wrapping in int.
        int h = ((twitterList == null ? 0 : twitterList.hashCode()) ^ 0xf4243) * 1000003;
        h = (h ^ (facebookList == null ? 0 : facebookList.hashCode())) * 1000003;
        h = (h ^ (linkedInList == null ? 0 : linkedInList.hashCode())) * 1000003;
        return h ^ (telegramList != null ? telegramList.hashCode() : 0);
    }

    @Override
    @SerializedName("FB")
    public List<AuthToken> getFb() {
        return facebookList;
    }

    @Override
    @SerializedName("LI")
    public List<AuthToken> getLi() {
        return linkedInList;
    }

    @Override
    @SerializedName("TG")
    public List<AuthToken> getTg() {
        return telegramList;
    }

    @Override
    @SerializedName("TW")
    public List<AuthToken> getTw() {
        return twitterList;
    }

    @Override
    public String toString() {
        return "SocialAuthWrapper{twitterList=" + twitterList + ", facebookList=" + facebookList + ", linkedInList="
                + linkedInList + ", telegramList=" + telegramList + "}";
    }

}
