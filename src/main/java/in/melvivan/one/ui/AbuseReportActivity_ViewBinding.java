/*
 * Butter Knife binding for AbuseReportActivity. The constructor lets the base binding bind its
 * part first, then looks up each required view by id in source, assigns it to the activity's
 * fields and gives the report button a debounced listener that calls onReportClick. unbind
 * reverses this: it nulls the fields, removes the listener and then delegates to the base binding.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AbuseReportActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private AbuseReportActivity target;

    /**
     * Kept only so unbind can detach the click listener from the button.
     */
    private View reportButtonView;

    public AbuseReportActivity_ViewBinding(final AbuseReportActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", MaterialToolbar.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.mAbuseReportContainer = Utils.findRequiredViewAsType(source, R.id.container_abuse_report, "field 'mAbuseReportContainer'", LinearLayout.class);
        target.mReportUserTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_report_user_title, "field 'mReportUserTitleTextView'", TextView.class);
        target.mReportReasonsContainer = Utils.findRequiredViewAsType(source, R.id.container_report_reasons, "field 'mReportReasonsContainer'", RadioGroup.class);
        target.mReportCompleteContainer = Utils.findRequiredViewAsType(source, R.id.container_report_complete, "field 'mReportCompleteContainer'", LinearLayout.class);
        View view;
        // Throws if button_report is missing from the layout; the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.button_report, "field 'mReportButton' and method 'onReportClick'");
        target.mReportButton = Utils.castView(view, R.id.button_report, "field 'mReportButton'", MaterialButton.class);
        reportButtonView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so one fast double tap cannot
        // submit the report twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReportClick();
            }
        });
    }

    @Override
    public void unbind() {
        AbuseReportActivity target = this.target;
        // A second unbind fails fast instead of silently nulling fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToolBar = null;
        target.mProgressBar = null;
        target.mAbuseReportContainer = null;
        target.mReportUserTitleTextView = null;
        target.mReportReasonsContainer = null;
        target.mReportCompleteContainer = null;
        target.mReportButton = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        reportButtonView.setOnClickListener(null);
        reportButtonView = null;

        super.unbind();
    }
}
