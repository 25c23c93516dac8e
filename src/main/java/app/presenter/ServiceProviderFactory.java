/*
 * Passes the search query and purchases converter to the ObjectFactory to build a
 * PurchasesFragmentPresenter, and throws a NullPointerException if the factory returns null
 * instead of an instance.
 */
package app.presenter;

import dagger.internal.Preconditions;

import di.BindingFactory;

import mapper.PurchasesConverter;

import app.query.SearchQuery;

public final class ServiceProviderFactory implements BindingFactory {
  public static PurchasesFragmentPresenter providePurchasesFragmentPresenter(ObjectFactory container,
      SearchQuery searchQuery, PurchasesConverter purchasesConverter) {
    return Preconditions.checkNotNullFromProvides(container.createPurchasesFragmentPresenter(searchQuery, purchasesConverter));
  }
}
