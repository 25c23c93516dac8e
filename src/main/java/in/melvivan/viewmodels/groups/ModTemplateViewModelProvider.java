/*
 * Creates a ModTemplateViewModel from four suppliers: a ModeratePostClubUseCase, a
 * ReportPresenter, a FetchModTemplateUseCase and a ModTemplateConverter. The constructor and
 * create() only store them. get() resolves all four left to right and passes them to newInstance,
 * which forwards them by position to the view model's constructor.
 */
package in.melvivan.viewmodels.groups;

import app.query.ModeratePostClubUseCase;
import app.query.FetchModTemplateUseCase;
import app.query.ReportPresenter;

import javax.inject.Provider;

import mapper.ModTemplateConverter;

public final class ModTemplateViewModelProvider implements Provider {
	private final Provider<ModeratePostClubUseCase> moderatePostClubUseCaseProvider;
	
	/**
	 * Holds a ReportPresenter supplier. Its resolved value becomes newInstance's second argument,
	 * reportPresenter.
	 */
	private final Provider<ReportPresenter> removeAbusePostUseCaseProvider;
	
	private final Provider<FetchModTemplateUseCase> fetchModTemplateUseCaseProvider;
	
	private final Provider<ModTemplateConverter> modTemplateMapperProvider;
	
	public ModTemplateViewModelProvider(Provider<ModeratePostClubUseCase> moderatePostClubUseCaseProvider, Provider<ReportPresenter> removeAbusePostUseCaseProvider, Provider<FetchModTemplateUseCase> fetchModTemplateUseCaseProvider, Provider<ModTemplateConverter> modTemplateMapperProvider) {
		this.moderatePostClubUseCaseProvider = moderatePostClubUseCaseProvider;
		this.removeAbusePostUseCaseProvider = removeAbusePostUseCaseProvider;
		this.fetchModTemplateUseCaseProvider = fetchModTemplateUseCaseProvider;
		this.modTemplateMapperProvider = modTemplateMapperProvider;
	}
	
	public static ModTemplateViewModelProvider create(Provider<ModeratePostClubUseCase> moderatePostClubUseCaseProvider, Provider<ReportPresenter> removeAbusePostUseCaseProvider, Provider<FetchModTemplateUseCase> fetchModTemplateUseCaseProvider, Provider<ModTemplateConverter> modTemplateMapperProvider) {
		return new ModTemplateViewModelProvider(moderatePostClubUseCaseProvider, removeAbusePostUseCaseProvider, fetchModTemplateUseCaseProvider, modTemplateMapperProvider);
	}
	/**
	 * Parameter names differ from the field names: artistSearcher receives the
	 * ModeratePostClubUseCase and countPresenter receives the FetchModTemplateUseCase. Each
	 * value's place is decided by its position, not its name.
	 */
	public static ModTemplateViewModel newInstance(ModeratePostClubUseCase artistSearcher, ReportPresenter reportPresenter, FetchModTemplateUseCase countPresenter, ModTemplateConverter modTemplateConverter) {
		return new ModTemplateViewModel(artistSearcher,reportPresenter,countPresenter,modTemplateConverter);
	}
	/**
	 * Each call produces a new view model. Whether the four dependencies are shared across calls
	 * depends on what the suppliers return.
	 */
	@Override
	public ModTemplateViewModel get() {
		return newInstance(moderatePostClubUseCaseProvider.get(),removeAbusePostUseCaseProvider.get(),fetchModTemplateUseCaseProvider.get(),modTemplateMapperProvider.get());
	}
}
