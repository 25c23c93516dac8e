/*
 * Value object carrying one int service type; two cards are equal exactly when their service types
 * match.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_TrainingServicePromptCard extends ViewHolderData.TrainingServicePromptCard {

  private final int serviceType;

  $$AutoValue_ViewHolderData_TrainingServicePromptCard(int serviceType) {
    this.serviceType = serviceType;
  }

  @Override
  public int getServiceType() {
    return serviceType;
  }

  @Override
  public String toString() {
    return "TrainingServicePromptCard{"
        + "serviceType=" + serviceType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.TrainingServicePromptCard) {
      ViewHolderData.TrainingServicePromptCard that = (ViewHolderData.TrainingServicePromptCard) o;
      return (this.serviceType == that.getServiceType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With one int field the hash is 1000003 XOR serviceType, so serviceType 2 gives 1000001. XOR
    // with a fixed constant is one-to-one, so distinct types always get distinct hashes.
    h$ ^= serviceType;
    return h$;
  }

}
