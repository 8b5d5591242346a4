/*
 * Takes the result of a launched activity, sends the returned code together with a photo file as a
 * mapping request, and reflects the request's progress in the fragment. onActivityResult starts
 * the request as LiveData and registers a new instance of this class as its observer. onChanged
 * then drives the loading state, the visibility of the two buttons and the message shown.
 */
package app.velocity.tasks;

import android.app.Activity;
import android.view.View;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.lifecycle.LiveDataBuilder;

import in.droom.eco.inspection.MappingModel;
import in.droom.eco.inspection.QRMappingModel;
import in.droom.eco.velocity.QRCodeMappingFragment;
import in.droom.eco.velocity.VelocityMainViewModel;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class QRMappingObserver implements ActivityResultCallback<ActivityResult>, Observer {

   public final QRCodeMappingFragment fragment;

   @Override
   public void onActivityResult(ActivityResult activityResult) {
      QRCodeMappingFragment mappingFragment = this.fragment;
      Intrinsics.checkNotNullParameter(mappingFragment, "this$0");
      if (activityResult.getResultCode() == Activity.RESULT_OK) {
         String scannedCode;
         // An absent intent or an absent "result" extra does not stop the request. The code falls
         // back instead of the method returning.
         readResult: {
            Intent data = activityResult.getData();
            if (data != null) {
               scannedCode = data.getStringExtra("result");
               if (scannedCode != null) {
                  break readResult;
               }
            }

            scannedCode = "";
         }

         VelocityMainViewModel viewModel = mappingFragment.getViewModel();
         // The photo sent is the second entry of the fragment's photoPaths, at index 1.
         LiveData liveData = LiveDataBuilder.liveData(null, new QrMappingBlock(viewModel, scannedCode, new File(mappingFragment.photoPaths.get(1)), null), 3);
         LifecycleOwner owner = mappingFragment.getViewLifecycleOwner();
         // Each OK result builds a new LiveData and a new observer bound to the view lifecycle.
         // Observation therefore stops when the fragment's view is destroyed.
         liveData.observe(owner, new QRMappingObserver(mappingFragment));
      }

   }

   @Override
   public void onChanged(Object value) {
      MappingModel mappingModel = (MappingModel) value;
      QRCodeMappingFragment mappingFragment = this.fragment;
      Intrinsics.checkNotNullParameter(mappingFragment, "this$0");
      // Branches on the state constant's declaration position: 0 turns loading on, 1 turns it off
      // and shows the outcome, and any later constant does nothing. Reordering that enum changes
      // this mapping.
      int ordinal = mappingModel.getState().ordinal();
      if (ordinal != 0) {
         if (ordinal == 1) {
            mappingFragment.getViewModel().setLoading(false);
            QRMappingModel data = mappingModel.getData();
            // Success means a status code exactly equal to "1". A null data object or any other
            // code takes the failure branch: for example, "0" shows the first button again along
            // with the response message, or "Failed" if there is none.
            if (Intrinsics.areEqual(data != null ? data.getStatusCode() : null, "1")) {
               mappingFragment.getBinding().secondButton.setVisibility(View.VISIBLE);
               mappingFragment.getBinding().firstButton.setVisibility(View.GONE);
               QRMappingModel resultData = mappingModel.getData();
               if (resultData != null) {
                  String mappingResult = resultData.getResult();
                  if (mappingResult != null) {
                     mappingFragment.getViewModel().showMessage(mappingResult);
                  }
               }
            } else {
               mappingFragment.getBinding().secondButton.setVisibility(View.GONE);
               mappingFragment.getBinding().firstButton.setVisibility(View.VISIBLE);
               VelocityMainViewModel viewModel = mappingFragment.getViewModel();
               QRMappingModel errorData = mappingModel.getData();
               String message;
               if (errorData == null || (message = errorData.getMessage()) == null) {
                  message = "Failed";
               }
               viewModel.showMessage(message);
            }

         }
      } else {
         mappingFragment.getViewModel().setLoading(true);
      }

   }

   public QRMappingObserver(QRCodeMappingFragment mappingFragment) {
      this.fragment = mappingFragment;
   }
}
