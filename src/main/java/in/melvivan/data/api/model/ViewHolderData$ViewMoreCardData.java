package in.melvivan.data.api.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ViewHolderData$ViewMoreCardData extends DataModel {

    public abstract PostData getPost();

    /**
     * Post is required; null throws at construction.
     */
    public static ViewHolderData$ViewMoreCardData of(PostData post) {
        return new AutoValue_ViewHolderData_ViewMoreCardData(post);
    }
}
