package in.melvivan.viewmodels.groups;

import app.query.PlanRepository;

import javax.inject.Provider;

import in.melvivan.data.util.RxBus;

import mapper.ChannelDetailConverter;

/**
 * Makes a GroupRulesViewModel from PlanRepository, ChannelDetailConverter and RxBus
 * suppliers. These are fetched on each get(), not at construction.
 */
public final class GroupRulesViewModelProvider implements Provider {
	private final Provider<PlanRepository> firstProvider;
	
	private final Provider<ChannelDetailConverter> secondProvider;
	
	private final Provider<RxBus> thirdProvider;
	
	public GroupRulesViewModelProvider(Provider<PlanRepository> firstProvider, Provider<ChannelDetailConverter> secondProvider, Provider<RxBus> thirdProvider) {
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
		this.thirdProvider = thirdProvider;
	}
	
	public static GroupRulesViewModelProvider create(Provider<PlanRepository> firstProvider, Provider<ChannelDetailConverter> secondProvider, Provider<RxBus> thirdProvider) {
		return new GroupRulesViewModelProvider(firstProvider, secondProvider, thirdProvider);
	}
	/**
	 * The argument order here must follow the view model constructor, and get() relies on the same
	 * order.
	 */
	public static GroupRulesViewModel newInstance(PlanRepository planRepository, ChannelDetailConverter channelDetailConverter, RxBus rxEventBus) {
		return new GroupRulesViewModel(planRepository,channelDetailConverter,rxEventBus);
	}
	@Override
	public GroupRulesViewModel get() {
		return newInstance(firstProvider.get(),secondProvider.get(),thirdProvider.get());
	}
}
