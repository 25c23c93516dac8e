/*
 * Supplies the total reputation and post type that each breakdown row reads.
 */
package `in`.melvivan.one.ui.adapter.viewholder

interface ReputationBreakdownListener {
    val totalReputation: Int
    val postType: Int
}
