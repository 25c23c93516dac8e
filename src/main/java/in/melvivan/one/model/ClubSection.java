/*
 * Abstract model of a section with a label, an id, an icon URL, a name and three int values for
 * init order, account opening and portfolio. newBuilder presets the four ints to 0 and leaves the
 * three strings unset. createTypeAdapter gives Gson the adapter for reading and writing these
 * objects.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ClubSection {

  /**
   * Only the int properties are preset, so a caller must supply label, icon URL and name for
   * whatever build requires of them.
   */
  public static ClubSection.ClubSectionBuilder newBuilder() {
    return new AbstractBroker.BrokerBuilderImpl()
            .setAcOpen(0)
            .setPortfolio(0)
            .setSectionId(0)
            .setInitOrder(0);
  }

  public abstract String getLabel();
  public abstract int getSectionId();
  @SerializedName("icon_url")
  public abstract String getIconUrl();
  public abstract String getName();
  @SerializedName("init_order")
  public abstract int getInitOrder();
  /**
   * The JSON keys ac_open and portfolio come from SerializedName; getLabel and getName have no
   * annotation.
   */
  @SerializedName("ac_open")
  public abstract int getAcOpen();
  @SerializedName("portfolio")
  public abstract int getPortfolio();

  /**
   * Prepares a gson TypeAdapter for serializing {@link ClubSection} objects.
   */
  public static TypeAdapter<ClubSection> createTypeAdapter(Gson gson) {
    return new AutoValueBroker.BrokerTypeAdapter(gson);
  }

  public interface ClubSectionBuilder {
    ClubSectionBuilder setLabel(String label);
    ClubSectionBuilder setSectionId(int sectionId);
    ClubSectionBuilder setIconUrl(String iconUrl);
    ClubSectionBuilder setName(String name);
    ClubSectionBuilder setInitOrder(int initOrder);
    ClubSectionBuilder setAcOpen(int acOpen);
    ClubSectionBuilder setPortfolio(int portfolio);
    ClubSection build();
  }
}
