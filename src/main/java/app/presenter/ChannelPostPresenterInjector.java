/*
 * Each static method writes one collaborator of a ChannelPostPresenter straight into its field:
 * use cases, repositories, mappers, the cache preferences and the RxBus. The methods neither read
 * nor check anything, so a null argument is stored as given. Calling a method twice keeps the last
 * value.
 */
package app.presenter;

import app.query.AccountLookupRepository;
import app.query.GetPostDetailsUseCase;
import app.query.PortfolioListener;
import app.query.CreatePostUseCase;
import app.query.SessionRepository;
import app.query.AiTranscribeUseCase;
import app.query.SubmitPresenter;
import app.query.VersionQueries;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

import mapper.PortfolioConverter;
import mapper.PostItemConverter;
import mapper.SocialAuthGroupWrapperMapper;
import mapper.StockQuoteMapper;
import mapper.TradeOptionsConverter;

/**
 * Fills the fifteen collaborator fields of ChannelPostPresenter (the graph's ApiService), in the
 * order they are declared there.
 */
public final class ChannelPostPresenterInjector {
  public static void injectAiTranscribeUseCase(ChannelPostPresenter instance, AiTranscribeUseCase aiTranscribeUseCase) {
    instance.aiTranscribeUseCase = aiTranscribeUseCase;
  }

  public static void injectCreatePostUseCase(ChannelPostPresenter instance, CreatePostUseCase createPostUseCase) {
    instance.createPostUseCase = createPostUseCase;
  }

  /**
   * The parameter type is AccountLookupRepository, and it is stored in the field named
   * postRepository.
   */
  public static void injectPostRepository(ChannelPostPresenter instance,
      AccountLookupRepository postRepository) {
    instance.postRepository = postRepository;
  }

  public static void injectStockQuoteMapper(ChannelPostPresenter instance, StockQuoteMapper stockQuoteMapper) {
    instance.stockQuoteMapper = stockQuoteMapper;
  }

  /**
   * A PortfolioListener is stored as the trade options use case.
   */
  public static void injectTradeOptionsUseCase(ChannelPostPresenter instance, PortfolioListener tradeOptionsUseCase) {
    instance.tradeOptionsUseCase = tradeOptionsUseCase;
  }

  public static void injectTradeOptionsConverter(ChannelPostPresenter instance, TradeOptionsConverter tradeOptionsConverter) {
    instance.tradeOptionsConverter = tradeOptionsConverter;
  }

  /**
   * A VersionQueries goes into portfolioRepository.
   */
  public static void injectPortfolioRepository(ChannelPostPresenter instance, VersionQueries portfolioRepository) {
    instance.portfolioRepository = portfolioRepository;
  }

  public static void injectPortfolioConverter(ChannelPostPresenter instance, PortfolioConverter portfolioConverter) {
    instance.portfolioConverter = portfolioConverter;
  }

  public static void injectCacheSharedPreferences(ChannelPostPresenter instance,
      CacheSharedPreferences cacheSharedPreferences) {
    // The preferences land in the field named cacheStore.
    instance.cacheStore = cacheSharedPreferences;
  }

  /**
   * A SubmitPresenter is stored as the post service.
   */
  public static void injectPostService(ChannelPostPresenter instance, SubmitPresenter postService) {
    instance.postService = postService;
  }

  /**
   * A SessionRepository fills socialAuthsUseCase.
   */
  public static void injectSocialAuthsUseCase(ChannelPostPresenter instance,
      SessionRepository socialAuthsUseCase) {
    instance.socialAuthsUseCase = socialAuthsUseCase;
  }

  public static void injectPostDetailUseCase(ChannelPostPresenter instance, GetPostDetailsUseCase postDetailUseCase) {
    instance.postDetailUseCase = postDetailUseCase;
  }

  public static void injectSocialAuthMapper(ChannelPostPresenter instance, SocialAuthGroupWrapperMapper socialAuthMapper) {
    instance.socialAuthMapper = socialAuthMapper;
  }

  public static void injectPostItemConverter(ChannelPostPresenter instance, PostItemConverter postItemConverter) {
    instance.postItemConverter = postItemConverter;
  }

  public static void injectRxBus(ChannelPostPresenter instance, RxBus rxBus) {
    // The bus goes into the field named eventBus.
    instance.eventBus = rxBus;
  }
}
