package `in`.droom.eco.obd

/** The test's timer: counts the recording time down on the screen while the data is recorded. */
fun OperationProgressFragment.runTimer(duration: Long) {
    app.obd.OBDCountDownTimer(duration, this).start()
    dataRecording = true
}
