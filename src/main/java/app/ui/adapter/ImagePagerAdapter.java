/*
 * Pages through full-screen images in a ViewPager, either one in-memory Bitmap or a list of image
 * URLs loaded with Glide. Each page is a freshly inflated layout holding an image view and a
 * progress spinner. That layout is added to the container and also returned as the page key, which
 * isViewFromObject compares by identity and destroyItem removes again. In bitmap mode the count is
 * fixed at one and the spinner is hidden at once; in URL mode the spinner is hidden once Glide
 * reports a ready image.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import in.melvivan.one.R;
import in.melvivan.one.util.ImageLoader;

import java.util.ArrayList;

import logging.Logger;

public class ImagePagerAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<String> imageUrls;
    private Bitmap bitmap;

    public ImagePagerAdapter(Context context, ArrayList<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    public ImagePagerAdapter(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public int getCount() {
        // A non-null bitmap wins: the count is 1 whatever the URL list holds; otherwise there is
        // one page per URL.
        return bitmap != null ? 1 : imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.partial_full_screen_image_layout, null);
        ImageView imageView = layout.findViewById(R.id.image_full_screen);
        final ProgressBar progressBar = layout.findViewById(R.id.progress_bar);
        // Tints the spinner's indeterminate drawable white with SRC_IN, which keeps the drawable's
        // shape and replaces its color.
        progressBar.getIndeterminateDrawable().setColorFilter(
                new PorterDuffColorFilter(ContextCompat.getColor(this.context, R.color.color_white), PorterDuff.Mode.SRC_IN));
        if (bitmap != null) {
            progressBar.setVisibility(View.GONE);
            imageView.setImageBitmap(bitmap);
            imageView.setVisibility(View.VISIBLE);
        } else {
            String imgUrl = "";
            // A position past the end of the list leaves the URL empty, which sends the page to
            // the branch that hides the image view.
            if (position < imageUrls.size()) {
                imgUrl = imageUrls.get(position);
            }
            if (!TextUtils.isEmpty(imgUrl)) {
                ImageLoader.getRequestManagerFromContext(this.context).load(imgUrl)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false in both callbacks lets Glide carry on with its
                                // default handling of the target, setting the loaded drawable or
                                // any error drawable; a failure here only logs and leaves the
                                // spinner showing.
                                Logger.error(e, "Inside Glide onLoadFailed - IsResource %s", isFirstResource);
                                progressBar.setVisibility(View.VISIBLE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                           DataSource dataSource, boolean isFirstResource) {
                                Logger.log("Inside Glide onResourceReady - IsResource %s", isFirstResource);
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(imageView);
                // The image view is made visible as soon as the request is queued, not when Glide
                // delivers the image.
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
