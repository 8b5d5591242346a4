/*
 * Each instance holds a kind code and a payload fixed at construction. Each callback method
 * switches on that kind, casts the payload to the type its branch expects, and acts on it. apply
 * either POSTs a gzip-compressed JSON request over HttpURLConnection and turns the status into a
 * response object, or groups cursor rows into sets keyed by the first column. onActivityResult and
 * onChanged route activity results, permission maps and observed values to the screen held in
 * payload. c, e and f register a completer, hand the payload string to a provided object, or count
 * down a latch.
 */
package app.callbacks2;

import ac.n0_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MediaAdapter;
import app.databinding.HomeScreenBinding;
import app.di.BaseActivity;
import app.inspection.ui.InspectionDocumentsFragment;
import app.inspection.ui.LoadingState;
import app.inspection2.InspectionFacilityBriefFragment;
import app.inspection2.InspectionModulesFragment;
import app.syrabex.model.InspectionAsset;
import app.upload.AppUtils;
import app.upload.DialogUtils;
import app.upload.ImageUploadTask;
import app.velocity.tasks.BaseBindingFragment;
import servicelist.ServiceChildAdapter;

import d5.l_2;
import d5.q_2;

import f1.i2_2;

import in.droom.eco.R;
import in.droom.eco.activity.HomeScreen;
import in.droom.eco.inspection.InspectionBucketsFragment;
import in.droom.eco.inspection.MappingModel;
import in.droom.eco.inspection.QRMappingModel;
import in.droom.eco.inspection.QRScanner;
import in.droom.eco.model.AssetMetaInfo;
import in.droom.eco.model.Event;
import in.droom.eco.model.InspectionMetaBriefScreenEntity;
import in.droom.eco.model.InspectionMetaBucketEntity;
import in.droom.eco.model.InspectionModuleEntity;
import in.droom.eco.model.ServiceListEntity;
import in.droom.eco.obd.InstructionsFragment;
import in.droom.eco.order.InspectionRequestsSelectionFragment;
import in.droom.eco.velocity.LoadingUnloadingFragment;
import in.droom.eco.velocity.QRCodeMappingFragment;
import in.droom.eco.velocity.SellerAgreementFragment;
import in.droom.eco.velocity.UploadObservationDataFragment;
import in.droom.eco.velocity.VehicleDropOffFragment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import o8.n_2;

import app.camera.o_2;

import w8.p_2;

import x.h0_2;

import y.b0_2;

/**
 * One class stands in for many callback types, so a single instance can be passed wherever any of
 * these interfaces is expected. Only the branch chosen by kind inside the called method runs, so
 * kind and payload must be chosen for the interface the instance is registered with.
 */
public final class IndexedObserver implements ActivityResultCallback, f3.b_2.c_2, o_2.b_2, h0_2.j_2.b_2, o.a_2, p_2.a_2, g4.d_2, xc.a_2.a_3, ja.a_2, Observer {

    /**
     * Selects the switch branch in every callback method. A value with no case of its own in the
     * method being called falls into that method's default branch, which casts payload to whatever
     * that branch expects.
     */
    public final int kind;
    /**
     * Object captured for the selected branch, cast without a check at use. A payload of the wrong
     * type fails with ClassCastException only when the callback fires, not here.
     */
    public final Object payload;

