package in.melvivan.data.api.model;

abstract class $$AutoValue_ViewHolderData_BrokerageInvitePromptCardData extends ViewHolderData.BrokerageInvitePromptCardData {

  private final int brokerStatus;

  $$AutoValue_ViewHolderData_BrokerageInvitePromptCardData(int brokerStatus) {
    this.brokerStatus = brokerStatus;
  }

  @Override
  public int getCount() {
    return brokerStatus;
  }

  @Override
  public String toString() {
    return "BrokerageInvitePromptCardData{"
        + "brokerStatus=" + brokerStatus
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.BrokerageInvitePromptCardData) {
      ViewHolderData.BrokerageInvitePromptCardData that = (ViewHolderData.BrokerageInvitePromptCardData) o;
      return (this.brokerStatus == that.getCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= brokerStatus;
    return h$;
  }

}
