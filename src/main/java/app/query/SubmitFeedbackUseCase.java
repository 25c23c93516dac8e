/*
 * Submits feedback with an attached file through ApiService.submitFeedback, forwarding version,
 * name, size, file and mimeType from Params in that order.
 */
package app.query;

import app.api.ApiService;
import in.melvivan.one.model.Identifier;
import io.reactivex.rxjava3.core.Flowable;

import java.io.File;

public class SubmitFeedbackUseCase {
  private final ApiService api;

  public SubmitFeedbackUseCase(ApiService api) {
    this.api = api;
  }

  public Flowable<Identifier> execute(Params params) {
    return api.submitFeedback(params.version, params.name, params.size, params.file, params.mimeType);
  }

  public static class Params {
    int version;

    String name;

    /**
     * Boxed, so it may be null; the fields are package-private and not final, so code in app.query
     * can change any of them before execute.
     */
    Integer size;

    File file;

    String mimeType;

    public Params(int version, String name, Integer size, File file, String mimeType) {
      this.version = version;
      this.name = name;
      this.size = size;
      this.file = file;
      this.mimeType = mimeType;
    }
  }
}
