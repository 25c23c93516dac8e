/*
 * Static setters, one per field, that assign each collaborator straight into a ChannelPubPresenter
 * with no checks, so a null argument is stored as is.
 */
package app.presenter;

import app.query.JoinChannelUseCase;
import app.query.LeaveChannelUseCase;
import app.query.GetChannelDetailsUseCase;

import in.melvivan.data.util.RxBus;

import mapper.ChannelDetailConverter;

/**
 * Writes ChannelPubPresenter fields directly. initialize needs eventBus, and fetchDetails
 * needs channelDetailsUseCase and channelMapper, so these must be injected before those calls.
 */
public final class ChannelPubFieldInjector {
  public static void injectChannelMapper(ChannelPubPresenter instance,
      ChannelDetailConverter channelMapper) {
    instance.channelMapper = channelMapper;
  }

  public static void injectChannelDetailsUseCase(ChannelPubPresenter instance,
      GetChannelDetailsUseCase channelDetailsUseCase) {
    instance.channelDetailsUseCase = channelDetailsUseCase;
  }

  /**
   * followCommunity calls execute on this field and does not check it, so it must be set before a
   * follow.
   */
  public static void injectFollowUseCase(ChannelPubPresenter instance,
      JoinChannelUseCase followUseCase) {
    instance.followUseCase = followUseCase;
  }

  /**
   * unfollowCommunity calls fetch on this field, so it must be set before an unfollow.
   */
  public static void injectUnfollowUseCase(ChannelPubPresenter instance,
      LeaveChannelUseCase unfollowUseCase) {
    instance.unfollowUseCase = unfollowUseCase;
  }

  public static void injectEventBus(ChannelPubPresenter instance, RxBus eventBus) {
    instance.eventBus = eventBus;
  }
}
