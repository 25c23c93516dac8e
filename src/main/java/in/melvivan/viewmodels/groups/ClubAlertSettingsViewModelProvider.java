/*
 * Builds a new ClubAlertSettingsViewModel on every get() from three suppliers that the constructor
 * stores: an RxBus, a ClubAlertSettingsUseCase and a GetChannelDetailsUseCase. create() is a
 * static alternative to the constructor. newInstance() takes dependencies that are already built,
 * so callers that hold them can skip the suppliers.
 */
package in.melvivan.viewmodels.groups;

import app.query.GetChannelDetailsUseCase;
import app.query.ClubAlertSettingsUseCase;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;

/**
 * Implements the raw Provider type, so code that holds this object as a plain Provider gets an
 * Object from get(). Only callers that see this class directly get the ClubAlertSettingsViewModel
 * return type.
 */
public final class ClubAlertSettingsViewModelProvider implements Provider {
	private final Provider<RxBus> rxEventBusProvider;
	
	private final Provider<ClubAlertSettingsUseCase> clubAlertSettingsUseCaseProvider;
	
	private final Provider<GetChannelDetailsUseCase> pubDetailsUseCaseProvider;
	
	public ClubAlertSettingsViewModelProvider(Provider<RxBus> rxEventBusProvider, Provider<ClubAlertSettingsUseCase> clubAlertSettingsUseCaseProvider, Provider<GetChannelDetailsUseCase> pubDetailsUseCaseProvider) {
		this.rxEventBusProvider = rxEventBusProvider;
		this.clubAlertSettingsUseCaseProvider = clubAlertSettingsUseCaseProvider;
		this.pubDetailsUseCaseProvider = pubDetailsUseCaseProvider;
	}
	
	public static ClubAlertSettingsViewModelProvider create(Provider<RxBus> rxEventBusProvider, Provider<ClubAlertSettingsUseCase> clubAlertSettingsUseCaseProvider, Provider<GetChannelDetailsUseCase> pubDetailsUseCaseProvider) {
		return new ClubAlertSettingsViewModelProvider(rxEventBusProvider, clubAlertSettingsUseCaseProvider, pubDetailsUseCaseProvider);
	}
	public static ClubAlertSettingsViewModel newInstance(RxBus rxEventBus, ClubAlertSettingsUseCase reportQueries, GetChannelDetailsUseCase getChannelDetailsUseCase) {
		return new ClubAlertSettingsViewModel(rxEventBus,reportQueries,getChannelDetailsUseCase);
	}
	@Override
	public ClubAlertSettingsViewModel get() {
		return newInstance(rxEventBusProvider.get(),clubAlertSettingsUseCaseProvider.get(),pubDetailsUseCaseProvider.get());
	}
}
