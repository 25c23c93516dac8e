package in.melvivan.one;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Gson factory for the AutoValue models: a model class that declares a static
 * {@code typeAdapter(Gson)} (or createTypeAdapter/createAdapter) gets the adapter that method returns.
 */
public class AutoValueTypeAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create() {
        return new AutoValueTypeAdapterFactory();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // The models name their adapter method typeAdapter, createTypeAdapter or createAdapter; a value
        // class (toJson of an instance) takes the adapter of the model it extends.
        // A generic model (ApiResponse<T>) takes its type arguments: createAdapter(Gson, Type[]).
        if (type.getType() instanceof ParameterizedType) {
            try {
                Method method = type.getRawType().getDeclaredMethod("createAdapter", Gson.class, Type[].class);
                method.setAccessible(true);
                return (TypeAdapter<T>) method.invoke(null, gson, ((ParameterizedType) type.getType()).getActualTypeArguments());
            } catch (NoSuchMethodException e) {
                // not a generic model
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        for (Class<?> model = type.getRawType(); model != null && model != Object.class; model = model.getSuperclass())
        for (String name : new String[] {"typeAdapter", "createTypeAdapter", "createAdapter"}) {
            try {
                Method method = model.getDeclaredMethod(name, Gson.class);
                if (Modifier.isStatic(method.getModifiers())
                        && TypeAdapter.class.isAssignableFrom(method.getReturnType())) {
                    method.setAccessible(true);
                    return (TypeAdapter<T>) method.invoke(null, gson);
                }
            } catch (NoSuchMethodException e) {
                // not an AutoValue model under this name
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }
}
