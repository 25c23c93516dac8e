/*
 * Fetches an ItemValue from ChatDataSource by one of two routes: login sends id and password to
 * fetchChatSettings, and loginByToken sends the token to fetchChatInfo. fetchByChatter and
 * fetchByThread delegate to these two.
 */
package app.query;

import app.api.ChatDataSource;
import in.melvivan.one.model.ItemValue;
import io.reactivex.rxjava3.core.Flowable;

public class LoginPresenter {
  private final ChatDataSource api;

  public LoginPresenter(ChatDataSource api) {
    this.api = api;
  }

  public Flowable<ItemValue> login(Params params) {
    return api.fetchChatSettings(params.getId(params), params.getPassword(params));
  }

  public Flowable<ItemValue> loginByToken(Params params) {
    return api.fetchChatInfo(params.getToken(params));
  }

  public static class Params {
    private Integer id;

    private String password;

    private String token;

    /**
     * Leaves token null, so a Params from this constructor suits login and fetchByChatter only;
     * given to loginByToken it would send null.
     */
    public Params(Integer id, String password) {
      this.id = id;
      this.password = password;
    }

    /**
     * Leaves id and password null, so this form belongs with loginByToken and fetchByThread.
     */
    public Params(String token) {
      this.token = token;
    }

    static Integer getId(Params instance) {
      return instance.id;
    }

    static String getPassword(Params instance) {
      return instance.password;
    }

    static String getToken(Params instance) {
      return instance.token;
    }
  }

  // The names ChatListPresenter uses to open a chat by its chatter or by its thread.
  public Flowable<ItemValue> fetchByChatter(Params params) {
    return login(params);
  }

  public Flowable<ItemValue> fetchByThread(Params params) {
    return loginByToken(params);
  }
}
