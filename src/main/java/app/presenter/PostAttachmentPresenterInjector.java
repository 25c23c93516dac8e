package app.presenter;

import app.query.FilterPresenter;

import mapper.PostAttachmentConverter;

/**
 * Writes PostAttachmentPresenter fields directly: setSource fills attachmentUseCase.
 */
public final class PostAttachmentPresenterInjector {
  public static void setSource(PostAttachmentPresenter instance, FilterPresenter source) {
    instance.attachmentUseCase = source;
  }

  public static void setTarget(PostAttachmentPresenter instance, PostAttachmentConverter target) {
    instance.attachmentMapper = target;
  }
}
