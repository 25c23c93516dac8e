package in.melvivan.one.ui.fragment;

import in.melvivan.one.util.FileUtilV2;

/**
 * The FileUtilV2 is stored directly in the field named mFileUtilV2.
 */
public final class CreateCommentFragmentInjector {
  public static void injectFileUtilV2(CreateCommentFragment instance, FileUtilV2 fileUtil) {
    instance.mFileUtilV2 = fileUtil;
  }
}
