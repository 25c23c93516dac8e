/*
 * Shows a PDF one page at a time, either straight from a path on the device or after the injected
 * presenter downloads a link into the cache directory. Both routes end in onFileDownloadReady,
 * which opens a PdfRenderer on the file and shows page 0. showPage renders the chosen page to a
 * screen-wide bitmap in the zoomable image view and keeps pageIndex and the previous and next
 * buttons in step with it. The renderer stays open between page turns and is closed in onDestroy.
 */
package in.melvivan.one.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.IOException;

import app.presenter.FileDownloadPresenter;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.R;
import in.melvivan.one.util.ToastHelper;

import javax.inject.Inject;

/**
 * Shows a PDF one page at a time, zoomable, with previous and next buttons: a file on the device
 * (an attachment being posted) or one at a link (an invoice, a post's document), downloaded first.
 */
public class PdfRenderActivity extends BaseActivity implements FileDownloadPresenter.FileDownloadView {

    private static final String EXTRA_TITLE = "in.melvivan.one.ui.PdfRenderActivity.EXTRA_TITLE";
    private static final String EXTRA_SUBTITLE = "in.melvivan.one.ui.PdfRenderActivity.EXTRA_SUBTITLE";
    private static final String EXTRA_FILE_PATH = "in.melvivan.one.ui.PdfRenderActivity.EXTRA_FILE_PATH";
    /**
     * Of the two sources, a file path wins: the link is read only when no path was given. Only the
     * title is declared required.
     */
    private static final String EXTRA_URL = "in.melvivan.one.ui.PdfRenderActivity.EXTRA_URL";

    @Inject
    AnalyticsTracker analyticsTracker20;
    @Inject
    FileDownloadPresenter pdfPresenter;
    @Inject
    ToastHelper messageHelper;

    PhotoView mPdfImageView;
    MaterialToolbar mToolBar;
    FloatingActionButton mPrePageButton;
    FloatingActionButton mNextPageButton;

    /**
     * Null until a file has been opened, and showPage does nothing while it is null. pageIndex
     * holds the last page shown and starts at 0.
     */
    private PdfRenderer renderer;
    private int pageIndex;

    /**
     * The absolute path is stored, so the screen reopens the same file whatever the caller's
     * working directory.
     */
    public static Intent createIntent(Context context, String title, String subtitle, File file) {
        return new Intent(context, PdfRenderActivity.class)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_SUBTITLE, subtitle)
                .putExtra(EXTRA_FILE_PATH, file.getAbsolutePath());
    }

    public static Intent createUrlIntent(Context context, String title, String subtitle, String url) {
        return new Intent(context, PdfRenderActivity.class)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_SUBTITLE, subtitle)
                .putExtra(EXTRA_URL, url);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pdf_render;
    }

    @Override
    protected String[] getRequiredExtraKeys() {
        return new String[]{EXTRA_TITLE};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setSupportActionBar(mToolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getIntent().getStringExtra(EXTRA_TITLE));
            getSupportActionBar().setSubtitle(getIntent().getStringExtra(EXTRA_SUBTITLE));
        }
        // The view is attached before downloadFile is called, so the presenter's callbacks
        // (progress, onFileDownloadReady, messages) can reach this screen.
        pdfPresenter.attachView(this);
        String path = getIntent().getStringExtra(EXTRA_FILE_PATH);
        if (path != null) {
            onFileDownloadReady(new File(path));
        } else {
            // The cache file is named after the link's hashCode, so opening the same link again
            // writes the same file name. The hash can be negative, which puts a minus sign into
            // the name.
            File target = new File(getCacheDir(), "document_" + getIntent().getStringExtra(EXTRA_URL).hashCode() + ".pdf");
            pdfPresenter.downloadFile(getIntent().getStringExtra(EXTRA_URL), target.getAbsolutePath());
        }
        analyticsTracker20.trackScreenView("pdf_render", getLocalClassName());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        // The view is detached before the renderer closes. A PdfRenderer owns the descriptor it
        // was built with and closes it too.
        pdfPresenter.detachView();
        if (renderer != null) {
            renderer.close();
        }
        super.onDestroy();
    }

    /**
     * Steps one page back. At page 0 the index becomes -1, which showPage rejects, so nothing
     * changes.
     */
    void onPreviousDocClick() {
        showPage(pageIndex - 1);
    }

    void onNextDocClick() {
        showPage(pageIndex + 1);
    }

    private void showPage(int index) {
        // Out-of-range indexes and clicks before a file is open are dropped here, so pageIndex
        // only ever holds a valid page.
        if (renderer == null || index < 0 || index >= renderer.getPageCount()) {
            return;
        }
        pageIndex = index;
        // try-with-resources closes the page before the next openPage. PdfRenderer allows only one
        // page to be open at a time.
        try (PdfRenderer.Page page = renderer.openPage(index)) {
            int width = getResources().getDisplayMetrics().widthPixels;
            // Keeps the page's aspect ratio at screen width. Multiplying before dividing keeps
            // precision: a 1080 px screen and a 595×842 page give 1080*842/595 = 1528 px.
            int height = width * page.getHeight() / page.getWidth();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // render draws only the page content, so the bitmap is filled with white first.
            // Otherwise blank areas would stay transparent.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            mPdfImageView.setImageBitmap(bitmap);
        }
        // Each button hides at its end of the document. With a one-page file both buttons stay
        // hidden.
        mPrePageButton.setVisibility(index > 0 ? View.VISIBLE : View.GONE);
        mNextPageButton.setVisibility(index < renderer.getPageCount() - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFileDownloadReady(File file) {
        ParcelFileDescriptor descriptor = null;
        try {
            // Until the renderer exists, the descriptor belongs to this method. It is set to null
            // once the PdfRenderer has taken it, so the catch block closes it only when the
            // constructor failed.
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            descriptor = null;
            showPage(0);
        } catch (IOException | SecurityException e) {
            if (descriptor != null) {
                try {
                    descriptor.close();
                } catch (IOException ignored) {
                }
            }
            // A file that cannot be opened or read as a PDF ends the screen after a generic
            // message.
            showMessage(getString(R.string.toast_oops_message));
            finish();
        }
    }

    /**
     * While a download is running, both page buttons are hidden. showPage shows them again once a
     * page is on screen.
     */
    @Override
    public void showAlertProgress() {
        mNextPageButton.setVisibility(View.GONE);
        mPrePageButton.setVisibility(View.GONE);
    }

    /**
     * Nothing to undo here: showPage sets the buttons once rendering starts.
     */
    @Override
    public void hideAlertProgress() {
    }

    @Override
    public void showMessage(String error) {
        messageHelper.showSnackbarAsync(error);
    }
}
