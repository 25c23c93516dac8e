/*
 * Fills the view fields of a technical summary holder from its item view by resource id and nulls
 * them again on unbind. The constructor checks that each view exists and has the expected class.
 * unbind may run only once, because it clears its own reference to the holder first.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.melvivan.one.R;
import in.melvivan.one.ui.component.ssLayout.SSlayout;

public class TechnicalSummaryViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields this instance fills; it becomes null after unbind, and that is how a
     * second unbind is detected.
     */
    private TechnicalSummaryViewHolder target;

    /**
     * Each lookup goes through the ButterKnife helper, which throws naming the field in quotes
     * when the id is missing from the layout or the view has a different class. The layout must
     * therefore contain all fifteen ids.
     */
    public TechnicalSummaryViewHolder_ViewBinding(TechnicalSummaryViewHolder target, View source) {
        this.target = target;

        // The ids and field names here have to match the @BindView annotations on the holder, or
        // fields end up bound to the wrong views.
        target.mSSContainer = Utils.findRequiredViewAsType(source, R.id.ss_layout, "field 'mSSContainer'", SSlayout.class);
        target.mTopLeftTextView = Utils.findRequiredViewAsType(source, R.id.text_top_left, "field 'mTopLeftTextView'", TextView.class);
        target.mTopLeftValueTextView = Utils.findRequiredViewAsType(source, R.id.text_value_top_left, "field 'mTopLeftValueTextView'", TextView.class);
        target.mTopRightTextView = Utils.findRequiredViewAsType(source, R.id.text_top_right, "field 'mTopRightTextView'", TextView.class);
        target.mTopRightValueTextView = Utils.findRequiredViewAsType(source, R.id.text_value_top_right, "field 'mTopRightValueTextView'", TextView.class);
        target.mBottomRightTextView = Utils.findRequiredViewAsType(source, R.id.text_bottom_right, "field 'mBottomRightTextView'", TextView.class);
        target.mBottomRightValueTextView = Utils.findRequiredViewAsType(source, R.id.text_value_bottom_right, "field 'mBottomRightValueTextView'", TextView.class);
        target.mBottomLeftTextView = Utils.findRequiredViewAsType(source, R.id.text_bottom_left, "field 'mBottomLeftTextView'", TextView.class);
        target.mBottomLeftValueTextView = Utils.findRequiredViewAsType(source, R.id.text_value_bottom_left, "field 'mBottomLeftValueTextView'", TextView.class);
        target.mThirdRightTextView = Utils.findRequiredViewAsType(source, R.id.text_third_right, "field 'mThirdRightTextView'", TextView.class);
        target.mThirdRightValueTextView = Utils.findRequiredViewAsType(source, R.id.text_value_third_right, "field 'mThirdRightValueTextView'", TextView.class);
        target.mThirdLeftTextView = Utils.findRequiredViewAsType(source, R.id.text_third_left, "field 'mThirdLeftTextView'", TextView.class);
        target.mThirdLeftValueTextView = Utils.findRequiredViewAsType(source, R.id.text_value_third_left, "field 'mThirdLeftValueTextView'", TextView.class);
        target.mThirdLeftContainer = Utils.findRequiredViewAsType(source, R.id.container_third_left, "field 'mThirdLeftContainer'", LinearLayout.class);
        target.mThirdRightContainer = Utils.findRequiredViewAsType(source, R.id.container_third_right, "field 'mThirdRightContainer'", LinearLayout.class);
    }

    /**
     * Throws if called twice. It clears the target reference before nulling the fields, so the
     * holder's fields are null afterwards.
     */
    @Override
    public void unbind() {
        TechnicalSummaryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first means that a repeat call fails the check above instead of
        // nulling fields again.
        this.target = null;

        target.mSSContainer = null;
        target.mTopLeftTextView = null;
        target.mTopLeftValueTextView = null;
        target.mTopRightTextView = null;
        target.mTopRightValueTextView = null;
        target.mBottomRightTextView = null;
        target.mBottomRightValueTextView = null;
        target.mBottomLeftTextView = null;
        target.mBottomLeftValueTextView = null;
        target.mThirdRightTextView = null;
        target.mThirdRightValueTextView = null;
        target.mThirdLeftTextView = null;
        target.mThirdLeftValueTextView = null;
        target.mThirdLeftContainer = null;
        target.mThirdRightContainer = null;
    }
}
