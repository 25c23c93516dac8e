/*
 * A card value with no properties: any two ViewHolderData.BatteryOptimizationCard instances are
 * equal, and each hashes to 1.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_BatteryOptimizationCard extends ViewHolderData.BatteryOptimizationCard {

  $$AutoValue_ViewHolderData_BatteryOptimizationCard() {
  }

  @Override
  public String toString() {
    return "BatteryOptimizationCard{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // With no fields to compare, the type check alone decides equality.
    if (o instanceof ViewHolderData.BatteryOptimizationCard) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }

}
