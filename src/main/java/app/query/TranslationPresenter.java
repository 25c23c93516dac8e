/*
 * Requests a translation from DictionaryApi.translate using the string map held in Params.
 */
package app.query;

import app.api.DictionaryApi;
import in.melvivan.one.model.Item;
import io.reactivex.rxjava3.core.Flowable;

import java.util.HashMap;

public class TranslationPresenter {
  private final DictionaryApi api;

  public TranslationPresenter(DictionaryApi api) {
    this.api = api;
  }

  public Flowable<Item> execute(Params params) {
    return api.translate(params.getParams(params));
  }

  public static class Params {
    private HashMap<String,String> params;

    /**
     * Keeps the caller's HashMap reference, so entries changed before execute runs are sent;
     * getParams returns it as a raw HashMap.
     */
    public Params(HashMap<String,String> params) {
      this.params = params;
    }

    static HashMap getParams(Params instance) {
      return instance.params;
    }
  }
}
