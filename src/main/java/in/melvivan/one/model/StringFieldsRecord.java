/*
 * Abstract record of six String values, created either by Gson through the LinkImpl adapter or in
 * code through builder(), which returns a LinkBase.Builder.
 */
package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class StringFieldsRecord
{
    public interface StringFieldsBuilder
    {
        StringFieldsBuilder setZeta(String zeta);

        StringFieldsBuilder setEta(String eta);

        StringFieldsBuilder setTheta(String theta);

        StringFieldsBuilder setIota(String iota);

        StringFieldsBuilder setKappa(String kappa);

        StringFieldsBuilder setLambda(String lambda);

        StringFieldsRecord build();
    }

    public abstract String getAlpha();

    public abstract String getBeta();

    public abstract String getGamma();

    public abstract String getDelta();

    public abstract String getEpsilon();

    public abstract String getZeta();

    /**
     * Presets each of the six builder setters to an empty string, so every field set through them
     * is non-null unless a caller passes null explicitly.
     */
    public static StringFieldsBuilder builder()
    {
        return new LinkBase.Builder()
                .setZeta("")
                .setIota("")
                .setEta("")
                .setKappa("")
                .setTheta("")
                .setLambda("");
    }

    public static TypeAdapter<StringFieldsRecord> typeAdapter(Gson gson)
    {
        return new LinkImpl.LinkTypeAdapter(gson);
    }
}
