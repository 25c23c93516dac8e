/*
 * Runs a dialog that edits a post's tags, or its club, depending on the entity type passed in.
 * newInstance packs the post and the type into arguments. onCreateView reads them, sets the title
 * and search hint, attaches the presenter and gives it the post. onViewCreated then either calls
 * presenter.loadPubs or shows the post's current club as a chip. Picking a search suggestion adds
 * a chip and tells the presenter, and closing a chip removes both. The presenter reports back
 * through showSelectedTags, notifyTagsChanged and showError, while Apply either saves the tags or
 * calls searchPubs.
 */
package in.melvivan.one.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.presenter.PostTagsPresenter;

import in.melvivan.data.api.model.PostData;
import in.melvivan.data.api.model.SearchData;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.ui.BaseActivity;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

import java.util.ArrayList;

import javax.inject.Inject;

import app.ui.adapter.SearchSuggestionAdapter2;

public class ModerateTagsDialogFragment extends DialogFragment implements PostTagsPresenter.PostTagsView {

    /**
     * Injected in onCreate, so this field and the other injected fields are null before that
     * point.
     */
    @Inject
    PostTagsPresenter presenter;
    @Inject
    ViewHelper keyboardHelper;
    @Inject
    ToastHelper toastHelper;
    @BindView(R.id.text_quote_title)
    TextView mPostUserNameTextView;
    @BindView(R.id.image_quote_thumb)
    ImageView mPostThumbImageView;
    @BindView(R.id.text_quote_description)
    TextView mPostDescriptionTextView;
    @BindView(R.id.text_moderate_message)
    TextView mModerateMessageTextView;
    @BindView(R.id.edit_text_message)
    EditText mMessageEditText;
    @BindView(R.id.auto_complete_edit_text)
    MaterialAutoCompleteTextView mSearchAutoCompleteEditText;
    @BindView(R.id.container_post_tags)
    FlexboxLayout mPostTagsContainer;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    // 4 = post tags, 41 = club
    int entityType = 4;

