package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class AiAudioTranscription {
    public abstract String getValue();
    /**
     * Serialization goes through the AiAudioTranscription2 adapter. getValue has no JSON name.
     */
    public static TypeAdapter<AiAudioTranscription> typeAdapter(Gson gson){
        return new AiAudioTranscription2.TypeAdapter(gson);
    }
}
