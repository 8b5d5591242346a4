/*
 * Shows a technician's bank account details, lets the user edit and save them, and asks the server
 * to verify them. The details arrive in the "banking_details" argument. populateBankingFields
 * copies them into the inputs and picks view or edit mode through setEditMode. Save checks the
 * inputs in order, then updates the stored record through submitBankingDetails when it has an id,
 * or else saves a new one. A successful reply replaces bankingDetails and refills the form. Every
 * request runs asynchronously with the login token from preferences, and the host activity's
 * progress indicator stays up until the reply or failure arrives.
 */
package app.profile2

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.google.android.material.textfield.TextInputLayout
import `in`.droom.eco.R
import `in`.droom.eco.customviews.RobotoRegularEditTextView
import `in`.droom.eco.customviews.RobotoRegularTextView
import `in`.droom.eco.model.BankingDetailResponse
import `in`.droom.eco.model.BankingDetails
import `in`.droom.eco.model.CommonResponse
import `in`.droom.eco.model.ProfileEntity
import app.eco.network.EcoRepository
import app.upload.AppUtils
import app.upload.DialogUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * bankingDetails is the state shared by the fields, save and setEditMode. It is read when the view
 * is built and when the buttons are clicked, and only a successful save or update reply replaces
 * it.
 */
class ProfileBankingInfoFragment : InjectableFragment(), View.OnClickListener {

	/**
	 * This must be assigned before any save or verify click, because reading an unassigned
	 * lateinit property throws.
	 */
	lateinit var apiService: EcoRepository
	private var formView: View? = null
	private var formDisableView: View? = null
	private var verifyButton: View? = null
	private var detailsLayout: LinearLayout? = null
	private var viewDetailsLayout: RelativeLayout? = null
	private var verifyStatusText: RobotoRegularTextView? = null
	private var accountHolderLayout: TextInputLayout? = null
	private var bankNameLayout: TextInputLayout? = null
	private var accountNumberLayout: TextInputLayout? = null
	private var reenterAccountNumberLayout: TextInputLayout? = null
	private var ifscLayout: TextInputLayout? = null
	private var accountHolderEdit: RobotoRegularEditTextView? = null
	private var bankNameEdit: RobotoRegularEditTextView? = null
	private var accountNumberEdit: RobotoRegularEditTextView? = null
	private var reenterAccountNumberEdit: RobotoRegularEditTextView? = null
	private var ifscEdit: RobotoRegularEditTextView? = null
	private var profile: ProfileEntity? = null
	private var bankingDetails: BankingDetails? = null

	override fun onViewCreated(
		view: View, savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)
		val args = arguments

		// Without arguments bankingDetails stays null, so populateBankingFields finds no valid
		// record and opens the form in edit mode.
		if (args != null) {
			bankingDetails =
				args.getSerializable("banking_details") as BankingDetails
		}
		// The profile is read once here and is used only for the phone number sent with a verify
		// request.
		profile = AppUtils.getUserProfile()

		formView = view.findViewById(R.id.ll_form)
		formDisableView = view.findViewById(R.id.form_disable)
		if (formDisableView != null) {
			formDisableView?.setVisibility(View.GONE)
		}
		view.findViewById<View>(R.id.btn_save).let { it?.setOnClickListener(this) }
		view.findViewById<View>(R.id.btn_cancel).let { it?.setOnClickListener(this) }
		view.findViewById<View>(R.id.btn_edit).let { it?.setOnClickListener(this) }
		verifyButton = view.findViewById(R.id.btn_verify)
		verifyButton?.setOnClickListener(this)
		detailsLayout = view.findViewById(R.id.linearLayout)
		viewDetailsLayout = view.findViewById(R.id.relativeLayout)
		verifyStatusText = view.findViewById(R.id.tv_bank_verify_status)
		accountHolderLayout = view.findViewById(R.id.account_holder_input_layout)
		bankNameLayout = view.findViewById(R.id.bank_name_input_layout)
		accountNumberLayout = view.findViewById(R.id.account_number_input_layout)
		reenterAccountNumberLayout = view.findViewById(R.id.reenter_account_number_input_layout)
		ifscLayout = view.findViewById(R.id.ifsc_code_input_layout)
		accountHolderEdit = view.findViewById(R.id.edt_account_holder_name)
		bankNameEdit = view.findViewById(R.id.edt_bank_name)
		accountNumberEdit = view.findViewById(R.id.edt_account_number)
		reenterAccountNumberEdit = view.findViewById(R.id.edt_reenter_account_number)
		ifscEdit = view.findViewById(R.id.edt_ifsc_code)

