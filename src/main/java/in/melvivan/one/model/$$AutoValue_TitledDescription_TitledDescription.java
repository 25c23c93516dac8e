/*
 * Keeps a title and a description, either of which may be null, and uses both for equality and
 * hashing; equals works against any TitledDescription through its getters.
 */
package in.melvivan.one.model;

/**
 * Value part of TitledDescription that QuestionValue extends: the fields, their getters, equals, hashCode and toString.
 */
abstract class $$AutoValue_TitledDescription_TitledDescription extends TitledDescription {

    private final String title;
    private final String description;

    $$AutoValue_TitledDescription_TitledDescription(String title, String description) {
        this.title = title;
        this.description = description;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "TitledDescription{"
                + "title=" + title
                + ", description=" + description
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TitledDescription) {
            TitledDescription that = (TitledDescription) o;
            // Both parts must match, so two objects with the same title but different descriptions
            // are unequal, and in each part null matches only null.
            return (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
                    && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // The title goes in first and is multiplied by 1000003 before the description is mixed in,
        // so swapping the two strings normally gives a different hash.
        h = h * 1000003 ^ ((title == null) ? 0 : title.hashCode());
        h = h * 1000003 ^ ((description == null) ? 0 : description.hashCode());
        return h;
    }
}
