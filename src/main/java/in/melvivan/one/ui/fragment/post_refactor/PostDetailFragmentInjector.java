package in.melvivan.one.ui.fragment.post_refactor;

import in.melvivan.one.util.FileUtilV2;

/**
 * Sets the one member PostDetailFragment adds to the post feeds' layer.
 */
public final class PostDetailFragmentInjector {
  public static void injectFileUtil(PostDetailFragment instance, FileUtilV2 fileUtil) {
    instance.mFileUtilV2 = fileUtil;
  }
}
