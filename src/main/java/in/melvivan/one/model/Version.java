/*
 * Immutable value describing an app version with six required values, and the constructor rejects
 * each one if null. It implements AppVersion, whose getters return the fields under other names:
 * getMinSdk gives id, getMaxSdk gives platform, getVersionName gives about and getReleaseDate
 * gives time. equals compares against any AppVersion through those getters, and hashCode mixes the
 * same six values.
 */
package in.melvivan.one.model;

import java.util.Date;

abstract class Version extends AppVersion {

  Version(
      Integer id,
      Integer platform,
      String versionCode,
      Integer buildNumber,
      String about,
      Date time) {
    // Each value is checked just before its field is set, so a constructed Version never holds
    // null, and equals and hashCode need no null guards.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (platform == null) {
      throw new NullPointerException("Null platform");
    }
    this.platform = platform;
    if (versionCode == null) {
      throw new NullPointerException("Null versionCode");
    }
    this.versionCode = versionCode;
    if (buildNumber == null) {
      throw new NullPointerException("Null buildNumber");
    }
    this.buildNumber = buildNumber;
    if (about == null) {
      throw new NullPointerException("Null about");
    }
    this.about = about;
    if (time == null) {
      throw new NullPointerException("Null time");
    }
    this.time = time;
  }

  private final Integer id;

  private final Integer platform;

  private final String versionCode;

  private final Integer buildNumber;

  private final String about;

  private final Date time;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppVersion) {
      AppVersion that = (AppVersion) o;
      // Integer values are compared with equals, so boxed ids match by value even above the
      // small-integer cache.
      return this.id.equals(that.getMinSdk())
          && this.platform.equals(that.getMaxSdk())
          && this.versionCode.equals(that.getVersionCode())
          && this.buildNumber.equals(that.getBuildNum())
          && this.about.equals(that.getVersionName())
          && this.time.equals(that.getReleaseDate());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash in turn, so Versions that are equal by
    // equals hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.platform.hashCode();
    h *= 1000003;
    h ^= this.versionCode.hashCode();
    h *= 1000003;
    h ^= this.buildNumber.hashCode();
    h *= 1000003;
    h ^= this.about.hashCode();
    h *= 1000003;
    h ^= this.time.hashCode();
    return h;
  }

  @Override
  public String getVersionName() {
    return about;
  }

  /**
   * Only build_num and version_code carry explicit JSON names here.
   */
  @com.google.gson.annotations.SerializedName("build_num")
  @Override
  public Integer getBuildNum() {
    return buildNumber;
  }

  @Override
  public Integer getMinSdk() {
    return id;
  }

  @Override
  public Integer getMaxSdk() {
    return platform;
  }

  @Override
  public Date getReleaseDate() {
    return time;
  }

  @com.google.gson.annotations.SerializedName("version_code")
  @Override
  public String getVersionCode() {
    return versionCode;
  }

  @Override
  public String toString() {
    return "Version{"
        + "id=" + id + ", "
        + "platform=" + platform + ", "
        + "versionCode=" + versionCode + ", "
        + "buildNumber=" + buildNumber + ", "
        + "about=" + about + ", "
        + "time=" + time
        + "}";
  }
}
