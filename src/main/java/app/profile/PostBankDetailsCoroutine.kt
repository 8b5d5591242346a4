/*
 * Saves bank details through one of two API calls and turns the response, or any thrown exception,
 * into a Result.
 */
package app.profile

import androidx.compose.ui.platform.D
import androidx.compose.ui.platform.E
import app.eco.network.Result

// calls post banking details api
suspend fun postBankDetails(
    repository: AppDependencies,
    userId: String,
    accountHolderName: String,
    bankName: String,
    branchName: String,
    ifscCode: String,
    accountType: String,
    bankId: String?,
    accountNumber: String?
): Result<Any> {
    return try {
        // A null bankId selects the call without an id or account number. Any other bankId sends
        // both, with a null account number going out as an empty string.
        val response = if (bankId == null) {
             repository.store.api!!.saveBankingDetailsAsync(
                userId, accountHolderName, bankName, branchName, ifscCode, accountType
            )
        } else {
             repository.store.api!!.saveBankingDetailsWithIdAsync(
                userId, bankId, accountHolderName, bankName, branchName, ifscCode, accountType, accountNumber ?: ""
            )
        }
        response.E(PostBankDetailsMapper)
    } catch (e: Exception) {
        e.printStackTrace()
        e.D(repository.context)
    }

}
