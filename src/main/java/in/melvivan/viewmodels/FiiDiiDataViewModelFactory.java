package in.melvivan.viewmodels;

import app.query.ItemApi;
import app.query.ProfileApi;

import gh.a_2;

/**
 * Each get() asks both a_2 values afresh, item API first and then profile API, and returns a new
 * FiiDiiDataViewModel.
 */
public final class FiiDiiDataViewModelFactory implements a_2 {
  private final a_2<ItemApi> itemApiProvider;

  private final a_2<ProfileApi> profileApiProvider;

  public FiiDiiDataViewModelFactory(a_2<ItemApi> itemApiProvider, a_2<ProfileApi> profileApiProvider) {
    this.itemApiProvider = itemApiProvider;
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public FiiDiiDataViewModel get() {
    return newInstance(this.itemApiProvider.get(), this.profileApiProvider.get());
  }

  public static FiiDiiDataViewModelFactory create(a_2<ItemApi> itemApiProvider,
      a_2<ProfileApi> profileApiProvider) {
    return new FiiDiiDataViewModelFactory(itemApiProvider, profileApiProvider);
  }

  /**
   * Builds from APIs already resolved, without the a_2 values.
   */
  public static FiiDiiDataViewModel newInstance(ItemApi itemApi, ProfileApi profileApi) {
    return new FiiDiiDataViewModel(itemApi, profileApi);
  }
}
