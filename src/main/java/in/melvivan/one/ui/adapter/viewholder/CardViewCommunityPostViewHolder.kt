/*
 * Renders one community feed post card in a RecyclerView and forwards its taps to a
 * FeedActionListener. bind() first stores the wide/compact flag, then fills the activity strip,
 * header, body and footer counts, and last attaches the click listeners. The vote and footer
 * helpers read isWideLayout to pick postFooterExp or postFooter, so the flag has to be set before
 * any of them runs. The up and down arrow updaters reset each other so that only one arrow is
 * highlighted at a time. Most listener calls pass absoluteAdapterPosition, which is read when the
 * click happens rather than when the card is bound.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import collage.performAction

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import app.ui.ThemeAttrs
import app.content.ContentStateUtils

import holder.ImageViewHolder

import `in`.melvivan.data.Constants
import `in`.melvivan.data.api.model.CommunityFeedPostCardData
import `in`.melvivan.data.api.model.LinkData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.util.AppStringUtils
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.createLinkBuilder
import `in`.melvivan.one.helpers.extension_functions.getColorFromBinding
import `in`.melvivan.one.helpers.extension_functions.getDrawable
import `in`.melvivan.one.helpers.extension_functions.getFormattedString
import `in`.melvivan.one.helpers.extension_functions.setVisibleOrGone
import `in`.melvivan.one.util.AvatarImageLoader
import `in`.melvivan.one.util.DateFormatUtil as DateTextUtils
import `in`.melvivan.one.util.DraftUtils
import `in`.melvivan.one.util.ViewHelper
import `in`.melvivan.one.util.reactionsNetCount

import java.text.NumberFormat
import java.util.Locale

import com.klinker.android.link_builder.LinkBuilder

import app.binding.CommunityPostItemBinding

/**
 * Serves as an ImageViewHolder by exposing binding.root through getRootView.
 */
