package in.melvivan.data.api.model;

import java.util.List;

abstract class $$AutoValue_UnJoinedClubCategoryData extends UnJoinedClubCategoryData {

  private final String title;

  private final String category;

  private final List<ChannelData> clubs;

  /**
   * title and category are required, but clubs may be null. equals and hashCode below handle the
   * null case.
   */
  $$AutoValue_UnJoinedClubCategoryData(
      String title,
      String category,
      List<ChannelData> clubs) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (category == null) {
      throw new NullPointerException("Null category");
    }
    this.category = category;
    // The list is stored as given, not copied. Later changes to it show up in equals, hashCode and
    // toString.
    this.clubs = clubs;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UnJoinedClubCategoryData) {
      UnJoinedClubCategoryData that = (UnJoinedClubCategoryData) o;
      // A null clubs list only equals another null list, so an empty list is a different value.
      return (this.title.equals(that.getTitle()))
           && (this.category.equals(that.getCategory()))
           && ((this.clubs == null) ? (that.getClubs() == null) : this.clubs.equals(that.getClubs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.title.hashCode();
    h$ *= 1000003;
    h$ ^= this.category.hashCode();
    h$ *= 1000003;
    // A null list contributes 0. An empty list contributes 1 under the List hash contract, so the
    // two stay distinct.
    h$ ^= (clubs == null) ? 0 : this.clubs.hashCode();
    return h$;
  }

  @Override
  @com.google.gson.annotations.SerializedName("category")
  public String getCategory() {
    return category;
  }

  @Override
  @com.google.gson.annotations.SerializedName("clubs")
  public List<ChannelData> getClubs() {
    return clubs;
  }

  @Override
  @com.google.gson.annotations.SerializedName("title")
  public String getTitle() {
    return title;
  }

  @Override
  public String toString() {
    return "UnJoinedClubCategoryData{"
        + "title=" + title + ", "
        + "category=" + category + ", "
        + "clubs=" + clubs
        + "}";
  }

}
