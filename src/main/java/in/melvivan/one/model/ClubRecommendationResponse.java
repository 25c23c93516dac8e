package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * Model that AbstractClubRecommendationResponse holds the values of: the getters it implements.
 */
public abstract class ClubRecommendationResponse {
    public abstract String getSource();
    public abstract List<Pub> getPubs();

    private String nextCursor;

    /** The "next_cursor" key of the payload, set by the type adapter; null when it has none. */
    public String nextCursor() {
        return nextCursor;
    }

    void setNextCursor(String nextCursor) {
        this.nextCursor = nextCursor;
    }

    public static TypeAdapter<ClubRecommendationResponse> typeAdapter(Gson gson) {
        return new ClubRecommendationResponseValue.ClubRecommendationResponseTypeAdapter(gson);
    }
}
