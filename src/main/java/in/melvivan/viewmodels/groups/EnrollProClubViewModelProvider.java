/*
 * Builds an EnrollProClubViewModel from a ListingQuery and an ArtworkQuery, both taken from
 * suppliers each time get() runs.
 */
package in.melvivan.viewmodels.groups;

import app.query.ArtworkQuery;
import app.query.ListingQuery;

import javax.inject.Provider;

public final class EnrollProClubViewModelProvider implements Provider {
	/**
	 * firstProvider supplies the ListingQuery and secondProvider supplies the ArtworkQuery. get()
	 * passes them in that order, which matches the parameters of newInstance.
	 */
	private final Provider<ListingQuery> firstProvider;
	
	private final Provider<ArtworkQuery> secondProvider;
	
	public EnrollProClubViewModelProvider(Provider<ListingQuery> firstProvider, Provider<ArtworkQuery> secondProvider) {
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}
	
	public static EnrollProClubViewModelProvider create(Provider<ListingQuery> firstProvider, Provider<ArtworkQuery> secondProvider) {
		return new EnrollProClubViewModelProvider(firstProvider, secondProvider);
	}
	public static EnrollProClubViewModel newInstance(ListingQuery listingQuery, ArtworkQuery artworkQuery) {
		return new EnrollProClubViewModel(listingQuery,artworkQuery);
	}
	/**
	 * Returns a new view model on every call, fetching the two queries left to right.
	 */
	@Override
	public EnrollProClubViewModel get() {
		return newInstance(firstProvider.get(),secondProvider.get());
	}
}
