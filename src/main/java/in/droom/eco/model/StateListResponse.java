/*
 * Wraps a list of StateListEntity as Result; unlike the other responses, it does not extend
 * CommonResponse.
 */
package in.droom.eco.model;

import java.util.ArrayList;

public class StateListResponse {
   private ArrayList<StateListEntity> Result;

   public ArrayList<StateListEntity> getResult() {
      return this.Result;
   }

   public void setResult(ArrayList<StateListEntity> list) {
      this.Result = list;
   }
}
