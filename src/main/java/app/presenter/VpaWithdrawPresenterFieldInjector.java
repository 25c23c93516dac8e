/*
 * Static setters that assign a VpaWithdrawPresenter's converter, validateVpaUseCase and amountApi
 * fields directly, without checks.
 */
package app.presenter;

import app.query.AmountApi;
import app.query.GenreLoader;

import mapper.BankItemConverter;

public final class VpaWithdrawPresenterFieldInjector {
  public static void injectConverter(VpaWithdrawPresenter instance, BankItemConverter converter) {
    instance.converter = converter;
  }

  /**
   * The field validateVpaUseCase holds a GenreLoader.
   */
  public static void injectValidateVpaUseCase(VpaWithdrawPresenter instance, GenreLoader validateVpaUseCase) {
    instance.validateVpaUseCase = validateVpaUseCase;
  }

  public static void injectAmountApi(VpaWithdrawPresenter instance, AmountApi amountApi) {
    instance.amountApi = amountApi;
  }
}
