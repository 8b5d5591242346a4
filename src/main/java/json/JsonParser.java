package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Small JSON helper over Gson used by models, uploads and quiz caching: objects to JSON text and
 * back. fromJson(Class, String) takes the target class first; fromJson(String, Type) takes the
 * text first, for generic types such as lists.
 */
public class JsonParser {

    private final Gson gson = new Gson();

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    public String toJson(Object object, Type type) {
        return gson.toJson(object, type);
    }

    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
