/*
 * Holds two final int step counts, completed and total, and implements the accessors of
 * ViewHolderData.ProfileCompletionPromptWrapperData. equals, hashCode and toString are all based
 * on those values, e.g. toString gives ProfileCompletionPromptWrapperData{completed=3, total=5}.
 */
package in.melvivan.data.api.model;

abstract class $AutoValue_ViewHolderData_ProfileCompletionPromptWrapperData extends ViewHolderData.ProfileCompletionPromptWrapperData {

    private final int completed;

    private final int total;

    $AutoValue_ViewHolderData_ProfileCompletionPromptWrapperData(int completed, int total) {
        this.completed = completed;
        this.total = total;
    }

    @Override
    public int getCompletedSteps() {
        return completed;
    }

    @Override
    public int getTotalSteps() {
        return total;
    }

    @Override
    public String toString() {
        return "ProfileCompletionPromptWrapperData{"
                + "completed=" + completed + ", "
                + "total=" + total
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the other object's getters, so any implementation of the abstract type
        // with the same counts is equal; e.g. 3 of 5 equals any other 3 of 5.
        if (o instanceof ViewHolderData.ProfileCompletionPromptWrapperData) {
            ViewHolderData.ProfileCompletionPromptWrapperData that = (ViewHolderData.ProfileCompletionPromptWrapperData) o;
            return (this.completed == that.getCompletedSteps())
                    && (this.total == that.getTotalSteps());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields into the hash in the same order that equals compares them. Int overflow
        // in the multiplications wraps and only scrambles bits, so equal objects still get equal
        // hashes.
        int h = 1;
        h *= 1000003;
        h ^= completed;
        h *= 1000003;
        h ^= total;
        return h;
    }

}
