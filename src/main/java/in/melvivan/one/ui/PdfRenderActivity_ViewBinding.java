/*
 * Binds PdfRenderActivity's layout views to its fields and routes its two floating buttons' clicks
 * to the activity's previous and next handlers. The constructor runs the base binding first, then
 * finds each view by id. The target and both button views are kept so unbind can clear fields and
 * detach listeners, which it allows only once.
 */
package in.melvivan.one.ui;

import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.melvivan.one.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PdfRenderActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Null after unbind, which lets a second unbind call be detected and rejected.
     */
    private PdfRenderActivity target;

    private View prePageButtonView;

    private View nextPageButtonView;

    public PdfRenderActivity_ViewBinding(PdfRenderActivity target, View view) {
        // Base bindings run first, so inherited fields are set before this class's views.
        super(target, view);
        this.target = target;
        // Throws if the id is absent, and the quoted text names the field in that error.
        target.mPdfImageView = Utils.findRequiredViewAsType(view, R.id.image_pdf, "field 'mPdfImageView'", PhotoView.class);
        target.mToolBar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
        View f;
        // Kept as a plain View as well as cast, so unbind can remove its listener later.
        f = Utils.findRequiredView(view, R.id.button_pre_doc, "field 'mPrePageButton' and method 'onPreviousDocClick'");
        target.mPrePageButton = Utils.castView(f, R.id.button_pre_doc, "field 'mPrePageButton'", FloatingActionButton.class);
        this.prePageButtonView = f;
        // A debouncing listener drops a click that arrives before the previous one has been
        // handled, so a fast double tap runs the handler once.
        f.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onPreviousDocClick();
            }
        });
        f = Utils.findRequiredView(view, R.id.button_next_doc, "field 'mNextPageButton' and method 'onNextDocClick'");
        target.mNextPageButton = Utils.castView(f, R.id.button_next_doc, "field 'mNextPageButton'", FloatingActionButton.class);
        this.nextPageButtonView = f;
        f.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onNextDocClick();
            }
        });
    }

    @Override
    public void unbind() {
        PdfRenderActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Cleared first so any later unbind call reaches the exception above.
        this.target = null;
        target.mPdfImageView = null;
        target.mToolBar = null;
        target.mPrePageButton = null;
        target.mNextPageButton = null;
        // Detaching the listener drops the anonymous class's hold on the activity.
        this.prePageButtonView.setOnClickListener(null);
        this.prePageButtonView = null;
        this.nextPageButtonView.setOnClickListener(null);
        this.nextPageButtonView = null;
        // Base bindings are released last, the reverse of the constructor's order.
        super.unbind();
    }
}
