package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$LeaderFooterCard extends DataModel {

    public abstract LeaderData getLeader();
    public abstract String getFooterText();

    /**
     * Leader and footer text are both required; a null for either throws NullPointerException
     * during construction.
     */
    public static ViewHolderData$LeaderFooterCard of(LeaderData leader, String footerText) {
        return new AutoValue_ViewHolderData_LeaderFooterCard(leader, footerText);
    }

    public static TypeAdapter<ViewHolderData$LeaderFooterCard> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_LeaderFooterCard.LeaderFooterCardTypeAdapter(gson);
    }
}
