/*
 * Shows one or more images full screen in a swipeable pager. Callers build the launch intent with
 * a static factory, either for a single URL or for a URL list with a start page. onCreate reads
 * those extras, or encoded bitmap bytes if present, and picks the matching ImagePagerAdapter. Back
 * and the toolbar home button share one exit path, which rebuilds the parent stack when this
 * screen has nothing beneath it.
 */
package in.melvivan.one.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

import butterknife.BindView;

import app.ui.adapter.ImagePagerAdapter;

import in.melvivan.one.R;
import in.melvivan.one.ui.view.CustomViewPager;
import in.melvivan.one.util.ToastHelper;

import java.util.ArrayList;

import javax.inject.Inject;

public class FullScreenImageActivity extends BaseActivity {

    /**
     * Compressed image bytes decoded with BitmapFactory; when present they take priority over both
     * URL extras.
     */
    private static final String EXTRA_IMAGE_BITMAP = "in.melvivan.one.ui.FullScreenImageActivity.EXTRA_IMAGE_BITMAP";
    private static final String EXTRA_IMAGE_URL = "in.melvivan.one.ui.FullScreenImageActivity.EXTRA_IMAGE_URL";
    private static final String EXTRA_IMAGE_URLS = "in.melvivan.one.ui.FullScreenImageActivity.EXTRA_IMAGE_URLS";
    private static final String EXTRA_POSITION = "in.melvivan.one.ui.FullScreenImageActivity.EXTRA_POSITION";

    @BindView(R.id.view_pager)
    CustomViewPager mViewPager;

    @Inject
    ToastHelper toaster;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_full_screen_image;
    }

    @Override
    protected String[] getRequiredExtraKeys()
    {
        // An empty array means no extra is mandatory, and onCreate tolerates each one being
        // absent.
        return new String[]{  };
    }

    public static Intent newIntentForImageUrl(Context context, String imageUrl) {
        Intent intent = new Intent(context, FullScreenImageActivity.class);
        intent.putExtra(EXTRA_IMAGE_URL, imageUrl);
        return intent;
    }

    /**
     * startPosition is the index into imageUrls of the page shown first.
     */
    public static Intent newIntentForImages(Context context, ArrayList<String> imageUrls, int startPosition) {
        Intent intent = new Intent(context, FullScreenImageActivity.class);
        intent.putStringArrayListExtra(EXTRA_IMAGE_URLS, imageUrls);
        intent.putExtra(EXTRA_POSITION, startPosition);
        return intent;
    }

    private void setupActionBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_arrow_left_white_24dp);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.label_screen_title_full_screen_image));
        }
    }

    @Override
    public void onBackPressed() {
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        // The parent stack is rebuilt when the system says Up should recreate the task, or when
        // nothing sits below this screen in the task. Otherwise finishing returns to the previous
        // screen.
        if ((upIntent != null && NavUtils.shouldUpRecreateTask(this, upIntent)) || isTaskRoot()) {
            // Asks the parent to open at bottom navigation position 0.
            upIntent.putExtra("in.melvivan.one.ui.MainActivity.EXTRA_BOTTOM_NAV_POSITION", 0);
            TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);

        setupActionBar();

        ArrayList<String> imageUrls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        String imageUrl = getIntent().getStringExtra(EXTRA_IMAGE_URL);
        byte[] bitmapByteArray = getIntent().getByteArrayExtra(EXTRA_IMAGE_BITMAP);
        // Defaults to page 0 for newIntentForImageUrl launches, which set no position.
        int position         = getIntent().getIntExtra(EXTRA_POSITION, 0);
        // A bitmap wins: if the bytes are present, both URL extras are ignored.
        if(bitmapByteArray != null)
        {
            Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapByteArray,0, bitmapByteArray.length);
            mViewPager.setAdapter(new ImagePagerAdapter(this, bitmap));
        }
        else
        {
            // For a single-URL launch, the URL is wrapped in a one-element list so one adapter
            // path serves both factories. If neither extra is set, the list holds a single null
            // entry.
            if(imageUrls == null)
            {
                imageUrls = new ArrayList<>();
                imageUrls.add(imageUrl);
            }

            mViewPager.setAdapter(new ImagePagerAdapter(this, imageUrls));
        }

        mViewPager.setOffscreenPageLimit(mViewPager.getChildCount());
        mViewPager.setCurrentItem(position);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_empty, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow goes through onBackPressed so both exits behave the same.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reported as image_blowup every time the screen returns to the foreground, not only on
        // first creation.
        analyticsTracker.trackScreenView("image_blowup", getLocalClassName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
