/*
 * Builds the pages of a cycling pager that previews posts as notification cards, with one inflated
 * view per page. Each page shows either the publisher's image or a lettered round badge, followed
 * by the publisher name, an optional title, a snippet and a relative timestamp. The context and
 * the page-count label are held through weak references, so the adapter keeps neither of them
 * alive. Scrolling refreshes the count label with the post's position in the underlying list.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import in.melvivan.data.api.model.PostData;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.ui.view.CyclePagerAdapter;
import in.melvivan.one.ui.view.CycleViewPager;
import in.melvivan.one.util.DateFormatUtil;
import in.melvivan.one.util.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PopupNotificationPagerAdapter extends CyclePagerAdapter<PostData> {


    private WeakReference<Context> contextRef;
    private WeakReference<TextView> countViewRef;

    public PopupNotificationPagerAdapter(Context context, ArrayList<PostData> featuredPosts,
                                         CycleViewPager viewPager, TextView textCount) {
        super(featuredPosts, viewPager);
        this.contextRef = new WeakReference<>(context);
        this.countViewRef = new WeakReference<>(textCount);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) contextRef.get().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, because the view is attached to the container by addView at the
        // end of this method.
        View view = inflater.inflate(R.layout.partial_pop_up_notification_layout, null);

        ImageView channelImage = (ImageView) view.findViewById(R.id.image_channel_thumb);
        TextView textChannelName = (TextView) view.findViewById(R.id.text_channel_name);
        TextView textPostTitle = (TextView) view.findViewById(R.id.text_post_title);
        TextView textPostSnippet = (TextView) view.findViewById(R.id.text_post_snippet);
        TextView textTimeStamp = (TextView) view.findViewById(R.id.text_time_stamp);

        PostData postData = items.get(position);
        view.setTag(postData.getUniqueIdValue());

        // If the context has been collected, all text and image binding is skipped, and the page
        // is still added, unfilled.
        if (contextRef != null && contextRef.get() != null) {
            if (!TextUtils.isEmpty(postData.pubImage())) {
                ImageLoader.getRequestManagerFromContext(contextRef.get())
                        .load(postData.pubImage())
                        .placeholder(R.color.color_img_bg_primary)
                        .centerCrop()
                        .error(R.drawable.avatar_channel_broadcast_large)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                        .into(channelImage);
            } else {
                // Fallback badge: the first letter of the publisher label, upper-cased, bold and
                // white on a 36dp circle. Its colour is picked from the label, so a given label
                // always gets the same colour.
                channelImage.setImageDrawable(com.amulyakhare.textdrawable.TextDrawable.builder()
                        .beginConfig()
                        .textColor(Color.WHITE)
                        .width(NumberUtils.systemDpToPx(36))
                        .height(NumberUtils.systemDpToPx(36))
                        .bold().useFont(Typeface.DEFAULT)
                        .toUpperCase()
                        .endConfig()
                        .buildRound(postData.pubLabel()
                                        .substring(0, 1),
                                com.amulyakhare.textdrawable.util.ColorGenerator.MATERIAL.getColor(postData.pubLabel())));
            }
            textChannelName.setText(postData.pubLabel());
            // The title is shown only when it is non-empty and the post quotes no other post
            // (quotedPostId 0). Otherwise it is set to GONE, so it takes no space.
            if (!TextUtils.isEmpty(postData.title()) && postData.quotedPostId() == 0) {
                textPostTitle.setText(postData.title());
                textPostTitle.setVisibility(View.VISIBLE);
            } else {
                textPostTitle.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(postData.snippet())) {
                textPostSnippet.setText(postData.snippet());
            } else {
                // Posts without a snippet show a generic image-or-video label instead.
                textPostSnippet.setText(contextRef.get().getResources().getString(R.string.label_image_or_video));
            }
            // Passes the post time, the current time, second resolution and FORMAT_SHOW_DATE to
            // build the relative timestamp.
            textTimeStamp.setText(DateFormatUtil.getTimeSpanString(postData.time().getTime(),
                    System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS, DateUtils.FORMAT_SHOW_DATE, contextRef.get()));
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1)
    {
        // instantiateItem returns the page view itself, so a plain identity comparison matches a
        // page to its object.
        return arg0 == arg1;
    }

    @Override
    public int getItemPosition(Object object)
    {
        // POSITION_NONE makes ViewPager destroy and re-create every page after
        // notifyDataSetChanged, so changed posts always get freshly built views.
        return POSITION_NONE;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (countViewRef != null && countViewRef.get() != null &&
                contextRef != null && contextRef.get() != null) {
            // The pager position is converted with getRealPosition and shown one-based next to
            // getRealCount. On the third of five posts the format receives 3 and 5.
            countViewRef.get().setText(contextRef.get().getResources()
                    .getString(R.string.label_count_of, getRealPosition(position) + 1, getRealCount()));
        }
    }
}
