/*
 * Holds a template's width, version, preview URL, name and height in final fields with getters,
 * and compares, hashes and prints on all five. equals reads the other side through its getters, so
 * any ModTemplateData can match.
 */
package in.melvivan.data.api.model;

/** Value holder for ModTemplateData: one final field per property, in the constructor order of $AutoValue_ModTemplateData. */
abstract class $$AutoValue_ModTemplateData extends ModTemplateData {

  private final int width;
  private final int version;
  private final String previewUrl;
  private final String name;
  private final int height;

  /**
   * Nothing is checked, so zero or negative sizes and null strings are stored as given.
   */
  $$AutoValue_ModTemplateData(int width, int version, String previewUrl, String name, int height) {
    this.width = width;
    this.version = version;
    this.previewUrl = previewUrl;
    this.name = name;
    this.height = height;
  }

  @Override
  public int getWidth() {
    return width;
  }

  @Override
  public int getVersion() {
    return version;
  }

  @Override
  public String getPreviewUrl() {
    return previewUrl;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public int getHeight() {
    return height;
  }

  @Override
  public String toString() {
    return "ModTemplateData{"
        + "width=" + width
        + ", version=" + version
        + ", previewUrl=" + previewUrl
        + ", name=" + name
        + ", height=" + height
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ModTemplateData) {
      ModTemplateData that = (ModTemplateData) o;
      // The three ints are compared with ==. previewUrl and name match when both are null or when
      // String.equals holds.
      return this.width == that.getWidth()
          && this.version == that.getVersion()
          && (this.previewUrl == null ? that.getPreviewUrl() == null : this.previewUrl.equals(that.getPreviewUrl()))
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && this.height == that.getHeight();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked first steps with width 2: 1 × 1000003 = 1000003, then 1000003 ^ 2 = 1000001. This is
    // because 1000003 ends in binary 11, and XOR with 10 leaves 01. Later products overflow and
    // wrap.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= width;
    h$ *= 1000003;
    h$ ^= version;
    h$ *= 1000003;
    h$ ^= (previewUrl == null) ? 0 : previewUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= height;
    return h$;
  }
}
