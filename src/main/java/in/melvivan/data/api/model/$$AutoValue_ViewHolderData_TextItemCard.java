/*
 * Immutable text card holding three strings plus a Margin and a TextStyle, with equality, hashing
 * and a readable toString built from all five properties.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_TextItemCard extends ViewHolderData.TextItemCard {

  private final String hint;
  private final String subtitle;
  private final String text;
  private final Margin margin;
  private final TextStyle style;

  /**
   * Takes hint first, then subtitle, then text. All three are Strings, so swapping two of them
   * still compiles and silently mixes the values.
   */
  $$AutoValue_ViewHolderData_TextItemCard(String hint, String subtitle, String text, Margin margin, TextStyle style) {
    this.hint = hint;
    this.subtitle = subtitle;
    this.text = text;
    this.margin = margin;
    this.style = style;
  }

  @Override
  public String getText() {
    return text;
  }

  @Override
  public String getSubtitle() {
    return subtitle;
  }

  @Override
  public String getHint() {
    return hint;
  }

  @Override
  public Margin getMargin() {
    return margin;
  }

  @Override
  public TextStyle getStyle() {
    return style;
  }

  @Override
  public String toString() {
    return "TextItemCard{"
        + "hint=" + hint
        + ", subtitle=" + subtitle
        + ", text=" + text
        + ", margin=" + margin
        + ", style=" + style
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.TextItemCard) {
      ViewHolderData.TextItemCard that = (ViewHolderData.TextItemCard) o;
      // Each field matches when both sides are null or equals() holds. The other side is read
      // through its getters, so any TextItemCard implementation can compare equal to this one.
      return (this.hint == null ? that.getHint() == null : this.hint.equals(that.getHint()))
          && (this.subtitle == null ? that.getSubtitle() == null : this.subtitle.equals(that.getSubtitle()))
          && (this.text == null ? that.getText() == null : this.text.equals(that.getText()))
          && (this.margin == null ? that.getMargin() == null : this.margin.equals(that.getMargin()))
          && (this.style == null ? that.getStyle() == null : this.style.equals(that.getStyle()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order, multiplying by 1000003 before each XOR, and a null
    // field contributes 0. Reordering these steps changes every hash value, but equal cards still
    // get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (hint == null) ? 0 : hint.hashCode();
    h$ *= 1000003;
    h$ ^= (subtitle == null) ? 0 : subtitle.hashCode();
    h$ *= 1000003;
    h$ ^= (text == null) ? 0 : text.hashCode();
    h$ *= 1000003;
    h$ ^= (margin == null) ? 0 : margin.hashCode();
    h$ *= 1000003;
    h$ ^= (style == null) ? 0 : style.hashCode();
    return h$;
  }

}
