/*
 * Assigns a PostAttachmentPresenter's attachment use case and attachment mapper from outside the
 * class. Each static setter overwrites one package-visible field and returns nothing.
 */
package app.presenter;

import app.query.FilterPresenter;

import mapper.PostAttachmentConverter;

/**
 * Writes PostAttachmentPresenter fields directly.
 */
public final class PostAttachmentPresenterInjector {
  public static void setAttachmentUseCase(PostAttachmentPresenter instance, FilterPresenter attachmentUseCase) {
    instance.attachmentUseCase = attachmentUseCase;
  }

  public static void setAttachmentMapper(PostAttachmentPresenter instance, PostAttachmentConverter attachmentMapper) {
    instance.attachmentMapper = attachmentMapper;
  }
}
