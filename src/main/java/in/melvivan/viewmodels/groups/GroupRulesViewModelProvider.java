package in.melvivan.viewmodels.groups;

import app.query.PlanRepository;

import gh.a_2;

import in.melvivan.data.util.RxEventBus;

import mapper.ChannelDetailConverter;

/**
 * Makes a GroupRulesViewModel from PlanRepository, ChannelDetailConverter and RxEventBus
 * suppliers. These are fetched on each get(), not at construction.
 */
public final class GroupRulesViewModelProvider implements a_2 {
	private final a_2<PlanRepository> firstProvider;
	
	private final a_2<ChannelDetailConverter> secondProvider;
	
	private final a_2<RxEventBus> thirdProvider;
	
	public GroupRulesViewModelProvider(a_2<PlanRepository> firstProvider, a_2<ChannelDetailConverter> secondProvider, a_2<RxEventBus> thirdProvider) {
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
		this.thirdProvider = thirdProvider;
	}
	
	public static GroupRulesViewModelProvider create(a_2<PlanRepository> firstProvider, a_2<ChannelDetailConverter> secondProvider, a_2<RxEventBus> thirdProvider) {
		return new GroupRulesViewModelProvider(firstProvider, secondProvider, thirdProvider);
	}
	/**
	 * The argument order here must follow the view model constructor, and get() relies on the same
	 * order.
	 */
	public static GroupRulesViewModel newInstance(PlanRepository planRepository, ChannelDetailConverter channelDetailConverter, RxEventBus rxEventBus) {
		return new GroupRulesViewModel(planRepository,channelDetailConverter,rxEventBus);
	}
	@Override
	public GroupRulesViewModel get() {
		return newInstance(firstProvider.get(),secondProvider.get(),thirdProvider.get());
	}
}
