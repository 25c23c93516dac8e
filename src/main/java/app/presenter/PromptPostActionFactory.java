/*
 * Delegates creation of a PromptPostAction to the ObjectFactory and throws a NullPointerException
 * if that returns null.
 */
package app.presenter;

import dagger.internal.Preconditions;

import di.BindingFactory;

public final class PromptPostActionFactory implements BindingFactory {
  public static PromptPostAction providePromptPostAction(ObjectFactory container) {
    return Preconditions.checkNotNullFromProvides(container.createPromptPostAction());
  }
}
