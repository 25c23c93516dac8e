package in.melvivan.one.model;

abstract class AiAudioTranscription extends AnalyticsData {

  AiAudioTranscription(
      String transcription) {
    if (transcription == null) {
      throw new NullPointerException("Null transcription");
    }
    this.transcription = transcription;
  }

  private final String transcription;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any AnalyticsData whose getValue matches the transcription. The constructor rules
    // out null, so no null check is needed here.
    if (o instanceof AnalyticsData) {
      AnalyticsData that = (AnalyticsData) o;
      return this.transcription.equals(that.getValue());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.transcription.hashCode();
    return h;
  }

  @Override
  public String getValue() {
    return transcription;
  }

  @Override
  public String toString() {
    return "AiAudioTranscription{"
        + "transcription=" + transcription
        + "}";
  }
}
