package app.inspection2

import androidx.fragment.app.Fragment
import app.upload.AppUtils
import app.velocity.tasks.RescheduleSentAction
import app.velocity.tasks.UpdateResponseCallback
import callbacks.DialogCallback
import `in`.droom.eco.fragment.quiz.QuizSectionsFragment
import `in`.droom.eco.velocity.VehiclePickupFragment
import quiz.QuizSectionsAttemptCallback

/**
 * Dispatches a dialog result by type: 0 vehicle details, 2 quiz sections, anything else
 * vehicle pickup (type 1, a personal-details update, named calls that exist nowhere and no
 * caller creates it). The fragment must match the type or the cast throws.
 */
class FragmentActionListener(val type: Int, val fragment: Fragment): DialogCallback {
    override fun onDialogAction(s: String, i: Int) {
        when(type) {
            0 -> { //VehicleFormFragment
                val detailsFragment = fragment as VehicleFormFragment
                detailsFragment.baseActivity.setLoading(false)
            }
            2 -> { //QuizSectionsFragment
                val quizFragment = fragment as QuizSectionsFragment
                quizFragment.getBaseActivity().showLoading()
                val apiService = quizFragment.apiService
                // Both quiz entities must be set before the dialog returns, otherwise the !!
                // throws.
                val serviceId = quizFragment.quizAttemptsEntity!!.service_id
                val quizId = quizFragment.quizEntity!!.id
                val date = AppUtils.getCurrentDateString()
                val callback = QuizSectionsAttemptCallback(quizFragment)
                // The cast throws if the stored preference is not a String.
                val token = AppUtils.getPreference("LOGIN_TOKEN", AppUtils.defaultValue) as String
                apiService.api.getQuizAttemptInfo(AppUtils.getTechID(), serviceId, quizId, date, token).enqueue(callback)
            }
            else -> {   //VehiclePickupFragment
                val pickupFragment = fragment as VehiclePickupFragment
                val model = pickupFragment.viewModel
                val action = RescheduleSentAction(pickupFragment)
                model.setLoading(true)
                // The dialog text s is passed as the reschedule value for the current order.
                model.repository.rescheduleOrder(model.order.eco_order_id, s, UpdateResponseCallback(model, action))
            }
        }
    }

}
