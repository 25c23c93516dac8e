package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Per-network token lists under the keys TW, FB, LI and TG. Every list is optional and may be
 * null.
 */
abstract class SocialAuthWrapper2 extends SocialAccounts {

    private final List<AuthToken> twitterList;
    private final List<AuthToken> facebookList;
    private final List<AuthToken> linkedInList;
    private final List<AuthToken> telegramList;

    SocialAuthWrapper2(List<AuthToken> twitterList, List<AuthToken> facebookList, List<AuthToken> linkedInList,
                       List<AuthToken> telegramList) {
        // No null checks here: any list may be absent, and equals and hashCode treat null
        // explicitly.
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
            // Null matches only null, so a null list and an empty list are not equal.
            return (twitterList == null ? that.getTwitterList() == null : twitterList.equals(that.getTwitterList()))
                    && (facebookList == null ? that.getFacebookList() == null
                            : facebookList.equals(that.getFacebookList()))
                    && (linkedInList == null ? that.getLinkedInList() == null
                            : linkedInList.equals(that.getLinkedInList()))
                    && (telegramList == null ? that.getTelegramList() == null
                            : telegramList.equals(that.getTelegramList()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null list contributes 0 to the hash. An empty list contributes 1, since List.hashCode
        // starts from 1.
        int h = ((twitterList == null ? 0 : twitterList.hashCode()) ^ 0xf4243) * 1000003;
        h = (h ^ (facebookList == null ? 0 : facebookList.hashCode())) * 1000003;
        h = (h ^ (linkedInList == null ? 0 : linkedInList.hashCode())) * 1000003;
        return h ^ (telegramList != null ? telegramList.hashCode() : 0);
    }

    @Override
    @SerializedName("FB")
    public List<AuthToken> getFacebookList() {
        return facebookList;
    }

    @Override
    @SerializedName("LI")
    public List<AuthToken> getLinkedInList() {
        return linkedInList;
    }

    @Override
    @SerializedName("TG")
    public List<AuthToken> getTelegramList() {
        return telegramList;
    }

    @Override
    @SerializedName("TW")
    public List<AuthToken> getTwitterList() {
        return twitterList;
    }

    @Override
    public String toString() {
        return "SocialAuthWrapper{twitterList=" + twitterList + ", facebookList=" + facebookList + ", linkedInList="
                + linkedInList + ", telegramList=" + telegramList + "}";
    }

}
