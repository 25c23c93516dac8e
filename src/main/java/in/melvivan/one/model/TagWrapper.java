/*
 * Holds three optional tag lists as an immutable GroupedItems, keyed in JSON by "1", "2" and "3",
 * with equals, hashCode and toString over all three. Any list may be null and is stored as passed.
 */
package in.melvivan.one.model;

import java.util.ArrayList;

abstract class TagWrapper extends GroupedItems {
    private final ArrayList<Tag> trainingServiceTags, advisoryServiceTags, courseServiceTags;

    TagWrapper(ArrayList<Tag> trainingServiceTags, ArrayList<Tag> advisoryServiceTags, ArrayList<Tag> courseServiceTags) {
        this.trainingServiceTags = trainingServiceTags;
        this.advisoryServiceTags = advisoryServiceTags;
        this.courseServiceTags = courseServiceTags;
    }

    /**
     * Field and key pairings are crossed: key "1" and primaryItems() read advisoryServiceTags, key
     * "2" and secondaryItems() read trainingServiceTags, and key "3" and tertiaryItems() read
     * courseServiceTags. equals follows the same pairings.
     */
    @com.google.gson.annotations.SerializedName("1")
    @Override
            public ArrayList<Tag> primaryItems() {
                return advisoryServiceTags;
            }

    @com.google.gson.annotations.SerializedName("3")
    @Override
            public ArrayList<Tag> tertiaryItems() {
                return courseServiceTags;
            }

    @com.google.gson.annotations.SerializedName("2")
    @Override
            public ArrayList<Tag> secondaryItems() {
                return trainingServiceTags;
            }

    @Override
                    public boolean equals(Object o) {
                        if (o == this) {
                            return true;
                        }
                        if (o instanceof GroupedItems) {
                            GroupedItems that = (GroupedItems) o;
                            // Each list is compared null-safely against the other object's
                            // matching accessor, and ArrayList.equals requires the same elements
                            // in the same order.
                            return ((this.trainingServiceTags == null) ? (that.secondaryItems() == null) : this.trainingServiceTags.equals(that.secondaryItems()))
                                && ((this.advisoryServiceTags == null) ? (that.primaryItems() == null) : this.advisoryServiceTags.equals(that.primaryItems()))
                                && ((this.courseServiceTags == null) ? (that.tertiaryItems() == null) : this.courseServiceTags.equals(that.tertiaryItems()));
                        }
                        return false;
                    }

    @Override
                    public int hashCode() {
                        // Hashes in field order (training, advisory, course), multiplying before
                        // each XOR, with a null list contributing 0.
                        int h$ = 1;
                        h$ *= 1000003;
                        h$ ^= (trainingServiceTags == null) ? 0 : trainingServiceTags.hashCode();
                        h$ *= 1000003;
                        h$ ^= (advisoryServiceTags == null) ? 0 : advisoryServiceTags.hashCode();
                        h$ *= 1000003;
                        h$ ^= (courseServiceTags == null) ? 0 : courseServiceTags.hashCode();
                        return h$;
                    }

    @Override
                    public String toString() {
                        // Prints each list under its field name with a "List" suffix, and "null"
                        // for an absent list.
                        return "TagWrapper{"
                            + "trainingServiceTagsList=" + trainingServiceTags + ", "
                            + "advisoryServiceTagsList=" + advisoryServiceTags + ", "
                            + "courseServiceTagsList=" + courseServiceTags
                            + "}";
                    }

    

}
