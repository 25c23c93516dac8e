/*
 * Supplies mention suggestions to an autocomplete field by querying a search service as the user
 * types. The Filter from getFilter runs performFiltering on a worker thread, where
 * fetchSuggestions makes a blocking request; publishResults then swaps in the new list on the UI
 * thread. The adapter's own results list, not ArrayAdapter's internal storage, backs getCount,
 * getItem and getView. The search service, mapper and error handler are injected in the
 * constructor through the application's shared component.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import app.query.SearchRequest;

import in.melvivan.data.api.model.SearchData;
import in.melvivan.data.api.model.SearchDataWrapper;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.FrontPageApplication;
import in.melvivan.one.R;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.ResultList;
import in.melvivan.one.util.ImageLoader;
import in.melvivan.one.util.ToastHelper;

import mapper.SearchMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Custom {@link ArrayAdapter} for 'Mentions Autocomplete' to make service call and display search results.
 */
public class SearchSuggestionAdapter2 extends ArrayAdapter<SearchData> {

    SearchRequest searchService;

    SearchMapper searchResponseMapper;

    ToastHelper errorHandler;

    /**
     * Starts empty, so getCount is 0 before the first search. It is replaced only when a search
     * returns at least one result.
     */
    private List<SearchData> results = new ArrayList<>();

    /**
     * The constructor's ids joined by commas and sent with every search, so ids 3 and 7 become
     * "3,7".
     */
    private String userIds;

    /**
     * The last constraint given to the filter, recorded even when the search then fails.
     */
    private String query;

    /**
     * Passed unchanged to every search. It stays null until setMaxId is called.
     */
    private Integer maxId;

    public SearchSuggestionAdapter2(Context context, Integer ... userIds) {
        super(context, R.layout.partial_search_suggestion_user_item, R.id.text_user_name);
        ((FrontPageApplication) context.getApplicationContext()).buildSharedComponent().inject(this);
        this.userIds = TextUtils.join(",", userIds);
    }

    private List<SearchData> fetchSuggestions(CharSequence constraint) {
        String criteria = null;
        // Strips one leading '@', so "@ann" searches for "ann", and "ann" is sent as is.
        if (constraint.charAt(0) == '@') {
            criteria = constraint.toString().substring(1);
        } else {
            criteria = constraint.toString() ;
        }
        Call<ResultList> reqCall = searchService.search(criteria, userIds, 1, maxId);
        try {

            // Blocks until the response arrives; this works here because performFiltering calls
            // the method off the UI thread.
            Response<ResultList> response = reqCall.execute();
            SearchDataWrapper responseWrapper = searchResponseMapper.map(response.body());
            if (responseWrapper != null) {
                return responseWrapper.getResults();
            }
        } catch (Exception ex) {
            ErrorResponse errorResponse;
            // Network failures (IOException) map to status 503 and any other exception to 400.
            // Each one is logged and handed to the error handler, and the method then returns
            // null.
            if (ex instanceof IOException) {
                errorResponse = ErrorResponse.create(503, "Unexpected error!!", 1000);
            } else {
                errorResponse = ErrorResponse.create(400, "Unexpected error!!", 1000);
            }
            timber.log.Timber.e(ex, ErrorUtils.formatError(errorResponse, "Failed to fetch Search Results"));
            errorHandler.handleResponse(errorResponse);

        }
        // Also reached when the mapper yields null; performFiltering treats null as no results.
        return null;
    }

    @Override
    public SearchData getItem(int position) {
        // Positions beyond the current results give null instead of throwing, and getView then
        // leaves that row as inflated.
        if (position >= results.size()) {
            return null;
        }
        return results.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter inflates or reuses the row layout given in the constructor, and the fields
        // below then overwrite its text.
        View view = super.getView(position, convertView, parent);

        SearchData userData = getItem(position);
        ImageView thumb = (ImageView) view.findViewById(R.id.image_user_thumb);
        TextView tvUserName = (TextView) view.findViewById(R.id.text_user_name);
        TextView tvMentionName = (TextView) view.findViewById(R.id.text_mention_name);

        if (userData != null) {
            if (!TextUtils.isEmpty(userData.getSource().getThumbUrl())) {
                ImageLoader.getRequestManagerFromContext(thumb.getContext().getApplicationContext())
                        .load(userData.getSource().getThumbUrl())
                        .placeholder(R.color.color_img_bg_primary)
                        .centerCrop()
                        .error(R.drawable.avatar_profile)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                        .into(thumb);
            } else {
                // Fallback badge: the first letter of the display name on a 45dp circle, with its
                // colour picked from the name.
                thumb.setImageDrawable(com.amulyakhare.textdrawable.TextDrawable.builder()
                        .beginConfig()
                        .textColor(Color.WHITE)
                        .width(NumberUtils.systemDpToPx(45))
                        .height(NumberUtils.systemDpToPx(45))
                        .bold().useFont(Typeface.DEFAULT)
                        .toUpperCase()
                        .endConfig()
                        .buildRound(userData.getSource().getDisplayName()
                                        .substring(0, 1),
                                com.amulyakhare.textdrawable.util.ColorGenerator.MATERIAL.getColor(userData.getSource().getDisplayName())));
            }

            tvUserName.setText(userData.getSource().getDisplayName());
            tvMentionName.setText(tvMentionName.getContext().getString(R.string.label_at_user_name, userData.getSource().getUsername()));
        }
        return view;
    }

    public String getQuery() {
        return query;
    }

    public void setMaxId(Integer maxId) {
        this.maxId = maxId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Filter getFilter() {
        // A new filter is built on each call, and it writes query and results back into the
        // enclosing adapter.
        Filter myFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                if(resultValue instanceof SearchData) {
                    // When a suggestion is picked, its username, not its display name, becomes the
                    // text inserted into the field.
                    return ((SearchData) resultValue).getSource().getUsername();
                }
                return super.convertResultToString(resultValue);
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint skips the search and leaves the count at 0.
                if(constraint != null) {
                    query = constraint.toString();
                    List<SearchData> users = fetchSuggestions(constraint);
                    if (users != null) {
                        filterResults.values = users;
                        filterResults.count = users.size();
                    }
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence contraint, FilterResults results) {
                // A non-empty result replaces the list and refreshes the view. An empty or failed
                // search invalidates the view but keeps the previous list, so getCount still
                // reports the old size.
                if(results != null && results.count > 0) {
                    SearchSuggestionAdapter2.this.results = (List<SearchData>) results.values;
                    notifyDataSetChanged();
                }
                else {
                    notifyDataSetInvalidated();
                }
            }};
        return myFilter;
    }

    @Override
    public int getCount() {
        return results.size();
    }
}
