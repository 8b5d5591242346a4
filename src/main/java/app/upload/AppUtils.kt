/*
 * Provides static helpers that keep no state of their own apart from one executor. Nearly every
 * helper gets the application context through getInstance, which finds it by reflection. Session
 * data lives in one private SharedPreferences file as strings or booleans, and objects are stored
 * there as Gson JSON. Reading stored JSON gives null for a missing key or a parse failure instead
 * of throwing. Error logs are written to the database on a single background thread and then
 * handed to WorkManager. Many members are alternate names that forward to one implementation, so
 * behaviour must be changed in that implementation.
 */
package app.upload

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import callbacks.DialogCallback
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.order.OrderRepository
import app.syrabex.model.ErrorLogEntity
import dagger.hilt.EntryPoints
import org.json.JSONObject
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import `in`.droom.eco.health_declaration.HealthScoreModel
import `in`.droom.eco.model.DataUploadEntity
import `in`.droom.eco.model.DefaultDataEntity
import `in`.droom.eco.model.InspectionMetaDataEntity
import `in`.droom.eco.model.InspectionRequestOrderEntity
import `in`.droom.eco.model.InspectionRequestsResponse
import `in`.droom.eco.model.ProfileEntity
import java.io.File
import java.io.IOException
import java.security.SecureRandom
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * App-wide helpers: the app's preferences (getPreference/putPreference with the TYPE_* constants),
 * the stored technician profile and session, messages (toast, snackbar, message dialog), the app's
 * folders and capture files, dates, image loading and small view helpers.
 */
object AppUtils {

    /** Implemented by the application component: the repository that error logs are saved through. */
    interface LogRepositoryProvider {
        /**
         * logError looks this up through Hilt EntryPoints and casts the result to OrderRepository.
         * Any other return type means the row is not stored; the failure is caught and logged
         * there.
         */
        fun getLogRepository(): Any
    }

    /** Preference value kinds for getPreference/putPreference. */
    const val TYPE_STRING = 1
    /**
     * The only kind tested explicitly. Every other number, including TYPE_STRING and the aliases
     * below, falls to the string branch.
     */
    const val TYPE_BOOLEAN = 2

    /** Names the string kind too (used by callers as the preference type of a string value). */
    const val preferences = TYPE_STRING
    const val prefs = TYPE_STRING
    const val defaultValue = TYPE_STRING

    const val INITIAL_INDEX = 0

    /**
     * Read once, when AppUtils is first used.
     */
    @JvmField
    val sdkVersion: Int = Build.VERSION.SDK_INT

    /** Asset paths of the inspection question whose images are shown full screen. */
    @JvmField
    val globalAssetPaths: ArrayList<String> = ArrayList()

    /**
     * All preferences of this object share this file. getPreference returns "" rather than null
     * for a missing string, so a misspelt key reads as empty rather than failing.
     */
    private const val PREFS_NAME = "eco_preferences"
    private const val KEY_PROFILE = "USER_PROFILE"
    private const val KEY_TOKEN = "LOGIN_TOKEN"
    private const val KEY_LANGUAGE = "APP_LANGUAGE"
    private const val KEY_FAILED_UPLOADS = "FAILED_ORDER_UPLOADS_CACHE"
    private const val ROOT_DIR = "ECO"

    private const val SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    private const val DISPLAY_DATE_FORMAT = "dd MMM yyyy, hh:mm a"
    /**
     * Fixed zone used by parseDateIndia and formatDateIndia. The other date helpers use the device
     * zone unless they are given one.
     */
    private val INDIA: TimeZone = TimeZone.getTimeZone("Asia/Kolkata")
    /**
     * detectDateFormat tries these in order, with strict parsing and the whole string required. A
     * slash value whose first two fields are both 12 or less matches dd/MM/yyyy first, so it is
     * read day-first. A value whose second field is above 12 fails that pattern and is read
     * month-first.
     */
    private val KNOWN_DATE_FORMATS = arrayOf(
        "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
        "dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy HH:mm", "dd-MM-yyyy", "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy",
        "MM/dd/yyyy", "dd MMM yyyy"
    )

    /**
     * One Gson instance serves all stored JSON; Gson instances can be shared between threads.
     */
    private val gson = Gson()

    // ---------------------------------------------------------------- application and preferences

    /** The running application (ECOApplication), as the app's context. */
    @JvmStatic
    fun getInstance(): Context {
        // The application class and its static getInstance are found by reflection on every call,
        // so every helper that needs a context pays for this lookup.
        val app = Class.forName("in.droom.eco.main.ECOApplication").getMethod("getInstance").invoke(null)
        // A null or non-Context result becomes an IllegalStateException here, instead of a
        // NullPointerException later in the caller.
        return app as? Context ?: throw IllegalStateException("ECOApplication is not created yet")
    }

    private fun sharedPreferences(): SharedPreferences =
        getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** Reads a stored value: a string ("" when missing) or a boolean (false when missing). */
    @JvmStatic
    fun getPreference(key: String, type: Int): Any? {
        val sp = sharedPreferences()
        // SharedPreferences throws ClassCastException when a key holds the other kind, so a key
        // must be read with the kind it was written with.
        return when (type) {
            TYPE_BOOLEAN -> sp.getBoolean(key, false)
            else -> sp.getString(key, "") ?: ""
        }
    }

