/*
 * Enumerates four group education cases: feed, post creation, upvote and downvote introductions.
 */
package `in`.melvivan.one.ui.fragment.groups

enum class GroupEducationType {
    GROUP_FEED,
    CREATE_POST,
    UPVOTE_INTRODUCTION,
    DOWN_VOTE_INTRODUCTION,
}
