/*
 * Shows a footer row with a title and, for one footer type, a wrapping row of clickable tag chips.
 * bind takes a category from the first tag's pubSubType, picks the title from it and then rebuilds
 * the chips. A chip tap reports its tag together with that stored category to the
 * TagClickListener.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.chip.Chip;

import app.viewholderscope.ViewHolderComponent;
import in.melvivan.data.api.model.TagData;
import in.melvivan.one.R;

import java.util.List;

public class FooterItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.container_service_tags)
    FlexboxLayout mServiceTagsContainer;
    @BindView(R.id.text_tags_title)
    TextView mTagsTitleTextView;
    /**
     * Called on every chip tap, so the holder is expected to be given a non-null listener.
     */
    private TagClickListener listener;

    /**
     * Set from the first tag only, so in a list that mixes types every chip reports the first
     * tag's type.
     */
    private int tagType;

    public FooterItemViewHolder(View itemView, ViewHolderComponent component, TagClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        component.inject(this);
        this.listener = listener;
    }

    /**
     * tags must be non-empty, because the category comes from its first element. pubSubType 2
     * gives the training-services title, 3 the courses title, and any other value the
     * other-services title. The title is set for every typeFlag.
     */
    public void bind(int typeFlag, List<TagData> tags) {
        tagType = tags.get(0).pubSubType();
        String title;
        switch (tagType) {
            case 2:
                title = mTagsTitleTextView.getContext().getString(R.string.label_text_training_services);
                break;

            case 3:
                title = mTagsTitleTextView.getContext().getString(R.string.label_courses);
                break;

            default:
                title = mTagsTitleTextView.getContext().getString(R.string.label_text_other_services);
        }

        mTagsTitleTextView.setText(title);

        // Clearing first keeps a recycled holder from showing chips from earlier binds.
        mServiceTagsContainer.removeAllViews();
        // tag chips are only built for footer type 10
        if (typeFlag == 10) {
            // One LayoutParams instance with the six-step spacing on all four sides is shared by
            // every chip.
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            Resources resources = mServiceTagsContainer.getContext().getResources();
            params.setMargins(resources.getDimensionPixelOffset(R.dimen.general_spacing_six),
                    resources.getDimensionPixelOffset(R.dimen.general_spacing_six),
                    resources.getDimensionPixelOffset(R.dimen.general_spacing_six),
                    resources.getDimensionPixelOffset(R.dimen.general_spacing_six));

            for (TagData tag : tags) {
                // Built with the choice-chip style, then given a rounded grey background, and its
                // chip icon is hidden once it is added.
                Chip chip = new Chip(mServiceTagsContainer.getContext(), null, R.attr.chipChoiceStyle);
                chip.setText(tag.tag());
                chip.setBackground(ContextCompat.getDrawable(mServiceTagsContainer.getContext(), R.drawable.rounded_light_grey_bg));
                chip.setTextAppearanceResource(R.style.ChipTextStyleAppearance);
                chip.setLayoutParams(params);
                chip.setOnClickListener(view -> onTagChipClick(tag, view));
                mServiceTagsContainer.addView(chip);
                chip.setChipIconVisible(false);
            }
        }
    }

    /**
     * tagType is read at tap time, so it reflects the latest bind of this holder.
     */
    private void onTagChipClick(TagData tag, View view) {
        listener.onTagClick(tag, tagType);
    }

    public interface TagClickListener {
        void onTagClick(TagData tag, int type);
    }
}
