/*
 * Wraps ChatDataSource for two calls: update fetches ThreadMessages using the amount and currency
 * in Params, and refresh forwards a ChatMessage to refreshMessage. The two share no state beyond
 * the data source.
 */
package app.query;

import app.api.ChatDataSource;
import in.melvivan.one.model.ChatMessage;
import in.melvivan.one.model.ThreadMessages;
import io.reactivex.rxjava3.core.Flowable;

public class GetChatReactionUseCase {
  private final ChatDataSource api;

  public GetChatReactionUseCase(ChatDataSource api) {
    this.api = api;
  }

  public Flowable<ThreadMessages> update(Params params) {
    return api.fetchMessages(params.getAmount(params), params.getCurrency(params));
  }

  /**
   * Takes the ChatMessage itself rather than a Params, so callers build no Params for this call.
   */
  public Flowable<ChatMessage> refresh(ChatMessage params) {
    return api.refreshMessage(params);
  }

  public static class Params {
    private final int amount;

    private final String currency;

    public Params(int amount, String currency) {
      this.amount = amount;
      this.currency = currency;
    }

    static int getAmount(Params instance) {
      return instance.amount;
    }

    static String getCurrency(Params instance) {
      return instance.currency;
    }
  }
}
