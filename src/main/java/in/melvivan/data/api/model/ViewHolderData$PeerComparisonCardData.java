package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class ViewHolderData$PeerComparisonCardData extends DataModel {

    public abstract int getRank();
    public abstract List<StockDetailsData$PeerData> getPeers();

    /**
     * Rank is an unchecked int. The peer list must be non-null, whereas PeersCardData.of returns
     * null instead of throwing.
     */
    public static ViewHolderData$PeerComparisonCardData of(int rank, List<StockDetailsData$PeerData> peers) {
        return new AutoValue_ViewHolderData_PeerComparisonCardData(rank, peers);
    }

    public static TypeAdapter<ViewHolderData$PeerComparisonCardData> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_PeerComparisonCardData.PeerComparisonCardDataTypeAdapter(gson);
    }
}
