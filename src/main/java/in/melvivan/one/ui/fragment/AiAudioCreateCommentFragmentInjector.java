/*
 * Stores a supplied FileUtilV2 into a fragment's mFileUtilV2 field through one static setter.
 */
package in.melvivan.one.ui.fragment;

import in.melvivan.one.util.FileUtilV2;

public final class AiAudioCreateCommentFragmentInjector {
  public static void injectFileUtil(AiAudioCreateCommentFragment instance,
      FileUtilV2 mFileUtilV2) {
    instance.mFileUtilV2 = mFileUtilV2;
  }
}
