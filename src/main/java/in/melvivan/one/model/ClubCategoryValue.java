/*
 * Holds a titled category and its list of Pub entries as an immutable value, with equality and
 * hashing over all three fields. The constructor rejects a null title or category but lets clubs
 * be null, and equals and hashCode treat a null list as its own value that matches only another
 * null. Each getter carries the JSON key for its property.
 */
package in.melvivan.one.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class ClubCategoryValue extends Category {
    private final String title;
    private final String category;
    private final List<Pub> clubs;

    /**
     * Checks run in field order, so with both title and category null the exception names only
     * title. The clubs list is kept as the same reference, not copied.
     */
    ClubCategoryValue(String title, String category, List<Pub> clubs) {
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (category == null) {
            throw new NullPointerException("Null category");
        }
        this.category = category;
        this.clubs = clubs;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Category counts, read through its getters, so another implementation with equal
        // values is equal to this one.
        if (o instanceof Category) {
            Category that = (Category) o;
            return (this.title.equals(that.getTitle())) && (this.category.equals(that.getCategory())) && ((this.clubs == null) ? (that.getClubs() == null) : this.clubs.equals(that.getClubs()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h1 = 1;
        h1 *= 1000003;
        h1 ^= title.hashCode();
        h1 *= 1000003;
        h1 ^= category.hashCode();
        h1 *= 1000003;
        h1 ^= (clubs == null) ? 0 : clubs.hashCode();
        return h1;
    }

    @SerializedName("category")
    @Override
    public String getCategory() {
        return category;
    }

    @SerializedName("clubs")
    @Override
    public List<Pub> getClubs() {
        return clubs;
    }

    @SerializedName("title")
    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "UnJoinedClubCategory{" +
                "title=" + title +
                ", category=" + category +
                ", clubs=" + clubs +
                "}";
    }
}
