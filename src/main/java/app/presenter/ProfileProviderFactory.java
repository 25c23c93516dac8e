/*
 * Asks the ObjectFactory for a PurchasesDispatcher; the Dagger check throws a NullPointerException
 * if the factory returns null.
 */
package app.presenter;

import dagger.internal.Preconditions;

import di.BindingFactory;

public final class ProfileProviderFactory implements BindingFactory {
  public static PurchasesDispatcher providePurchasesDispatcher(ObjectFactory container) {
    return Preconditions.checkNotNullFromProvides(container.createPurchasesDispatcher());
  }
}
