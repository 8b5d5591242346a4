/*
 * Hides the splash after about five seconds: a viewModelScope coroutine counts down 5 to 1 a
 * second apart, logging each step.
 */
package `in`.droom.eco.splash

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RoutingViewModel : ViewModel() {

    val splashVisible = MutableLiveData(true)

    init {
        viewModelScope.launch {
            for (i in 5 downTo 1) {
                delay(1000)
                Log.d("splashDebug", i.toString())
            }
            // Observers of splashVisible react here; if the ViewModel is cleared first, the
            // coroutine is cancelled and this never runs.
            splashVisible.value = false
        }
    }

}
