/*
 * Requests an OTP for the given input on the IO dispatcher, clears the loading flag and posts
 * either the server message or the error message through postItemId.
 */
package app.velocity.tasks

import `in`.droom.eco.velocity.VelocityMainViewModel
import app.eco.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VelocityMainViewModel.sendOtpTask(input: String) {
        val response = withContext(Dispatchers.IO) { orderRepository.sendOtpCall(input) }
        when (response) {
                is Result.Success -> {
                        setLoading(false)
                        postItemId(response.data.message)
                        // Kept only on success, since verifyOtpTask sends currentInput with the
                        // OTP. A failed send leaves the previous value in place.
                        currentInput = input
                }
                is Result.Failure -> {
                        setLoading(false)
                        postItemId(response.exception.message)
                }
        }
}
