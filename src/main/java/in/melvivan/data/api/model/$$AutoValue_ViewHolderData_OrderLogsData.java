/*
 * Pairs an ItemPosition with a TradeData for ViewHolderData.OrderLogsData and gives the pair value
 * equality. Either field may be null: equals treats two nulls as equal, hashCode folds a null in
 * as 0, and toString prints null.
 */
package in.melvivan.data.api.model;

import in.melvivan.data.util.ItemPosition;

abstract class $$AutoValue_ViewHolderData_OrderLogsData extends ViewHolderData.OrderLogsData {

  private final ItemPosition orderItemPositionType;
  private final TradeData tradeData;

  $$AutoValue_ViewHolderData_OrderLogsData(ItemPosition orderItemPositionType, TradeData tradeData) {
    this.orderItemPositionType = orderItemPositionType;
    this.tradeData = tradeData;
  }

  @Override
  public ItemPosition getPosition() {
    return orderItemPositionType;
  }

  @Override
  public TradeData getTrade() {
    return tradeData;
  }

  @Override
  public String toString() {
    return "OrderLogsData{"
        + "orderItemPositionType=" + orderItemPositionType
        + ", tradeData=" + tradeData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewHolderData.OrderLogsData) {
      ViewHolderData.OrderLogsData that = (ViewHolderData.OrderLogsData) o;
      // Both values must match: the position is compared with ItemPosition.equals and the trade
      // with TradeData.equals.
      return (this.orderItemPositionType == null ? that.getPosition() == null : this.orderItemPositionType.equals(that.getPosition()))
          && (this.tradeData == null ? that.getTrade() == null : this.tradeData.equals(that.getTrade()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (orderItemPositionType == null) ? 0 : orderItemPositionType.hashCode();
    h$ *= 1000003;
    h$ ^= (tradeData == null) ? 0 : tradeData.hashCode();
    return h$;
  }

}
