/*
 * Connects a SupportChannelViewHolder to its layout. The constructor finds eight views by id and
 * assigns them to the holder: the channel name, the support text, the three amount buttons, the
 * custom amount field, the contribute button and the tax text. unbind clears all eight. The
 * holder's constructor uses these fields right after binding, so every lookup has to succeed
 * first.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

public class SupportChannelViewHolder_ViewBinding implements Unbinder {
    private SupportChannelViewHolder target;

    /**
     * Each lookup needs a view of the stated type under that id. Otherwise it fails, putting the
     * quoted field name in the error.
     */
    public SupportChannelViewHolder_ViewBinding(SupportChannelViewHolder target, View source) {
        this.target = target;

        target.mChannelNameTextView = Utils.findRequiredViewAsType(source, R.id.text_channel_name, "field 'mChannelNameTextView'", TextView.class);
        target.mSupportMetaTextView = Utils.findRequiredViewAsType(source, R.id.text_support_meta, "field 'mSupportMetaTextView'", TextView.class);
        target.mAmount1Button = Utils.findRequiredViewAsType(source, R.id.button_amount_1, "field 'mAmount1Button'", MaterialButton.class);
        target.mAmount2Button = Utils.findRequiredViewAsType(source, R.id.button_amount_2, "field 'mAmount2Button'", MaterialButton.class);
        target.mAmount3Button = Utils.findRequiredViewAsType(source, R.id.button_amount_3, "field 'mAmount3Button'", MaterialButton.class);
        target.mCustomAmountEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_custom_amount, "field 'mCustomAmountEditText'", EditText.class);
        target.mContributeButton = Utils.findRequiredViewAsType(source, R.id.button_contribute, "field 'mContributeButton'", MaterialButton.class);
        target.mIncomeTaxMetaTextView = Utils.findRequiredViewAsType(source, R.id.text_income_tax_meta, "field 'mIncomeTaxMetaTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        SupportChannelViewHolder target = this.target;
        // Unbinding twice throws IllegalStateException. The first call sets target to null before
        // it clears the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's view fields are null, so the holder must not be bound or used
        // for clicks or text changes again.
        target.mChannelNameTextView = null;
        target.mSupportMetaTextView = null;
        target.mAmount1Button = null;
        target.mAmount2Button = null;
        target.mAmount3Button = null;
        target.mCustomAmountEditText = null;
        target.mContributeButton = null;
        target.mIncomeTaxMetaTextView = null;
    }
}
