/*
 * Asks the API to verify a bank account for a user. The response goes to E with
 * VerifyBankDetailsMapper, and any exception, including one from a null api, is logged and passed
 * to D.
 */
package app.profile

import androidx.compose.ui.platform.D
import androidx.compose.ui.platform.E
import app.eco.network.Result

// calls verify banking details api
suspend fun verifyBankDetails(
    repository: AppDependencies,
    userId: String,
    accountNumber: String,
    ifscCode: String,
    accountHolderName: String,
    bankName: String
): Result<Any> {
    return try {
        val response = repository.store.api!!.verifyBankDetailAsync(
            userId, accountNumber, ifscCode, accountHolderName, bankName
        )
        response.E(VerifyBankDetailsMapper)
    } catch (e: Exception) {
        e.printStackTrace()
        e.D(repository.context)
    }

}
