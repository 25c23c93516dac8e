/*
 * Immutable filter entry of an int id, a required name, an optional desc and an int selected. The
 * field name backs getKey, desc backs getLabel and selected backs getCount, and equals compares
 * through those pairings.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_FilterData_Filter extends FilterData.Filter {

  private final int id;

  private final String name;

  private final String desc;

  private final int selected;

  $$AutoValue_FilterData_Filter(
      int id,
      String name,
      String desc,
      int selected) {
    this.id = id;
    // Only name is required; desc may be null and is guarded in equals and hashCode.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.desc = desc;
    this.selected = selected;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FilterData.Filter) {
      FilterData.Filter that = (FilterData.Filter) o;
      // For example, id 2, name "a", desc null and selected 1 equal another Filter whose getId is
      // 2, getKey "a", getLabel null and getCount 1.
      return (this.id == that.getId())
           && (this.name.equals(that.getKey()))
           && (this.desc == null ? that.getLabel() == null : this.desc.equals(that.getLabel()))
           && (this.selected == that.getCount());
    }
    return false;
  }

  @Override
  public String getLabel() {
    return desc;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getKey() {
    return name;
  }

  @Override
  public int getCount() {
    return selected;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= (desc == null) ? 0 : desc.hashCode();
    h *= 1000003;
    h ^= selected;
    return h;
  }

  @Override
  public String toString() {
    // Labels follow field names, so "name=" shows getKey, "desc=" getLabel and "selected="
    // getCount.
    return "Filter{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "desc=" + desc + ", "
        + "selected=" + selected
        + "}";
  }

}
