package in.melvivan.data.api.model;

/** Final UnreadCountWrapperData value over its generated adapter and value holder. */
final class AutoValue_UnreadCountWrapperData extends $AutoValue_UnreadCountWrapperData {

  AutoValue_UnreadCountWrapperData(UnreadCountData unreadCountData) {
    super(unreadCountData);
  }
}