    @JvmStatic
    fun readPreference(key: String, type: Int): Any? = getPreference(key, type)

    /** Stores a value of the given kind; a null string value removes the key. */
    @JvmStatic
    fun putPreference(type: Int, value: Any?, key: String) {
        val editor = sharedPreferences().edit()
        when (type) {
            // A non-Boolean value is converted through its text: "true" in any case gives true,
            // and anything else, including null, gives false.
            TYPE_BOOLEAN -> editor.putBoolean(key, value as? Boolean ?: (value?.toString()?.toBoolean() ?: false))
            else -> if (value == null) editor.remove(key) else editor.putString(key, value.toString())
        }
        // apply writes to disk in the background and returns at once. The new value is already
        // visible to getPreference when it returns.
        editor.apply()
    }

    @JvmStatic
    fun setPreference(type: Int, value: Any?, key: String) = putPreference(type, value, key)

    @JvmStatic
    fun saveString(type: Int, value: Any?, key: String) = putPreference(type, value, key)

    /**
     * All keys go in one edit and one apply, so they disappear together.
     */
    private fun removePreferences(vararg keys: String) {
        val editor = sharedPreferences().edit()
        keys.forEach { editor.remove(it) }
        editor.apply()
    }

    // ---------------------------------------------------------------- profile and session

    /**
     * Stores the technician profile (null clears it). A profile that carries a login token also
     * stores it as LOGIN_TOKEN; one without a token keeps the token already stored.
     */
    @JvmStatic
    fun saveProfile(profile: ProfileEntity?) {
        // Clearing removes only the profile and leaves the stored token until logout. isLoggedIn
        // is still false afterwards, because it needs both.
        if (profile == null) {
            removePreferences(KEY_PROFILE)
            return
        }
        putPreference(TYPE_STRING, gson.toJson(profile), KEY_PROFILE)
        val token = profile.token
        // An empty token counts as missing, so it never overwrites a stored one.
        if (!token.isNullOrEmpty()) putPreference(TYPE_STRING, token, KEY_TOKEN)
    }

