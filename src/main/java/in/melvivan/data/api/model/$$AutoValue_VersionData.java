/*
 * Holds one version entry: boxed major, minor and build numbers, a version code string, a name and
 * a release date, any of which may be null. equals compares all six null-safely through the
 * VersionData getters. hashCode mixes the same six in order, so two equal instances of this class
 * share a hash.
 */
package in.melvivan.data.api.model;

import java.util.Date;

/** Value holder for VersionData: one final field per property, in the constructor order of $AutoValue_VersionData. */
abstract class $$AutoValue_VersionData extends VersionData {

  /**
   * Boxed Integers rather than ints, so each can be null; null stays distinct from 0 in equals and
   * prints as null in toString.
   */
  private final Integer major;
  private final Integer minor;
  private final String versionCode;
  private final Integer buildNum;
  private final String name;
  private final Date releaseDate;

  $$AutoValue_VersionData(Integer major, Integer minor, String versionCode, Integer buildNum, String name, Date releaseDate) {
    this.major = major;
    this.minor = minor;
    this.versionCode = versionCode;
    this.buildNum = buildNum;
    this.name = name;
    this.releaseDate = releaseDate;
  }

  @Override
  public Integer getMajor() {
    return major;
  }

  @Override
  public Integer getMinor() {
    return minor;
  }

  @Override
  public String getVersionCode() {
    return versionCode;
  }

  @Override
  public Integer getBuildNum() {
    return buildNum;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Date getReleaseDate() {
    return releaseDate;
  }

  @Override
  public String toString() {
    return "VersionData{"
        + "major=" + major
        + ", minor=" + minor
        + ", versionCode=" + versionCode
        + ", buildNum=" + buildNum
        + ", name=" + name
        + ", releaseDate=" + releaseDate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VersionData) {
      VersionData that = (VersionData) o;
      // Integer.equals compares values, so two separate Integer objects holding 1000 match even
      // where == on them would be false.
      return (this.major == null ? that.getMajor() == null : this.major.equals(that.getMajor()))
          && (this.minor == null ? that.getMinor() == null : this.minor.equals(that.getMinor()))
          && (this.versionCode == null ? that.getVersionCode() == null : this.versionCode.equals(that.getVersionCode()))
          && (this.buildNum == null ? that.getBuildNum() == null : this.buildNum.equals(that.getBuildNum()))
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.releaseDate == null ? that.getReleaseDate() == null : this.releaseDate.equals(that.getReleaseDate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Integer.hashCode is the value itself, so a null major and a major of 0 both add 0 here;
    // equals still tells them apart.
    h$ ^= (major == null) ? 0 : major.hashCode();
    h$ *= 1000003;
    h$ ^= (minor == null) ? 0 : minor.hashCode();
    h$ *= 1000003;
    h$ ^= (versionCode == null) ? 0 : versionCode.hashCode();
    h$ *= 1000003;
    h$ ^= (buildNum == null) ? 0 : buildNum.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (releaseDate == null) ? 0 : releaseDate.hashCode();
    return h$;
  }
}
