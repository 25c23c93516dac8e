/*
 * Holds three tag lists read under the JSON keys "1", "2" and "3". Key "1" (featuredTags())
 * returns advisoryServiceTags, key "2" (trendingTags()) returns trainingServiceTags, and key "3"
 * (recentTags()) returns courseServiceTags. equals and hashCode use this same pairing, so any
 * change to it must be made in all of them.
 */
package in.melvivan.data.api.model;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_TagDataWrapper extends TagDataWrapper {

  /**
   * Each list is stored by reference and may be null. Changing a list's contents later changes
   * this wrapper's equals and hashCode results.
   */
  private final ArrayList<TagData> trainingServiceTags;

  private final ArrayList<TagData> advisoryServiceTags;

  private final ArrayList<TagData> courseServiceTags;

  /**
   * The constructor order is training, advisory, course, which is not the "1", "2", "3" key order
   * of the accessors.
   */
  $$AutoValue_TagDataWrapper(
      ArrayList<TagData> trainingServiceTags,
      ArrayList<TagData> advisoryServiceTags,
      ArrayList<TagData> courseServiceTags) {
    this.trainingServiceTags = trainingServiceTags;
    this.advisoryServiceTags = advisoryServiceTags;
    this.courseServiceTags = courseServiceTags;
  }

  @SerializedName("1")
  @Override
  public ArrayList<TagData> featuredTags() {
    return advisoryServiceTags;
  }

  @SerializedName("3")
  @Override
  public ArrayList<TagData> recentTags() {
    return courseServiceTags;
  }

  @SerializedName("2")
  @Override
  public ArrayList<TagData> trendingTags() {
    return trainingServiceTags;
  }

  @Override
  public String toString() {
    return "TagDataWrapper{"
        + "trainingServiceTagsList=" + trainingServiceTags + ", "
        + "advisoryServiceTagsList=" + advisoryServiceTags + ", "
        + "courseServiceTagsList=" + courseServiceTags
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TagDataWrapper) {
      TagDataWrapper that = (TagDataWrapper) o;
      // ArrayList.equals is order-sensitive, so the same tags in another order make two wrappers
      // unequal. A null list matches only a null list.
      return ((this.trainingServiceTags == null) ? (that.trendingTags() == null) : this.trainingServiceTags.equals(that.trendingTags()))
           && ((this.advisoryServiceTags == null) ? (that.featuredTags() == null) : this.advisoryServiceTags.equals(that.featuredTags()))
           && ((this.courseServiceTags == null) ? (that.recentTags() == null) : this.courseServiceTags.equals(that.recentTags()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash folds the lists in field order: training, advisory, course. Each null list adds 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (trainingServiceTags == null) ? 0 : trainingServiceTags.hashCode();
    h$ *= 1000003;
    h$ ^= (advisoryServiceTags == null) ? 0 : advisoryServiceTags.hashCode();
    h$ *= 1000003;
    h$ ^= (courseServiceTags == null) ? 0 : courseServiceTags.hashCode();
    return h$;
  }

}
