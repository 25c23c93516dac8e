/*
 * Assigns the tag service and tag converter directly onto a TagListPresenter's fields, one static
 * method per field, overwriting any earlier value.
 */
package app.presenter;

import app.query.TaggedIdQuery;

import mapper.TagConverter;

public final class TagListPresenterMembersInjector {
  public static void injectTagService(TagListPresenter instance, TaggedIdQuery tagService) {
    instance.tagService = tagService;
  }

  public static void injectTagConverter(TagListPresenter instance, TagConverter tagConverter) {
    instance.tagConverter = tagConverter;
  }

}
