/*
 * Holds a possibly null list of suggested usernames as a SuggestionsWrapper value, exposed under
 * the JSON name "suggestions".
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class UserNameSuggestions extends SuggestionsWrapper {

    private final List<String> availableUsernames;

    UserNameSuggestions(List<String> availableUsernames) {
        // The list is stored as given, not copied, so later changes by the caller show through
        // getSuggestions, equals and hashCode.
        this.availableUsernames = availableUsernames;
    }

    @SerializedName("suggestions")
    @Override
    public List<String> getSuggestions() {
        return availableUsernames;
    }

    @Override
    public String toString() {
        return "UserNameSuggestions{"
                + "availableUsernames=" + availableUsernames
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SuggestionsWrapper) {
            SuggestionsWrapper that = (SuggestionsWrapper) o;
            // Null matches null; otherwise List.equals compares element by element, so order
            // matters.
            return (this.availableUsernames == null) ? (that.getSuggestions() == null) : this.availableUsernames.equals(that.getSuggestions());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // A null list hashes to 1000003, and an empty list, whose hash is 1, to 1000002.
        h$ ^= (availableUsernames == null) ? 0 : availableUsernames.hashCode();
        return h$;
    }
}
