/*
 * Static setters that write collaborators straight into package-private fields of a
 * ChannelPostPresenter, one field per method. Each does a bare assignment, so a null is stored as
 * given and a second call replaces the earlier value. Nothing is returned and no other field of
 * the target is read. The target's fields must be visible within app.presenter for these
 * assignments to compile. Parameter types do not always follow the method names, so check the type
 * when wiring.
 */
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

public final class DependencyInjector {
  public static void setAiTranscribeUseCase(ChannelPostPresenter target, AiTranscribeUseCase aiTranscribeUseCase) {
    target.aiTranscribeUseCase = aiTranscribeUseCase;
  }

  /**
   * Stores into the field named cacheStore, not cache.
   */
  public static void setCache(ChannelPostPresenter target, CacheSharedPreferences cache) {
    target.cacheStore = cache;
  }

  public static void setCreatePostUseCase(ChannelPostPresenter target, CreatePostUseCase createPostUseCase) {
    target.createPostUseCase = createPostUseCase;
  }

  /**
   * Takes a VersionQueries under the repository name.
   */
  public static void setPortfolioRepository(ChannelPostPresenter target, VersionQueries portfolioRepository) {
    target.portfolioRepository = portfolioRepository;
  }

  public static void setPostDetailUseCase(ChannelPostPresenter target, GetPostDetailsUseCase postDetailUseCase) {
    target.postDetailUseCase = postDetailUseCase;
  }

  /**
   * Takes a SessionRepository under the use case name.
   */
  public static void setSocialAuthsUseCase(ChannelPostPresenter target, SessionRepository socialAuthsUseCase) {
    target.socialAuthsUseCase = socialAuthsUseCase;
  }

  /**
   * Takes a PortfolioListener as the trade options use case.
   */
  public static void setTradeOptionsUseCase(ChannelPostPresenter target, PortfolioListener tradeOptionsUseCase) {
    target.tradeOptionsUseCase = tradeOptionsUseCase;
  }

  public static void setPortfolioConverter(ChannelPostPresenter target, PortfolioConverter portfolioConverter) {
    target.portfolioConverter = portfolioConverter;
  }

  public static void setPostItemConverter(ChannelPostPresenter target, PostItemConverter postItemConverter) {
    target.postItemConverter = postItemConverter;
  }

  public static void setEventBus(ChannelPostPresenter target, RxBus eventBus) {
    target.eventBus = eventBus;
  }

  public static void setSocialAuthMapper(ChannelPostPresenter target, SocialAuthGroupWrapperMapper socialAuthMapper) {
    target.socialAuthMapper = socialAuthMapper;
  }

  /**
   * Takes an AccountLookupRepository as the post repository.
   */
  public static void setPostRepository(ChannelPostPresenter target, AccountLookupRepository postRepository) {
    target.postRepository = postRepository;
  }

  public static void setStockQuoteMapper(ChannelPostPresenter target, StockQuoteMapper stockQuoteMapper) {
    target.stockQuoteMapper = stockQuoteMapper;
  }

  public static void setTradeOptionsConverter(ChannelPostPresenter target, TradeOptionsConverter tradeOptionsConverter) {
    target.tradeOptionsConverter = tradeOptionsConverter;
  }

  /**
   * Takes a SubmitPresenter as the post service.
   */
  public static void setPostService(ChannelPostPresenter target, SubmitPresenter postService) {
    target.postService = postService;
  }
}
