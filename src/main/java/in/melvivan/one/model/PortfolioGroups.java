/*
 * Abstract value grouping UserProfile lists under seven numeric-string JSON keys: 1, 2, 22, 23,
 * 24, 25 and 30. builder starts from $AutoValue_GroupedFollowSuggestions.Builder with every list
 * preset to a fresh empty ArrayList. typeAdapter returns the AutoValue_GroupedFollowSuggestions
 * Gson adapter, which reads and writes the whole group.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public abstract class PortfolioGroups {
  @SerializedName("2")
  public abstract List<UserProfile> getEntries2();

  @SerializedName("23")
  public abstract List<UserProfile> getEntries23();

  @SerializedName("25")
  public abstract List<UserProfile> getEntries25();

  @SerializedName("22")
  public abstract List<UserProfile> getEntries22();

  @SerializedName("24")
  public abstract List<UserProfile> getEntries24();

  @SerializedName("30")
  public abstract List<UserProfile> getEntries30();

  @SerializedName("1")
  public abstract List<UserProfile> getEntries1();

  /**
   * Because all seven lists are preset, a caller that sets only some groups still gets empty lists
   * rather than nulls for the rest. Each call creates new lists, so two builders from separate
   * calls never share a list.
   */
  public static Builder builder() {
    return
      new $AutoValue_GroupedFollowSuggestions.Builder()
        .setEntries23(new ArrayList<UserProfile>())
        .setEntries22(new ArrayList<UserProfile>())
        .setEntries2(new ArrayList<UserProfile>())
        .setEntries25(new ArrayList<UserProfile>())
        .setEntries24(new ArrayList<UserProfile>())
        .setEntries1(new ArrayList<UserProfile>())
        .setEntries30(new ArrayList<UserProfile>());
  }

  public static TypeAdapter<PortfolioGroups> typeAdapter(Gson gson) {
    return
      new AutoValue_GroupedFollowSuggestions.GroupedFollowSuggestionsTypeAdapter(
        gson
      );
  }

  /**
   * Each setter returns the builder so calls can be chained, and build produces the
   * PortfolioGroups value.
   */
  public interface Builder {
    PortfolioGroups build();

    Builder setEntries23(List<UserProfile> entries23);

    Builder setEntries22(List<UserProfile> entries22);

    Builder setEntries2(List<UserProfile> entries2);

    Builder setEntries25(List<UserProfile> entries25);

    Builder setEntries24(List<UserProfile> entries24);

    Builder setEntries1(List<UserProfile> entries1);

    Builder setEntries30(List<UserProfile> entries30);
  }
}
