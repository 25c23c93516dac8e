/*
 * Creates AiChatViewModel instances from five dependencies: chat-history query, chat-feedback
 * query, cache, chat-examples query and RxBus. get() resolves the Provider values in exactly that
 * order and passes them to newInstance, which only calls the AiChatViewModel constructor. create
 * mirrors the constructor.
 */
package in.melvivan.viewmodels.ai;

import app.query.GetAiChatFeedbackUseCase;
import app.query.GetAiChatHistoryUseCase;
import app.query.GetAiChatExamplesUseCase;

import javax.inject.Provider;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

/**
 * Builds a new AiChatViewModel per get() from five Provider values, all resolved at that call and none
 * kept afterwards.
 */
public final class AiChatViewModelFactory implements Provider {
  private final Provider<GetAiChatHistoryUseCase> itemQueriesProvider;

  private final Provider<GetAiChatFeedbackUseCase> accountListApiProvider;

  private final Provider<CacheSharedPreferences> cacheProvider;

  /**
   * This is the same GetAiChatExamplesUseCase type that AboutAiChatViewModelFactory takes. Whether
   * the two view models share one instance depends only on what this Provider returns.
   */
  private final Provider<GetAiChatExamplesUseCase> sortLoaderProvider;

  private final Provider<RxBus> dataUtilProvider;

  /**
   * Stores only; no Provider is called here.
   */
  public AiChatViewModelFactory(Provider<GetAiChatHistoryUseCase> itemQueriesProvider,
      Provider<GetAiChatFeedbackUseCase> accountListApiProvider, Provider<CacheSharedPreferences> cacheProvider,
      Provider<GetAiChatExamplesUseCase> sortLoaderProvider, Provider<RxBus> dataUtilProvider) {
    this.itemQueriesProvider = itemQueriesProvider;
    this.accountListApiProvider = accountListApiProvider;
    this.cacheProvider = cacheProvider;
    this.sortLoaderProvider = sortLoaderProvider;
    this.dataUtilProvider = dataUtilProvider;
  }

  /**
   * Each call builds a fresh view model. For example, two get() calls with a cache Provider that
   * returns one held object give two AiChatViewModel instances that share that cache.
   */
  @Override
  public AiChatViewModel get() {
    return newInstance(this.itemQueriesProvider.get(), this.accountListApiProvider.get(), this.cacheProvider.get(), this.sortLoaderProvider.get(), this.dataUtilProvider.get());
  }

  public static AiChatViewModelFactory create(Provider<GetAiChatHistoryUseCase> itemQueriesProvider,
      Provider<GetAiChatFeedbackUseCase> accountListApiProvider, Provider<CacheSharedPreferences> cacheProvider,
      Provider<GetAiChatExamplesUseCase> sortLoaderProvider, Provider<RxBus> dataUtilProvider) {
    return new AiChatViewModelFactory(itemQueriesProvider, accountListApiProvider, cacheProvider, sortLoaderProvider, dataUtilProvider);
  }

  /**
   * Positional order must follow the AiChatViewModel constructor: history, feedback, cache,
   * examples, bus.
   */
  public static AiChatViewModel newInstance(GetAiChatHistoryUseCase itemQueries, GetAiChatFeedbackUseCase accountListApi,
      CacheSharedPreferences cache, GetAiChatExamplesUseCase sortLoader, RxBus dataUtil) {
    return new AiChatViewModel(itemQueries, accountListApi, cache, sortLoader, dataUtil);
  }
}
