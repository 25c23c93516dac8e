/*
 * Holds one non-null PostData, and its equality, hash code and string form all derive from that
 * single value.
 */
package in.melvivan.data.api.model;

abstract class $AutoValue_ViewHolderData_ViewMoreCardData extends ViewHolderData.ViewMoreCardData {

    private final PostData postData;

    $AutoValue_ViewHolderData_ViewMoreCardData(
            PostData postData) {
        // Rejecting null up front lets equals and hashCode dereference postData without checks.
        if (postData == null) {
            throw new NullPointerException("Null postData");
        }
        this.postData = postData;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ViewMoreCardData and compares through its getPost(), so two cards are equal
        // exactly when their postData are equal.
        if (o instanceof ViewHolderData.ViewMoreCardData) {
            ViewHolderData.ViewMoreCardData that = (ViewHolderData.ViewMoreCardData) o;
            return this.postData.equals(that.getPost());
        }
        return false;
    }

    @Override
    public PostData getPost() {return postData;}

    @Override
    public int hashCode() {
        // Example: if postData.hashCode() is 5, then h is 1000003 ^ 5 = 1000006. Equal posts
        // therefore give equal hashes, which keeps hashCode consistent with equals.
        int h = 1000003;
        h ^= postData.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ViewMoreCardData{"
                + "postData=" + postData
                + "}";
    }

}
