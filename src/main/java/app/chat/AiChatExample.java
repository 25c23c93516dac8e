/*
 * Holds one chat example as a label, a list of items and a nullable actionable flag, each read
 * through a getter whose SerializedName gives its JSON key ("label", "items", "is_actionable").
 * Any of the three fields may be null, and equality and hashing use all three.
 */
package app.chat;

import java.util.List;

import com.google.gson.annotations.SerializedName;

abstract class AiChatExample extends AiChatExampleBase {
  private final String label;
  private final List<String> items;
  private final Boolean isActionable;

  AiChatExample(
      String label,
      List<String> items,
      Boolean isActionable) {
    this.label = label;
    this.items = items;
    this.isActionable = isActionable;
  }

  @SerializedName("label")
  @Override
  public  String getLabel() {
    return label;
  }

  @SerializedName("items")
  @Override
  public  List<String> getItems() {
    return items;
  }

  @SerializedName("is_actionable")
  @Override
  public  Boolean isActionable() {
    return isActionable;
  }

  @Override
  public String toString() {
    return "AiChatExample{"
        + "label=" + label + ", "
        + "items=" + items + ", "
        + "isActionable=" + isActionable
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the AiChatExampleBase getters, so any other implementation of that base
    // with the same three values counts as equal; a null field matches only a null getter result.
    if (o instanceof AiChatExampleBase) {
      AiChatExampleBase that = (AiChatExampleBase) o;
      return (this.label == null ? that.getLabel() == null : this.label.equals(that.getLabel()))
          && (this.items == null ? that.getItems() == null : this.items.equals(that.getItems()))
          && (this.isActionable == null ? that.isActionable() == null : this.isActionable.equals(that.isActionable()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in the field's hash,
    // with null counting as 0, so objects equal under equals get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (label == null) ? 0 : this.label.hashCode();
    h$ *= 1000003;
    h$ ^= (items == null) ? 0 : this.items.hashCode();
    h$ *= 1000003;
    h$ ^= (isActionable == null) ? 0 : this.isActionable.hashCode();
    return h$;
  }

}
