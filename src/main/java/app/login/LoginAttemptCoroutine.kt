/*
 * Sends a login request on the IO dispatcher with trimmed credentials, maps the response through
 * ProfileResultMapper, and turns any thrown exception into a result with handleException.
 */
package app.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loginAttemptCoroutine(
    repo: LoginRepository,
    email: String,
    phone: String,
    password: String
) = withContext(Dispatchers.IO) {
    try {
        // loginCoroutine passes an empty string for either email or phone.
        val response = repo.api.api.login(email.trim(), phone.trim(), password.trim())
        return@withContext mapResponse(response, ProfileResultMapper)
    } catch (ex: Exception) {
        ex.printStackTrace();
        return@withContext handleException(ex, repo.context)
    }
}