    /**
     * Stores both values as given; nothing is checked until a callback runs.
     */
    public IndexedObserver(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The whole switch sits in a try that catches Throwable and passes it to rethrow. apply
     * declares no checked exceptions, and this lets IOException from the network code leave
     * without being wrapped.
     */
    @Override
    public final Object apply(Object input) {
        try {
            switch (this.kind) {
                case 6: {
                    n8.b_2 backend = (n8.b_2) this.payload;
                    n8.b_2.a_2 request = (n8.b_2.a_2) input;
                    // The connect timeout is fixed at 30000 ms, or 30 s, while the read timeout
                    // comes from the backend's g field.
                    int conn_time = 30000;
                    // Dereferences the backend so a null payload throws NullPointerException
                    // before any connection is opened.
                    backend.getClass();
                    z0_2.u("CctTransportBackend",
                        "Making request to: %s", request.a);
                    // openConnection only builds the connection object; the network is first
                    // touched when the output stream is requested or the status is read.
                    HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                    connection.setConnectTimeout(conn_time);
                    connection.setReadTimeout(backend.g);
                    // Without doOutput set, getOutputStream below would refuse to supply a body
                    // stream.
                    connection.setDoOutput(true);
                    // Redirects are not followed here, so 301, 302 and 307 reach the check below
                    // and are returned with their Location instead.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent",
                        String.format("datatransport/%s android/", "3.1.0"));
                    // Declares the body as compressed, matching the GZIPOutputStream wrapping
                    // below. Accept-Encoding lets the server compress its reply, which the
                    // response branch detects by header.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    // A null key leaves the header out entirely rather than sending an empty
                    // value.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    try {
                        // writing body
                        OutputStream outputStream = connection.getOutputStream();
                        try {
                            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                // backend.a writes request.b as text through a BufferedWriter
                                // layered over the gzip stream; closing the gzip stream afterwards
                                // completes the compressed body.
                                backend.a.a(request.b, new BufferedWriter(
                                    new OutputStreamWriter(gzipOutputStream)));
                            } catch (Throwable th) {
                                // Hand-written equivalent of try-with-resources: a failure to
                                // close is attached as suppressed so the original exception is the
                                // one that propagates.
                                try {
                                    gzipOutputStream.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                                throw th;
                            }
                            gzipOutputStream.close();
                        } catch (Throwable th) {
                            // The same close-and-suppress pattern for the raw connection stream,
                            // guarded against a null stream.
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable th3) {
                                    th.addSuppressed(th3);
                                }
                            }
                            throw th;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException e) { // exception in open connection
                        Log.e(z0_2.y("CctTransportBackend"),
                            "Couldn't open connection, returning with 500", e);
                        return new n8.b_2.b_3(500, null, 0L);
                    } catch (pc.b_2 | IOException e2) {
                        Log.e(z0_2.y("CctTransportBackend"),
                            "Couldn't encode request, returning with 400", e2);
                        return new n8.b_2.b_3(400, null, 0L);
                    }

                    // Reading the status finishes the exchange and blocks for up to the read
                    // timeout.
                    int responseCode = connection.getResponseCode();
                    String toLog = "Status Code: " + responseCode;
                    Log.i(z0_2.y("CctTransportBackend"), toLog);
                    toLog = "Content-Type: " + connection.getHeaderField("Content-Type");
                    Log.i(z0_2.y("CctTransportBackend"), toLog);
                    toLog = "Content-Encoding: " + connection.getHeaderField("Content-Encoding");
                    Log.i(z0_2.y("CctTransportBackend"), toLog);
                    // Only 301, 302 and 307 skip this block. Any other non-200 status is returned
                    // as is, for example 404 becomes (404, null, 0). Only 200 reads the body.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new n8.b_2.b_3(responseCode, null, 0L);
                        }

                        n8.b_2.b_3 response;
                        try (InputStream inputStream = connection.getInputStream()) {
                            // Decompresses only when the server labelled the reply gzip; any other
                            // or missing encoding is read raw.
                            InputStream inputToReadFrom =
                                    "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                    ? new GZIPInputStream(inputStream)
                                    : inputStream;

                            try {
                                BufferedReader bufferedReaderFor = new BufferedReader(new InputStreamReader(inputToReadFrom));
                                long longValue;
                                // The a field of the value built from the reader becomes the third
                                // response field for a successful call.
                                longValue = n_2.a(bufferedReaderFor).a;

                                response = new n8.b_2.b_3(responseCode, null, longValue);
                            } catch (Throwable th) {
                                // Closing the wrapper on failure also closes the underlying
                                // stream, which the enclosing try-with-resources then closes
                                // again; the original error is kept.
                                if (inputToReadFrom != null) {
                                    try {
                                        inputToReadFrom.close();
                                    } catch (Throwable th5) {
                                        th.addSuppressed(th5);
                                    }
                                }
                                throw th;
                            }
                            if (inputToReadFrom != null) {
                                inputToReadFrom.close();
                            }
                        }
                        return response;
                    }
                    // Redirect case: for example a 302 with a Location header becomes (302, that
                    // URL, 0), leaving the caller to decide whether to retry there.
                    String headerField = connection.getHeaderField("Location");
                    return new n8.b_2.b_3(responseCode, new URL(headerField), 0L);
                }
                default: {
                    // Default apply branch: the payload map collects, per id, the set of objects
                    // built from each row. Two rows sharing an id in column 0 end up in one set.
                    Map map2 = (Map) this.payload;
                    Cursor cursor = (Cursor) input;
                    m8.b_2 configEntry = p_2.B;
                    // moveToNext walks from the cursor's current position to its end; the cursor
                    // is left open here and the method returns null.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        // The long id is boxed to Long both for get and for put, so lookups and
                        // inserts use the same key type.
                        Set set = (Set) map2.get(id);
                        if (set == null) {
                            set = new HashSet();
                            map2.put(id, set);
                        }
                        set.add(
                                new p_2.b_2(cursor.getString(1), cursor.getString(2))
                        );
                    }
                    return null;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void onActivityResult(Object input) {
        switch (this.kind) {
            case 0: {
                // Forwards the raw result by calling B on the value the payload holds when the
                // result arrives.
                i2_2 currentOnResult = (i2_2) this.payload;
                wh.k_2.f(currentOnResult, "$currentOnResult");
                ((vh.l_2) currentOnResult.getValue()).B(input);
                return;
            }
            case 11: {
                HomeScreen homeScreen = (HomeScreen) this.payload;
                ActivityResult result = (ActivityResult) input;
                boolean registered = HomeScreen.receiverRegistered;
                wh.k_2.f(homeScreen, "this$0");
                // Any result code other than RESULT_OK is ignored.
                if (result.w == Activity.RESULT_OK) {
                    Intent intent = result.x;
                    int i;
                    try {
                        // The returned Uri is turned into text and parsed as an int. A missing
                        // intent or data yields the string "null", which fails parsing and ends
                        // the callback silently.
                        i = Integer.parseInt(String.valueOf(intent != null ? intent.getData() : null));
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Routing by code: 1 selects the orders tab, 4 navigates to the added-services
                    // deep link, 12 logs out, and any other number does nothing.
                    if (i != 1) {
                        if (i != 4) {
                            if (i == 12) {
                                homeScreen.logout();
                            }
                        } else {
                            l_2 navController = homeScreen.navController;
                            // If navController was never set, this branch ends in a throw instead
                            // of navigating.
                            if (navController == null) {
                                wh.k_2.l("navController");
                                throw null;
                            }
                            Uri uri = Uri.parse("home://added_services");
                            wh.k_2.e(uri, "parse(\"home://added_services\")");
                            // Navigates by deep-link Uri through a request built from it, with no
                            // options or extras.
                            navController.m(new q_2(uri, null, null), null, null);
                        }
                    } else {
                        HomeScreenBinding binding = homeScreen.binding;
                        // Like navController, an unset binding ends the branch in a throw.
                        if (binding == null) {
                            wh.k_2.l("binding");
                            throw null;
                        }
                        binding.bottomNavigation.setSelectedItemId(R.id.navigation_orders);
                    }
                }
                return;
            }
            case 13: {
                InspectionModulesFragment inspectionModulesFragment = (InspectionModulesFragment) this.payload;
                ActivityResult result = (ActivityResult) input;
                int defaultCode = InspectionModulesFragment.DEFAULT_CODE;
                wh.k_2.f(inspectionModulesFragment, "this$0");
                // The view model refreshes only when the result is OK and the intent carries
                // is_finished true. A missing extra counts as false.
                if (result.w == Activity.RESULT_OK) {
                    Intent intent = result.x;
                    if (intent != null && intent.getBooleanExtra("is_finished", false)) {
                        inspectionModulesFragment.getViewModel().refresh();
                    }
                }
                return;
            }
            case 14: {
                InspectionBucketsFragment inspectionBucketsFragment = (InspectionBucketsFragment) this.payload;
                ActivityResult result = (ActivityResult) input;
                int defaultRequestCode = InspectionBucketsFragment.DEFAULT_REQUEST_CODE;
                wh.k_2.f(inspectionBucketsFragment, "this$0");
                // Same rule as the modules screen: refresh only on OK plus a true is_finished
                // extra.
                if (result.w == Activity.RESULT_OK) {
                    Intent intent = result.x;
                    if (intent != null && intent.getBooleanExtra("is_finished", false)) {
                        inspectionBucketsFragment.getViewModel().refresh();
                    }
                }
                return;
            }
            case 18: {
                InstructionsFragment instructionsFragment = (InstructionsFragment) this.payload;
                ActivityResult result = (ActivityResult) input;
                int stableVersion = InstructionsFragment.STABLE_VERSION;
                wh.k_2.f(instructionsFragment, "this$0");
                // An OK result moves on to the permission check; any other result calls
                // requestLocationSettings again.
                if (result.w == Activity.RESULT_OK) {
                    instructionsFragment.checkLocationPermissions();
                } else {
                    instructionsFragment.requestLocationSettings();
                }
                return;
            }
            case 20: {
                LoadingUnloadingFragment loadingUnloadingFragment = (LoadingUnloadingFragment) this.payload;
                Map map = (Map) input;
                int defaultIndex = LoadingUnloadingFragment.DEFAULT_INDEX;
                wh.k_2.f(loadingUnloadingFragment, "this$0");
                wh.k_2.e(map, "permissions");
                // True when every requested permission was granted
                boolean allGranted = true;
                // An empty map keeps allGranted true, so the camera launches when no permission
                // was asked for. For example {camera: true, storage: false} stops at the second
                // entry and nothing launches.
                if (!map.isEmpty()) {
                    Iterator it = map.entrySet().iterator();
                    while (it.hasNext()) {
                        if (!((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                            allGranted = false;
                            break;
                        }
                    }
                }
                if (allGranted) {
                    loadingUnloadingFragment.launchCamera();
                }
                return;
            }
            case 21: {
                QRCodeMappingFragment qRCodeMappingFragment = (QRCodeMappingFragment) this.payload;
                Boolean bool = (Boolean) input;
                int requestCode = QRCodeMappingFragment.REQUEST_CODE_PLACEHOLDER;
                wh.k_2.f(qRCodeMappingFragment, "this$0");
                wh.k_2.e(bool, "success");
                // The Boolean reports whether a picture was taken; false leaves the screen and its
                // loading state unchanged.
                if (bool.booleanValue()) {
                    // The directory is created on demand; the mkdirs result is not checked before
                    // the upload task uses its path.
                    if (!((File) qRCodeMappingFragment.photoDirectory.getValue()).exists()) {
                        ((File) qRCodeMappingFragment.photoDirectory.getValue()).mkdirs();
                    }
                    // Starts the upload with the fragment's pending photo Uri and file and the
                    // directory path, passing the fragment in as well; execute takes an empty Void
                    // array.
                    new ImageUploadTask(qRCodeMappingFragment.cameraPhotoUri, qRCodeMappingFragment.cameraPhotoFile, ((File) qRCodeMappingFragment.photoDirectory.getValue()).getAbsolutePath(), null, qRCodeMappingFragment, 1).execute(new Void[0]);
                    // Loading is switched on only after the task has been started.
                    qRCodeMappingFragment.getViewModel().setLoading(true);
                }
                return;
            }
            case 22: {
                SellerAgreementFragment sellerAgreementFragment = (SellerAgreementFragment) this.payload;
                Boolean bool2 = (Boolean) input;
                int defaultIndex = SellerAgreementFragment.DEFAULT_INDEX;
                wh.k_2.f(sellerAgreementFragment, "this$0");
                wh.k_2.e(bool2, "success");
                if (bool2.booleanValue()) {
                    // Mirrors the QR mapping branch: ensure the image directory exists, start an
                    // upload of the pending photo, then show loading.
                    if (!((File) sellerAgreementFragment.imageDirectory.getValue()).exists()) {
                        ((File) sellerAgreementFragment.imageDirectory.getValue()).mkdirs();
                    }
                    new ImageUploadTask(sellerAgreementFragment.pendingPhotoUri, sellerAgreementFragment.pendingPhotoFile, ((File) sellerAgreementFragment.imageDirectory.getValue()).getAbsolutePath(), null, sellerAgreementFragment, 1).execute(new Void[0]);
                    sellerAgreementFragment.getViewModel().setLoading(true);
                }
                return;
            }
            default: {
                VehicleDropOffFragment vehicleDropOffFragment = (VehicleDropOffFragment) this.payload;
                Map map2 = (Map) input;
                int defaultCode = VehicleDropOffFragment.DEFAULT_CODE;
                wh.k_2.f(vehicleDropOffFragment, "this$0");
                wh.k_2.e(map2, "permissions");
                // True when every requested permission was granted
                boolean allGranted = true;
                // Same all-granted rule as the loading screen, including the empty map counting as
                // granted; success calls takePicture.
                if (!map2.isEmpty()) {
                    Iterator it2 = map2.entrySet().iterator();
                    while (it2.hasNext()) {
                        if (!((Boolean) ((Map.Entry) it2.next()).getValue()).booleanValue()) {
                            allGranted = false;
                            break;
                        }
                    }
                }
                if (allGranted) {
                    vehicleDropOffFragment.takePicture();
                }
                return;
            }
        }
    }

    @Override
    public final String c(f3.b_2.a_2 completer) {
        switch (this.kind) {
            case 1: {
                r.p_2 session = (r.p_2) this.payload;
                // Session variant: work is queued on the session's executor c together with the
                // completer and is not run on this thread.
                session.c.execute(new r.m_2(0, session, completer));
                return "updateSessionConfigAsync";
            }
            default: {
                b0_2 surface = (b0_2) this.payload;
                // The completer is stored under the surface's a lock, so other code that reads d
                // while holding the same lock sees it.
                synchronized (surface.a) {
                    surface.d = completer;
                }
                return "DeferrableSurface-termination(" + surface + ")";
            }
        }
    }

    @Override
    public final void onChanged(Object input) {
        switch (this.kind) {
            case 12: {
                InspectionFacilityBriefFragment inspectionFacilityBriefFragment = (InspectionFacilityBriefFragment) this.payload;
                List list = (List) input;
                // Wraps logic to create photoList and assetMetaInfo
                int defaultIndex = InspectionFacilityBriefFragment.DEFAULT_INDEX;
                wh.k_2.f(inspectionFacilityBriefFragment, "this$0");
                // photoPaths is cleared and rebuilt on every emission, but assetInfoMap is never
                // cleared here, so entries for earlier paths stay in it.
                ArrayList<String> arrayList = inspectionFacilityBriefFragment.photoPaths;
                wh.k_2.c(arrayList);
                arrayList.clear();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    InspectionAsset inspectionAsset = (InspectionAsset) it.next();
                    String str = inspectionAsset.remoteId;
                    if (str != null) {
                        // Assets with a null remoteId are skipped. Otherwise j1 is tested against
                        // "0" and then against "2", and the asset is kept only when one of them
                        // passes.
                        if (!ei.h_2.j1(str, "0", true)) {
                            String str2 = inspectionAsset.remoteId;
                            wh.k_2.c(str2);
                            if (!ei.h_2.j1(str2, "2", true)) {
                                continue;
                            }
                        }
                        String str3 = inspectionAsset.url;
                        // Only assets whose url names a file that exists on the device add a path
                        // and a meta entry.
                        if (new File(str3).exists()) {
                            ArrayList<String> arrayList2 = inspectionFacilityBriefFragment.photoPaths;
                            wh.k_2.c(arrayList2);
                            String str4 = inspectionAsset.url;
                            wh.k_2.c(str4);
                            arrayList2.add(str4);
                            HashMap<String, AssetMetaInfo> hashMap = inspectionFacilityBriefFragment.assetInfoMap;
                            String str5 = inspectionAsset.url;
                            wh.k_2.c(str5);
                            AssetMetaInfo assetMetaInfo = inspectionAsset.metaInfo;
                            wh.k_2.c(assetMetaInfo);
                            hashMap.put(str5, assetMetaInfo);
                        }
                    }
                }
                RecyclerView.Adapter adapter = inspectionFacilityBriefFragment.rvAdapter;
                // The first emission builds the adapter and RecyclerView setup; later emissions
                // only call g on the existing adapter over the rebuilt path list.
                if (adapter == null) {
                    InspectionMetaBucketEntity inspectionMetaBucketEntity = inspectionFacilityBriefFragment.metaBucketEntity;
                    wh.k_2.c(inspectionMetaBucketEntity);
                    // The module's max image count is read from the bucket's brief screen and
                    // passed to the new adapter.
                    int max_images = inspectionMetaBucketEntity.getBrief_screen().getMax_images();
                    inspectionFacilityBriefFragment.recyclerView = (RecyclerView) inspectionFacilityBriefFragment.requireView().findViewById(R.id.rv_inspection_images);
                    ArrayList<String> arrayList3 = inspectionFacilityBriefFragment.photoPaths;
                    wh.k_2.c(arrayList3);
                    MediaAdapter mediaAdapter = new MediaAdapter(0, arrayList3, max_images, inspectionFacilityBriefFragment, false);
                    InspectionModuleEntity inspectionModuleEntity = inspectionFacilityBriefFragment.inspectionModule;
                    if (inspectionModuleEntity == null) {
                        wh.k_2.l("inspectionModule");
                        throw null;
                    }
                    // Completion status 3 switches the adapter to viewMode 1 before it is
                    // attached.
                    if (inspectionModuleEntity.getCompletionStatus() == 3) {
                        mediaAdapter.viewMode = 1;
                        mediaAdapter.g();
                    }
                    inspectionFacilityBriefFragment.rvAdapter = mediaAdapter;
                    RecyclerView recyclerView = inspectionFacilityBriefFragment.recyclerView;
                    wh.k_2.c(recyclerView);
                    inspectionFacilityBriefFragment.initRecyclerView();

                    // Two-column grid layout.
                    recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
                    RecyclerView recyclerView0 = inspectionFacilityBriefFragment.recyclerView;
                    wh.k_2.c(recyclerView0);
                    recyclerView0.setItemAnimator(new DefaultItemAnimator());
                    RecyclerView recyclerView1 = inspectionFacilityBriefFragment.recyclerView;
                    wh.k_2.c(recyclerView1);
                    MediaAdapter mediaAdapter2 = inspectionFacilityBriefFragment.rvAdapter;
                    if (mediaAdapter2 == null) {
                        wh.k_2.l("rv_adapter");
                        throw null;
                    }
                    recyclerView1.setAdapter(mediaAdapter2);
                } else {
                    adapter.g();
                }
                InspectionMetaBriefScreenEntity inspectionMetaBriefScreenEntity = inspectionFacilityBriefFragment.briefScreen;
                wh.k_2.c(inspectionMetaBriefScreenEntity);
                // The count label is updated after every emission, using the minimum from
                // briefScreen and the adapter's current media count.
                int min_images = inspectionMetaBriefScreenEntity.getMin_images();
                MediaAdapter mediaAdapter3 = inspectionFacilityBriefFragment.rvAdapter;
                if (mediaAdapter3 == null) {
                    wh.k_2.l("rv_adapter");
                    throw null;
                }
                inspectionFacilityBriefFragment.updatePhotoCountLabel(min_images, mediaAdapter3.getMediaCount());
                return;
            }
            case 15: {
                BaseBindingFragment documentsFragment = (InspectionDocumentsFragment) this.payload;
                Event event = (Event) input;
                int defaultValue = InspectionDocumentsFragment.defaultValue;
                wh.k_2.f(documentsFragment, "this$0");
                String str6 = (String) event.getContentIfNotHandled();
                // TextUtils.isEmpty treats null and "" alike, so neither opens a dialog.
                if (!TextUtils.isEmpty(str6)) {
                    DialogUtils.showMessageDialog(documentsFragment.baseActivity, str6);
                }
                return;
            }
            case 16: {
                QRScanner qRScanner = (QRScanner) this.payload;
                MappingModel mappingModel = (MappingModel) input;
                // Shows progress while the mapping loads, then hands the result on
                int defaultValue = QRScanner.initialIndex;
                wh.k_2.f(qRScanner, "this$0");
                // LOADING shows the progress dialog. Any other state dismisses it and passes the
                // data on, so data must be non-null outside LOADING.
                if (mappingModel.getState() == LoadingState.LOADING) {
                    BaseActivity.showProgressDialog(qRScanner.getBaseActivity(), null, 3);
                } else {
                    qRScanner.getBaseActivity();
                    BaseActivity.dismissProgressDialog();
                    MappingHandler mappingHandler = qRScanner.mappingResponseHandler;
                    QRMappingModel data = mappingModel.getData();
                    wh.k_2.c(data);
                    mappingHandler.handle(data);
                }
                return;
            }
            case 17: {
                BaseActivity baseActivity = (BaseActivity) this.payload;
                Event event2 = (Event) input;
                Dialog dialog = BaseActivity.progressDialog;
                wh.k_2.f(baseActivity, "this$0");
                String str7 = (String) event2.getContentIfNotHandled();
                // Unlike the documents screen, an empty string is still shown as a snackbar; only
                // null is skipped.
                if (str7 != null) {
                    AppUtils.showSnackbar(str7, baseActivity);
                }
                return;
            }
            case 19: {
                InspectionRequestsSelectionFragment inspectionRequestsSelectionFragment = (InspectionRequestsSelectionFragment) this.payload;
                List list2 = (List) input;
                // Passes data to add to adapter
                int defaultMode = InspectionRequestsSelectionFragment.DEFAULT_MODE;
                wh.k_2.f(inspectionRequestsSelectionFragment, "this$0");
                ArrayList<ServiceListEntity> arrayList4 = inspectionRequestsSelectionFragment.selectedServices;
                // The observed list fills selectedServices only while it is empty, so later
                // emissions leave a non-empty selection untouched.
                if (arrayList4 == null || arrayList4.isEmpty()) {
                    inspectionRequestsSelectionFragment.selectedServices.addAll(list2);
                }
                ServiceChildAdapter serviceChildAdapter = inspectionRequestsSelectionFragment.serviceAdapter;
                if (serviceChildAdapter != null) {
                    // The adapter receives the selection list on every emission, even when the
                    // list was not changed.
                    serviceChildAdapter.setItems(inspectionRequestsSelectionFragment.selectedServices);
                    return;
                } else {
                    wh.k_2.l("serviceAdapter");
                    throw null;
                }
            }
            default: {
                BaseBindingFragment uploadFragment = (UploadObservationDataFragment) this.payload;
                Event event3 = (Event) input;
                int initialIndex = UploadObservationDataFragment.initialIndex;
                wh.k_2.f(uploadFragment, "this$0");
                // A null Boolean content leaves the loading state as it was.
                Boolean bool = (Boolean) event3.getContentIfNotHandled();
                if (bool != null) {
                    uploadFragment.setLoading(bool);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void e(xc.b_2 pending) {
        String str = (String) this.payload;
        ((xb.a_2) pending.get()).a(str);
    }

    @Override
    public final Object f(ja.i_2 task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.payload;
        ExecutorService executorService = n0_2.a;
        countDownLatch.countDown();
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast does nothing at runtime, and T is inferred as
        // RuntimeException at the call site, so the compiler accepts throwing a checked exception.
        // The declared return type lets callers write throw rethrow(x), though the method never
        // returns.
        throw (T) thrown;
    }
}
