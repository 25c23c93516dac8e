package in.melvivan.data.util;

import android.os.Parcelable;

import com.google.gson.TypeAdapterFactory;
import in.melvivan.one.AutoValueTypeAdapterFactory;
import com.ryanharter.auto.value.gson.GsonTypeAdapterFactory;

/**
 * The annotation processor generates a subclass with the name AutoValueGson_<Class> so we can generate it from within Java
 *
 * @param <A> auto value class
 */
@GsonTypeAdapterFactory
public abstract class MyGsonTypeAdapterFactory<A extends Parcelable> implements TypeAdapterFactory {
    /**
     * Returns the factory that hands each model type to its static typeAdapter(Gson), the work
     * the processor-generated AutoValueGson_MyGsonTypeAdapterFactory does type by type.
     */
    public static TypeAdapterFactory createAutoValueFactory() {
        return AutoValueTypeAdapterFactory.create();
    }

    public static TypeAdapterFactory create() {
        return createAutoValueFactory();
    }
}