class CardViewCommunityPostViewHolder(
    private val binding: CommunityPostItemBinding,
    private val mCommunityPostListener: CommunityFeedViewHolder.FeedActionListener
) : RecyclerView.ViewHolder(binding.root), ImageViewHolder {

    /**
     * Overwritten at the start of every bind from postCardData.isWideLayout. It decides which
     * footer binding the vote, count and action helpers touch.
     */
    private var isWideLayout: Boolean = false
    /**
     * Created once per holder and reused on every bind. It is handed to
     * DraftUtils.populateDraftPost when a draft or thread body is rendered.
     */
    private var gsonBuilder = AppStringUtils.createGson()

    /**
     * Checks three cases in order: a pinned post (position() == 1), an actor activity (non-zero
     * actId that is not an insert), and otherwise the group label. The image click listener is
     * cleared first, so a recycled holder keeps no earlier post's handler on it. Only the trending
     * and group branches attach a new one.
     */
    private fun bindActivityIndicator(data: CommunityFeedPostCardData.CardCommunityFeedPostData) {
        val genericBinding = binding.includeGeneric
        genericBinding.genericActivityContainer.visibility = View.VISIBLE
        genericBinding.genericActivityImage.setOnClickListener(null)
        val postData = data.postData
        val isUserPubJoined = postData.isUserPubJoined()
        // When the join flag is null, textClubJoin is left at whatever visibility the previous
        // bind gave it.
        if (isUserPubJoined != null) {
            // Join is offered only if all three hold: the joined flag is unset, the viewType is
            // not restricted, and pubType() is 5.
            if (!Constants.IntFlags.isSet(isUserPubJoined) && !isRestrictedPost(data) && postData.pubType() == 5) {
                genericBinding.textClubJoin.visibility = View.VISIBLE
            } else {
                genericBinding.textClubJoin.visibility = View.GONE
            }
        }
        // With viewType 150 the pinned label shows the author name. With any other viewType the
        // text and image are hidden. The empty label computed for that case is never shown.
        if (postData.position() == 1) {
            val label = if (data.viewType == 150) genericBinding.getFormattedString(R.string.label_pinned_post_by_username, postData.authorName()) else ""
            if (data.viewType != 150) ViewHelper.hideViews(genericBinding.textGenericActivity, genericBinding.genericActivityImage) else showPinnedLabel(label)
        } else if (postData.actId() != 0 && postData.actType() != ACTIVITY_INSERT) {
            // Built once and shared by the reply and upvote branches. It styles the actor's
            // username wherever that text appears in the activity line.
            val usernameLinkBuilder = genericBinding.createLinkBuilder(postData.actorUsername(), null, R.style.TextAppearance_Body_Heavy_Light)
            when (postData.actType()) {
                ACTIVITY_REPLY -> {
                    genericBinding.genericActivityImage.setImageDrawable(genericBinding.getDrawable(R.drawable.ic_new_comments_tinted_fill_20dp))
                    if (!postData.actorUsername().isNullOrEmpty()) {
                        genericBinding.textGenericActivity.text = genericBinding.getFormattedString(R.string.label_activity_replied, postData.actorUsername())
                        // The link is applied only after the text is set, because LinkBuilder
                        // marks matches in the text the view currently holds.
                        LinkBuilder.on(genericBinding.textGenericActivity).addLink(usernameLinkBuilder).build()
                    } else {
                        // With no username there is nothing to link, so only the fallback string
                        // is shown.
                        genericBinding.textGenericActivity.text = genericBinding.getFormattedString(R.string.sample_undefined)
                    }
                    genericBinding.textGenericActivity.setOnClickListener { onActivityUserNameClick(postData, it) }
                    ViewHelper.showViews(genericBinding.textGenericActivity, genericBinding.genericActivityImage)
                }

                ACTIVITY_UPVOTE -> {
                    genericBinding.genericActivityImage.setImageDrawable(genericBinding.getDrawable(R.drawable.ic_up_vote_bold_24dp))
                    if (!postData.actorUsername().isNullOrEmpty()) {
                        genericBinding.textGenericActivity.text = genericBinding.getFormattedString(R.string.label_activity_upvoted, postData.actorUsername())
                        LinkBuilder.on(genericBinding.textGenericActivity).addLink(usernameLinkBuilder).build()
                    } else {
                        genericBinding.textGenericActivity.text = genericBinding.getFormattedString(R.string.sample_undefined)
                    }
                    genericBinding.textGenericActivity.setOnClickListener { onActivityUserNameTextClick(postData, it) }
                    ViewHelper.showViews(genericBinding.textGenericActivity, genericBinding.genericActivityImage)
                }

                ACTIVITY_TRENDING, ACTIVITY_WATCHLIST -> {
                    genericBinding.genericActivityImage.setImageDrawable(genericBinding.getDrawable(R.drawable.ic_club_24dp))
                    // Prefers trendPubAka and falls back to pubLabel when it is null or empty. The
                    // same title string is then used as the link pattern.
                    val title = if (!postData.trendPubAka().isNullOrEmpty()) postData.trendPubAka() else postData.pubLabel()
                    genericBinding.textGenericActivity.text = title
                    val trendingUsernameLinkBuilder = genericBinding.createLinkBuilder(title, null, R.style.TextAppearance_Body_Heavy_Light)
                    // The linked title, the image and the whole text view all call
                    // onTrendingWatchlistPostActivityClick, so a tap anywhere on the strip has the
                    // same effect.
                    trendingUsernameLinkBuilder.setOnClickListener { mCommunityPostListener.onTrendingWatchlistPostActivityClick(postData, absoluteAdapterPosition) }
                    genericBinding.genericActivityImage.setOnClickListener { onTrendingPostActivityClick(postData, it) }
                    LinkBuilder.on(genericBinding.textGenericActivity).addLink(trendingUsernameLinkBuilder).build()
                    genericBinding.textGenericActivity.setOnClickListener { onTrendingWatchlistPostClick(postData, it) }
                    ViewHelper.showViews(genericBinding.textGenericActivity, genericBinding.genericActivityImage)
                }

                else -> ViewHelper.hideViews(genericBinding.textGenericActivity, genericBinding.genericActivityImage)
            }
        } else {
            // Reached when the post is not pinned and has no qualifying activity. Restricted
            // viewTypes (800, 801, 803) and pubTypes other than 5 hide the strip.
            if (!isRestrictedPost(data) && postData.pubType() == 5) {
                genericBinding.genericActivityImage.setImageDrawable(genericBinding.getDrawable(R.drawable.ic_club_24dp))
                genericBinding.textGenericActivity.text = postData.pubLabel()
                val pubLabelLink = genericBinding.createLinkBuilder(postData.pubLabel(), null, R.style.TextAppearance_Body_Heavy_Light)
                pubLabelLink.setOnClickListener { mCommunityPostListener.onGroupPostActivityClick(postData, absoluteAdapterPosition) }
                genericBinding.genericActivityImage.setOnClickListener { onGroupPostActivityClick(postData, it) }
                LinkBuilder.on(genericBinding.textGenericActivity).addLink(pubLabelLink).build()
                ViewHelper.showViews(genericBinding.textGenericActivity, genericBinding.genericActivityImage)
            } else {
                ViewHelper.hideViews(genericBinding.textGenericActivity, genericBinding.genericActivityImage)
            }
        }
    }

    private fun onTrendingPostActivityClick(data: PostData, view: View) {
        mCommunityPostListener.onTrendingWatchlistPostActivityClick(data, absoluteAdapterPosition)
    }

    private fun onTrendingWatchlistPostClick(data: PostData, view: View) {
        mCommunityPostListener.onTrendingWatchlistPostActivityClick(data, absoluteAdapterPosition)
    }

    private fun onGroupPostActivityClick(data: PostData, view: View) {
        mCommunityPostListener.onGroupPostActivityClick(data, absoluteAdapterPosition)
    }

    /**
     * Passing true highlights the down arrow with the expired tint and calls updateUpVote(false)
     * to clear the up arrow. Passing false restores the neutral tint. The two updaters call each
     * other only with false, and the false branch makes no further call, so the mutual call stops
     * after one step. Only the compact footer also tints textLikeCount.
     */
    private fun updateDownVote(isDefaultState: Boolean) {
        if (isWideLayout) {
            with(binding.postFooterExp) {
                if (isDefaultState) {
                    imageDislike.setImageDrawable(getDrawable(R.drawable.ic_action_arrow_up_bold))
                    imageDislike.setColorFilter(getColorFromBinding(R.color.color_tint_expired), PorterDuff.Mode.SRC_IN)
                    // Clears the up arrow. This cannot loop back here, because updateUpVote(false)
                    // calls nothing further.
                    updateUpVote(false)
                } else {
                    imageDislike.setImageDrawable(getDrawable(R.drawable.ic_action_arrow_up))
                    imageDislike.setColorFilter(getColorFromBinding(R.color.color_tint_post_footer_action), PorterDuff.Mode.SRC_IN)
                }
            }
        } else {
            with(binding.postFooter) {
                if (isDefaultState) {
                    imageDislike.setImageDrawable(getDrawable(R.drawable.ic_action_arrow_up_bold))
                    imageDislike.setColorFilter(getColorFromBinding(R.color.color_tint_expired), PorterDuff.Mode.SRC_IN)
                    updateUpVote(false)
                    textLikeCount.setTextColor(getColorFromBinding(R.color.color_tint_expired))
                } else {
                    imageDislike.setImageDrawable(getDrawable(R.drawable.ic_action_arrow_up))
                    imageDislike.setColorFilter(getColorFromBinding(R.color.color_tint_post_footer_action), PorterDuff.Mode.SRC_IN)
                    textLikeCount.setTextColor(getColorFromBinding(R.color.color_tint_post_footer_action))
                }
            }
        }
    }

    /**
     * Shows exactly one of the two footers and hides the other. The divider is shown only when
     * long click is disabled. Reply and share counts appear only when they are greater than zero.
     * For example, 0 comments hides textReplyCount instead of showing "0".
     */
    private fun bindFooterCounts(data: CommunityFeedPostCardData.CardCommunityFeedPostData, isLongClickEnabled: Boolean) {
        binding.listItemDivider.root.setVisibleOrGone(!isLongClickEnabled)
        if (isWideLayout) {
            binding.postFooterExp.root.visibility = View.VISIBLE
            binding.postFooter.root.visibility = View.GONE
            with(binding.postFooterExp) {
               val postData = data.postData
                bindVotes(postData, data.canDownVote)
                if (postData.numComments() > 0) {
                    textReplyCount.text = NumberUtils.formatCompact(postData.numComments())
                    textReplyCount.visibility = View.VISIBLE
                } else {
                    textReplyCount.visibility = View.GONE
                }
                if (postData.numShares() > 0) {
                    textShareCount.text = NumberUtils.formatCompact(postData.numShares())
                    textShareCount.visibility = View.VISIBLE
                } else {
                    textShareCount.visibility = View.GONE
                }
            }
        } else {
            binding.postFooterExp.root.visibility = View.GONE
            binding.postFooter.root.visibility = View.VISIBLE
            with(binding.postFooter) {
                // INVISIBLE rather than GONE, so the trade-edit area still takes up its space in
                // the compact footer layout.
                containerTradeEdit.visibility = View.INVISIBLE
            val postData = data.postData
                bindVotes(postData, data.canDownVote)
                if (postData.numComments() > 0) {
                    textReplyCount.text = NumberUtils.formatCompact(postData.numComments())
                    textReplyCount.visibility = View.VISIBLE
                } else {
                    textReplyCount.visibility = View.GONE
                }
                if (postData.numShares() > 0) {
                    textShareCount.text = NumberUtils.formatCompact(postData.numShares())
                    textShareCount.visibility = View.VISIBLE
                } else {
                    textShareCount.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Both layouts route reply, like, down vote and share to the same listener methods. Only the
     * wide footer also makes textUpvoteCount a like target.
     */
    private fun bindFooterActions(data: PostData) {
        if (isWideLayout) {
            with(binding.postFooterExp) {
                imageReply.setOnClickListener { onReplyOrQuoteClick(data, it) }
                // containerLike and textUpvoteCount are passed to performAction together with the
                // same like listener.
                arrayOf(containerLike, textUpvoteCount).performAction { setOnClickListener { mCommunityPostListener.onCommunityPostLikeClick(data, absoluteAdapterPosition) } }
                containerDislike.setOnClickListener { onDownVoteClick(data, it) }
                imageWhatsappShare.setOnClickListener { onWhatsappShareClick(data, it) }
            }
        } else {
            with(binding.postFooter) {
                containerReply.setOnClickListener { onReplyOrQuoteButtonClick(data, it) }
                containerLike.setOnClickListener { onLikeClick(data, it) }
                containerDislike.setOnClickListener { onDownVoteButtonClick(data, it) }
                imageViewWhatsappShare.setOnClickListener { onWhatsappButtonClick(data, it) }
            }
        }
    }

    /**
     * Passes null and true through to onReplyOrQuoteClickClick unchanged. The compact reply
     * handler below makes the identical call.
     */
    private fun onReplyOrQuoteClick(data: PostData, view: View) {
        mCommunityPostListener.onReplyOrQuoteClickClick(data, null, true, absoluteAdapterPosition)
    }

    private fun onDownVoteClick(data: PostData, view: View) {
        mCommunityPostListener.onCommunityPostDownVoteClick(data, absoluteAdapterPosition)
    }

    private fun onReplyOrQuoteButtonClick(data: PostData, view: View) {
        mCommunityPostListener.onReplyOrQuoteClickClick(data, null, true, absoluteAdapterPosition)
    }

    private fun onLikeClick(data: PostData, view: View) {
        mCommunityPostListener.onCommunityPostLikeClick(data, absoluteAdapterPosition)
    }

    private fun onDownVoteButtonClick(data: PostData, view: View) {
        mCommunityPostListener.onCommunityPostDownVoteClick(data, absoluteAdapterPosition)
    }

    /**
     * getSnippetText picks body() for viewType 52 and preview() for every other viewType. If that
     * text is non-empty, the post is rendered by DraftUtils in containerDraftPost. Otherwise the
     * plain snippet and image are shown. A null viewType yields null, which TextUtils.isEmpty
     * treats as empty, so it takes the snippet path. The link preview card is bound in both cases.
     */
    private fun bindBodyContent(data: CommunityFeedPostCardData.CardCommunityFeedPostData) {
        with(binding) {
            val postData = data.postData
            val isDraftOrThreadPost = !TextUtils.isEmpty(data.viewType?.let { getSnippetText(postData, it) })
            if (isDraftOrThreadPost) {
                // Cleared before populating, so the views of a recycled earlier post do not pile
                // up in the container.
                containerDraftPost.removeAllViews()
                containerDraftPost.visibility = View.VISIBLE
                containerSnippet.visibility = View.GONE
                DraftUtils.populateDraftPost(root.context, postData, postData.preview(), postData.body(), gsonBuilder, containerDraftPost, containerRipple)
            } else {
                containerDraftPost.visibility = View.GONE
                containerSnippet.visibility = View.VISIBLE
                bindPostSnippet(postData)
                bindPostImage(postData)
            }
            bindLinkContainer(postData)
        }
    }

    /**
     * Fills the author row: name, private lock, verified badge, karma, relative time, avatar,
     * views, the edited marker and the follow label.
     */
    private fun bindPostHeader(data: CommunityFeedPostCardData.CardCommunityFeedPostData) {
        with(binding.postHeader) {
            val postData = data.postData
            textUserName.text = postData.authorName()
            // A resource id of 0 means no drawable, so the lock icon appears at the end of the
            // name only when authorPvt() is 1. Otherwise any icon left from an earlier bind is
            // removed.
            textUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (postData.authorPvt() == 1) R.drawable.ic_color_lock_close_16dp else 0, 0)
            AvatarImageLoader.setVerifiedIcon(imageVerifiedUser, postData.authorQualified())
            // Karma is formatted with US grouping whatever the device locale is. For example,
            // 12345 becomes "12,345".
            textUserKarma.text = root.context.getString(R.string.label_reputation_count, NumberFormat.getNumberInstance(Locale.US).format(postData.authorKarma()))
            textTimeStamp.text = root.resources.getString(R.string.label_dot_time, DateTextUtils.getShortTime(postData.time().time, System.currentTimeMillis(), 1000L, root.context))
            textTimeStamp.visibility = View.VISIBLE
            AvatarImageLoader.loadAvatar(imageUserThumb, postData.authorImage(), postData.authorName(),
                root.resources.getDimensionPixelSize(R.dimen.post_avatar_size))
            // The view count is shown only when hasInternRole is set.
            if (data.hasInternRole) {
                textViewCount.text = getFormattedString(R.string.label_dot_views_count, postData.numViews())
                textViewCount.visibility = View.VISIBLE
            } else {
                textViewCount.visibility = View.GONE
            }
            // The edited marker depends only on whether updatedBy() is non-null.
            textViewEdited.visibility = if (postData.updatedBy() != null) View.VISIBLE else View.GONE
            // Hidden for private authors and for the current user. A null isCurrentUser counts as
            // not the current user.
            if (postData.authorPvt() != 1 && data.isCurrentUser != true) {
                if (postData.userFollowStatus() == 0) {
                    val followText = getFormattedString(R.string.label_follow)
                    val followSpannable = SpannableStringBuilder(getFormattedString(R.string.label_dot_follow))
                    // Colours only the tail of the full label, from length minus followText.length
                    // to the end. For example, a 10-character label ending in a 6-character follow
                    // text gets the accent on characters 4 to 10. This relies on the dotted string
                    // ending with the plain one.
                    followSpannable.setSpan(ForegroundColorSpan(ThemeAttrs.getThemeColor(root.context, R.attr.colorTextAccent)),
                        followSpannable.length - followText.length, followSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    textFollow.text = followSpannable
                    textFollow.visibility = View.VISIBLE
                } else if (postData.isShowFollow()) {
                    val followingText = getFormattedString(R.string.label_following)
                    val followingSpannable = SpannableStringBuilder(getFormattedString(R.string.label_dot_following))
                    followingSpannable.setSpan(ForegroundColorSpan(ThemeAttrs.getThemeColor(root.context, R.attr.colorTextSecondary)),
                        followingSpannable.length - followingText.length, followingSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    textFollow.text = followingSpannable
                    textFollow.visibility = View.VISIBLE
                } else {
                    textFollow.visibility = View.GONE
                }
            } else {
                textFollow.visibility = View.GONE
            }
        }
    }

    /**
     * Wires the join label and the header views. The user name and karma texts share one listener
     * that opens the user.
     */
    private fun bindPostActions(data: PostData) {
        with(binding) {
            includeGeneric.textClubJoin.setOnClickListener { onChannelJoinClick(data, it) }
            with(postHeader) {
                imageUserThumb.setOnClickListener { onUserThumbnailClick(data, it) }
                ViewHelper.setClickListeners(View.OnClickListener { onUserNameClick(data, it) }, textUserName, textUserKarma)
                imageButtonOverflow.setOnClickListener { onOverflowClick(data, it) }
                textFollow.setOnClickListener { onFollowClick(data, it) }
            }
        }
    }

    private fun onOverflowClick(data: PostData, view: View) {
        // Passes the first trade that ContentStateUtils finds in preview(), together with a null
        // and false, to the overflow handler.
        mCommunityPostListener.onCardOverFlowClick(data, null, absoluteAdapterPosition, ContentStateUtils.getFirstTrade(data.preview()), false)
    }

    private fun onFollowClick(data: PostData, view: View) {
        mCommunityPostListener.onFollowUserClick(data, false, absoluteAdapterPosition)
    }

    /**
     * Parses link() as LinkData again, separately from bindLinkContainer. A click listener is set
     * here only when parsing returns non-null.
     */
    private fun bindLinkPreview(data: PostData) {
        with(binding.linkPreview) {
            val linkPreviewData = AppStringUtils.fromJson(data.link(), LinkData::class.java)
            if (linkPreviewData != null) {
                root.setOnClickListener { onLinkPreviewClick(data, linkPreviewData, it) }
            }
        }
    }

    private fun onLinkPreviewClick(data: PostData, linkData: LinkData, view: View) {
        mCommunityPostListener.onCommunityPostLinkPreviewClick(data, linkData, absoluteAdapterPosition)
    }

    /**
     * Mirrors updateDownVote. Passing true tints the up arrow with the accent colour and clears
     * the down arrow through updateDownVote(false). Passing false restores the neutral tint. The
     * compact footer also colours textLikeCount to match.
     */
    private fun updateUpVote(isDefaultState: Boolean) {
        if (isWideLayout) {
            with(binding.postFooterExp) {
                if (isDefaultState) {
                    imageLike.setImageDrawable(getDrawable(R.drawable.ic_action_arrow_up_bold))
                    imageLike.setColorFilter(getColorFromBinding(R.color.color_accent), PorterDuff.Mode.SRC_IN)
                    updateDownVote(false)
                } else {
                    imageLike.setImageDrawable(getDrawable(R.drawable.ic_action_arrow_up))
                    imageLike.setColorFilter(getColorFromBinding(R.color.color_tint_post_footer_action), PorterDuff.Mode.SRC_IN)
                }
            }
        } else {
            with(binding.postFooter) {
                if (isDefaultState) {
                    imageLike.setImageDrawable(getDrawable(R.drawable.ic_action_arrow_up_bold))
                    imageLike.setColorFilter(getColorFromBinding(R.color.color_accent), PorterDuff.Mode.SRC_IN)
                    updateDownVote(false)
                    textLikeCount.setTextColor(getColorFromBinding(R.color.color_accent))
                } else {
                    imageLike.setImageDrawable(getDrawable(R.drawable.ic_action_arrow_up))
                    imageLike.setColorFilter(getColorFromBinding(R.color.color_tint_post_footer_action), PorterDuff.Mode.SRC_IN)
                    textLikeCount.setTextColor(getColorFromBinding(R.color.color_tint_post_footer_action))
                }
            }
        }
    }

    /**
     * Runs after bindPostData, so the footer chosen by isWideLayout is already visible when its
     * listeners are attached. The root and containerDraftPost both open the post, so a tap on a
     * rendered draft body behaves like a tap on the card.
     */
    private fun bindViewClicks(data: CommunityFeedPostCardData.CardCommunityFeedPostData) {
        bindPostActions(data.postData)
        bindLinkPreview(data.postData)
        bindFooterActions(data.postData)
        val postData = data.postData
        with(binding) {
            arrayOf(root, containerDraftPost).performAction { setOnClickListener { mCommunityPostListener.onCommunityPostClick(postData, absoluteAdapterPosition) } }
            // Inside with(binding), this is the binding, which is passed on so the ripple
            // container can be reached.
            root.setOnTouchListener { view, event -> onItemTouch(this, view, event) }
        }
    }

    /**
     * Starts the ripple only on ACTION_DOWN. Returning false leaves the event unconsumed, so the
     * root's click listener still fires.
     */
    private fun onItemTouch(thisRun: CommunityPostItemBinding, view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            ViewHelper.showRipple(thisRun.containerRipple, event)
        }
        return false
    }

    /**
     * Clears both arrows only when there is no reaction type and the post is not liked. Otherwise
     * a DOWN_VOTE type calls updateDownVote(isLike), and anything else, including a null type on a
     * liked post, calls updateUpVote(isLike). For example, isLike true with a null type highlights
     * the up arrow and clears the down arrow.
     */
    private fun updateReactionState(isLike: Boolean, reactionType: Int?) {
        if (reactionType == null && !isLike) {
            updateDownVote(false)
            updateUpVote(false)
        } else {
            if (reactionType == Constants.ReactionType.DOWN_VOTE) {
                updateDownVote(isLike)
            } else {
                updateUpVote(isLike)
            }
        }
    }

    /**
     * liked() == 1 counts as voted. When down votes are allowed, reactionType decides which arrow
     * is highlighted and the down container is shown. Otherwise only the up arrow reflects the
     * vote and the down container is hidden. The if-expression both updates the arrows and returns
     * the visibility it assigns.
     */
    private fun bindVotes(data: PostData, showDownVoteButton: Boolean) {
        with(binding) {
            val isVotePost = data.liked() == 1
            if (isWideLayout) {
                with(postFooterExp) {
                    containerDislike.visibility = if (showDownVoteButton) {
                        updateReactionState(isVotePost, data.reactionType())
                        View.VISIBLE
                    } else {
                        updateUpVote(isVotePost)
                        View.GONE
                    }
                    // reactionsNetCount can return null. In that case a text fallback is used
                    // instead of a number.
                    val totalVoteCount = reactionsNetCount(data.reactions())
                    textUpvoteCount.text = if (isWideLayout) {
                        // The wide footer picks a plural form using the net count as the quantity
                        // and fills in its compact form. A null count shows the plain label_vote
                        // string.
                        totalVoteCount?.let { textUpvoteCount.context.resources.getQuantityString(R.plurals.num_vote_count, it, NumberUtils.formatCompact(it.toDouble())) } ?: getFormattedString(R.string.label_vote)
                    } else {
                        totalVoteCount?.let { NumberUtils.formatCompact(it.toDouble()) } ?: if (showDownVoteButton) getFormattedString(R.string.label_vote) else ""
                    }
                }
            } else {
                with(postFooter) {
                    containerDislike.visibility = if (showDownVoteButton) {
                        updateReactionState(isVotePost, data.reactionType())
                        View.VISIBLE
                    } else {
                        updateUpVote(isVotePost)
                        View.GONE
                    }
                    val totalVoteCount = reactionsNetCount(data.reactions())
                    // In the compact footer, a null net count shows label_vote only when down
                    // votes are allowed. Otherwise the count text is left empty.
                    textLikeCount.text = totalVoteCount?.let { NumberUtils.formatCompact(it.toDouble()) } ?: if (showDownVoteButton) getFormattedString(R.string.label_vote) else ""
                }
            }
        }
    }

    /**
     * viewTypes 800, 801 and 803 count as restricted. Such cards never offer the join label or the
     * group label in the activity strip.
     */
    private fun isRestrictedPost(postCardData: CommunityFeedPostCardData.CardCommunityFeedPostData): Boolean {
        return postCardData.viewType == 800 || postCardData.viewType == 801 || postCardData.viewType == 803
    }

    /**
     * With no thumbnail the frame is hidden and nothing is loaded. When mediaUrl() is set, the
     * play overlay replaces the full-screen icon. Glide scales the thumbnail to fit inside
     * imagePostThumbnail.
     */
    private fun bindPostImage(data: PostData) {
        with(binding) {
            if (TextUtils.isEmpty(data.thumbUrl())) {
                frameImage.visibility = View.GONE
                return
            }
            frameImage.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(data.mediaUrl())) {
                imagePlayPreview.visibility = View.VISIBLE
                imageFullScreen.visibility = View.GONE
            } else {
                imagePlayPreview.visibility = View.GONE
                imageFullScreen.visibility = View.VISIBLE
            }
            Glide
                .with(root.context)
                .load(data.thumbUrl())
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imagePostThumbnail)
        }
    }

    /**
     * An empty snippet hides the text view. When fetchPayload() is 1, the view-more suffix is
     * appended and styled. Any other value shows the snippet as it is. In both cases, URLs in the
     * final text are then turned into links.
     */
    private fun bindPostSnippet(data: PostData) {
        with(binding) {
            if (TextUtils.isEmpty(data.snippet())) {
                textPostSnippet.visibility = View.GONE
                return
            }
            textPostSnippet.visibility = View.VISIBLE
            if (data.fetchPayload() == 1) {
                val contentLength = data.snippet().length
                val viewMoreLength = getFormattedString(R.string.label_dot_dot_dot_view_more).length
                // substring(0, contentLength) is the whole snippet, so the suffix is added after
                // the complete text.
                val truncatedPost = data.snippet().substring(0, contentLength) + getFormattedString(R.string.label_dot_dot_dot_view_more)
                val spans: Spannable = SpannableString(truncatedPost)
                val linkColor = getColorFromBinding(R.color.color_accent)
                val colorSpan = ForegroundColorSpan(linkColor)
                // The colour skips the first suffix character and the underline skips the first
                // three. For example, a 20-character snippet with a 13-character suffix is
                // coloured from 21 to 33 and underlined from 23 to 33.
                spans.setSpan(colorSpan, contentLength + 1, contentLength + viewMoreLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spans.setSpan(UnderlineSpan(), contentLength + 3, contentLength + viewMoreLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                textPostSnippet.text = spans
            } else {
                textPostSnippet.text = data.snippet()
            }
            val snippetLinkifyBuilder = LinkBuilder.on(textPostSnippet)
            val urlLinkBuilder = ViewHelper.getBuilderLink(textPostSnippet.context, null, "(https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|www\\.[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9]+\\.[^\\s]{2,}|www\\.[a-zA-Z0-9]+\\.[^\\s]{2,})", R.style.TextAppearance_Body_Accent)
            snippetLinkifyBuilder.addLink(urlLinkBuilder).build()
        }
    }

    /**
     * Fills all visible content in order: activity strip, header, body, and then the footer
     * counts, which also pick which footer is shown.
     */
    private fun bindPostData(data: CommunityFeedPostCardData.CardCommunityFeedPostData, isLongClickEnabled: Boolean) {
        bindActivityIndicator(data)
        bindPostHeader(data)
        bindBodyContent(data)
        bindFooterCounts(data, isLongClickEnabled)
    }

    /**
     * Uses the pin icon and bold secondary-colour text. The same text and image views serve the
     * activity labels.
     */
    private fun showPinnedLabel(label: String) {
        with(binding.includeGeneric) {
            genericActivityImage.setImageDrawable(getDrawable(R.drawable.ic_pin_12dp))
            textGenericActivity.text = label
            textGenericActivity.setTextColor(getColorFromBinding(R.color.color_tint_secondary))
            textGenericActivity.setTypeface(Typeface.DEFAULT_BOLD)
            ViewHelper.showViews(genericActivityImage, textGenericActivity)
        }
    }

    /**
     * The container starts hidden and is shown only when link() parses to LinkData. Titles up to
     * 60 characters, such as a 45-character one, get a one-line title plus a one-line description.
     * Longer titles take two lines and the description is hidden. Without an image URL, the link
     * icon is set directly instead of being loaded.
     */
    private fun bindLinkContainer(data: PostData) {
        with(binding.linkPreview) {
            linkContainer.visibility = View.GONE
            val linkPreviewData = AppStringUtils.fromJson(data.link(), LinkData::class.java)
            if (linkPreviewData != null) {
                when {
                    linkPreviewData.title.length <= 30 -> {
                        titleText.text = linkPreviewData.title
                        titleText.maxLines = 1
                        descriptionText.text = linkPreviewData.description
                        descriptionText.maxLines = 1
                        descriptionText.visibility = View.VISIBLE
                    }

                    linkPreviewData.title.length <= 60 -> {
                        titleText.text = linkPreviewData.title
                        titleText.maxLines = 1
                        descriptionText.text = linkPreviewData.description
                        descriptionText.maxLines = 1
                        descriptionText.visibility = View.VISIBLE
                    }
                    else -> {
                        titleText.text = linkPreviewData.title
                        titleText.maxLines = 2
                        descriptionText.visibility = View.GONE
                    }
                }
                publisherText.text = linkPreviewData.source
                if (!linkPreviewData.imageUrl.isNullOrEmpty()) {
                    thumbnailImage.visibility = View.VISIBLE
                    AvatarImageLoader.loadImage(thumbnailImage, linkPreviewData.imageUrl, R.drawable.ic_action_link_96dp)
                } else {
                    thumbnailImage.setImageDrawable(getDrawable(R.drawable.ic_action_link_96dp))
                }
                linkContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Public entry point called for each bind. The layout flag must be set before the data and
     * click helpers run, because both read it.
     */
    fun bind(postCardData: CommunityFeedPostCardData.CardCommunityFeedPostData, isLongClickEnabled: Boolean) {
        isWideLayout = postCardData.isWideLayout
        bindPostData(postCardData, isLongClickEnabled)
        bindViewClicks(postCardData)
    }

    override fun getRootView(): View = binding.root

    /**
     * viewType 52 reads the full body. All other viewTypes read the preview.
     */
    private fun getSnippetText(postData: PostData, viewType: Int): String? = if (viewType == 52) postData.body() else postData.preview()

    private fun onActivityUserNameClick(data: PostData, view: View) {
        // Only the actor id is passed, with no adapter position. The upvote text handler below
        // makes the same call.
        mCommunityPostListener.onActivityUserNameClick(data.actorId())
    }

    private fun onActivityUserNameTextClick(data: PostData, view: View) {
        mCommunityPostListener.onActivityUserNameClick(data.actorId())
    }

    private fun onWhatsappShareClick(data: PostData, view: View) {
        mCommunityPostListener.onWhatsappShareClick(data, absoluteAdapterPosition)
    }

    private fun onWhatsappButtonClick(data: PostData, view: View) {
        mCommunityPostListener.onWhatsappShareClick(data, absoluteAdapterPosition)
    }

    private fun onChannelJoinClick(data: PostData, view: View) {
        // Only the post's pubId is passed to the join handler.
        mCommunityPostListener.onChannelJoin(data.pubId())
    }

    private fun onUserThumbnailClick(data: PostData, view: View) {
        mCommunityPostListener.onUserThumbnailClick(data, absoluteAdapterPosition)
    }

    private fun onUserNameClick(data: PostData, view: View) {
        mCommunityPostListener.onUserNameClick(data, absoluteAdapterPosition)
    }

    /**
     * actType codes compared in bindActivityIndicator. Codes not listed here hide the activity
     * text and image, and ACTIVITY_INSERT sends the card to the group-label branch.
     */
    companion object {
        private const val ACTIVITY_INSERT = 1
        private const val ACTIVITY_REPLY = 2
        private const val ACTIVITY_UPVOTE = 3
        private const val ACTIVITY_TRENDING = 13
        private const val ACTIVITY_WATCHLIST = 17
    }
}
