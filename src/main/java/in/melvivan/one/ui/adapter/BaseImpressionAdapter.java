/*
 * Feeds impression analytics from a RecyclerView adapter. Binding an eligible position registers
 * the item view with the ImpressionTracker and records the view's position. When the tracker
 * reports that view as seen, the item's tracking Bundle gets timing and position values and goes
 * to the listener as an ImpressionEvent. Subclasses supply the items and decide eligibility, and
 * may declare a horizontal layout and a section position.
 */
package in.melvivan.one.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseFeedAdapter;

import in.melvivan.data.api.model.AnalyticsData;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.util.RemoteConfigManager;

import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import fragmentinjection.Injector;
import impressions.ImpressionCallback;
import impressions.ImpressionTrackable;
import impressions.ImpressionTracker;

public abstract class BaseImpressionAdapter extends BaseFeedAdapter<RecyclerView.ViewHolder> implements ImpressionTrackable {

    /**
     * May be null; the tracking Bundle is then still filled in, but no event is sent.
     */
    private final ImpressionEventListener impressionListener;
    private final ImpressionTracker impressionTracker;
    protected RemoteConfigManager remoteConfigManager;


    public interface ImpressionEventListener {
        void addImpressionEvent(AnalyticsData.ImpressionEvent event);
    }

    /**
     * Maps each tracked item view to the position it was last bound at; a rebound view overwrites
     * its old entry, and the weak keys let discarded views drop out.
     */
    private final WeakHashMap<View, Integer> visibleViews = new WeakHashMap<>();

    public BaseImpressionAdapter(Injector injector, ImpressionEventListener impressionListener, ImpressionTracker tracker) {
        super(injector);
        injector.inject(this);
        impressionTracker = tracker;
        this.impressionListener = impressionListener;
    }

    /**
     * The default -1 keeps the section index out of horizontal impressions, since only values
     * above -1 are written.
     */
    protected int getSectionPosition() {
        return -1;
    }

    protected boolean isHorizontal(){
        return false;
    }

    public abstract boolean isImpressionEligible(int position);

    @Override
    public void onImpressionVisible(View view, long latestVisibleTime, long totalAccumulatedTime) {
        // Views never bound at an eligible position are ignored.
        if (!visibleViews.containsKey(view)) return;
        Integer position = visibleViews.get(view);
        List<DataModel> items = getItems();
        // The stored position is checked against the current list size, because the list may have
        // shrunk since the bind.
        if (position != null && position < items.size() && isImpressionEligible(position)) {
            // Throws NullPointerException if the item has no tracking params.
            @NonNull Bundle trackingParams = Objects.requireNonNull(items.get(position).getTrackingParams());
            if(this instanceof HorizontalRecyclerViewSectionAdapter ){
                if(items.get(position) instanceof PostData)
                    trackingParams.putInt("impression_type", 1103);
            }
            trackingParams.putLong("start_time",latestVisibleTime);
            trackingParams.putLong("end_time",totalAccumulatedTime);
            // For example, latestVisibleTime 1000 and totalAccumulatedTime 3500 give a duration of
            // 2500.
            trackingParams.putLong("duration", totalAccumulatedTime - latestVisibleTime);
            // Horizontal rows log the index within the row as h_position and the section's index
            // as position; vertical lists log the index as position.
            if(isHorizontal()){
                trackingParams.putInt("h_position", position);
                int sectionPosition = getSectionPosition();
                if(sectionPosition>-1){
                    trackingParams.putInt("position", sectionPosition);
                }
            }else{
                trackingParams.putInt("position", position);
            }
            if (impressionListener == null) return;
            // The type is read back from the Bundle, so it is 1103 when set above and 0 otherwise.
            AnalyticsData.ImpressionEvent event =
                    AnalyticsData.ImpressionEvent.ofPosition(
                            trackingParams.getInt("impression_type", 0), trackingParams);
            impressionListener.addImpressionEvent(event);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Without a tracker no view is recorded, so onImpressionVisible never finds a position.
        if (impressionTracker == null) return;
        if (isImpressionEligible(position)) {
            // The minimum view time and visible percentage are read from remote config on every
            // eligible bind, so remoteConfigManager must be set before the first one.
            impressionTracker.track(holder.itemView, new ImpressionCallback(this, remoteConfigManager.getConfigInt("impression_min_card_view_time"), remoteConfigManager.getConfigInt("impression_min_card_view_percentage")));
            visibleViews.put(holder.itemView, position);
        }
    }

    public abstract List<DataModel> getItems();


}
