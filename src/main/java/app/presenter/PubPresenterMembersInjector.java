/*
 * Writes each collaborator of a PubPresenter straight into its package-visible field, one static
 * method per field, with no null checks and no required order.
 */
package app.presenter;

import app.query.JoinChannelUseCase;
import app.query.LeaveChannelUseCase;
import app.query.GetThreadIdUseCase;
import app.query.GetChannelDetailsUseCase;
import app.query.ScoreLoader;

import in.melvivan.data.util.RxBus;

import mapper.ChannelDetailConverter;

public final class PubPresenterMembersInjector {
    public static void injectResponseMapper(PubPresenter instance, ChannelDetailConverter responseMapper) {
        instance.responseMapper = responseMapper;
    }

    /**
     * The GetChannelDetailsUseCase goes into pubDetailsRepo, and responseMapper holds the matching
     * ChannelDetailConverter.
     */
    public static void injectPubDetailsRepo(PubPresenter instance, GetChannelDetailsUseCase pubDetailsRepo) {
        instance.pubDetailsRepo = pubDetailsRepo;
    }

    public static void injectChatRepo(PubPresenter instance, GetThreadIdUseCase chatRepo) {
        instance.chatRepo = chatRepo;
    }

    public static void injectJoinRepo(PubPresenter instance, JoinChannelUseCase joinRepo) {
        instance.joinRepo = joinRepo;
    }

    public static void injectLeaveRepo(PubPresenter instance, LeaveChannelUseCase leaveRepo) {
        instance.leaveRepo = leaveRepo;
    }

    /**
     * DiscoverPresenter takes the same RxBus type, so one bus instance can serve both.
     */
    public static void injectEventBus(PubPresenter instance, RxBus eventBus) {
        instance.eventBus = eventBus;
    }

    /**
     * Stores a ScoreLoader in the muteRepo field.
     */
    public static void injectMuteRepo(PubPresenter instance, ScoreLoader muteRepo) {
        instance.muteRepo = muteRepo;
    }
}
