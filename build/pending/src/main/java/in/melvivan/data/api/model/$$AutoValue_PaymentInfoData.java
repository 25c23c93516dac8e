package in.melvivan.data.api.model;

import java.util.Date;

/** Value holder for PaymentInfoData: one final field per property, in the constructor order of $AutoValue_PaymentInfoData. */
abstract class $$AutoValue_PaymentInfoData extends PaymentInfoData {

  private final GateWayParamsData gatewayParams;
  private final String pubName;
  private final String pubLabel;
  private final String planName;
  private final java.util.Date planStart;
  private final java.util.Date planEnd;

  $$AutoValue_PaymentInfoData(GateWayParamsData gatewayParams, String pubName, String pubLabel, String planName, java.util.Date planStart, java.util.Date planEnd) {
    this.gatewayParams = gatewayParams;
    this.pubName = pubName;
    this.pubLabel = pubLabel;
    this.planName = planName;
    this.planStart = planStart;
    this.planEnd = planEnd;
  }

  @Override
  public GateWayParamsData getGatewayParams() {
    return gatewayParams;
  }

  @Override
  public String getPlanName() {
    return planName;
  }

  @Override
  public String toString() {
    return "PaymentInfoData{"
        + "gatewayParams=" + gatewayParams
        + ", pubName=" + pubName
        + ", pubLabel=" + pubLabel
        + ", planName=" + planName
        + ", planStart=" + planStart
        + ", planEnd=" + planEnd
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaymentInfoData) {
      PaymentInfoData that = (PaymentInfoData) o;
      return (this.gatewayParams == null ? that.getGatewayParams() == null : this.gatewayParams.equals(that.getGatewayParams()))
          && (this.planName == null ? that.getPlanName() == null : this.planName.equals(that.getPlanName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (gatewayParams == null) ? 0 : gatewayParams.hashCode();
    h$ *= 1000003;
    h$ ^= (pubName == null) ? 0 : pubName.hashCode();
    h$ *= 1000003;
    h$ ^= (pubLabel == null) ? 0 : pubLabel.hashCode();
    h$ *= 1000003;
    h$ ^= (planName == null) ? 0 : planName.hashCode();
    h$ *= 1000003;
    h$ ^= (planStart == null) ? 0 : planStart.hashCode();
    h$ *= 1000003;
    h$ ^= (planEnd == null) ? 0 : planEnd.hashCode();
    return h$;
  }
}
