/*
 * Records microphone audio into one fixed file under the app's external music directory and
 * reports every outcome through a single RecordingCallback. startRecording checks RECORD_AUDIO
 * and, when it is missing, asks for it through RxPermissions, calling itself again once it is
 * granted. It then builds, prepares and starts a new MediaRecorder. stopRecording stops and
 * releases that recorder and then reports one of three results: a cancel, a file over the size
 * limit, or the path with its byte length. The recording flag guards both methods, so starts and
 * stops must alternate.
 */
package `in`.melvivan.one.helpers

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import `in`.melvivan.data.util.DisposableUtils
import `in`.melvivan.one.util.createPermissionDeniedDialog
import java.io.File
import java.io.IOException
import com.tbruyelle.rxpermissions3.RxPermissions

/**
 * A helper class to manage audio recording functionality.
 */
class AudioRecorder(private val context: Context) : DefaultLifecycleObserver {

    /**
     * Holds a recorder only between a successful start and the next stop; otherwise it is null.
     */
    private var recorder: MediaRecorder? = null
    private var recording: Boolean = false
    private var callback: RecordingCallback? = null
    private var outputPath: String
    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    /**
     * Set only by the init branches below; for any other context it stays null, and permission
     * requests then do nothing.
     */
    private var rxPermissions: RxPermissions? = null

    init {
        when (context) {
            is FragmentActivity -> {
                rxPermissions = RxPermissions(context)
            }

            is Fragment -> {
                rxPermissions = RxPermissions(context)
            }
        }
        // The path is fixed once per instance, so each new recording overwrites the previous file.
        outputPath = buildOutputPath()
    }

    private fun buildOutputPath(): String {
        val dir =
            context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)
        val outFile = File(dir, "recorded_audio.mp4")

        return outFile.absolutePath
    }

    private fun fileLength(filePath: String): Long {
        val file = File(filePath)
        return if (file.exists()) file.length() else 0L
    }

    private fun requestRecorderPermissions() {
        rxPermissions?.run {
            // On a grant, startRecording runs again and repeats its own permission check. On a
            // denial, a dialog is shown whose action opens this app's system settings page.
            requestEach(Manifest.permission.RECORD_AUDIO)?.subscribe({
                if (it.granted) {
                    startRecording()
                } else {
                    createPermissionDeniedDialog(context, {
                        context.startActivity(
                            Intent().apply {
                                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                data = Uri.fromParts("package", context.packageName, null)
                            }
                        )
                    })?.show()
                }
                // This fires after either branch, so on a grant it comes after the recording
                // attempt.
                callback?.onPermissionResult(it.granted)
            }, { error ->
                timber.log.Timber.e(error, "Failed during RECORD_AUDIO RxPermission check")
            })?.let { disposables.add(it) }
        }
    }

    /**
     * Setter order follows MediaRecorder's required sequence: source, then format, then encoder
     * settings and output file. Calling them out of order throws IllegalStateException.
     */
    private fun prepareRecorder() {
        recorder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                MediaRecorder(context)
            } else {
                MediaRecorder()
            }.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                // AMR-NB runs at 8 kHz, and 12,200 bits per second is its highest bitrate mode.
                setAudioSamplingRate(8000)
                setAudioEncodingBitRate(12200)
                setOutputFile(outputPath)
            }
    }

    fun getCurrentAmplitude(): Int {
        // maxAmplitude returns the peak since its previous call, so each poll covers only the time
        // since the last one.
        return if (recording) recorder?.maxAmplitude ?: 0
        else 0
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // If nothing is recording, the stop below still reports a "not in progress" error to the
        // callback.
        DisposableUtils.disposeQuietly(disposables)
        stopRecording(true)
        super.onDestroy(owner)
    }

    fun startRecording() {
        if (recording) {
            callback?.onRecordingError(IllegalStateException("Recording is already in progress"))
            return
        }

        if (!hasRecordPermission()) {
            callback?.onRecordingError(SecurityException("Required permissions are not granted"))
            requestRecorderPermissions()
            return
        }

        // This is reported before prepare and start, so a failure produces a started event
        // followed by an error.
        callback?.onRecordingStarted()
        try {
            prepareRecorder()
            recorder?.prepare()
            recorder?.start()
            // The flag is set only after start succeeds, so a failed attempt leaves the recorder
            // ready for a retry.
            recording = true
        } catch (e: IOException) {
            // The half-built recorder is released and dropped so that the next start builds a
            // fresh one.
            recorder?.release()
            recorder = null
            callback?.onRecordingError(e)
        } catch (e: IllegalStateException) {
            recorder?.release()
            recorder = null
            callback?.onRecordingError(e)
        }
    }


    /**
     * A cancelled stop leaves the file on disk but still reports it as an error.
     */
    fun stopRecording(cancelled: Boolean) {
        if (!recording) {
            callback?.onRecordingError(IllegalStateException("Recording is not in progress"))
            return
        }

        try {
            // stop throws a RuntimeException when no valid audio was captured, which the catch
            // below handles.
            recorder?.stop()
            recorder?.release()
            recorder = null
            recording = false

            if (cancelled) {
                callback?.onRecordingError(IllegalStateException("Recording is cancelled"))
                return
            }

            val totalBytes = fileLength(outputPath)
            // The size is truncated to whole MiB, so 22,000,000 bytes counts as 20 and is
            // accepted. Rejection starts at 21 MiB, which is 22,020,096 bytes.
            val fileSize = (totalBytes / (1024 * 1024)).toInt()
            if (fileSize > 20) {
                callback?.onRecordingError(IllegalStateException("Recording is too large"))
                return
            }

            callback?.onRecordingSaved(outputPath, totalBytes)
        } catch (e: RuntimeException) {
            // Resets to the idle state so that a later startRecording is not blocked by the
            // recording flag.
            recorder?.release()
            recorder = null
            recording = false
            callback?.onRecordingError(e)
        }
    }

    private fun hasRecordPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }


    fun isRecording(): Boolean {
        return recording
    }

    /**
     * Every result of startRecording and stopRecording, including misuse such as a double start,
     * arrives through these methods rather than as thrown exceptions.
     */
    interface RecordingCallback {
        fun onRecordingStarted()
        fun onRecordingError(error: Exception)
        fun onRecordingSaved(path: String, length: Long)
        fun onPermissionResult(granted: Boolean)
    }

    fun setCallback(callback: RecordingCallback) {
        this.callback = callback
    }
}
