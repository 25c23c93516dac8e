/*
 * Immutable wrapper around a required ArrayList of PackageData, created either through the
 * constructor or through the nested Builder. Builder.setPackages rejects null at once, and build
 * reports a list that was never set as IllegalStateException before calling the
 * AutoValue_PackageDataWrapper constructor. The list is kept and returned as the same reference,
 * so edits made through getPackages or by the caller show up in equals and hashCode.
 */
package in.melvivan.data.api.model;

import java.util.ArrayList;

abstract class $$AutoValue_PackageDataWrapper extends PackageDataWrapper {

  private final ArrayList<PackageData> packageData;

  $$AutoValue_PackageDataWrapper(
      final ArrayList<PackageData> packageData) {
    if (packageData == null) {
      throw new NullPointerException("Null packageData");
    }
    this.packageData = packageData;
  }

  @Override
  public ArrayList<PackageData> getPackages() {
    return packageData;
  }

  @Override
  public String toString() {
    return "PackageDataWrapper{"
        + "packageData=" + packageData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PackageDataWrapper) {
      PackageDataWrapper that = (PackageDataWrapper) o;
      return (this.packageData.equals(that.getPackages()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.packageData.hashCode();
    return h;
  }


  static class Builder implements PackageDataWrapper.Builder  {
    private ArrayList<PackageData> packageData;
    @Override
    public PackageDataWrapper.Builder setPackages(ArrayList<PackageData> packageData) {
      if (packageData == null) {
        throw new NullPointerException("Null packageData");
      }
      this.packageData = packageData;
      return this;
    }

    @Override
    public PackageDataWrapper build() {
      // Each unset property's name is appended with a leading space, so an unset list yields the
      // message "Missing required properties: packageData".
      String missing = "";
      if (packageData == null) {
        missing += " packageData";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PackageDataWrapper(
          this.packageData);
    }
  }

}