		// This runs after every lookup above because it writes into those inputs and toggles their
		// layouts.
		populateBankingFields()
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.profile_banking_info_fragment, container, false)
	}

	/**
	 * The !! throws if a null view is passed in.
	 */
	override fun onClick(view: View?) {
		when (view!!.id) {
			// The checks run top to bottom and stop at the first empty field, which gets an error
			// and focus. Each field that passes has its error turned off, so an earlier message
			// does not stay on screen.
			R.id.btn_save -> {
				if (TextUtils.isEmpty(accountHolderEdit?.text)) {
					accountHolderLayout?.error = getString(R.string.enter_account_holder_name)
					accountHolderEdit?.requestFocus()
					return
				}
				accountHolderLayout?.isErrorEnabled = false
				if (TextUtils.isEmpty(bankNameEdit?.text)) {
					bankNameLayout?.error = getString(R.string.enter_bank_name)
					bankNameEdit?.requestFocus()
					return
				}
				bankNameLayout?.isErrorEnabled = false
				if (TextUtils.isEmpty(accountNumberEdit?.text)) {
					accountNumberLayout?.error = getString(R.string.enter_account_number)
					accountNumberEdit?.requestFocus()
					return
				}
				accountNumberLayout?.isErrorEnabled = false
				if (TextUtils.isEmpty(reenterAccountNumberEdit?.text)) {
					reenterAccountNumberLayout?.error = getString(R.string.re_enter_acc_number)
					reenterAccountNumberEdit?.requestFocus()
					return
				}
				reenterAccountNumberLayout?.isErrorEnabled = false
				val accountNo = accountNumberEdit?.text.toString()
				val reAccountNo = reenterAccountNumberEdit?.text.toString()
				// The comparison ignores case, so "12ab" and "12AB" count as a match.
				if (!accountNo.equals(reAccountNo, true)) {
					DialogUtils.showAlert(requireBaseActivity(), getString(R.string.account_number_do_not_match))
					return
				}
				if (!reAccountNo.equals(accountNo, true)) {
					DialogUtils.showAlert(requireBaseActivity(), getString(R.string.re_entered_account_number_do_not_match))
					return
				}
				// The IFSC code is checked after the account numbers, so a mismatch alert can
				// appear before an empty IFSC error.
				if (TextUtils.isEmpty(ifscEdit?.text)) {
					ifscLayout?.error = getString(R.string.enter_ifsc_code)
					ifscEdit?.requestFocus()
					return
				}
				ifscLayout?.isErrorEnabled = false
				// Existing details are updated, otherwise new ones are saved
				var id = bankingDetails?.id
				// A missing verification status is sent as an empty string.
				var isVerified = bankingDetails?.is_verified ?: ""
				// A non-empty id means the server already holds a record, so that record is
				// updated instead of a second one being created.
				if (id != null && id.length > 0) {
					submitBankingDetails(id, isVerified)
					return
				}
				requireBaseActivity().showProgress()
				var techId = AppUtils.getTechID()
				var acHolderName = accountHolderEdit?.text.toString()
				var bankName = bankNameEdit?.text.toString()
				var accountNumber = accountNumberEdit?.text.toString()
				var ifscCode = ifscEdit?.text.toString()
				val call: Callback<BankingDetailResponse> =
					object : Callback<BankingDetailResponse> {
						// On a network or conversion failure the progress indicator is hidden and
						// the activity handles the error. The form keeps its current inputs and
						// mode.
						override fun onFailure(call: Call<BankingDetailResponse>, t: Throwable) {
							requireBaseActivity().hideProgress()
							requireBaseActivity().handleError(t)
						}

						override fun onResponse(call: Call<BankingDetailResponse>, response: Response<BankingDetailResponse>) {
							requireBaseActivity().hideProgress()
							// Errors thrown while the reply is applied go to the same handler as
							// network failures.
							try {
								val `object` = response.body()
								if (`object` != null) {
									// Only a statusCode of "1", in any case, counts as success. A
									// null body hides the progress indicator and changes nothing
									// else.
									if (`object`.statusCode.equals("1", true)) {
										bankingDetails = response.body()?.result
										populateBankingFields()
										// populateBankingFields would reopen edit mode if the
										// returned record lacks a field, so this call forces view
										// mode after every successful save.
										setEditMode(false)
									} else {
										// Any other status shows the server's message. The
										// response's update flag is passed on to the message
										// helper.
										AppUtils.showMessage(requireBaseActivity(),
											`object`.message,
											`object`.isIs_update_required,
											true)
									}
								}
							} catch (e: Exception) {
								requireBaseActivity().handleError(e)
							}
						}
					}
				// The cast throws if the preference lookup returns null or a value that is not a
				// String.
				val token = AppUtils.getPreference("LOGIN_TOKEN", AppUtils.TYPE_STRING) as String
				apiService.api
					.saveBankingDetails(techId, acHolderName, "technician", bankName, accountNumber, ifscCode, token)
					.enqueue(call)
			}
			R.id.btn_edit -> setEditMode(true)
			// Refilling from bankingDetails discards unsaved edits. Setting view mode afterwards
			// locks the form even when the stored record is incomplete.
			R.id.btn_cancel -> {
				populateBankingFields()
				setEditMode(false)
			}
			// Verify sends whatever the inputs hold, which in view mode are the last loaded
			// values, plus the profile phone number, or an empty string if there is no profile.
			// The reply never changes bankingDetails or the mode; only its message is shown.
			R.id.btn_verify -> {
				val mobileNo = profile?.tech_phone_no ?: ""
				requireBaseActivity().showProgress()
				var techId = AppUtils.getTechID()
				var accountNumber = accountNumberEdit?.text.toString()
				var ifscCode = ifscEdit?.text.toString()
				var acHolderName = accountHolderEdit?.text.toString()

				var call: Callback<CommonResponse> =
					object : Callback<CommonResponse> {
						override fun onFailure(
							call: Call<CommonResponse>, t: Throwable
						) {
							requireBaseActivity().hideProgress()
							requireBaseActivity().handleError(t)
						}

						override fun onResponse(
							call: Call<CommonResponse>,
							response: Response<CommonResponse>
						) {
							requireBaseActivity().hideProgress()
							try {
								val responseObject = response.body()
								if (responseObject != null) {
									AppUtils.showMessage(requireBaseActivity(), responseObject.message, responseObject.isIs_update_required, true)
								}
							} catch (e: java.lang.Exception) {
								requireBaseActivity().handleError(e)
							}
						}
					}
				val token = AppUtils.getPreference("LOGIN_TOKEN", AppUtils.TYPE_STRING) as String
				apiService.api.verifyBankDetail(techId, accountNumber, ifscCode, acHolderName, mobileNo, token).enqueue(call)
			}
			else -> {}
		}
	}

    /**
     * valid needs all four values non-empty: holder name, bank name, account number and IFSC. For
     * example, a record that lacks only the IFSC gives valid = false and opens edit mode. Only
     * non-empty values are written, so a missing one leaves whatever text the input already holds.
     */
    private fun populateBankingFields() {
        val valid = if (bankingDetails != null &&
            isNotEmpty(bankingDetails?.ac_holder_name) &&
            isNotEmpty(bankingDetails?.bank_name) &&
            isNotEmpty(bankingDetails?.account_number) &&
            isNotEmpty(bankingDetails?.bank_ifsc_code)
        ) {
            true
        } else {
            false
        }
        if (bankingDetails != null && isNotEmpty(bankingDetails?.ac_holder_name)) {
            accountHolderEdit?.setText(bankingDetails?.ac_holder_name)
        }
        if (bankingDetails != null && isNotEmpty(bankingDetails?.bank_name)) {
            bankNameEdit?.setText(bankingDetails?.bank_name)
        }
        if (bankingDetails != null && isNotEmpty(bankingDetails?.account_number)) {
            accountNumberEdit?.setText(bankingDetails?.account_number)
        }
        // The stored number also fills the re-entry input, so saving unchanged details passes the
        // match check.
        if (bankingDetails != null && isNotEmpty(bankingDetails?.account_number)) {
            reenterAccountNumberEdit?.setText(bankingDetails?.account_number)
        }
        if (bankingDetails != null && isNotEmpty(bankingDetails?.bank_ifsc_code)) {
            ifscEdit?.setText(bankingDetails?.bank_ifsc_code)
        }
        setEditMode(!valid)
    }

	/**
	 * In view mode the first account number input is hidden. The re-entry input, relabelled as the
	 * account number, then shows the value on its own. Edit mode shows the details layout; view
	 * mode shows the summary layout and the form-disable view.
	 */
	private fun setEditMode(editable: Boolean) {
		accountHolderEdit?.isEnabled = editable
		bankNameEdit?.isEnabled = editable
		if (editable) {
			accountNumberLayout?.visibility = View.VISIBLE
			accountNumberEdit?.visibility = View.VISIBLE
			// rename hint to re enter
			reenterAccountNumberLayout?.hint = getString(R.string.re_enter_account_number)
		} else {
			accountNumberLayout?.visibility = View.GONE
			accountNumberEdit?.visibility = View.GONE
			// rename hint to account number
			reenterAccountNumberLayout?.hint = getString(R.string.account_number)
		}
		reenterAccountNumberEdit?.isEnabled = editable
		ifscEdit?.isEnabled = editable
		if (editable) {
			formDisableView?.visibility = View.GONE
			detailsLayout?.visibility = View.VISIBLE
			viewDetailsLayout?.visibility = View.GONE
		} else {
			formDisableView?.visibility = View.VISIBLE

			formView?.requestFocus()
			formDisableView?.visibility = View.VISIBLE
			detailsLayout?.visibility = View.GONE
			viewDetailsLayout?.visibility = View.VISIBLE
			val verifyStatus = if (bankingDetails != null) {
				bankingDetails?.is_verified
			} else {
				null
			}
			// The status text and verify button appear only when is_verified equals "requested"
			// exactly, since ignoreCase is false. Any other status, or a missing one, hides both.
			if (isNotEmpty(verifyStatus) &&
                    verifyStatus.equals("requested", false)) {
				verifyStatusText?.visibility = View.VISIBLE
				verifyButton?.visibility = View.VISIBLE
			} else {
				verifyStatusText?.visibility = View.GONE
				verifyButton?.visibility = View.GONE
			}
		}
	}

    /**
     * Updates the record with the given id. It sends isVerified back as it was, along with the
     * current inputs. The reply is handled like a new save: status "1" replaces bankingDetails,
     * refills the form and locks it, and any other status shows the server's message.
     */
    private fun submitBankingDetails(id: String, isVerified: String) {
        var activity = requireBaseActivity()
        activity.showProgress()
        var techId = AppUtils.getTechID()
        var acHolderName = accountHolderEdit?.text.toString()
        var bankName = bankNameEdit?.text.toString()
        var accountNumber = accountNumberEdit?.text.toString()
        var ifscCode = ifscEdit?.text.toString()
        var call: Callback<BankingDetailResponse> =
			object: Callback<BankingDetailResponse> {
				override fun onFailure(call: Call<BankingDetailResponse>, t: Throwable) {
					requireBaseActivity().hideProgress()
					requireBaseActivity().handleError(t)
				}
				override fun onResponse(call: Call<BankingDetailResponse>, response: Response<BankingDetailResponse>) {
					requireBaseActivity().hideProgress()
					try {
						val responseBody = response.body()
						if (responseBody != null) {
							if (responseBody.statusCode.equals("1", true)) {
								bankingDetails = response.body()?.result
								populateBankingFields()
								setEditMode(false)
							} else {
								AppUtils.showMessage(
									requireBaseActivity(),
									responseBody.message,
									responseBody.isIs_update_required,
									true
								)
							}
						}
					} catch (e: java.lang.Exception) {
						requireBaseActivity().handleError(e)
					}
				}
			}
        var token = AppUtils.getPreference("LOGIN_TOKEN", AppUtils.TYPE_STRING) as String
        apiService.api.updateBankingDetails(
            techId, id, acHolderName, "technician", bankName, accountNumber, ifscCode, isVerified, token)
			.enqueue(call)
    }

	companion object {
		const val DEFAULT_CODE = 0
        /**
         * Returns true for any non-null string with at least one character, so a value of " "
         * counts as filled.
         */
        fun isNotEmpty(s: String?): Boolean {
            return s != null && s.isNotEmpty()
        }
	}
}
