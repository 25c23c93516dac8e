package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ViewHolderData$MemberHeaderCard extends DataModel {

    public enum MemberHeaderType {
        TOP_POST_CREATORS, TOP_COMMENTERS, RECENT_MEMBERS;

        /**
         * Inverse of getMemberListHeaderType; the empty string is reached only if a constant lacks
         * a case.
         */
        public String getMemberListViewType() {
            switch (this) {
                case TOP_POST_CREATORS:
                    return "post";

                case TOP_COMMENTERS:
                    return "comment";

                case RECENT_MEMBERS:
                    return "recent";
            }
            return "";
        }

        /**
         * Unknown strings return null; a null viewType throws NullPointerException from the string
         * switch.
         */
        public static MemberHeaderType getMemberListHeaderType(String viewType) {
            switch (viewType) {
                case "post":
                    return TOP_POST_CREATORS;
                case "comment":
                    return TOP_COMMENTERS;
                case "recent":
                    return RECENT_MEMBERS;
            }
            return null;
        }
    }

    public abstract MemberHeaderType getHeaderType();
    public abstract boolean isShowAll();

    /**
     * Identity is the header type alone, so cards of one type with different showAll share an id.
     */
    @Override
    public Object getUniqueId() {
        return getHeaderType();
    }

    public static ViewHolderData$MemberHeaderCard of(MemberHeaderType headerType, boolean showAll) {
        return new AutoValue_ViewHolderData_MemberHeaderCard(headerType, showAll);
    }

    public static TypeAdapter<ViewHolderData$MemberHeaderCard> typeAdapter(Gson gson) {
        return new $AutoValue_ViewHolderData_MemberHeaderCard.MemberHeaderCardTypeAdapter(gson);
    }
}
