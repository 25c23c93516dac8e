/*
 * Builds InboxClubSettingViewModel instances from three injected providers: a
 * GetUserClubAlertSettingsUseCase, a ClubAlertSettingsUseCase and an RxBus. The constructor or the
 * static create stores the providers. get resolves each provider on every call and hands the
 * values to newInstance, which calls the view model constructor. The factory caches no view model,
 * so each get builds a new one, while whether the dependencies are new depends on the providers
 * themselves.
 */
package in.melvivan.viewmodels.inbox;

import app.query.GetUserClubAlertSettingsUseCase;
import app.query.ClubAlertSettingsUseCase;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;

public final class InboxClubSettingViewModelFactory implements Provider<InboxClubSettingViewModel> {
  private final Provider<GetUserClubAlertSettingsUseCase> getUserClubAlertSettingsUseCaseProvider;

  private final Provider<ClubAlertSettingsUseCase> dataProvider;

  private final Provider<RxBus> utilProvider;

  public InboxClubSettingViewModelFactory(Provider<GetUserClubAlertSettingsUseCase> getUserClubAlertSettingsUseCaseProvider,
      Provider<ClubAlertSettingsUseCase> dataProvider, Provider<RxBus> utilProvider) {
    this.getUserClubAlertSettingsUseCaseProvider = getUserClubAlertSettingsUseCaseProvider;
    this.dataProvider = dataProvider;
    this.utilProvider = utilProvider;
  }

  public static InboxClubSettingViewModelFactory create(
      Provider<GetUserClubAlertSettingsUseCase> getUserClubAlertSettingsUseCaseProvider, Provider<ClubAlertSettingsUseCase> dataProvider,
      Provider<RxBus> utilProvider) {
    return new InboxClubSettingViewModelFactory(getUserClubAlertSettingsUseCaseProvider, dataProvider, utilProvider);
  }

  public static InboxClubSettingViewModel newInstance(GetUserClubAlertSettingsUseCase getUserClubAlertSettingsUseCase, ClubAlertSettingsUseCase data,
      RxBus util) {
    return new InboxClubSettingViewModel(getUserClubAlertSettingsUseCase, data, util);
  }

  @Override
  public InboxClubSettingViewModel get() {
    // Arguments are positional: the alert settings use case first, then data, then util, the same
    // order as newInstance and the view model constructor.
    return newInstance(getUserClubAlertSettingsUseCaseProvider.get(), dataProvider.get(), utilProvider.get());
  }
}
