/*
 * Immutable record of a name, an int and a Date, with getName, getCount and getExpiry returning
 * packageName, status and time respectively. Both references are required, while status is a
 * primitive and needs no check. The Date is stored and returned as the same object, so changing it
 * afterwards also changes equals and hashCode.
 */
package in.melvivan.data.api.model;

import java.util.Date;

abstract class $$AutoValue_PackageData extends PackageData {

  private final String packageName;

  private final int status;

  private final Date time;

  $$AutoValue_PackageData(
      final String packageName,
      final int status,
      final Date time) {
    if (packageName == null) {
      throw new NullPointerException("Null packageName");
    }
    this.packageName = packageName;
    this.status = status;
    if (time == null) {
      throw new NullPointerException("Null time");
    }
    this.time = time;
  }

  @Override
  public String getName() {
    return packageName;
  }

  @Override
  public int getCount() {
    return status;
  }

  @Override
  public Date getExpiry() {
    return time;
  }

  @Override
  public String toString() {
    return "PackageData{"
        + "packageName=" + packageName + ", "
        + "status=" + status + ", "
        + "time=" + time
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PackageData) {
      PackageData that = (PackageData) o;
      return (this.packageName.equals(that.getName()))
           && (this.status == that.getCount())
           && (this.time.equals(that.getExpiry()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Fields are folded in order. For a name hashing to 97, h becomes 1000003 XOR 97 = 999970.
    // Each later step multiplies by 1000003, letting int overflow wrap, before XOR-ing in the next
    // field.
    h *= 1000003;
    h ^= this.packageName.hashCode();
    h *= 1000003;
    h ^= this.status;
    h *= 1000003;
    h ^= this.time.hashCode();
    return h;
  }

}
