/*
 * Delegate for PaperTradesPromptCardData rows. Holders are inflated from the paper_trades_prompt
 * layout and all share the PromptListener given here. The card item itself does not feed the
 * title. The presenter is fetched through the MarginsAdapterListener on every bind, so
 * getPresenter must return a presenter by the time the first prompt row binds.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import adapter.MarginsAdapter;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData.PaperTradesPromptCardData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.PaperTradesPromptViewHolder;

/**
 * The invite prompt TradesPresenter puts at the top of the user's own positions
 * (PaperTradesPromptCardData), titled with the presenter's referral incentive.
 */
public class PaperTradesPromptDelegate extends AbsListItemAdapterDelegate<PaperTradesPromptCardData, DataModel, PaperTradesPromptViewHolder> {

    private final LayoutInflater inflater;
    private final PaperTradesPromptViewHolder.PromptListener listener;
    /**
     * The holder is kept instead of the presenter, so each bind sees whichever presenter it
     * returns at that moment.
     */
    private final MarginsAdapter.MarginsAdapterListener presenterHolder;

    public PaperTradesPromptDelegate(Context context, PaperTradesPromptViewHolder.PromptListener listener,
                                     MarginsAdapter.MarginsAdapterListener presenterHolder) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.presenterHolder = presenterHolder;
    }

    @Override
    protected boolean isForViewType(DataModel model, List<DataModel> items, int position) {
        // Uses the element at the position; the library passes that element as model too, so
        // either would match.
        return items.get(position) instanceof PaperTradesPromptCardData;
    }

    @Override
    protected void onBindViewHolder(PaperTradesPromptCardData item, PaperTradesPromptViewHolder viewHolder, List<Object> payloads) {
        viewHolder.bindPromptTitle(presenterHolder.getPresenter().getReferralIncentive());
    }

    @Override
    protected PaperTradesPromptViewHolder onCreateViewHolder(ViewGroup parent) {
        // The same listener instance is passed to every holder this delegate creates.
        return new PaperTradesPromptViewHolder(inflater.inflate(R.layout.paper_trades_prompt, parent, false), listener);
    }
}
