// Holder (stand-in for the shrunk name id.a_2): the Gson type helpers that typetoken.TypeToken calls,
// each handing on to com.google.gson.internal.$Gson$Types.
package id;

import java.lang.reflect.Type;

import com.google.gson.internal.$Gson$Types;

public final class a_2 {
    private a_2() {}

    public static Type a(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static Class<?> e(Type type) {
        return $Gson$Types.getRawType(type);
    }

    public static String h(Type type) {
        return $Gson$Types.typeToString(type);
    }

    public static boolean c(Type a, Type b) {
        return $Gson$Types.equals(a, b);
    }
}
