/*
 * PagerAdapter with a fixed count of four pages. Each page is built on demand as a new ImageView
 * showing the same placeholder drawable, whatever its position. The view itself is the key object
 * returned from instantiateItem, which is why isViewFromObject compares by identity and
 * destroyItem can cast the object back to a View.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import in.melvivan.one.R;

/**
 * The four pages of the on-boarding intro; OnBoardIntroActivity shows each page's title and
 * subtitle itself, so a page holds only its picture.
 */
public class IntroPagerAdapter extends PagerAdapter {
    private static final int PAGE_COUNT = 4;

    private final Context context;

    public IntroPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // CENTER_INSIDE shrinks the image only when it is larger than the page, keeping its aspect
        // ratio, and never enlarges it.
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setImageResource(R.drawable.img_default_placeholder_tranp);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
