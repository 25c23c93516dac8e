package in.melvivan.viewmodels.groups;

import app.query.PlanRepository;
import app.query.ReportQueries;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;

/**
 * Holds three suppliers and asks each of them again on every get(), so one instance can back many
 * view models.
 */
public final class ClubAlertSettingsViewModelProvider implements Provider {
	private final Provider<RxBus> firstProvider;
	
	private final Provider<ReportQueries> secondProvider;
	
	private final Provider<PlanRepository> thirdProvider;
	
	public ClubAlertSettingsViewModelProvider(Provider<RxBus> firstProvider, Provider<ReportQueries> secondProvider, Provider<PlanRepository> thirdProvider) {
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
		this.thirdProvider = thirdProvider;
	}
	
	public static ClubAlertSettingsViewModelProvider create(Provider<RxBus> firstProvider, Provider<ReportQueries> secondProvider, Provider<PlanRepository> thirdProvider) {
		return new ClubAlertSettingsViewModelProvider(firstProvider, secondProvider, thirdProvider);
	}
	public static ClubAlertSettingsViewModel newInstance(RxBus rxEventBus, ReportQueries reportQueries, PlanRepository planRepository) {
		return new ClubAlertSettingsViewModel(rxEventBus,reportQueries,planRepository);
	}
	@Override
	public ClubAlertSettingsViewModel get() {
		// A null supplier given to the constructor only shows up here, as a NullPointerException.
		return newInstance(firstProvider.get(),secondProvider.get(),thirdProvider.get());
	}
}
