package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class AiAudioTranscription {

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
    // Equal to any AiAudioTranscription whose getValue matches the transcription. The constructor
    // rules out null, so no null check is needed here.
    if (o instanceof AiAudioTranscription) {
      AiAudioTranscription that = (AiAudioTranscription) o;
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

  public String getValue() {
    return transcription;
  }

  @Override
  public String toString() {
    return "AiAudioTranscription{"
        + "transcription=" + transcription
        + "}";
  }

  /**
   * Serialization goes through the AutoValue_AiAudioTranscription adapter. getValue has no JSON name.
   */
  public static TypeAdapter<AiAudioTranscription> typeAdapter(Gson gson) {
    return new AutoValue_AiAudioTranscription.GsonTypeAdapter(gson);
  }
}
