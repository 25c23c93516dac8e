/*
 * Orders instrument ids so that ids in the followed set sort ahead of the others.
 */
package `in`.melvivan.viewmodels.watchlist

private class FollowingInstrumentComparator(
    private val followingInstrumentList: Set<Int>
) : (Int, Int) -> Int {
    /**
     * Compares p2's membership with p1's, which reverses Boolean order (false < true). With set
     * {5}, the pair (5, 7) gives -1, so 5 sorts first. Two members or two non-members give 0.
     */
    override fun invoke(p1: Int, p2: Int): Int =
        followingInstrumentList.contains(p2).compareTo(
            followingInstrumentList.contains(p1)
        )
}
