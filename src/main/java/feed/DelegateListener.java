/*
 * What an adapter tells its delegates about the list they bind: view type, user, pub and paging
 * details. BaseFeedAdapter gives neutral defaults.
 */
package feed;

import java.util.Date;

public interface DelegateListener {

    int getViewType();

    int getUserId();

    int getUnreadOffset();

    int getCurrentUserId();

    boolean showComments();

    Date getNextMessageTime(int position);

    int getPubCategory();

    String getPubLabel();
}
