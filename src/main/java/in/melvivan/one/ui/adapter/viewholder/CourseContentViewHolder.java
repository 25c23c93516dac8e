/*
 * Shows one course content row in a RecyclerView: a post's title with a lock icon, its summary,
 * and either the post body rendered inline or a summary of the attached media. The constructor
 * binds views, injects through the component and routes clicks to onClick. bind stores the current
 * PostData and, depending on the view type, fills either the draft or locked area or the media
 * meta area; for the media meta area it uses addMediaMeta and createMetaView to build one text row
 * per media kind. onClick passes the stored post and the adapter position to the
 * ContentActionListener.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.GsonBuilder;

import app.viewholderscope.ViewHolderComponent;
import app.content.ContentStateUtils;
import in.melvivan.data.api.model.MediaMetaData;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.data.util.MyGsonTypeAdapterFactory;
import in.melvivan.one.AutoValueTypeAdapterFactory;
import in.melvivan.one.R;
import in.melvivan.one.util.DraftUtils;
import in.melvivan.one.util.ImageLoader;
import in.melvivan.one.util.ViewHelper;
import app.ui.ThemeAttrs;

/**
 * The holder is itself the click listener for the row and three of its child views, so one onClick
 * decides the action for all of them.
 */
public class CourseContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    @BindView(R.id.container_title)
    LinearLayout mTitleContainer;
    @BindView(R.id.text_title)
    MaterialTextView mTitleTextView;
    @BindView(R.id.text_summary)
    TextView mSummaryTextView;
    @BindView(R.id.container_content)
    LinearLayout mContentContainer;
    @BindView(R.id.container_draft)
    LinearLayout mDraftContainer;
    @BindView(R.id.container_media_meta)
    LinearLayout mMediaMetaContainer;
    @BindView(R.id.container_ripple)
    LinearLayout mRippleContainer;
    @BindView(R.id.container_locked_post)
    FrameLayout mLockedPostContainer;
    @BindView(R.id.image_locked_content)
    ImageView mLockedContentImageView;
    @BindView(R.id.image_over_flow)
    ImageView mOverFlowImageView;

    @BindView(R.id.item_divider)
    View mDividerView;

    /**
     * Set once in the constructor and called from onClick for every click routed through this
     * holder.
     */
    private ContentActionListener listener;

    /**
     * Post from the latest bind, so a click reports whichever post was bound last.
     */
    private PostData post;

    private com.google.gson.Gson gson;


    public CourseContentViewHolder(View itemView,ViewHolderComponent viewHolderComponent, ContentActionListener listener) {
        super(itemView);
        // View binding comes first, because the listener registrations below dereference
        // mTitleContainer, mContentContainer and mOverFlowImageView.
        ButterKnife.bind(this,itemView);
        viewHolderComponent.inject(this);
        this.listener = listener;

        // Clicks on the whole row, the title area and the content area all end in the detail
        // callback. Only the overflow image is told apart in onClick.
        itemView.setOnClickListener(this);
        mTitleContainer.setOnClickListener(this);
        mContentContainer.setOnClickListener(this);
        mOverFlowImageView.setOnClickListener(this);

        // One Gson per holder, with both AutoValue factories registered. It parses the media-meta
        // JSON here and is also handed to DraftUtils.renderPost.
        gson = new GsonBuilder()
                .registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create())
                .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAutoValueFactory())
                .create();
    }

    /**
     * Builds one media meta row: body-medium text with the icon drawn at its left edge and the
     * general_spacing_four dimension, in pixels, between icon and text. It uses the meta
     * container's context, so the row picks up that container's theme.
     */
    private MaterialTextView createMetaView(String text,int icon){
        MaterialTextView textView = new MaterialTextView(mMediaMetaContainer.getContext(),null,0,R.style.TextAppearance_Body_Medium);
        textView.setText(text);
        textView.setCompoundDrawablesWithIntrinsicBounds(icon,0,0,0);
        textView.setCompoundDrawablePadding(mMediaMetaContainer.getContext().getResources().getDimensionPixelSize(R.dimen.general_spacing_four));
        return textView;
    }

    /**
     * Appends one row per non-empty field, in the fixed order images, audio, video, PDF. It only
     * adds and never clears, so the caller must empty the container first.
     */
    private void addMediaMeta(MediaMetaData mediaMeta){
        if(!TextUtils.isEmpty(mediaMeta.getImageCount())){
            // The count arrives as a string. A non-numeric value throws NumberFormatException and
            // aborts the bind. The parsed number both picks the plural form and fills it: "3"
            // gives quantity 3 with 3 as the argument.
            int imageCount = Integer.parseInt(mediaMeta.getImageCount());
            mMediaMetaContainer.addView(createMetaView(mMediaMetaContainer.getContext().getResources().getQuantityString(R.plurals.num_images,imageCount,imageCount),R.drawable.ic_attachment_16dp));
        }

        if(!TextUtils.isEmpty(mediaMeta.getAudioDurations())){
            // Durations come as one comma-separated string. Each piece is formatted on its own and
            // the results are joined with ", ". Two durations give quantity 2, with 2 and the
            // joined list as the format arguments.
            String[] durations = mediaMeta.getAudioDurations().split(",");
            String[] durationsText = new String[durations.length];

            for(int i=0;i<durations.length;i++){
                durationsText[i] = ContentStateUtils.formatDuration(durations[i]);
            }

            String audioCount = mMediaMetaContainer.getContext().getResources().getQuantityString(R.plurals.num_course_meta_audio,durations.length,durations.length, TextUtils.join(", ",durationsText));
            mMediaMetaContainer.addView(createMetaView(audioCount,R.drawable.ic_attachment_16dp));
        }

        if(!TextUtils.isEmpty(mediaMeta.getVideoDurations())){
            // Same steps as for audio, but with the video plural and the play icon.
            String[] durations = mediaMeta.getVideoDurations().split(",");
            String[] durationsText = new String[durations.length];

            for(int i=0;i<durations.length;i++){
                durationsText[i] = ContentStateUtils.formatDuration(durations[i]);
            }

            String videoCount = mMediaMetaContainer.getContext().getResources().getQuantityString(R.plurals.num_course_meta_video,durations.length,durations.length, TextUtils.join(", ",durationsText));
            mMediaMetaContainer.addView(createMetaView(videoCount,R.drawable.ic_play_circle_16dp));
        }

        if(!TextUtils.isEmpty(mediaMeta.getPdfPages())){
            // Pages are only counted here. The split length sets the quantity, while the raw
            // string goes in unformatted as the second argument: "12,30" gives count 2 and the
            // text "12,30".
            String[] pages = mediaMeta.getPdfPages().split(",");
            String pageCount = mMediaMetaContainer.getContext().getResources().getQuantityString(R.plurals.num_course_meta_pdf,pages.length,pages.length,mediaMeta.getPdfPages());
            mMediaMetaContainer.addView(createMetaView(pageCount,R.drawable.ic_attachment_16dp));
        }
    }

    /**
     * Refreshes the row for one course item. viewType 16 is the inline-body layout; any other
     * value is the collapsible summary layout. Because holders are recycled, each branch sets the
     * visibility of the containers it uses.
     */
    public void bind(ViewHolderData.CourseContentData course, int viewType){
        post = course.getPost();

        mTitleTextView.setText(post.title());
        // free() of 0 shows a closed lock and anything else an open one. The summary branch below
        // replaces this icon, so this choice lasts only for view type 16.
        mTitleTextView.setCompoundDrawablesWithIntrinsicBounds(0,0,post.free() == 0 ? R.drawable.ic_lock_close_20dp : R.drawable.ic_lock_open_outline_24dp,0);
        mSummaryTextView.setText(post.text());

        // View type 16 renders the post body inline (or a locked placeholder)
        if(viewType == 16){
           ViewHelper.hideViews(mMediaMetaContainer,mOverFlowImageView,mDividerView);
           mTitleTextView.setTextAppearance(mTitleTextView.getContext(),R.style.TextAppearance_SubHeader_Heavy);

           // masked() of 1 shows a placeholder image taken from the theme's
           // imgLockedFeedPlaceholder attribute instead of the body. The request manager comes
           // from the application context.
           if(post.masked() == 1){
               ImageLoader.getRequestManagerFromContext(mLockedPostContainer.getContext().getApplicationContext())
                       .load(ThemeAttrs.getThemeDrawable(mLockedPostContainer.getContext(),R.attr.imgLockedFeedPlaceholder))
                       .centerCrop()
                       .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                       .into(mLockedContentImageView);

               mLockedPostContainer.setVisibility(View.VISIBLE);
               mDraftContainer.setVisibility(View.GONE);
           }else{
               // Old draft views are removed first, since a recycled holder may still show another
               // post's body.
               mDraftContainer.removeAllViews();
               mLockedPostContainer.setVisibility(View.GONE);

               if(!TextUtils.isEmpty(post.body())){
                   // renderPost fills mDraftContainer from the body using the shared gson. The
                   // container is shown only when a body exists.
                   DraftUtils.renderPost(mDraftContainer.getContext(),post,post.body(),1,gson,mDraftContainer,mRippleContainer);
                   mDraftContainer.setVisibility(View.VISIBLE);
               }else{
                   mDraftContainer.setVisibility(View.GONE);
               }
           }

        }else{
            // Other view types show the media summary and an expand/collapse chevron
            mDraftContainer.setVisibility(View.GONE);
            mTitleTextView.setTextAppearance(mTitleTextView.getContext(),R.style.TextAppearance_Body_Heavy);
            // free() != 0 selects the smaller open lock; 0 keeps the closed lock.
            mTitleTextView.setCompoundDrawablesWithIntrinsicBounds(0,0,post.free() != 0 ? R.drawable.ic_lock_open_outline_16dp : R.drawable.ic_lock_close_20dp,0);

            if(!TextUtils.isEmpty(post.mediaMeta())){
                // The media meta JSON is parsed again on every bind, and malformed JSON makes Gson
                // throw. The container is cleared before addMediaMeta because that method only
                // appends.
                MediaMetaData mediaMetaData = gson.fromJson(post.mediaMeta(), MediaMetaData.class);
                mMediaMetaContainer.removeAllViews();
                addMediaMeta(mediaMetaData);
                mMediaMetaContainer.setVisibility(View.VISIBLE);
            }else{
                mMediaMetaContainer.setVisibility(View.GONE);
            }

            // isFree on the course item sets the expanded state: true shows the content with an up
            // chevron, false hides it with a down chevron.
            if(course.isFree()){
                mContentContainer.setVisibility(View.VISIBLE);
                mOverFlowImageView.setImageResource(R.drawable.ic_action_chevron_up_24dp);
            }else{
                mContentContainer.setVisibility(View.GONE);
                mOverFlowImageView.setImageResource(R.drawable.ic_action_chevron_down_24dp);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while adapter updates are
        // pending.
        if(view.getId() == R.id.image_over_flow){
            listener.onOverFlowClick(post,getAdapterPosition());
        }else{
            listener.onContentDetailClick(post,getAdapterPosition());
        }
    }

    public interface ContentActionListener{
        void onOverFlowClick(PostData post,int position);
        void onContentDetailClick(PostData post,int position);
    }
}
