/*
 * The process-wide Application. It wraps the base context and installs MultiDex first. onCreate
 * then enables Crashlytics, records itself as the static instance, fetches the AppComponent from
 * get2 and runs two guarded setup steps. getInstance, SingletonHolder and Companion all read the
 * instance field. Before onCreate, getInstance returns null and getInstanceOrThrow throws
 * IllegalStateException.
 */
package in.droom.eco.main;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.multidex.MultiDex;

import app.di.BaseApp;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import di.AppComponent;

import app.upload.AppState;
import app.upload.AppUtils;
import utils.ContextWrapperHelper;

public final class ECOApplication extends BaseApp {
   public static ECOApplication instance;
   public static final ECOApplication.SingletonHolder holder = new ECOApplication.SingletonHolder();
   public AppComponent appComponent;
   public FirebaseCrashlytics mFirebaseCrashlytics;
   /** App-wide UI state that every open BaseActivity observes. */
   public final AppViewModel appViewModel = new AppViewModel();
   /** Kotlin-style access to the same singleton holder. */
   public static final ECOApplication.Companion Companion = new ECOApplication.Companion();

   @Override
   public final void attachBaseContext(Context base) {
      // The wrapped context is attached first. MultiDex.install runs here so secondary dex files
      // are loaded before onCreate uses classes in them.
      super.attachBaseContext(ContextWrapperHelper.wrap(base));
      MultiDex.install(this);
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
      this.mFirebaseCrashlytics = crashlytics;
      crashlytics.setCrashlyticsCollectionEnabled(Boolean.TRUE);
      AppState.crashlyticsEnabled = true;
      this.mFirebaseCrashlytics.log("Crashlytics:  CURRENT_ECO_ORDER_ID = ");
      // The instance is recorded before get2 is called, so getInstance returns this object from
      // here on.
      instance = this;
      this.appComponent = (AppComponent) get2();

      // Cache the app version once per process.
      if (AppState.versionName == null) {
         // If the first package lookup throws, the exception is only printed, neither field is
         // set, and versionName stays null.
         try {
            AppState.versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            AppState.versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
         } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
         }
      }

      // Reset the stored defaults once per process.
      if (!AppState.defaultsSaved) {
         // The flag is set before the writes. The writes replace whatever was stored: the saved
         // base URL is overwritten and four boolean preferences, including SAVED_SHOW_GALLERY, are
         // set to false.
         AppState.defaultsSaved = true;
         String savedBaseUrl = (String) AppUtils.getPreference("SAVED_BASE_URL", AppUtils.TYPE_STRING);
         AppUtils.putPreference(AppUtils.TYPE_STRING, "https://api.service.example", "SAVED_BASE_URL");
         int type = AppUtils.TYPE_BOOLEAN;
         Boolean disabled = Boolean.FALSE;
         AppUtils.putPreference(type, disabled, "SAVED_FAST_INSP");
         AppUtils.putPreference(AppUtils.TYPE_BOOLEAN, disabled, "SAVED_LOCAL_METADATA");
         AppUtils.putPreference(AppUtils.TYPE_BOOLEAN, disabled, "SAVED_ADD_TEST_ORDERS");
         AppUtils.putPreference(AppUtils.TYPE_BOOLEAN, disabled, "SAVED_SHOW_GALLERY");
      }
   }

   /**
    * Synchronized on the class, while the holder's own getInstance synchronizes on the holder.
    */
   public static final synchronized ECOApplication getInstance() {
      return holder.getInstance();
   }

   /** Like getInstance, but fails when the application has not been created yet. */
   public static final ECOApplication getInstanceOrThrow() {
      ECOApplication application = getInstance();
      if (application == null) {
         throw new IllegalStateException("ECOApplication is not created yet");
      }
      return application;
   }

   /** The application's singleton component, seen through its entry point. */
   public final AppComponent getComponent() {
      return appComponent;
   }

   public final FirebaseCrashlytics getCrashlytics() {
      return mFirebaseCrashlytics;
   }

   /**
    * get may return null, while getAppContext throws when no instance has been recorded yet.
    */
   public static final class SingletonHolder {
      public final synchronized ECOApplication getInstance() {
         ECOApplication application = ECOApplication.instance;
         return application;
      }

      public final ECOApplication get() {
         return getInstance();
      }

      public final ECOApplication getAppContext() {
         return getInstanceOrThrow();
      }
   }

   public static final class Companion {
      public final ECOApplication getAppContext() {
         return getInstanceOrThrow();
      }
   }
}
