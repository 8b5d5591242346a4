/*
 * A HandlerThread named CameraHandlerThread that starts itself as soon as it is built and keeps
 * the scanner view, so a camera opened on it can be handed back.
 */
package camera;

import android.os.HandlerThread;

import scanner.ScannerView;

/**
 * The background thread on which the scanner's camera is opened, so that opening it does not
 * block the main thread.
 */
public final class CameraHandlerThread extends HandlerThread {
    public final ScannerView scannerView;

    public CameraHandlerThread(ScannerView scannerView) {
        super("CameraHandlerThread");
        this.scannerView = scannerView;
        start();
    }
}
