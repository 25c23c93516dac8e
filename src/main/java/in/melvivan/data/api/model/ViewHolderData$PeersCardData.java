package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class ViewHolderData$PeersCardData extends DataModel {

    public abstract List<StockDetailsData$PeerData> getPeers();
    public abstract boolean isExpanded();

    /**
     * A null list yields a null card rather than an exception, so callers must null-check; an
     * empty list still builds a card.
     */
    public static ViewHolderData$PeersCardData of (List<StockDetailsData$PeerData> peers, boolean isExpanded) {
        if (peers == null)
            return null;
        return new AutoValue_ViewHolderData_PeersCardData(peers, isExpanded);
    }

    public static TypeAdapter<ViewHolderData$PeersCardData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_PeersCardData.PeersCardDataTypeAdapter(gson);
    }
}
