/*
 * A HashSet of eight integer ids, each also a key in NotificationUtils.notificationTypes, that
 * keeps the NotificationUtils it was built with.
 */
package in.melvivan.one.util;

import java.util.HashSet;

class NotificationTypeSet extends HashSet<Integer> {
    final NotificationUtils utils;
    NotificationTypeSet(NotificationUtils utils) {
        this.utils = utils;
        add(1);
        add(10);
        add(18);
        add(19);
        add(20);
        add(21);
        add(53);
        add(59);

    }
}
