/*
 * Assigns the two collaborators directly onto a CommunityUnfollowPresenter's fields, one static
 * method per field. Each call overwrites any earlier value without a null check.
 */
package app.presenter;

import app.query.SlotQueries;

import mapper.InstrumentMapper;

public final class CommunityUnfollowPresenterMembersInjector {
  public static void injectCommunityService(CommunityUnfollowPresenter instance,
      SlotQueries communityService) {
    instance.communityService = communityService;
  }

  public static void injectInstrumentMapper(CommunityUnfollowPresenter instance,
      InstrumentMapper instrumentMapper) {
    instance.instrumentMapper = instrumentMapper;
  }

}
