package in.melvivan.one.ui.fragment;

import in.melvivan.one.util.FileUtilV2;

public final class AiAudioTradeJournalFragmentInjector {
  /**
   * Writes mFileUtilV2, the field name AiAudioCreateCommentFragment also uses.
   */
  public static void injectFileUtil(AiAudioTradeJournalFragment instance, FileUtilV2 fileUtil) {
    instance.mFileUtilV2 = fileUtil;
  }
}
