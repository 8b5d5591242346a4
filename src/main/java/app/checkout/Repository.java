package app.checkout;

import java.util.HashMap;

import org.json.JSONObject;

public interface Repository {
   /**
    * Converts the given string fields into a JSONObject.
    */
   public JSONObject toJson(HashMap<String,String> fields);

   /**
    * Sends body to the requirements server's action (form, submit, update, send-otp, verify-otp);
    * the listener gets the response text, or the error message.
    */
   public void request(String action, JSONObject body, callbacks.ProgressListener listener);
}
