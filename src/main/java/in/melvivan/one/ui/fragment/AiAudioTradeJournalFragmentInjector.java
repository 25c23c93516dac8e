package in.melvivan.one.ui.fragment;

import in.melvivan.one.util.FileUtilV2;

public final class AiAudioTradeJournalFragmentInjector {
  /**
   * Writes fileUtil, with no m prefix, unlike the mFileUtilV2 field in
   * AiAudioCreateCommentFragment.
   */
  public static void injectFileUtil(AiAudioTradeJournalFragment instance, FileUtilV2 fileUtil) {
    instance.fileUtil = fileUtil;
  }
}
