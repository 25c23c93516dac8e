/*
 * Defines a value with expiry and update dates, counts, paging fields and text labels. Instances
 * are made through the fluent Builder or read and written by the Gson adapter that typeAdapter
 * returns.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.Date;

public abstract class ActivityInfo {
  public abstract Date getExpiry();

  public abstract Date getUpdatedAt();

  public abstract int getTotal();

  public abstract int getStatusCode();

  public abstract int getCategory();

  public abstract String getTitle();

  public abstract String getLabel();

  public abstract int getLimit();

  public abstract int getPage();

  /**
   * Pre-sets every property except expiry and updatedAt to zero or an empty string, so a caller
   * sets only the values that differ before calling build().
   */
  public static Builder builder() {
    return new ActivityInfoImpl.Builder()
        .setStatusCode(0)
        .setPage(0)
        .setTitle("")
        .setLimit(0)
        .setLabel("")
        .setCategory(0)
        .setTotal(0);
  }

  public interface Builder {
    Builder setExpiry(Date d);

    Builder setPage(int d);

    Builder setTitle(String d);

    Builder setLimit(int d);

    Builder setLabel(String d);

    Builder setStatusCode(int d);

    Builder setCategory(int d);

    Builder setUpdatedAt(Date d);

    Builder setTotal(int d);

    ActivityInfo build();
  }

  /**
   * Register this factory with a Gson instance so ActivityInfo values can be read from and written
   * to JSON.
   */
  public static TypeAdapter<ActivityInfo> typeAdapter(Gson gson) {
    return new AutoValueSubscription.SubscriptionTypeAdapter(gson);
  }
}
