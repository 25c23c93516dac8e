/*
 * Looks up the holder's filter chip group by id when the holder is constructed, and clears that
 * field on unbind; unbind throws if it is called a second time.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;

import in.melvivan.one.R;

public class TradeFilterCardViewHolder_ViewBinding implements Unbinder {
    private TradeFilterCardViewHolder target;

    public TradeFilterCardViewHolder_ViewBinding(TradeFilterCardViewHolder target, View source) {
        this.target = target;

        target.mFilterChipsContainer = Utils.findRequiredViewAsType(source, R.id.container_filter_chips, "field 'mFilterChipsContainer'", ChipGroup.class);
    }

    @Override
    public void unbind() {
        TradeFilterCardViewHolder target = this.target;
        // The null target marks bindings that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFilterChipsContainer = null;
    }
}
