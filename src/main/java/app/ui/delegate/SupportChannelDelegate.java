/*
 * Shows a support channel prompt for each PostItemDataWrapper in a DataModel list. Each holder is
 * created with its own ViewHolderComponent from createComponent. Binding hands the wrapper's
 * prompt and post to the holder's prompt post action, which is then dispatched.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import fragmentinjection.Injector;
import app.viewholderscope.ViewHolderComponent;
import app.viewholderscope.ViewHolderModule;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.PostItemDataWrapper;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.SupportChannelViewHolder;

import java.util.List;

public class SupportChannelDelegate extends AdapterDelegate<List<DataModel>> {

    private LayoutInflater inflater;

    private Injector appComponent;

    private SupportChannelViewHolder.SupportChannelListener listener;


    public SupportChannelDelegate(Context context,
                                  Injector appComponent,
                                  SupportChannelViewHolder.SupportChannelListener listener) {

        this.inflater = LayoutInflater.from(context);

        this.appComponent = appComponent;

        this.listener = listener;

    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

        return new SupportChannelViewHolder(inflater.inflate(R.layout.partial_support_channel, parent, false), createComponent(), listener);

    }

    @Override
    protected void onBindViewHolder(List<DataModel> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {

        SupportChannelViewHolder vh = (SupportChannelViewHolder) holder;

        // The cast holds because isForViewType admits only PostItemDataWrapper positions; the
        // action is configured and dispatched anew on every bind.
        vh.getPromptPostAction().withPromptPost(((PostItemDataWrapper) items.get(position)).getPrompt(), ((PostItemDataWrapper) items.get(position)).getPost()).dispatch();

    }

    @Override
    protected boolean isForViewType(List<DataModel> items, int position) {

        return items.get(position) instanceof PostItemDataWrapper;

    }



    /**
     * Each call builds a separate component with a new ViewHolderModule, so holders never share
     * one.
     */
    public ViewHolderComponent createComponent() {

        return appComponent.viewHolderComponentBuilder().viewHolderModule(new ViewHolderModule()).build();

    }


}
