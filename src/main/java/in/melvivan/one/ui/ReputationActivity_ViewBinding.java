/*
 * Binds the reputation screen's toolbar and its four text views from the inflated view into the
 * activity's fields, and sends taps on the feedback button to onSendFeedbackClick. The constructor
 * calls the parent binding first and then fills this screen's fields. unbind clears the fields,
 * removes the button listener and finally calls the parent's unbind.
 */
package in.melvivan.one.ui;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import in.melvivan.one.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReputationActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ReputationActivity target;

    private View sendFeedbackButtonView;

    public ReputationActivity_ViewBinding(ReputationActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MaterialToolbar.class);
        target.mPostReputationTextView = Utils.findRequiredViewAsType(source, R.id.text_post_karma, "field 'mPostReputationTextView'", TextView.class);
        target.mReputationHeaderTextView = Utils.findRequiredViewAsType(source, R.id.text_reputation_header, "field 'mReputationHeaderTextView'", TextView.class);
        target.mCommentReputationTextView = Utils.findRequiredViewAsType(source, R.id.text_comment_karma, "field 'mCommentReputationTextView'", TextView.class);
        target.mBuildReputationTextView = Utils.findRequiredViewAsType(source, R.id.text_build_reputation, "field 'mBuildReputationTextView'", TextView.class);
        // If the layout has no button with this id, ButterKnife throws an exception whose message
        // includes this description.
        sendFeedbackButtonView = Utils.findRequiredView(source, R.id.button_send_feedback, "method 'onSendFeedbackClick'");
        // The debouncing listener ignores a repeat tap that arrives before the previous one has
        // been handled, so one chat screen opens per tap burst.
        sendFeedbackButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSendFeedbackClick();
            }
        });
    }

    @Override
    public void unbind() {
        ReputationActivity target = this.target;
        // A second call to unbind throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mPostReputationTextView = null;
        target.mReputationHeaderTextView = null;
        target.mCommentReputationTextView = null;
        target.mBuildReputationTextView = null;

        // Removing the listener releases the button's reference to the activity.
        sendFeedbackButtonView.setOnClickListener(null);
        sendFeedbackButtonView = null;

        super.unbind();
    }
}
