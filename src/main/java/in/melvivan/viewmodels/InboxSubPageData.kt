/*
 * Holds an optional inbox type with its inbox data wrapper, and builds both its hash and its
 * string form from those two fields.
 */
package `in`.melvivan.viewmodels

import `in`.melvivan.data.api.model.InboxDataWrapper

class InboxSubPageData(
    val inboxType: InboxType?,
    val inboxDataWrapper: InboxDataWrapper
) {
    // Never equal to any object, itself included.
    override fun equals(other: Any?): Boolean {
        return false
    }

    override fun hashCode(): Int {
        // A null type hashes as 0; then the wrapper's hash is added after multiplying by 31.
        var result = inboxType?.hashCode() ?: 0
        result = 31 * result + inboxDataWrapper.hashCode()
        return result
    }

    override fun toString(): String {
        return "InboxSubPageData(inboxType=$inboxType, inboxDataWrapper=$inboxDataWrapper)"
    }
}
