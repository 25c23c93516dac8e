/*
 * Holds one payment record: gateway parameters, currency, status, plan name, and start and end
 * dates. Each is set once by the constructor and handed back unchanged by its getter. toString
 * prints all six fields, and hashCode mixes all six into one int.
 */
package in.melvivan.data.api.model;

import java.util.Date;

/** Value holder for PaymentInfoData: one final field per property, in the constructor order of $AutoValue_PaymentInfoData. */
abstract class $$AutoValue_PaymentInfoData extends PaymentInfoData {

  private final GateWayParamsData gatewayParams;
  private final String currency;
  private final String status;
  private final String planName;
  private final java.util.Date startDate;
  private final java.util.Date endDate;

  /**
   * Assigns each argument as given, with no checks, so any of the six may be null; toString and
   * hashCode handle null fields without throwing.
   */
  $$AutoValue_PaymentInfoData(GateWayParamsData gatewayParams, String currency, String status, String planName, java.util.Date startDate, java.util.Date endDate) {
    this.gatewayParams = gatewayParams;
    this.currency = currency;
    this.status = status;
    this.planName = planName;
    this.startDate = startDate;
    this.endDate = endDate;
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
  public String getCurrency() {
    return currency;
  }

  @Override
  public String getStatus() {
    return status;
  }

  @Override
  public Date getStartDate() {
    return startDate;
  }

  @Override
  public Date getEndDate() {
    return endDate;
  }

  @Override
  public String toString() {
    // Null fields print as the text null through string concatenation, and the two Date fields
    // print through Date.toString.
    return "PaymentInfoData{"
        + "gatewayParams=" + gatewayParams
        + ", currency=" + currency
        + ", status=" + status
        + ", planName=" + planName
        + ", startDate=" + startDate
        + ", endDate=" + endDate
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
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hashCode, counting null as 0; the int multiply wraps on overflow. With every field
    // null, the result is 1000003 to the sixth power, wrapped to an int.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (gatewayParams == null) ? 0 : gatewayParams.hashCode();
    h$ *= 1000003;
    h$ ^= (currency == null) ? 0 : currency.hashCode();
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : status.hashCode();
    h$ *= 1000003;
    h$ ^= (planName == null) ? 0 : planName.hashCode();
    h$ *= 1000003;
    h$ ^= (startDate == null) ? 0 : startDate.hashCode();
    h$ *= 1000003;
    h$ ^= (endDate == null) ? 0 : endDate.hashCode();
    return h$;
  }
}
