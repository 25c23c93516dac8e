package app.presenter;

import app.query.AccountLookupRepository;
import app.query.GetPostDetailsUseCase;
import app.query.AiTranscribeUseCase;
import app.query.PortfolioListener;
import app.query.CreatePostUseCase;
import app.query.SessionRepository;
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
 * Static setters that each write one package-visible field of ChannelPostPresenter. They make no
 * null check, and a later call overwrites the earlier value.
 */
public final class DependencyInjector {
  /**
   * A setter's name does not tell which field it fills: setSession fills quoteRepository, setFeed
   * fills socialAuthsUseCase and setLogger fills postService. Go by the assigned field when wiring.
   */
  public static void setSession(ChannelPostPresenter target, AiTranscribeUseCase session) {
    target.quoteRepository = session;
  }

  public static void setCache(ChannelPostPresenter target, CacheSharedPreferences cache) {
    target.cacheStore = cache;
  }

  public static void setSearchRepository(ChannelPostPresenter target, CreatePostUseCase settings) {
    target.searchRepository = settings;
  }

  public static void setPortfolioRepository(ChannelPostPresenter target, VersionQueries network) {
    target.portfolioRepository = network;
  }

  public static void setPostDetailUseCase(ChannelPostPresenter target, GetPostDetailsUseCase auth) {
    target.postDetailUseCase = auth;
  }

  public static void setFeed(ChannelPostPresenter target, SessionRepository feed) {
    target.socialAuthsUseCase = feed;
  }

  public static void setLocale(ChannelPostPresenter target, PortfolioListener locale) {
    target.tradeOptionsUseCase = locale;
  }

  public static void setAnalytics(ChannelPostPresenter target, PortfolioConverter analytics) {
    target.portfolioConverter = analytics;
  }

  public static void setPostItemConverter(ChannelPostPresenter target, PostItemConverter push) {
    target.postItemConverter = push;
  }

  public static void setEventBus(ChannelPostPresenter target, RxBus prefs) {
    target.eventBus = prefs;
  }

  public static void setSocialAuthMapper(ChannelPostPresenter target, SocialAuthGroupWrapperMapper clock) {
    target.socialAuthMapper = clock;
  }

  public static void setPostRepository(ChannelPostPresenter target, AccountLookupRepository storage) {
    target.postRepository = storage;
  }

  public static void setStockQuoteMapper(ChannelPostPresenter target, StockQuoteMapper socket) {
    target.stockQuoteMapper = socket;
  }

  public static void setTradeOptionsConverter(ChannelPostPresenter target, TradeOptionsConverter router) {
    target.tradeOptionsConverter = router;
  }

  public static void setLogger(ChannelPostPresenter target, SubmitPresenter logger) {
    target.postService = logger;
  }
}
