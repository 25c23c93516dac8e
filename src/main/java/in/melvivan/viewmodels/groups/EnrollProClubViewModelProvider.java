package in.melvivan.viewmodels.groups;

import app.query.ArtworkQuery;
import app.query.ListingQuery;

import gh.a_2;

/**
 * Fetches ListingQuery, then ArtworkQuery, on every get() and passes them in that order to a new
 * EnrollProClubViewModel.
 */
public final class EnrollProClubViewModelProvider implements a_2 {
	private final a_2<ListingQuery> firstProvider;
	
	private final a_2<ArtworkQuery> secondProvider;
	
	public EnrollProClubViewModelProvider(a_2<ListingQuery> firstProvider, a_2<ArtworkQuery> secondProvider) {
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}
	
	/**
	 * Equivalent to the constructor, and no checks are made on either supplier.
	 */
	public static EnrollProClubViewModelProvider create(a_2<ListingQuery> firstProvider, a_2<ArtworkQuery> secondProvider) {
		return new EnrollProClubViewModelProvider(firstProvider, secondProvider);
	}
	public static EnrollProClubViewModel newInstance(ListingQuery listingQuery, ArtworkQuery artworkQuery) {
		return new EnrollProClubViewModel(listingQuery,artworkQuery);
	}
	@Override
	public EnrollProClubViewModel get() {
		return newInstance(firstProvider.get(),secondProvider.get());
	}
}