    /**
     * The argument keys must match the ones read in onCreateView. An entity type other than 4 or
     * 41 gets the default title and hint, loads nothing and shows no chip in onViewCreated, and
     * Apply does nothing for it.
     */
    public static ModerateTagsDialogFragment newInstance(
            PostData data,
            int entityType) {
        ModerateTagsDialogFragment fragment = new ModerateTagsDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("ARGUMENT_POST_DATA", data);
        arguments.putInt("ARGUMENT_ENTITY_TYPE", entityType);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void showSelectedTags(ArrayList<String> tagNames, ArrayList<String> tagIds) {
        // Clears the old chips first, so repeated calls replace the list instead of adding
        // duplicates to it.
        mPostTagsContainer.removeAllViews();
        if (tagNames.isEmpty()) {
            mModerateMessageTextView.setText(requireActivity().getString(
                    R.string.label_moderate_tags_message_profile_post));

        } else {
            // Names and ids are paired by index, so tagIds must be at least as long as tagNames or
            // get(i) throws.
            for (int i = 0; i < tagNames.size(); i++) {
                mPostTagsContainer.addView(createTagChip(tagNames.get(i),
                        tagIds.get(i)));
            }
        }
    }

    /**
     * Builds a closable chip that shows title and stores id as its view tag. Tapping the close
     * icon removes the chip from the container and removes the tag from the presenter.
     */
    public Chip createTagChip(String title, String id) {
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The same pixel offset is used as the margin on all four sides.
        int sixDp = mPostTagsContainer.getContext().getResources().getDimensionPixelOffset(R.dimen.general_spacing_six);
        layoutParams.setMargins(
                sixDp,
                sixDp,
                sixDp,
                sixDp);
        Chip chip = new Chip(mPostTagsContainer.getContext(), null, R.attr.chipChoiceStyle);
        chip.setText(title);
        chip.setTag(id);
        chip.setTextAppearanceResource(R.style.ChipTextStyleAppearance);
        chip.setCloseIconTintResource(R.color.color_accent);
        chip.setLayoutParams(layoutParams);
        chip.setCloseIconVisible(true);
        // The lambda captures title and id, so removal later reports the values the chip was made
        // with.
        chip.setOnCloseIconClickListener(view -> removeTagChip(title, id, view));
        chip.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        return chip;
    }

    private void removeTagChip(String title, String id, View view) {
        mPostTagsContainer.removeView(view);
        presenter.removeTag(title, id);
    }

    @Override
    public void notifyTagsChanged() {
        // Uses the post-tags message by default and switches to the club message only when
        // entityType is 41.
        String toastMessage = getString(R.string.toast_post_tags_changed_successfully);
        if (entityType == 41) {
            toastMessage = getString(R.string.toast_club_changed_successfully);
        }
        toastHelper.showSnackbarAsync(toastMessage);
        getDialog().dismiss();
    }

    @OnClick({R.id.button_cancel, R.id.button_apply})
    public void onButtonClick(View view) {
        int id = view.getId();
        // Any click that is not Cancel is treated as Apply.
        if (id != R.id.button_cancel) {
            if (entityType == 4) {
                // The limit is checked against the presenter's selected ids. With 6 ids the
                // snackbar is shown and nothing is saved, while with 5 the tags are saved along
                // with the typed message.
                if (presenter.getSelectedIds().size() > 5) {
                    toastHelper.showSnackbarAsync(requireActivity().getString(
                            R.string.toast_max_threshold_tags));
                } else {
                    presenter.saveTags(mMessageEditText.getText().toString());
                }
            } else if (entityType == 41) {
                presenter.searchPubs();
            }
        } else {
            // getDialog() can return null, so dismiss is only called when a dialog exists.
            if (getDialog() != null) {
                getDialog().dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseActivity) requireActivity()).getActivityComponent().inject(this);
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_FrontPage_Dialog_Alert);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.dialog_fragment_moderate_post_tags, container);
        unbinder = ButterKnife.bind(this, contentView);
        // The arguments are checked right after binding, and without them the fragment fails fast
        // with IllegalStateException.
        if (getArguments() == null) {
            throw new IllegalStateException("Fragment " + this + " does not have" +
                    " required arguments");
        }
        // Falls back to 4, the post-tags mode, when no type was stored.
        entityType = getArguments().getInt("ARGUMENT_ENTITY_TYPE",
                4);
        int searchHint = R.string.label_search_community_to_move;
        String dialogTitle = getString(R.string.dialog_title_moderate_tags);
        if (entityType == 41) {
            searchHint = R.string.label_search_group_to_move;
            dialogTitle = getString(R.string.dialog_title_moderate_clubs);
        }
        if (getDialog() != null) {
            getDialog().setTitle(dialogTitle);
        }
        mSearchAutoCompleteEditText.setHint(searchHint);
        // setPost must run here, before onViewCreated, because onViewCreated reads
        // presenter.getPost().
        presenter.attachView(this);
        presenter.setPost(getArguments().getParcelable("ARGUMENT_POST_DATA"));
        // A tap makes the field focusable and asks for focus, and the keyboard is shown only if
        // focus was actually gained.
        mSearchAutoCompleteEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSearchAutoCompleteEditText.setFocusable(true);
                mSearchAutoCompleteEditText.setFocusableInTouchMode(true);
                mSearchAutoCompleteEditText.requestFocus();
                mSearchAutoCompleteEditText.setCursorVisible(true);
                if (mSearchAutoCompleteEditText.isFocused()) {
                    keyboardHelper.showKeyboardDelayed(mSearchAutoCompleteEditText);
                }
            }
        });
        // The adapter is given entityType, and the item listener below reads results back from
        // this same adapter by position.
        SearchSuggestionAdapter2 searchAdapter = new SearchSuggestionAdapter2(
                requireContext(),
                entityType);
        mSearchAutoCompleteEditText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(
                    AdapterView<?> parentView,
                    View selectedItemView,
                    int position,
                    long id) {
                // Hides the keyboard and resets the field before the picked item is handled, so
                // the next search starts from an empty field.
                keyboardHelper.hideKeyboard(mSearchAutoCompleteEditText);
                SearchData searchData = searchAdapter.getItem(position);
                mSearchAutoCompleteEditText.setText("");
                mSearchAutoCompleteEditText.clearFocus();
                mSearchAutoCompleteEditText.setCursorVisible(false);
                String name = searchData.getSource().getTitle();
                // The chip id is the string form of the source's getFlags value, and it is passed
                // to the presenter the same way.
                String tagValue = String.valueOf(searchData.getSource().getFlags());
                // Club mode allows one choice. setSearchQuery replaces the previous club, and the
                // container is emptied so that only the new chip remains. Clubs show their title,
                // not their name.
                if (entityType == 41) {
                    name = searchData.getSource().getTitle();
                    presenter.setSearchQuery(tagValue);
                    mPostTagsContainer.removeAllViews();
                } else {
                    presenter.addTag(name, tagValue);
                }
                mPostTagsContainer.addView(createTagChip(name, tagValue));
            }
        });
        // Suggestions start after one typed character.
        mSearchAutoCompleteEditText.setThreshold(1);
        mSearchAutoCompleteEditText.setAdapter(searchAdapter);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter and then releases the bindings, which nulls the bound view
        // fields.
        presenter.detachView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog to full width with content height. Making it non-cancelable means
        // back presses and outside taps do not close it, so it closes only through the buttons or
        // notifyTagsChanged.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().setCancelable(false);
        }
    }

    @Override
    public void onStop() {
        // Guards against the bound field already being null before the keyboard is hidden.
        if (mSearchAutoCompleteEditText != null) {
            keyboardHelper.hideKeyboard(mSearchAutoCompleteEditText);
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The post set in onCreateView is read back here to fill in the header.
        PostData post = presenter.getPost();
        mPostUserNameTextView.setText(post.authorName());
        // When the plain body is empty, a fixed label is shown instead of blank text.
        mPostDescriptionTextView.setText(!TextUtils.isEmpty(post.bodyPlain())
                ? post.bodyPlain()
                : getString(R.string.label_image_or_video));
        // Tags arrive later through showSelectedTags. In club mode the post's current club is shown right
        // away as the only chip.
        if (entityType == 4) {
            presenter.loadPubs();
        } else if (entityType == 41) {
            mPostTagsContainer.addView(
                    createTagChip(post.pubLabel(), String.valueOf(post.pubId())));
        }
    }

    @Override
    public void setTitle() {

    }

    @Override
    public void restore() {
    }

    /**
     * Shows the error's message as a snackbar and leaves the dialog open.
     */
    @Override
    public void showError(ErrorResponse error) {
        toastHelper.showSnackbarAsync(error.getMessage());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