    /** The stored technician profile, or null when none is stored. */
    @JvmStatic
    fun getUserProfile(): ProfileEntity? {
        // getPreference gives "" for a missing key, so the empty check covers absence. Malformed
        // JSON also yields null, the same as having no profile.
        val json = getPreference(KEY_PROFILE, TYPE_STRING) as String
        if (json.isEmpty()) return null
        return try {
            gson.fromJson(json, ProfileEntity::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /** The logged-in technician's id, "" when no profile is stored. */
    @JvmStatic
    fun getTechId(): String = getUserProfile()?.tech_id ?: ""

    @JvmStatic
    fun getTechID(): String = getTechId()

    /**
     * The JvmName gives Java the getter techIdValue, so it does not clash with the getTechId
     * function above.
     */
    @get:JvmName("techIdValue")
    val techId: String
        get() = getTechId()

    /** A profile is stored together with a login token. */
    @JvmStatic
    fun isLoggedIn(): Boolean =
        getUserProfile() != null && (getPreference(KEY_TOKEN, TYPE_STRING) as String).isNotEmpty()

    /** Ends the session: the profile, token, declaration and quiz state are removed. */
    @JvmStatic
    fun logout() {
        // Only these keys go. The language, the current order markers and the failed-upload cache
        // stay stored.
        removePreferences(
            KEY_PROFILE, KEY_TOKEN, "TECHNICIAN_DECLARATION", "QUIZ_DATA_CACHE", "CURRENT_QUIZ_ID"
        )
    }

    /** Marks the order whose trip or inspection is in progress. */
    @JvmStatic
    fun setCurrentOrderId(ecoOrderId: String?) {
        // A null id removes the key, because putPreference removes string keys on null.
        putPreference(TYPE_STRING, ecoOrderId, "CURRENT_ECO_ORDER_ID")
    }

    /** Forgets the order in progress and its trip and status markers. */
    @JvmStatic
    fun clearCurrentOrder() {
        // Removing ORDER_STATUS also ends the pending inspection, since getPendingInspection reads
        // it.
        removePreferences("CURRENT_ECO_ORDER_ID", "CURRENT_TRIP_STATUS", "ORDER_STATUS")
    }

    /** The health declaration saved under TECHNICIAN_DECLARATION, or null. */
    @JvmStatic
    fun getTechnicianDeclaration(): HealthScoreModel? {
        val json = getPreference("TECHNICIAN_DECLARATION", TYPE_STRING) as String
        if (json.isEmpty()) return null
        return try {
            gson.fromJson(json, HealthScoreModel::class.java)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun getSavedHealthScore(): HealthScoreModel? = getTechnicianDeclaration()

    /** Orders whose upload failed, kept under FAILED_ORDER_UPLOADS_CACHE; null when none. */
    @JvmStatic
    fun getFailedOrderUploads(): ArrayList<DataUploadEntity>? {
        val json = getPreference(KEY_FAILED_UPLOADS, TYPE_STRING) as String
        if (json.isEmpty()) return null
        return try {
            // The TypeToken carries the generic list type, which a plain class literal cannot give
            // Gson.
            gson.fromJson(json, object : TypeToken<ArrayList<DataUploadEntity>>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    /** Drops the failed-upload entry of one order (matched ignoring case). */
    @JvmStatic
    fun removeFailedUpload(ecoOrderId: String?) {
        // Nothing is done when no cache is stored or it cannot be parsed.
        val items = getFailedOrderUploads() ?: return
        // The cache is rewritten only when an entry matched, and a null ecoOrderId matches
        // nothing. If the last entry is removed, "[]" is stored, so getFailedOrderUploads then
        // returns an empty list rather than null.
        if (items.removeAll { it.eco_order_id != null && it.eco_order_id.equals(ecoOrderId, true) }) {
            putPreference(TYPE_STRING, gson.toJson(items), KEY_FAILED_UPLOADS)
        }
    }

    /**
     * The order whose trip or inspection is in progress (CURRENT_ECO_ORDER_ID), with its stored
     * status; null when none is.
     */
    @JvmStatic
    fun getCurrentOrder(): InspectionRequestOrderEntity? {
        val orderId = getPreference("CURRENT_ECO_ORDER_ID", TYPE_STRING) as String
        if (orderId.isEmpty()) return null
        val order = InspectionRequestOrderEntity()
        order.eco_order_id = orderId
        val status = getPreference("ORDER_STATUS", TYPE_STRING) as String
        // The status is copied only when its id prefix matches the current order. For example,
        // current id A12 with a stored "A12#done" gives order_status "done". A status stored for
        // another order leaves order_status unset.
        if (status.startsWith("$orderId#")) order.order_status = status.substring(orderId.length + 1)
        return order
    }

    /**
     * The order whose inspection was started ("<eco_order_id>#<status>" under ORDER_STATUS with the
     * started status) and not yet cleared; null when none is.
     */
    @JvmStatic
    fun getPendingInspection(): InspectionRequestOrderEntity? {
        val status = getPreference("ORDER_STATUS", TYPE_STRING) as String
        val companion: InspectionRequestOrderEntity.Companion = InspectionRequestOrderEntity.Companion
        val started = companion.getORDER_STARTED()
        val separator = status.lastIndexOf('#')
        // lastIndexOf allows the order id itself to contain '#', so "A#12#" followed by the
        // started status yields id "A#12". A value with no '#', a '#' at index 0 (an empty id), or
        // any other status after the last '#' means no inspection is pending.
        if (separator <= 0 || status.substring(separator + 1) != started) return null
        val order = InspectionRequestOrderEntity()
        order.eco_order_id = status.substring(0, separator)
        order.order_status = started
        return order
    }

    /** A new inspection may start only while no other one is in progress. */
    @JvmStatic
    fun canStartInspection(): Boolean = getPendingInspection() == null

    /** Keeps the last inspection requests answer, for screens opened from the dashboard. */
    @JvmStatic
    fun setInspectionRequests(response: InspectionRequestsResponse?) {
        // A null response removes the cache key through putPreference.
        putPreference(TYPE_STRING, if (response == null) null else gson.toJson(response), "INSPECTION_REQUESTS_CACHE")
    }

    /** The inspection requests answer kept by setInspectionRequests, or null. */
    @JvmStatic
    fun getInspectionRequests(): InspectionRequestsResponse? {
        val json = getPreference("INSPECTION_REQUESTS_CACHE", TYPE_STRING) as String
        if (json.isEmpty()) return null
        return try {
            gson.fromJson(json, InspectionRequestsResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Treatment and maintenance orders (facility services: a facility type, or a service named so)
     * run the older module inspection flow; vehicle inspections run the product-based one.
     */
    @JvmStatic
    fun isOldInspectionFlow(order: InspectionRequestOrderEntity?): Boolean {
        if (order == null) return false
        // A non-blank facility_type alone selects the old flow, before any name is looked at.
        if (!order.facility_type.isNullOrBlank()) return true
        // The match is a case-insensitive substring test over four fields, and null fields are
        // skipped. A service named "Car Maintenance Plan" in any of them selects the old flow.
        return listOf(order.codename, order.service_name, order.parent_service, order.category_name).any { name ->
            name != null && (name.contains("treatment", true) || name.contains("maintenance", true))
        }
    }

    @JvmStatic
    fun isOldFlow(order: InspectionRequestOrderEntity?): Boolean = isOldInspectionFlow(order)

    /**
     * The service data loaded for the app (cities, languages, report types, categories), kept in
     * AppState; an empty one until it is loaded.
     */
    @JvmStatic
    fun getDefaultData(): DefaultDataEntity = AppState.defaultData ?: DefaultDataEntity()

    /** The inspection meta data kept in AppState, or null when none is loaded. */
    @JvmStatic
    fun getInspectionMetadata(): ArrayList<InspectionMetaDataEntity>? = AppState.inspectionMetaDataList

    /** ORDER_FLOW: the order in progress runs the module (order) inspection flow. */
    @JvmStatic
    fun isOrderFlowEnabled(): Boolean = getPreference("ORDER_FLOW", TYPE_BOOLEAN) as Boolean

    @JvmStatic
    fun isNewInspectionFlow(): Boolean = isOrderFlowEnabled()

    /** A service codename of the velocity (vehicle delivery) flow. */
    @JvmStatic
    fun isVelocity(codename: String?): Boolean =
        codename != null && codename.contains("velocity", ignoreCase = true)

    @JvmStatic
    fun isVelocityFlow(codename: String?): Boolean = isVelocity(codename)

    // ---------------------------------------------------------------- language and app

    @JvmStatic
    fun getCurLang(context: Context?): String {
        // A missing stored language reads as "" and becomes "en".
        val lang = getPreference(KEY_LANGUAGE, TYPE_STRING) as String
        return lang.ifEmpty { "en" }
    }

    @JvmStatic
    fun getAppLanguage(context: Context?): String = getCurLang(context)

    /** Stores the language and applies it to the given context's resources. */
    @JvmStatic
    fun changeAppLanguage(context: Context, language: String?) {
        // Null or empty input is stored as "en", the same default that getCurLang returns.
        val lang = if (language.isNullOrEmpty()) "en" else language
        putPreference(TYPE_STRING, lang, KEY_LANGUAGE)
        val locale = Locale(lang)
        // setDefault changes the locale for the whole process, which also affects toTitleCase's
        // casing rules.
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        // Only the given context's resources are updated; screens that already exist keep their
        // text until they are created again.
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    /** Starts the app again from its launcher activity, closing the current task. */
    @JvmStatic
    fun restartApp(context: Context) {
        // Nothing happens when the package has no launch intent.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // CLEAR_TASK together with NEW_TASK drops the old back stack, so the launcher activity
        // starts alone.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        findActivity(context)?.finishAffinity()
    }

    /** "versionName (versionCode)" of the installed app. */
    @JvmStatic
    fun getAppVersionString(): String {
        val context = getInstance()
        return try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            // A failed lookup returns "" instead of throwing.
            @Suppress("DEPRECATION")
            "${info.versionName} (${info.versionCode})"
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun isGpsEnabled(): Boolean {
        // Without a location service the result is false instead of an exception.
        val manager = getInstance().getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /** Text of a file under src/main/assets. */
    @JvmStatic
    fun readAssetText(path: String): String =
        getInstance().assets.open(path).bufferedReader().use { it.readText() }

    @JvmStatic
    fun loadJsonFile(path: String): String = readAssetText(path)

    // ---------------------------------------------------------------- messages

    private fun findActivity(context: Context?): Activity? {
        var c = context
        // Walks the chain of ContextWrappers, so a themed or wrapped context still finds its
        // Activity. The application context ends the walk with null.
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    @JvmStatic
    fun showToast(context: Context?, message: String?) {
        // A null context or an empty message shows nothing.
        if (context == null || message.isNullOrEmpty()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(context: Context?, message: String?) = showToast(context, message)

    /** A snackbar over the activity's content; a toast when the context is no activity. */
    @JvmStatic
    fun showSnackbar(message: String?, context: Context?) {
        if (context == null || message.isNullOrEmpty()) return
        val activity = findActivity(context)
        val root = activity?.findViewById<View>(android.R.id.content)
        // A Snackbar needs a view inside an Activity to anchor to, so without one the message
        // becomes a toast.
        if (root == null) {
            showToast(context, message)
            return
        }
        Snackbar.make(root, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Shows a server message: when an app update is required, a dialog that cannot be dismissed
     * and opens the app's store page; else a message dialog (showDialog) or a snackbar.
     */
    @JvmStatic
    fun showMessage(context: Context?, message: String?, isUpdateRequired: Boolean, showDialog: Boolean) {
        if (context == null) return
        val activity = findActivity(context)
        // With no Activity behind the context, both dialog branches are skipped, and the message
        // ends up as a toast through showSnackbar.
        if (isUpdateRequired && activity != null) {
            // A finishing activity gets no dialog and no other message.
            if (activity.isFinishing) return
            AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    val pkg = activity.packageName
                    try {
                        // When no app handles the market scheme, startActivity throws and the
                        // store's web page is opened instead.
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg")))
                    } catch (e: Exception) {
                        activity.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$pkg"))
                        )
                    }
                    // Closes this activity and the ones below it in the task, after the store has
                    // been opened.
                    activity.finishAffinity()
                }
                .show()
        } else if (showDialog && activity != null) {
            if (activity.isFinishing) return
            AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        } else {
            showSnackbar(message, context)
        }
    }

    /** A message as a snackbar on the given screen. */
    @JvmStatic
    fun showMessage(message: String?, context: Context?) = showSnackbar(message, context)

    @JvmStatic
    fun showApiError(context: Context?, message: String?, isUpdateRequired: Boolean, showDialog: Boolean) =
        showMessage(context, message, isUpdateRequired, showDialog)

    // ---------------------------------------------------------------- error logs

    private val logWriter: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Logs an event or error under its key, with its parameters and order: to the system log, and
     * to the device's error log table (ErrorLogEntity) for ErrorLoggingWorker to send. isPositive
     * is 1 for an expected outcome (an info entry), 0 for an error.
     */
    @JvmStatic
    fun logError(key: String?, error: Throwable?, params: Map<*, *>?, ecoOrderId: String?, isPositive: Int) {
        val text = StringBuilder()
        // Parameter keys are turned to strings for JSONObject. data holds the JSON, a newline and
        // the stack trace, or either part alone, or "" when neither is given.
        if (params != null && params.isNotEmpty()) text.append(JSONObject(params.mapKeys { it.key.toString() }).toString())
        if (error != null) {
            if (text.isNotEmpty()) text.append('\n')
            text.append(Log.getStackTraceString(error))
        }
        val data = text.toString()
        // Only isPositive 1 without a throwable logs at info level. Any throwable logs as an
        // error, while the stored isPositive keeps the caller's value.
        if (isPositive == 1 && error == null) Log.i("ECO/$key", "order=$ecoOrderId $data")
        else Log.e("ECO/$key", "order=$ecoOrderId $data")
        // The entity is filled on the caller's thread, so createdAt is the time of the call and
        // not of the insert.
        val entity = ErrorLogEntity()
        entity.debugKey = key
        entity.data = data
        entity.ecoOrderId = ecoOrderId
        entity.isPositive = isPositive
        entity.createdAt = getCurrentTimestamp()
        // The insert and the work request run on the single log thread in call order, which keeps
        // disk work off the caller's thread.
        logWriter.execute {
            try {
                // Throws, and is caught below, when the application component does not implement
                // LogRepositoryProvider.
                val provider = EntryPoints.get(getInstance(), LogRepositoryProvider::class.java)
                val repository = provider.getLogRepository() as OrderRepository
                repository.database.exceptionLogDao().insert(entity)
                // ErrorLoggingWorker sends the stored rows once a network is there.
                val send = androidx.work.OneTimeWorkRequest.Builder(`in`.droom.eco.tasks.ErrorLoggingWorker::class.java)
                    .setConstraints(androidx.work.Constraints.Builder().setRequiredNetworkType(androidx.work.NetworkType.CONNECTED).build()).build()
                // KEEP leaves an already queued sync in place, so many logs share one pending
                // worker run.
                androidx.work.WorkManager.getInstance(getInstance()).enqueueUniqueWork("ERROR_LOG_SYNC", androidx.work.ExistingWorkPolicy.KEEP, send)
            } catch (e: Exception) {
                // Only the database copy is lost; the system log line has already been written.
                Log.w("ECO/log", "error log not stored: $e")
            }
        }
    }

    /**
     * The last argument becomes isPositive, and no order id is attached.
     */
    @JvmStatic
    fun logErrorSimple(key: String?, error: Throwable?, params: Map<*, *>?, synced: Int) =
        logError(key, error, params, null, synced)

    @JvmStatic
    fun logException(key: String?, error: Throwable?, params: Map<*, *>?, synced: Int) =
        logError(key, error, params, null, synced)

    // ---------------------------------------------------------------- folders and files

    private fun rootDir(): File {
        val context = getInstance()
        // Falls back to internal storage when external app storage is not available, so the ECO
        // root can end up under either place.
        val base = context.getExternalFilesDir(null) ?: context.filesDir
        return File(base, ROOT_DIR)
    }

    private fun dir(parent: File, name: String): File {
        val d = File(parent, name)
        // The folder is made on demand, and the File is returned whether or not mkdirs succeeded,
        // so a failure shows only when something is written inside it.
        if (!d.exists()) d.mkdirs()
        return d
    }

    /** Folder of the app's database files. */
    @JvmStatic
    fun getDatabaseDir(): String {
        // The parent of the database path is the databases folder, which is created here when it
        // is missing.
        val d = getInstance().getDatabasePath("eco.db").parentFile!!
        if (!d.exists()) d.mkdirs()
        return d.absolutePath
    }

    @JvmStatic
    fun getUploadDir(): File = dir(rootDir(), "Upload")

    @JvmStatic
    fun getDownloadsDir(): File = dir(rootDir(), "Downloads")

    /**
     * A property, so every read calls dir() again and remakes the folder if it was deleted.
     */
    @JvmStatic
    val miscDir: File
        get() = dir(rootDir(), "Misc")

    /** Upload/<order>/<bucket>/<screen>, made when missing. */
    @JvmStatic
    fun getSubDirectory(ecoOrderId: String?, bucketName: String?, screenId: Any?): File {
        // A null order id becomes "", which puts files directly under Upload, and an empty bucket
        // or screen skips that level. ("A12", "exterior", 3) gives Upload/A12/exterior/3.
        var d = dir(getUploadDir(), ecoOrderId ?: "")
        if (!bucketName.isNullOrEmpty()) d = dir(d, bucketName)
        val screen = screenId?.toString()
        if (!screen.isNullOrEmpty()) d = dir(d, screen)
        return d
    }

    /** A new file Upload/<order>/<fileName>; null when it cannot be made. */
    @JvmStatic
    fun createFileInDir(ecoOrderId: String?, fileName: String?): File? {
        return try {
            // A null file name returns null before anything is made. An existing file is returned
            // as it is, not emptied.
            val file = File(dir(getUploadDir(), ecoOrderId ?: ""), fileName ?: return null)
            if (file.exists() || file.createNewFile()) file else null
        } catch (e: IOException) {
            null
        }
    }

    /** order_bucket_screen_parameter_component, the name of a captured media file. */
    @JvmStatic
    fun buildFileName(ecoOrderId: Any?, bucketId: Any?, screenId: Any?, parameterId: Any?, componentId: Any?): String =
        listOf(ecoOrderId, bucketId, screenId, parameterId, componentId).joinToString("_") { it?.toString() ?: "" }

    /** An empty file for a camera capture, with the given suffix (".jpg", ".mp4"). */
    @JvmStatic
    fun createTempImageFile(context: Context, suffix: String): File {
        // Uses the Pictures folder of app-specific storage, or the cache folder when that storage
        // is not available.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.cacheDir
        if (!dir.exists()) dir.mkdirs()
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        // createTempFile adds a random part after the prefix, so two captures within the same
        // second still get different names.
        return File.createTempFile("ECO_${stamp}_", suffix, dir)
    }

    @JvmStatic
    fun createMediaFile(context: Context, suffix: String): File = createTempImageFile(context, suffix)

    @JvmStatic
    fun createImageFile(context: Context): File = createTempImageFile(context, ".jpg")

    // ---------------------------------------------------------------- dates and times

    private fun format(pattern: String, zone: TimeZone? = null): SimpleDateFormat =
        SimpleDateFormat(pattern, Locale.US).also { if (zone != null) it.timeZone = zone }

    /** Now, as the server's "yyyy-MM-dd HH:mm:ss". */
    @JvmStatic
    fun getCurrentTimestamp(): String = format(SERVER_DATE_FORMAT).format(Date())

    @JvmStatic
    fun getCurrentDateString(): String = format(SERVER_DATE_FORMAT).format(Date())

    @JvmStatic
    fun getDateString(date: Date?): String = if (date == null) "" else format(SERVER_DATE_FORMAT).format(date)

    /** Parses a server date ("yyyy-MM-dd HH:mm:ss" or another known form); null when it is none. */
    @JvmStatic
    @JvmOverloads
    fun parseDate(value: String?, timeZone: String? = null): Date? {
        if (value.isNullOrEmpty()) return null
        // A null or empty zone means the device zone. An unknown zone id gives GMT rather than an
        // error.
        val zone = if (timeZone.isNullOrEmpty()) null else TimeZone.getTimeZone(timeZone)
        // The pattern is chosen in the device zone first and then parsed again in the requested
        // zone. The zone only shifts the result; it does not change which pattern matches.
        val pattern = detectDateFormat(value) ?: return null
        return try {
            format(pattern, zone).parse(value)
        } catch (e: ParseException) {
            null
        }
    }

    /** Parses a server date given in India time. */
    @JvmStatic
    fun parseDateIndia(value: String?): Date? {
        if (value.isNullOrEmpty()) return null
        val pattern = detectDateFormat(value) ?: return null
        return try {
            format(pattern, INDIA).parse(value)
        } catch (e: ParseException) {
            null
        }
    }

    /** A date as the server's form, in India time. */
    @JvmStatic
    fun formatDateIndia(date: Date?): String? = if (date == null) null else format(SERVER_DATE_FORMAT, INDIA).format(date)

    /** The first known pattern that reads the whole value, or null. */
    @JvmStatic
    fun detectDateFormat(value: String?): String? {
        if (value.isNullOrEmpty()) return null
        for (pattern in KNOWN_DATE_FORMATS) {
            // Each call gets a new SimpleDateFormat, because one instance must not be shared
            // between threads.
            val f = format(pattern)
            // Strict parsing rejects out-of-range fields such as month 13, instead of rolling them
            // into the next year.
            f.isLenient = false
            val pos = java.text.ParsePosition(0)
            // The parse position must reach the end, so trailing text rejects the pattern;
            // parse(String) alone would ignore that text.
            if (f.parse(value, pos) != null && pos.index == value.length) return pattern
        }
        return null
    }

    /** A server date shown with the given pattern; the value itself when it cannot be read. */
    @JvmStatic
    fun formatDate(value: String?, pattern: String): String {
        // An unreadable value comes back unchanged, with null as "", so the screen shows the raw
        // text.
        val date = parseDate(value) ?: return value ?: ""
        return format(pattern).format(date)
    }

    /** A payment's server date shown with the given pattern; throws ParseException when it cannot be read
     *  (the payment rows catch it and leave the date and time blank). */
    @JvmStatic
    fun getPaymentDateTimeString(value: String?, pattern: String): String =
        format(pattern).format(parseDate(value) ?: throw ParseException("Unparseable date: $value", 0))

    /** A server date as "dd MMM yyyy, hh:mm a". */
    @JvmStatic
    fun formatDisplayDate(value: String?): String {
        if (value.isNullOrEmpty()) return ""
        return formatDate(value, DISPLAY_DATE_FORMAT)
    }

    /** Milliseconds as "mm:ss". */
    @JvmStatic
    fun formatMinutesSeconds(millis: Long): String {
        // Negative input counts as zero, and minutes are not capped at 59: 3,725,000 ms gives
        // "62:05".
        val ms = if (millis < 0) 0 else millis
        val minutes = TimeUnit.MILLISECONDS.toMinutes(ms)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(ms) % 60
        return String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }

    @JvmStatic
    fun formatMinutesSeconds(millis: Int): String = formatMinutesSeconds(millis.toLong())

    /** Milliseconds as "mm:ss", or "h:mm:ss" from an hour on. */
    @JvmStatic
    fun formatElapsedTime(millis: Long): String {
        val ms = if (millis < 0) 0 else millis
        // 5,025,000 ms is 1 h, 23 min and 45 s, which gives "1:23:45"; below one hour the result
        // falls back to "mm:ss".
        val hours = TimeUnit.MILLISECONDS.toHours(ms)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(ms) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(ms) % 60
        return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }

    @JvmStatic
    fun formatElapsedTime(millis: Int): String = formatElapsedTime(millis.toLong())

    @JvmStatic
    fun getStringFromTime(millis: Long): String = formatElapsedTime(millis)

    @JvmStatic
    fun getStringFromTime(millis: Int): String = formatElapsedTime(millis.toLong())

    // ---------------------------------------------------------------- text

    @JvmStatic
    fun isNullOrEmpty(value: String?): Boolean = value == null || value.trim().isEmpty()

    /** "john SMITH" -> "John Smith"; null stays null. */
    @JvmStatic
    fun toTitleCase(value: String?): String? {
        if (value == null) return null
        // Runs of whitespace collapse to single spaces, and each word is lowercased and then
        // capitalised in the default locale. A blank input gives "".
        return value.trim().split(Regex("\\s+")).joinToString(" ") { word ->
            word.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
        }
    }

    /** "Front Bumper" -> "front_bumper". */
    @JvmStatic
    fun toSnakeCase(value: String?): String =
        value?.trim()?.lowercase(Locale.US)?.replace(Regex("[^a-z0-9]+"), "_")?.trim('_') ?: ""

    /** A component name as a note: words separated by single spaces, first letters capitalised. */
    @JvmStatic
    fun formatName(value: String?): String = toTitleCase(value?.replace('_', ' ')) ?: ""

    /** A parent service name ("car_inspection") for display ("Car Inspection"). */
    @JvmStatic
    fun formatServiceName(value: String?): String = formatName(value)

    /** "Make Model Year Trim", skipping empty parts. */
    @JvmStatic
    fun formatVehicleName(context: Context?, make: String?, model: String?, year: String?, trim: String?): String =
        listOf(make, model, year, trim).filter { !it.isNullOrBlank() }.joinToString(" ") { it!!.trim() }

    /** "Make Model Variant (Year)", skipping empty parts. */
    @JvmStatic
    fun buildVehicleTitle(context: Context?, make: String?, model: String?, variant: String?, year: String?): String {
        // Blank parts are dropped before joining, so a null make with model "City" gives "City".
        // The year is added in parentheses only when it is not blank.
        val name = listOf(make, model, variant).filter { !it.isNullOrBlank() }.joinToString(" ") { it!!.trim() }
        return if (year.isNullOrBlank()) name else "$name ($year)"
    }

    /** An amount in rupees with Indian grouping, e.g. "₹1,23,456". */
    @JvmStatic
    fun formatCurrency(amount: Any?): String {
        // Numbers are used as they are. A string loses its commas and surrounding spaces and is
        // then parsed; text that is no number comes back unchanged, and null formats as zero.
        val number = when (amount) {
            null -> 0.0
            is Number -> amount.toDouble()
            else -> amount.toString().replace(",", "").trim().toDoubleOrNull() ?: return amount.toString()
        }
        val f = NumberFormat.getCurrencyInstance(Locale("en", "IN"))
        // Whole amounts show no decimals and others show two: 123456 gives "₹1,23,456" and 99.5
        // gives "₹99.50".
        f.maximumFractionDigits = if (number % 1.0 == 0.0) 0 else 2
        return f.format(number)
    }

    /** A random string of 16 letters and digits (request and file ids). */
    @JvmStatic
    fun generateRandomString(): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        // Each of the 16 characters is drawn uniformly from 62, about 95 bits in all.
        val random = SecureRandom()
        return (1..16).map { chars[random.nextInt(chars.length)] }.joinToString("")
    }

    /** The url when it is a valid network or file url, else "". */
    @JvmStatic
    fun checkValidUrl(url: String?): String =
        if (url != null && (URLUtil.isNetworkUrl(url) || URLUtil.isFileUrl(url))) url else ""

    /** A remote image path as a full url: "//host/x" gets https, a plain path is used as it is. */
    @JvmStatic
    fun resolveImageUrl(path: String?): String {
        if (path.isNullOrEmpty()) return ""
        val p = path.trim().replace(" ", "%20")
        return if (p.startsWith("//")) "https:$p" else p
    }

    // ---------------------------------------------------------------- views and images

    @JvmStatic
    fun getDrawableCompat(context: Context?, resId: Int): Drawable? =
        if (context == null) null else ContextCompat.getDrawable(context, resId)

    @JvmStatic
    fun getColorCompat(context: Context, resId: Int): Int = ContextCompat.getColor(context, resId)

    @JvmStatic
    fun getColor(context: Context, resId: Int): Int = ContextCompat.getColor(context, resId)

    @JvmStatic
    fun setBackgroundColorRes(context: Context, view: View?, colorRes: Int) {
        if (view == null) return
        view.setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    @JvmStatic
    fun setBackgroundRes(context: Context?, view: View?, resId: Int) {
        if (view == null) return
        view.setBackgroundResource(resId)
    }

    /**
     * The result is truncated, not rounded: 10 dp at density 2.75 is 27.5 px, which gives 27.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    /**
     * Loads an image into the view: a local file path (isLocal) or a url; skipCache reads it
     * again instead of using the memory and disk caches.
     */
    @JvmStatic
    fun loadImage(context: Context?, path: String?, imageView: ImageView?, isLocal: Boolean, skipCache: Boolean) {
        if (path.isNullOrEmpty() || imageView == null) return
        val data: Any = if (isLocal && !path.startsWith("file://")) File(path) else path
        enqueueImage(imageView, data, skipCache)
    }

    /** Loads a drawable resource into the view. */
    @JvmStatic
    fun loadImage(context: Context?, resId: Int, imageView: ImageView?) {
        if (imageView == null) return
        enqueueImage(imageView, resId, false)
    }

    private fun enqueueImage(imageView: ImageView, data: Any, skipCache: Boolean) {
        val builder = ImageRequest.Builder(imageView.context).data(data).target(imageView)
        if (skipCache) {
            // Both caches are off, so a file rewritten under the same path is read again.
            builder.memoryCachePolicy(CachePolicy.DISABLED)
            builder.diskCachePolicy(CachePolicy.DISABLED)
        }
        // Coil's app-wide loader is used, so its shared caches apply unless skipCache turned them
        // off. The request is enqueued and fills the view when it finishes.
        Coil.imageLoader(imageView.context).enqueue(builder.build())
    }

    @JvmStatic
    fun loadResourceImage(context: Context?, resId: Int, imageView: ImageView?) = loadImage(context, resId, imageView)

    /** Loads a file path or url without the caches (the file behind it may have been replaced). */
    @JvmStatic
    fun loadImageNoCache(context: Context?, path: String?, imageView: ImageView?) {
        if (path.isNullOrEmpty() || imageView == null) return
        // Only absolute paths become Files here. Unlike loadImage, a relative path is passed as a
        // string.
        val data: Any = if (path.startsWith("/")) File(path) else path
        enqueueImage(imageView, data, true)
    }

    @JvmStatic
    fun showKeyboard(view: View?, context: Context?) {
        if (view == null) return
        // Focus is requested first, because showSoftInput acts on the focused view.
        view.requestFocus()
        val imm = (context ?: view.context).getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        if (activity == null) return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        // Without a focused view, the decor view's window token is used, which still closes that
        // window's keyboard.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Opens a collapsed section to its content height; the arrow, if any, turns to point up. */
    @JvmStatic
    fun expandAnimated(view: View, arrow: View?) {
        // Measures at the parent's width (0 when there is no parent View) with unlimited height,
        // to get the full content height before the view is shown.
        view.measure(
            View.MeasureSpec.makeMeasureSpec((view.parent as? View)?.width ?: 0, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val target = view.measuredHeight
        view.layoutParams.height = 1
        view.visibility = View.VISIBLE
        val animation = ExpandAnimation(view, target)
        // The duration in ms equals the height in dp, so a 300 dp section opens in 300 ms.
        animation.duration = animationDuration(view, target)
        view.startAnimation(animation)
        // The arrow turns over the same duration as the section.
        arrow?.animate()?.rotation(180f)?.setDuration(animation.duration)?.start()
    }

    /**
     * Closes a section to zero height and hides it; the arrow, if any, turns back; at the end the
     * callback gets ("", resultCode).
     */
    @JvmStatic
    @JvmOverloads
    fun collapseAnimated(view: View, arrow: View?, callback: DialogCallback? = null, resultCode: Int = 0) {
        // Uses the height from the last measure, so a view that was never measured gives 0 and
        // closes at once.
        val initial = view.measuredHeight
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                // The final frame hides the view instead of setting its height to 0.
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                } else {
                    // The height shrinks linearly with the interpolated time: an initial 400 at
                    // time 0.25 gives 300.
                    view.layoutParams.height = initial - (initial * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean = true
        }
        animation.duration = animationDuration(view, initial)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                view.visibility = View.GONE
                // The height returns to WRAP_CONTENT, so a later expandAnimated, or simply making
                // the view visible, measures the full content again.
                view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // The callback runs only after the view is hidden.
                callback?.onDialogAction("", resultCode)
            }
        })
        view.startAnimation(animation)
        arrow?.animate()?.rotation(0f)?.setDuration(animation.duration)?.start()
    }

    private fun animationDuration(view: View, height: Int): Long {
        val density = view.context.resources.displayMetrics.density
        // The height in px divided by density gives dp, used as milliseconds with a minimum of 1.
        // 600 px at density 3 gives 200 ms, and a height of 0 gives 1 ms.
        return (height / density).toLong().coerceAtLeast(1L)
    }
}
