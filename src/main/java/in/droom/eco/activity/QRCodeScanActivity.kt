/*
 * Shows a camera scanner and hands its result back to the caller through setResult. With
 * request_from 1 it checks the scanned text against the order's eco_order_id, and with 0 it
 * returns the raw text. onCreate reads the extras, asks for camera permission and adds the
 * ScannerView. onResume picks a camera and opens it on the scanner's handler thread, and onPause
 * releases the camera and quits that thread so the next resume starts fresh.
 */
package `in`.droom.eco.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.hardware.Camera.CameraInfo
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.di.BaseActivity
import `in`.droom.eco.R
import `in`.droom.eco.model.InspectionRequestOrderEntity
import camera.CameraHandlerThread
import camera.OpenCameraTask
import decoder.ScanResult
import scanner.ScannerView

/**
 * This File will invoke the QR Camera. which help to scan QR
 * This class will return instance of scanned QR code to calling Activity.
 *
 */


class QRCodeScanActivity : BaseActivity(), ScannerView.ResultHandler {

    /**
     * Set from the "request_from" extra; values other than 0 and 1, including the default -1, make
     * handleResult set no result and leave the activity open.
     */
    private var requestFrom = -1
    /**
     * Initialized only when requestFrom is 1, which is also the only branch of handleResult that
     * reads it.
     */
    private lateinit var orderEntity: InspectionRequestOrderEntity
    private lateinit var scannerView: ScannerView

    /**
     * Empty text cancels at once. With request_from 1 the match ignores case: an eco_order_id of
     * "ABC123" accepts a scan of "abc123" and returns the whole order entity under "result", while
     * any other text cancels.
     */
    override fun handleResult(rawResult: ScanResult) {
        var scanContent = rawResult.text
        if (TextUtils.isEmpty(scanContent)) {
            setResult(RESULT_CANCELED, Intent())
            finish()
            return
        }

        when {
            requestFrom == 1 -> {
                if (scanContent.equals(orderEntity.eco_order_id, ignoreCase = true)) {
                    val intent = Intent()
                    intent.putExtra("result", orderEntity)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    setResult(RESULT_CANCELED, Intent())
                    finish()
                }
            }
            requestFrom == 0 -> {
                val intent = Intent()
                intent.putExtra("result", scanContent)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qr_code_scan_activity)

        if (intent == null) {
            return
        }
        intent.apply {
            requestFrom = getIntExtra("request_from", -1)
            if (requestFrom == 1) {
                orderEntity = getSerializableExtra("order_entity") as InspectionRequestOrderEntity
            }
        }

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1; onRequestPermissionsResult finishes the activity if any result is
            // denied.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                1
            )
        }
        val contentFrame: ViewGroup = findViewById<ViewGroup>(R.id.frameLayout)!!
        scannerView = ScannerView(this)

        contentFrame.addView(scannerView)
    }


    /**
     * The preview is stopped and its callbacks detached before the camera is released. Both
     * references are nulled so onResume creates a new thread instead of reusing a quit one.
     */
    override fun onPause() {
        super.onPause()
        scannerView.apply {
            if (cameraHolder != null) {
                previewController.stopPreview()
                previewController.previewCallback = null
                previewController.errorCallback = null
                cameraHolder!!.camera.release()
                cameraHolder = null
            }
            if (cameraThread != null) {
                cameraThread!!.quit()
                cameraThread = null
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        var allGranted = true
        for (grantResult in grantResults) {
            // -1 is PackageManager.PERMISSION_DENIED; an empty grantResults array leaves
            // allGranted true and the activity open.
            if (grantResult == -1) {
                allGranted = false
                break
            }
        }
        if (!allGranted) finish()
    }

    override fun onResume() {
        super.onResume()
        scannerView.setResultHandler(this)
        val cameraCount: Int = Camera.getNumberOfCameras()
        // Examples: cameras 0 front, 1 back, 2 front select 1; two front cameras select 1. With no
        // cameras, cameraId stays -1 and is still passed to OpenCameraTask.
        var cameraId = -1
        val cameraInfo = CameraInfo()
        // First back-facing camera, otherwise the last camera checked
        for (i in 0 until cameraCount) {
            Camera.getCameraInfo(i, cameraInfo)
            cameraId = i
            if (cameraInfo.facing == CameraInfo.CAMERA_FACING_BACK) {
                break
            }
        }
        var cameraThread = scannerView.cameraThread
        if (cameraThread == null) cameraThread = CameraHandlerThread(scannerView).also {
            scannerView.cameraThread = it
        }
        // Opening the camera is posted to the camera thread's looper, so it runs off the main
        // thread; an existing thread is reused if onPause has not cleared it.
        val handler = Handler(cameraThread.looper)
        handler.post(OpenCameraTask(cameraThread, cameraId))
    }


}
