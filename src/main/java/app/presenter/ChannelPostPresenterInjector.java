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
  public static void injectQuoteRepository(ChannelPostPresenter instance, AiTranscribeUseCase accountRepository) {
    instance.quoteRepository = accountRepository;
  }

  public static void injectMediaRepository(ChannelPostPresenter instance, CreatePostUseCase mediaRepository) {
    instance.searchRepository = mediaRepository;
  }

  public static void injectUploadRepository(ChannelPostPresenter instance,
      AccountLookupRepository uploadRepository) {
    instance.postRepository = uploadRepository;
  }

  public static void injectStockQuoteMapper(ChannelPostPresenter instance, StockQuoteMapper postMapper) {
    instance.stockQuoteMapper = postMapper;
  }

  public static void injectPostRepository(ChannelPostPresenter instance, PortfolioListener postRepository) {
    instance.tradeOptionsUseCase = postRepository;
  }

  public static void injectTradeOptionsConverter(ChannelPostPresenter instance, TradeOptionsConverter uploadMapper) {
    instance.tradeOptionsConverter = uploadMapper;
  }

  public static void injectPortfolioRepository(ChannelPostPresenter instance, VersionQueries draftRepository) {
    instance.portfolioRepository = draftRepository;
  }

  public static void injectPortfolioConverter(ChannelPostPresenter instance, PortfolioConverter mediaMapper) {
    instance.portfolioConverter = mediaMapper;
  }

  public static void injectCacheSharedPreferences(ChannelPostPresenter instance,
      CacheSharedPreferences cacheSharedPreferences) {
    instance.cacheStore = cacheSharedPreferences;
  }

  public static void injectPostService(ChannelPostPresenter instance, SubmitPresenter tagRepository) {
    instance.postService = tagRepository;
  }

  public static void injectSocialAuthsUseCase(ChannelPostPresenter instance,
      SessionRepository linkPreviewRepository) {
    instance.socialAuthsUseCase = linkPreviewRepository;
  }

  public static void injectStockRepository(ChannelPostPresenter instance, GetPostDetailsUseCase stockRepository) {
    instance.postDetailUseCase = stockRepository;
  }

  public static void injectSocialAuthMapper(ChannelPostPresenter instance, SocialAuthGroupWrapperMapper tagMapper) {
    instance.socialAuthMapper = tagMapper;
  }

  public static void injectDraftMapper(ChannelPostPresenter instance, PostItemConverter draftMapper) {
    instance.postItemConverter = draftMapper;
  }

  public static void injectRxBus(ChannelPostPresenter instance, RxBus rxBus) {
    instance.eventBus = rxBus;
  }
}
