package in.melvivan.viewmodels.groups;

import app.query.PlanRepository;
import app.query.ReportQueries;

import gh.a_2;

import in.melvivan.data.util.RxEventBus;

/**
 * Holds three suppliers and asks each of them again on every get(), so one instance can back many
 * view models.
 */
public final class ClubAlertSettingsViewModelProvider implements a_2 {
	private final a_2<RxEventBus> firstProvider;
	
	private final a_2<ReportQueries> secondProvider;
	
	private final a_2<PlanRepository> thirdProvider;
	
	public ClubAlertSettingsViewModelProvider(a_2<RxEventBus> firstProvider, a_2<ReportQueries> secondProvider, a_2<PlanRepository> thirdProvider) {
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
		this.thirdProvider = thirdProvider;
	}
	
	public static ClubAlertSettingsViewModelProvider create(a_2<RxEventBus> firstProvider, a_2<ReportQueries> secondProvider, a_2<PlanRepository> thirdProvider) {
		return new ClubAlertSettingsViewModelProvider(firstProvider, secondProvider, thirdProvider);
	}
	public static ClubAlertSettingsViewModel newInstance(RxEventBus rxEventBus, ReportQueries reportQueries, PlanRepository planRepository) {
		return new ClubAlertSettingsViewModel(rxEventBus,reportQueries,planRepository);
	}
	@Override
	public ClubAlertSettingsViewModel get() {
		// A null supplier given to the constructor only shows up here, as a NullPointerException.
		return newInstance(firstProvider.get(),secondProvider.get(),thirdProvider.get());
	}
}
