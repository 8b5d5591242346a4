/*
 * Settings screen for picking the app language and switching a technician between online and
 * offline. When the view is created it binds its views, asks the server for the current offline
 * status, and fills the language spinner. The status reply shows or hides the end date/time row
 * and sets the button label. That row's visibility later decides which status the button sends.
 * The date and time dialogs get listener objects built with this fragment, and the status update
 * is sent with its request map to StatusUpdateCallback.
 */
package app.fragments

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.adapters.KeyValueAdapter
import app.di.BaseFragment
import app.eco.network.EcoRepository
import app.inspection2.DateSetHandler
import app.upload.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import `in`.droom.eco.R
import `in`.droom.eco.customviews.LabelledSpinner
import `in`.droom.eco.customviews.RobotoRegularTextView
import `in`.droom.eco.model.KeyValueModel
import `in`.droom.eco.model.OfflineStatusResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class SettingsFragment : ScreenBaseFragment(),
    View.OnClickListener, View.OnTouchListener {

    @Inject
    lateinit var apiService: EcoRepository
    private lateinit var spinner_lang: LabelledSpinner
    /**
     * Language choices as key/value pairs; keys are compared to the stored current language
     * without regard to case.
     */
    val languageList = ArrayList<KeyValueModel>()
    private lateinit var btnChangeLanguage: RobotoRegularTextView
    companion object{
        const val DEFAULT_VALUE = 0
    }
    lateinit var imgView: ImageView
    lateinit var txtViewForEndDate: RobotoRegularTextView
    lateinit var txtViewForEndTime: RobotoRegularTextView
    lateinit var linearLayoutForDateTime: LinearLayout
    lateinit var btnOnlineOffline: RobotoRegularTextView
    @JvmField val selectedIndex = intArrayOf(-1)
    private lateinit var curLang: String
    /**
     * The cast throws if the fragment's context is not the Hilt fragment wrapper, so the fragment
     * must be attached through Hilt.
     */
    internal lateinit var ctx: FragmentContextWrapper
    override fun onCreateView( inflater: LayoutInflater,  container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.settings_fragment, container, false)
    }

    override fun getTitle(): String {
        return getString(R.string.settings)
    }

    override fun showsBackButton(): Boolean {
        return false
    }

    /**
     * Set to the moment the view was created; it is the lower bound for both the date picker and
     * the end-time check.
     */
    lateinit var calendar: Calendar
    /**
     * Seeds the date and time pickers and holds the end moment compared on submit.
     */
    lateinit var endCalendar: Calendar
    private lateinit var btnRefresh: ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ctx = requireContext() as FragmentContextWrapper

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /*Initialization*/
        imgView = view.findViewById(R.id.imgView)
        btnRefresh = view.findViewById(R.id.btnRefresh)
        spinner_lang = view.findViewById(R.id.spinner_lang)
        btnChangeLanguage = view.findViewById(R.id.btnChangeLanguage)
        linearLayoutForDateTime = view.findViewById(R.id.linearLayoutForDateTime)
        txtViewForEndDate = view.findViewById(R.id.txtViewForEndDate)
        txtViewForEndTime = view.findViewById(R.id.txtViewForEndTime)
        btnOnlineOffline = view.findViewById(R.id.btnOnlineOffline)
        calendar = Calendar.getInstance()
        endCalendar = Calendar.getInstance()

        /*Listeners*/
        txtViewForEndDate.setOnTouchListener(this)
        txtViewForEndTime.setOnTouchListener(this)
        btnRefresh.setOnClickListener(this)
        btnChangeLanguage.setOnClickListener(this)
        btnOnlineOffline.setOnClickListener(this)
        // Sends the status request first, so the progress dialog shows while the spinner is being
        // filled.
        loadOfflineStatus()
        curLang = AppUtils.getCurLang(ctx)
        val landdingPageData = AppUtils.getDefaultData()
        // Cleared first because onViewCreated runs again whenever the view is recreated on the
        // same fragment, which would otherwise duplicate entries.
        languageList.clear()
        if (landdingPageData != null && landdingPageData.languages_list != null) {
            for (data in landdingPageData.languages_list) {
                languageList.add(KeyValueModel(data.key, data.value))
            }
        } else {
            // Fallback with two entries, used when the default data or its language list is null.
            languageList.add(KeyValueModel("en", "English"))
            languageList.add(KeyValueModel("hi", "हिंदी"))
        }
        // Finds the first key equal to curLang, ignoring case; a stored "HI" selects index 1 in
        // the fallback list, and no match leaves -1.
        for (i in 0 until languageList.size) {
            if (curLang.equals(languageList[i].key, ignoreCase = true)) {
                selectedIndex[0] = i
                break
            }
        }


        spinner_lang.spinner.adapter = KeyValueAdapter(languageList)
        spinner_lang.setLabelText(getString(R.string.select_lang))
        spinner_lang.spinner.onItemSelectedListener = SpinnerSelectionListener(this)
        // Only a found index is applied, so an unknown current language leaves the spinner on its
        // default row.
        if (selectedIndex[0] > -1) {
            spinner_lang.setSelection(selectedIndex[0])
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.btnRefresh->{
                loadOfflineStatus()
            }
            R.id.btnChangeLanguage->{
                // If the same language is picked again, the screen just goes back. Otherwise the
                // choice is saved and the app restarts so its text loads in the new language.
                if (languageList[selectedIndex[0]].key.equals(curLang, ignoreCase = true)) {
                    getBaseActivity().navigateBack(true)
                } else {
                    AppUtils.changeAppLanguage(ctx, languageList[selectedIndex[0]].key)
                    AppUtils.restartApp(ctx)
                }
            }
            R.id.btnOnlineOffline ->{
                val jsonRequest = HashMap<String,String>()
                val tech_id = AppUtils.getTechID()
                jsonRequest["tech_id"] = tech_id
                // The row is visible only when the last status said online, so this branch asks to
                // go offline ("1") with an end time; a hidden row sends "0".
                if(linearLayoutForDateTime.visibility == View.VISIBLE){

                    if (txtViewForEndDate.text.toString().trim({ it <= ' ' }).isEmpty()) {
                       AppUtils.showToast(getBaseActivity(),getString(R.string.select_end_date))
                        return
                    }
                    if (txtViewForEndTime.text.toString().trim({ it <= ' ' }).isEmpty()) {
                        AppUtils.showToast(getBaseActivity(),getString(R.string.select_end_time))
                        return
                    }

                    // Calendar.MONTH is zero-based, hence +1, so month index 2 is written as 3.
                    // Fields are not zero-padded, giving strings like "7" for minute seven.
                    val start = "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(
                        Calendar.DAY_OF_MONTH)} ${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}"

                    val end = "${endCalendar.get(Calendar.YEAR)}-${endCalendar.get(Calendar.MONTH) + 1}-${
                        endCalendar.get(
                            Calendar.DAY_OF_MONTH)} ${endCalendar.get(Calendar.HOUR_OF_DAY)}:${
                        endCalendar.get(
                            Calendar.MINUTE)}"
                    // For parsing, the pattern's letter counts do not force width, so unpadded
                    // fields such as "3" or "7" still parse. Seconds are dropped, so both values
                    // are cut to the minute.
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                    val startDate = simpleDateFormat.parse(start)
                    val endDate = simpleDateFormat.parse(end)
                    // Uses Date's compareTo. An end in the same minute as the start passes, and
                    // only an earlier end is rejected.
                    if(startDate > endDate){
                        AppUtils.showToast(getBaseActivity(),getString(R.string.select_valid_date_time))
                        return
                    }
                    jsonRequest["status"] = "1"
                   // The sent end_date is the text shown in the two fields, not the endCalendar
                   // values checked above.
                   val startDateTime = "${txtViewForEndDate.text} ${txtViewForEndTime.text}"
                    jsonRequest["end_date"] = "$startDateTime"
                }else{
                    jsonRequest["status"] = "0"
                }
                val token = AppUtils.getPreference("LOGIN_TOKEN",
                    AppUtils.TYPE_STRING) as String
                jsonRequest["token"] = token
                getBaseActivity().showProgressDialog()
                // The callback gets both this fragment and the request map; the progress dialog
                // opened just before stays up until that callback acts.
                apiService.api.online(jsonRequest).enqueue(StatusUpdateCallback(this,jsonRequest))
            }

        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when(v?.id)  {
            R.id.txtViewForEndDate ->{
                // The dialog opens only on ACTION_UP, so one tap opens one dialog instead of one
                // per touch event.
                if(event != null && event.action == MotionEvent.ACTION_UP) {
                    val myCalendar = DateSetHandler(this,2)
                    val datePickerDialog = DatePickerDialog(getBaseActivity(), myCalendar, endCalendar.get(
                        Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH))
                    // Stops the user picking a day before the moment stored in calendar.
                    datePickerDialog.datePicker.minDate = calendar.timeInMillis
                    datePickerDialog.show()
                }
            }
            R.id.txtViewForEndTime ->{
                if(event != null && event.action == MotionEvent.ACTION_UP) {
                    val myCalendar = TimePickListener(this)
                    TimePickerDialog(getBaseActivity(), myCalendar, endCalendar.get(Calendar.HOUR_OF_DAY), endCalendar.get(Calendar.MINUTE), true).show()
                }
            }
        }
        // Returning true consumes every touch on both fields.
        return true
    }

    /**
     * Shows the progress dialog, then reads the token saved under "LOGIN_TOKEN". Both callbacks
     * hide the dialog before doing anything else.
     */
    fun loadOfflineStatus(){
        getBaseActivity().showProgressDialog()
        val token = AppUtils.getPreference("LOGIN_TOKEN",
            AppUtils.TYPE_STRING) as String
        apiService.api.getTechnicianOfflineStatus(AppUtils.getTechID(), token).enqueue(object: Callback<OfflineStatusResponse> {
            override fun onFailure(call: Call<OfflineStatusResponse>, t: Throwable) {
                getBaseActivity().hideProgressDialog()
                getBaseActivity().handleException(t)
            }

            override fun onResponse(call: Call<OfflineStatusResponse>, response: Response<OfflineStatusResponse>) {
                getBaseActivity().hideProgressDialog()
                try {
                    // A null body throws at !! and is caught below, so it ends in handleException
                    // rather than a crash. Any statusCode other than "1" goes to showMessage.
                    if(response.body()!!.statusCode.equals("1", ignoreCase = true)){
                        if(response.body()!!.result != null) {
                            // is_offline 1 hides the end-time row and offers "go online"; any
                            // other value shows the row and offers "go offline".
                            if (response.body()!!.result.is_offline == 1) {
                                linearLayoutForDateTime.visibility = View.GONE
                                imgView.setImageResource(R.drawable.ic_offline)
                                btnOnlineOffline.text = getString(R.string.go_online)
                            } else {
                                linearLayoutForDateTime.visibility = View.VISIBLE
                                imgView.setImageResource(R.drawable.ic_online)
                                btnOnlineOffline.text = getString(R.string.go_offline)
                            }
                        }
                    }else{
                        AppUtils.showMessage(getBaseActivity(),response.body()!!.message, response.body()!!.isIs_update_required,true)
                    }
                }catch (exception: Exception){
                    getBaseActivity().handleException(exception)
                }
            }
        })
    }

}
