/*
 * Row holding a search box with suggestions at the top of a list. Typing is debounced: each text
 * change restarts a 3-second timer on a Handler, and only when it fires is the latest text sent to
 * the listener. Tapping the row or box, gaining focus, losing focus and picking a suggestion each
 * report to the listener; losing focus clears the text and makes the box unfocusable again, so the
 * next tap goes through onClick to refocus it. The injected ViewHelper shows and hides the
 * keyboard.
 */
package in.melvivan.one.ui.adapter.viewholder;

import app.viewholderscope.ViewHolderComponent;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.ui.adapter.SearchSuggestionAdapter2;

import in.melvivan.data.api.model.SearchData;
import in.melvivan.one.R;
import in.melvivan.one.util.ViewHelper;

public class CommunitySearchViewHolder extends RecyclerView.ViewHolder implements View.OnFocusChangeListener,
        AdapterView.OnItemClickListener,
        View.OnClickListener {
    @BindView(R.id.layout_search_view)
    LinearLayout mSearchViewLayout;
    @BindView(R.id.text_delayed_quotes)
    TextView mDelayedQuotesTextView;
    @BindView(R.id.auto_complete_edit_text)
    MaterialAutoCompleteTextView mAutoCompleteEditTextView;

    /**
     * Filled by component.inject in the constructor; the click and focus handlers use it for the
     * soft keyboard.
     */
    ViewHelper keyboard;
    /**
     * Created on the thread that builds the holder, so the delayed search runs on that thread's
     * looper.
     */
    private Handler handler = new Handler();
    /**
     * Latest text seen by the watcher; read when the delayed search fires, not when it is posted.
     */
    private CharSequence query;
    private boolean allowSearch = true;
    private SearchSuggestionAdapter2 suggestionAdapter;
    private SearchListener listener;

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // allowSearch starts true, and once true this OR keeps it true.
            allowSearch = allowSearch || before >= count;
            query = s;
            if (allowSearch) {
                // Removing the pending run before posting keeps at most one search queued; typing
                // at 0 s and again at 1 s fires once, at 4 s, with the later text.
                handler.removeCallbacks(searchRunnable);
                handler.postDelayed(searchRunnable, 3000L);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // The constructor stores whatever listener it is given, so it may be null here.
            if (listener != null) {
                listener.onSearchQueryChange(query);
            }
        }
    };

    public CommunitySearchViewHolder(View itemView, ViewHolderComponent component, SearchListener onSearchListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        component.inject(this);
        mAutoCompleteEditTextView.setOnItemClickListener(this);
        mAutoCompleteEditTextView.addTextChangedListener(textWatcher);
        suggestionAdapter = new SearchSuggestionAdapter2(mAutoCompleteEditTextView.getContext(), 4);
        // Suggestions drop down from the first typed character.
        mAutoCompleteEditTextView.setThreshold(1);
        mAutoCompleteEditTextView.setAdapter(suggestionAdapter);
        this.listener = onSearchListener;
        mAutoCompleteEditTextView.setOnFocusChangeListener(this);
        mAutoCompleteEditTextView.setOnClickListener(this);
        // The row and the box share onClick, so a tap anywhere on the row focuses the box.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Without a listener a tap does nothing, not even focusing.
        if (listener != null) {
            mAutoCompleteEditTextView.setFocusable(true);
            mAutoCompleteEditTextView.setFocusableInTouchMode(true);
            // requestFocus may run onFocusChange first, which reports onSearchBoxClick with false
            // before the true call below.
            mAutoCompleteEditTextView.requestFocus();
            mAutoCompleteEditTextView.setCursorVisible(true);
            // The keyboard is shown only if focus was actually taken.
            if (mAutoCompleteEditTextView.isFocused()) {
                keyboard.showKeyboardDelayed(mAutoCompleteEditTextView);
            }
            listener.onSearchBoxClick(true, getAdapterPosition());
        }
    }

    @Override
    public void onFocusChange(View view, boolean focused) {
        if (focused) {
            if (listener != null) {
                listener.onSearchBoxClick(false, getAdapterPosition());
                listener.onSearchKeyboardStateChange(true);
            }
        } else {
            // Clearing the text passes through the watcher, so an empty query reaches the listener
            // about 3 s later.
            mAutoCompleteEditTextView.setText("");
            // Making the box unfocusable again routes the next tap to onClick.
            mAutoCompleteEditTextView.setFocusable(false);
            mAutoCompleteEditTextView.setFocusableInTouchMode(false);
            mAutoCompleteEditTextView.clearFocus();
            mAutoCompleteEditTextView.setCursorVisible(false);
            keyboard.hideKeyboard(mAutoCompleteEditTextView);
            listener.onSearchKeyboardStateChange(false);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The keyboard hides even without a listener; the text is cleared and the item reported
        // only with one.
        keyboard.hideKeyboard(mAutoCompleteEditTextView);
        if (listener != null) {
            SearchData item = suggestionAdapter.getItem(position);
            mAutoCompleteEditTextView.setText("");
            mAutoCompleteEditTextView.clearFocus();
            listener.onSearchItemClick(item, suggestionAdapter.getQuery(), position);
        }
    }

    /**
     * Mode 102 swaps the hint and hides the delayed-quotes note; other modes leave both as they
     * were, and every mode makes the search layout visible.
     */
    public void setSearchMode(int searchMode) {
        if (searchMode == 102) {
            mAutoCompleteEditTextView.setHint(R.string.label_search_stock_hint);
            mDelayedQuotesTextView.setVisibility(View.GONE);
        }
        mSearchViewLayout.setVisibility(View.VISIBLE);
    }

    /**
     * onSearchBoxClick gets true from a direct tap and false when the box gains focus, each with
     * the holder's adapter position.
     */
    public interface SearchListener {
        void onSearchItemClick(SearchData data, String query, int index);

        void onSearchQueryChange(CharSequence query);

        void onSearchBoxClick(boolean instantClick, int index);

        void onSearchKeyboardStateChange(boolean open);
    }
}
