/*
 * Lets the user choose an amount to support a post under a prompt and passes that amount to a
 * SupportChannelListener. The constructor injects promptPostAction, context and messageHelper and
 * then registers this holder as the callback. onPromptPost later fills in the labels, the three
 * preset amounts, the hint and the tax text from the data it receives. The int field amount is the
 * shared state. A preset button sets it to that preset, typing in the custom field overwrites it
 * with the parsed number, and the contribute button checks it against the minimum and maximum
 * before calling the listener. selectedButtonId records which preset is highlighted and is -1
 * after typing.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;

import app.viewholderscope.ViewHolderComponent;

import app.presenter.PromptPostAction;

import in.melvivan.data.api.model.PostData;
import in.melvivan.data.api.model.PromptData;
import in.melvivan.one.R;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

import com.klinker.android.link_builder.LinkBuilder;

public class SupportChannelViewHolder extends RecyclerView.ViewHolder implements PromptPostAction.PromptPostListener,
        View.OnClickListener, TextWatcher {

    /**
     * Receives the prompt, the post, an amount that has already passed the range check, and the
     * adapter position.
     */
    public interface SupportChannelListener {
        void onProceedSupportClick(PromptData prompt, PostData post, int amount, int position);
    }

    private SupportChannelListener listener;

    private PromptData prompt;

    private PostData post;

    @BindView(R.id.text_channel_name)
    TextView mChannelNameTextView;

    @BindView(R.id.text_support_meta)
    TextView mSupportMetaTextView;

    @BindView(R.id.button_amount_1)
    MaterialButton mAmount1Button;

    @BindView(R.id.button_amount_2)
    MaterialButton mAmount2Button;

    @BindView(R.id.button_amount_3)
    MaterialButton mAmount3Button;

    @BindView(R.id.edit_text_custom_amount)
    EditText mCustomAmountEditText;

    @BindView(R.id.button_contribute)
    MaterialButton mContributeButton;

    @BindView(R.id.text_income_tax_meta)
    TextView mIncomeTaxMetaTextView;

    /**
     * Set by injection. Its results come back to this holder through onPromptPost.
     */
    PromptPostAction promptPostAction;

    public PromptPostAction getPromptPostAction() {
        return promptPostAction;
    }

    ToastHelper messageHelper;

    Context context;

    /**
     * Current amount, taken from a preset or from the custom field, with 0 meaning nothing chosen
     * yet. It survives a new onPromptPost, which writes it back into the custom field.
     */
    private int amount = 0;

    /**
     * The three preset buttons. updateAmountSelection selects the one whose id equals
     * selectedButtonId.
     */
    private MaterialButton[] amountButtons;

    /**
     * It is 0 at first and -1 after typing. Resource ids are positive, so neither value selects a
     * preset.
     */
    private int selectedButtonId = 0;

    public SupportChannelViewHolder(View itemView, ViewHolderComponent viewHolderComponent, SupportChannelListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // Injection must come before setCallback, because promptPostAction, context and messageHelper are
        // not assigned anywhere in this class.
        viewHolderComponent.inject(this);
        this.listener = listener;
        promptPostAction.setCallback(this);

        mAmount1Button.setOnClickListener(this);
        mAmount2Button.setOnClickListener(this);
        mAmount3Button.setOnClickListener(this);
        mContributeButton.setOnClickListener(this);
        // Tapping the custom field also goes through onClick, which opens the keyboard for it.
        mCustomAmountEditText.setOnClickListener(this);
        // Each edit recomputes amount in afterTextChanged and removes the preset highlight.
        mCustomAmountEditText.addTextChangedListener(this);

        itemView.setOnClickListener(this);

        // Built after ButterKnife.bind, so the array holds the bound views rather than nulls.
        amountButtons = new MaterialButton[] {
                mAmount1Button, mAmount2Button, mAmount3Button };
    }

    /**
     * Registered with promptPostAction in the constructor. Fills every text from the prompt and post, then
     * restores the current amount.
     */
    @Override
    public void onPromptPost(PromptData prompt, PostData post) {
        this.prompt = prompt;
        this.post = post;

        mChannelNameTextView.setText(context.getResources().getString(R.string.label_support_service_name, this.post.pubLabel()));

        // The support text is the prompt's getCurrency value. The link styling below runs after
        // it, so it applies to this text.
        mSupportMetaTextView.setText(this.prompt.getCurrency());

        // Styles web URLs in the support text as links
        LinkBuilder.on(mSupportMetaTextView)
                .addLink(ViewHelper.linkify(mSupportMetaTextView.getContext(),
                        null,
                        "(https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|www\\.[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\\.[^\\s]{2,}|https?:\\/\\/(?:www\\.|(?!www))[a-zA-Z0-9]+\\.[^\\s]{2,}|www\\.[a-zA-Z0-9]+\\.[^\\s]{2,})",
                        R.style.TextAppearance_Body_Accent))
                .build();

        // Each preset label uses the same getter that onClick uses to set amount, so the label and
        // the value always match.
        mAmount1Button.setText(context.getResources().getString(R.string.label_amount_in_rs, prompt.getAdhocFirstAmount()));

        mAmount2Button.setText(context.getResources().getString(R.string.label_amount_in_rs, prompt.getAdhocSecondAmount()));

        mAmount3Button.setText(context.getResources().getString(R.string.label_amount_in_rs, prompt.getAdhocThirdAmount()));

        // The hint shows the accepted range, from the adhoc minimum to the maximum, which are the
        // same bounds the contribute check uses.
        mCustomAmountEditText.setHint(context.getResources().getString(R.string.label_hint_custom_amount, prompt.getAdhocMinAmount(), prompt.getMaxAmount()));

        mIncomeTaxMetaTextView.setText(context.getResources().getString(R.string.label_income_tax_meta, prompt.getTaxExempt(), prompt.getTaxRegDetails()));

        // Only a positive amount is written back. setText triggers afterTextChanged, which sets
        // amount to the same number and selectedButtonId to -1. A preset chosen earlier therefore
        // comes back as typed text with no highlight.
        if (amount > 0) {
            mCustomAmountEditText.setText(String.valueOf(amount));
        }

        updateAmountSelection();
    }

    /**
     * Makes the custom field focusable and asks for focus. Only if it actually holds focus does it
     * ask the input method to show the soft keyboard, using SHOW_IMPLICIT.
     */
    private void showCustomAmountKeyboard() {

        mCustomAmountEditText.setFocusable(true);
        mCustomAmountEditText.setFocusableInTouchMode(true);
        mCustomAmountEditText.requestFocus();
        mCustomAmountEditText.setCursorVisible(true);

        if (mCustomAmountEditText.isFocused()) {
            InputMethodManager imm = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.showSoftInput(mCustomAmountEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void updateAmountSelection() {

        // At most one preset ends up selected, and none when selectedButtonId matches no button.
        for (Button amountButton : amountButtons) {

            if (amountButton.getId() == selectedButtonId) {
                amountButton.setSelected(true);

            } else {
                amountButton.setSelected(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener every tap is ignored, including preset and keyboard taps.
        if (listener != null) {

            switch (v.getId()) {

                case R.id.button_amount_1:
                    // These cases read prompt, so they depend on onPromptPost having run. Each
                    // preset sets amount, the contribute label and the highlight together; a first
                    // preset of 500 makes amount 500 and the label show 500. The custom field text
                    // is left as it was.
                    amount = prompt.getAdhocFirstAmount();

                    mContributeButton.setText(context.getResources().getString(R.string.label_contribute_amount, prompt.getAdhocFirstAmount()));

                    selectedButtonId = R.id.button_amount_1;
                    updateAmountSelection();
                    break;

                case R.id.button_amount_2:
                    amount = prompt.getAdhocSecondAmount();

                    mContributeButton.setText(context.getResources().getString(R.string.label_contribute_amount, prompt.getAdhocSecondAmount()));

                    selectedButtonId = R.id.button_amount_2;
                    updateAmountSelection();

                    break;

                case R.id.button_amount_3:
                    amount = prompt.getAdhocThirdAmount();

                    mContributeButton.setText(context.getResources().getString(R.string.label_contribute_amount, prompt.getAdhocThirdAmount()));

                    selectedButtonId = R.id.button_amount_3;
                    updateAmountSelection();
                    break;

                case R.id.button_contribute:

                    // The range includes both ends. With a minimum of 100 and a maximum of 10000,
                    // both 100 and 10000 pass. Values of 0, 99 or 10001 show the snackbar instead
                    // of calling the listener.
                    if (amount < prompt.getAdhocMinAmount() || amount > prompt.getMaxAmount()) {
                        messageHelper.showSnackbarNow(context.getResources().getString(R.string.toast_accepted_amount_range, prompt.getAdhocMinAmount(), prompt.getMaxAmount()));

                    } else {
                        listener.onProceedSupportClick(prompt, post, amount, getAdapterPosition());
                    }

                    break;

                case R.id.edit_text_custom_amount:
                    showCustomAmountKeyboard();
                    break;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // Blank text, non-numeric text and numbers outside the int range all give 0. For example,
        // " 250 " trims to 250, while "12a" or "99999999999" gives 0, and "-5" parses to -5.
        int tempAmount = 0;
        if (!TextUtils.isEmpty(s.toString().trim())) {
            try {
                tempAmount = Integer.parseInt(s.toString().trim());
            } catch (NumberFormatException e) {
                tempAmount = 0;
            }
        }

        amount = tempAmount;


        // A value of zero or less shows the sample_contribute_amount label instead of a formatted
        // amount. amount itself keeps the parsed value.
        if (amount <= 0) {
            mContributeButton.setText(context.getResources().getString(R.string.sample_contribute_amount));

        } else {
            mContributeButton.setText(context.getResources().getString(R.string.label_contribute_amount, amount));
        }

        // Typing overrides any preset, so no preset stays highlighted even when the typed number
        // equals one of them.
        selectedButtonId = -1;

        updateAmountSelection();
    }
}
