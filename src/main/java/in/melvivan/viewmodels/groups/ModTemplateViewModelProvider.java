package in.melvivan.viewmodels.groups;

import app.query.ArtistSearcher;
import app.query.CountPresenter;
import app.query.ReportPresenter;

import javax.inject.Provider;

import mapper.ModTemplateConverter;

/**
 * Builds a ModTemplateViewModel from four held suppliers. Nothing is fetched when this object is
 * made, so construction never touches the dependencies.
 */
public final class ModTemplateViewModelProvider implements Provider {
	private final Provider<ArtistSearcher> firstProvider;
	
	private final Provider<ReportPresenter> secondProvider;
	
	private final Provider<CountPresenter> thirdProvider;
	
	private final Provider<ModTemplateConverter> fourthProvider;
	
	public ModTemplateViewModelProvider(Provider<ArtistSearcher> firstProvider, Provider<ReportPresenter> secondProvider, Provider<CountPresenter> thirdProvider, Provider<ModTemplateConverter> fourthProvider) {
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
		this.thirdProvider = thirdProvider;
		this.fourthProvider = fourthProvider;
	}
	
	public static ModTemplateViewModelProvider create(Provider<ArtistSearcher> firstProvider, Provider<ReportPresenter> secondProvider, Provider<CountPresenter> thirdProvider, Provider<ModTemplateConverter> fourthProvider) {
		return new ModTemplateViewModelProvider(firstProvider, secondProvider, thirdProvider, fourthProvider);
	}
	/**
	 * Passes the arguments through in the view model constructor's order, so both lists must stay
	 * aligned.
	 */
	public static ModTemplateViewModel newInstance(ArtistSearcher artistSearcher, ReportPresenter reportPresenter, CountPresenter countPresenter, ModTemplateConverter modTemplateConverter) {
		return new ModTemplateViewModel(artistSearcher,reportPresenter,countPresenter,modTemplateConverter);
	}
	@Override
	public ModTemplateViewModel get() {
		// Java evaluates these calls left to right. If one get() throws, the later ones never run
		// and no view model is made.
		return newInstance(firstProvider.get(),secondProvider.get(),thirdProvider.get(),fourthProvider.get());
	}
}
