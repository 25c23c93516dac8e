/*
 * A card value carrying one enabled flag; two cards are equal exactly when their flags match.
 */
package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_BrokerIntegrationPromptCardData extends ViewHolderData.BrokerIntegrationPromptCardData {

  private final boolean enabled;

  $$AutoValue_ViewHolderData_BrokerIntegrationPromptCardData(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public String toString() {
    return "BrokerIntegrationPromptCardData{"
        + "enabled=" + enabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.BrokerIntegrationPromptCardData) {
      ViewHolderData.BrokerIntegrationPromptCardData that = (ViewHolderData.BrokerIntegrationPromptCardData) o;
      return (this.enabled == that.isEnabled());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Uses the same constants as Boolean.hashCode: true gives 1000003 ^ 1231 = 1001100, and false
    // gives 1000003 ^ 1237 = 1001110.
    h$ ^= enabled ? 1231 : 1237;
    return h$;
  }

}
