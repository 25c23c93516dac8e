/*
 * Delegates creation of a PurchasesPresenter to the ObjectFactory and throws a
 * NullPointerException if the result is null.
 */
package app.presenter;

import dagger.internal.Preconditions;

import di.BindingFactory;

public final class PurchasesPresenterFactory implements BindingFactory {
  public static PurchasesPresenter providePurchasesPresenter(ObjectFactory container) {
    return Preconditions.checkNotNullFromProvides(container.createPurchasesPresenter());
  }
}
