package app.checkout;

import java.util.HashMap;

import org.json.JSONObject;

public interface Repository {
   /**
    * Converts the given string fields into a JSONObject.
    */
   public JSONObject toJson(HashMap<String,String> fields);
}
