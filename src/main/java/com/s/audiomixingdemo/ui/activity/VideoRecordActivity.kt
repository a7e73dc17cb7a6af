/*
 * Builds the video-capture screen. onCreate lists every camera output size usable by
 * MediaRecorder, picks a back preview size and a frame rate, works out the recording length from
 * an optional audio extra, and stores these in CameraViewModel before adding CameraRecordFragment.
 * The view model's recordState links the buttons, the observer and the result handling, moving
 * between Idle, Ready and Saving. The companion's mutable sizes are shared by every instance in
 * the process. Entry is through startWithPermissions, which launches this screen for request code
 * 201 only after every permission is granted, and a Ready recording goes on to
 * VideoFilterActivity.
 */
package com.s.audiomixingdemo.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.util.Size
import android.view.View
import android.view.WindowInsets
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.xssmusic.audio.video.mixer.R
import app.core.ActivityVideoCaptureBinding
import app.core.AudioViewModel
import app.core.BaseActivity
import app.core.CameraEventObserver
import app.core.CameraFacing
import app.core.CameraInfo
import app.core.CameraOrder
import app.core.CameraRecordFragment
import app.core.CameraViewModel
import app.core.DialogPresenter
import app.core.VideoRecordState
import app.core.VideoPlayer
import app.core.getAudioDuration
import app.core.log
import app.core.getFileTimestamp
import app.core.getTempVideoFile
import java.util.concurrent.TimeUnit

/**
 * Both view models come from this activity's ViewModelProvider, so the fragment and
 * CameraEventObserver can share the same state if they ask the activity's provider.
 */
class VideoRecordActivity : BaseActivity() {
    val audioViewModel by lazy { ViewModelProvider(this)[AudioViewModel::class.java] }
    val recordViewModel by lazy { ViewModelProvider(this)[CameraViewModel::class.java] }
    lateinit var binding: ActivityVideoCaptureBinding
    /**
     * Lazy, so VideoPlayer is created only on first use; onDestroy touches it and so creates it
     * even if nothing else did.
     */
    val sessionManager by lazy { VideoPlayer(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_capture)
        val cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val cameraList = mutableListOf<CameraInfo>()
        // Iterate over all available camera IDs
        cameraManager.cameraIdList.forEach { cameraId ->
            val characteristics = cameraManager.getCameraCharacteristics(cameraId)
            // Get camera facing (Front, Back, External)
            val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING)!!
            // Only the label text depends on the facing; grouping below goes by camera id.
            val facingStr = when (lensFacing) {
                CameraCharacteristics.LENS_FACING_FRONT -> "Front"
                CameraCharacteristics.LENS_FACING_BACK -> "Back"

                CameraCharacteristics.LENS_FACING_EXTERNAL -> "External"
                else -> "Unknown"
            }

            val formats =
                characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
            "OutoPtFiornate=${formats.outputFormats}".log

            val capabilities =
                characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)!!
            val configMap =
                characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!

            // Only cameras that report the backward-compatible capability
            if (capabilities.contains(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE)) {
                // Each size from the MediaRecorder output list can become its own CameraInfo, so
                // one camera gives many entries.
                val outputSizes = configMap.getOutputSizes(MediaRecorder::class.java)

                for (size in outputSizes) {
                    // Skip sizes of 4000 px or more on either side
                    if (size.width < 4000 && size.height < 4000) {
                        // The minimum frame duration is in nanoseconds; for example 33,333,333 ns
                        // / 1e9 = 0.0333 s, and 1 / 0.0333 truncates to 30 fps.
                        val minFrameDuration =
                            configMap.getOutputMinFrameDuration(MediaRecorder::class.java, size) / 1_000_000_000.0
                        // A zero or negative duration gives fps 0, which the label shows as N/A.
                        val fps = if (minFrameDuration > 0) (1.0 / minFrameDuration).toInt() else 0
                        val fpsInfo = if (fps > 0) "$fps" else "N/A"

                        val info = "$facingStr ($cameraId) $size $fpsInfo FPS"

                        cameraList.add(
                            CameraInfo(
                                info,
                                cameraId,
                                size,
                                fps
                            )
                        )
                    }
                }
            }
        }

        // Log all collected camera entries
        "ListCanera=${Gson().toJson(cameraList)}".log
        // Step 1: Group cameras based on "0" and others
        val backCameras = cameraList.filter { it.id == "0" }.toMutableList()
        // Id "0" forms the back group and every other id the front group, whatever the lens facing
        // says.
        val frontCameras = cameraList.filter { it.id != "0" }.toMutableList()
        // With only camera "0" there is nothing to switch to, so the button is hidden but keeps
        // its layout space.
        if (frontCameras.isEmpty()) {
            binding.btSwitchCamera.visibility = View.INVISIBLE
        }

        // Step 2: Sort the grouped lists
        val backCameraResolution = backCameras.sortedWith(CameraOrder(0))
        // The groups are sorted with different CameraOrder arguments, and element 0 of each sorted
        // list is used below as the preferred size.
        val frontCameraResolution = frontCameras.sortedWith(CameraOrder(1))
        val frontPreviewSize = getPreviewSize(this, frontCameraResolution, isPortrait)
        val backPreviewSize = getPreviewSize(this, backCameraResolution, isPortrait)

        // A null preview size leaves the companion values from a previous instance, or their
        // defaults, in place.
        if (frontPreviewSize != null) {
            tempSize2 = Size(frontPreviewSize.width, frontPreviewSize.height)
            new = Size(frontPreviewSize.width, frontPreviewSize.height)
        }

        if (backPreviewSize != null) {
            previewSize = Size(backPreviewSize.width, backPreviewSize.height)
            tempSize1 = Size(backPreviewSize.width, backPreviewSize.height)
        }

        // old keeps the first sorted front entry, while new keeps the front preview size computed
        // above.
        if (frontCameras.isNotEmpty()) {
            val frontSize = frontCameraResolution[0].size
            old = Size(frontSize.width, frontSize.height)
        }

        // This overrides the previewSize taken from backPreviewSize whenever id "0" has entries, so backPreviewSize only
        // matters when it has none.
        if (backCameras.isNotEmpty()) {
            val backSize = backCameraResolution[0].size
            previewSize = Size(backSize.width, backSize.height)
        }

        // Cap the preview size at 1920x1080
        val maxSize = Size(1920, 1080)
        // Each side is checked on its own; for example 3840x2160, or 1080x1920 with height over
        // 1080, both become 1920x1080.
        if (previewSize.width > maxSize.width || previewSize.height > maxSize.height) {
            previewSize = maxSize
        }

        // Exact size match across all cameras; if capping produced a size no camera lists, fps is
        // never set.
        val filteredList = cameraList.filter { it.size == Size(previewSize.width, previewSize.height) }
        if (filteredList.isNotEmpty()) {
            // Several cameras may list the same size, and the highest fps among them wins.
            val maxFps = filteredList.maxOf { it.fps }
            recordViewModel.fps.value = maxFps
        }

        // The default length comes from a resource in seconds; an audio extra replaces it with the
        // audio's duration, also taken as seconds.
        var recordingTime = TimeUnit.SECONDS.toMillis(resources.getInteger(R.integer.recording_time).toLong())
        var audioExtra: String? = null
        // The audio path is written to audioViewModel only when the extra is present.
        intent?.let {
            val audioFileExtra = it.getStringExtra("audioFile")
            audioExtra = audioFileExtra
            val audioFileAudio = audioExtra
            if (audioFileAudio != null) {
                audioViewModel.audioFile.value = audioFileAudio
                recordingTime =
                    TimeUnit.SECONDS.toMillis(getAudioDuration(this, audioFileAudio).toLong())
            }
        }

        // A timestamped name gives each screen opening its own temp video path.
        recordViewModel.tempVideoPath.value = getTempVideoFile(this, "${getFileTimestamp()}.mp4").absolutePath

        "FilePath=${recordViewModel.tempVideoPath.value}".log
        recordViewModel.previewSizeLive.value = previewSize
        recordViewModel.recordingTimeMs.value = recordingTime

        // View model values are set before the fragment is added, so they are ready when the
        // fragment reads them.
        showCameraFragment(true)

        // Tied to this activity's lifecycle, so no updates arrive once it is destroyed.
        recordViewModel.recordState.observe(this, CameraEventObserver(this))

        // The 30-minute timeout releases the lock by itself if onDestroy never runs.
        wakeLock.acquire(TimeUnit.MINUTES.toMillis(30))
    }
    private val wakeLock by lazy {
        (getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK, "MyApp::MyWakelockTag"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // isHeld guards against releasing after the timeout has already let the lock go.
        if (wakeLock.isHeld) {
            wakeLock.release()
        }
        sessionManager.stop()
        releaseResources()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    fun onVideoCapture(view: View) {
        when (view.id) {

            // recordState picks the action: none or Idle shows an error, Ready opens the filter
            // screen, and any other state moves to Saving.
            R.id.btSave -> {
                val videoFinish = recordViewModel.recordState.value

                if (videoFinish == null || videoFinish == VideoRecordState.Idle.INSTANCE) {
                    val msg = getString(R.string.err_video_record)
                    showToast(msg)
                    return
                }

                if (videoFinish == VideoRecordState.Ready.INSTANCE) {
                    openVideoFilter()
                    return
                }

                // Setting Saving notifies recordState observers, including the CameraEventObserver
                // registered in onCreate.
                recordViewModel.recordState.value = VideoRecordState.Saving.INSTANCE
                "VideoPath=Saved=${recordViewModel.videoFile.value}".log

            }

            // A null or FRONT value becomes BACK; only BACK becomes FRONT.
            R.id.btSwitchCamera -> {
                recordViewModel.cameraFacing.value =
                    if (recordViewModel.cameraFacing.value == CameraFacing.BACK) {
                        CameraFacing.FRONT
                    } else
                        CameraFacing.BACK
                // Swaps in a new fragment so the camera is opened again with the new facing.
                showCameraFragment(false)
            }
        }
    }

    fun openVideoFilter() {
        // Returns without doing anything until a video file has been set.
        val path = recordViewModel.videoFile.value ?: return

        // Uses this activity's launch intent; without an audio extra the filter screen is never
        // opened.
        intent?.getStringExtra("audioFile")?.let {
            "FilePath=Next=$path".log
            Intent(this, VideoFilterActivity::class.java).apply {
                putExtra("audioFile", it)
                putExtra("videoFile", path)
                startActivityForResult(this, 141)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 141 matches the request code used by openVideoFilter; other result codes from that
        // screen are ignored.
        if (requestCode == 141) {
            if (resultCode == Activity.RESULT_OK) {
                Intent(this@VideoRecordActivity, MyVideoActivity::class.java).apply {
                    startActivity(this)
                }
                // Passes the video path back to whoever started this screen for a result, such as
                // startWithPermissions with code 201.
                setResult(Activity.RESULT_OK, Intent().putExtra("videoCapturePath", recordViewModel.videoFile.value))
                finish()
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Returning Idle means the save button again shows the error until a new recording
                // changes the state.
                recordViewModel.recordState.value = VideoRecordState.Idle.INSTANCE
            }
        }
    }

    fun showCameraFragment(isInitial: Boolean) {
        // A new fragment is built on each call and replace removes whatever fragment is in
        // flCamera.
        val fragment = CameraRecordFragment().apply { }

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.flCamera, fragment, null)
        }.commit()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            val decorView = window.decorView
            // API 30 and later use the insets controller to hide the navigation bar; older
            // versions use system UI flags for immersive full screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                decorView.windowInsetsController?.hide(WindowInsets.Type.navigationBars())
            } else {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
        }
    }

    /**
     * Static fields live as long as the process and are overwritten by each onCreate that finds
     * matching sizes; 1280x720 is the default until then.
     */
    companion object {
        var previewSize = Size(1280, 720)
        var tempSize2: Size? = null
        var tempSize1: Size? = null


        var new: Size = Size(1280, 720)
        var old: Size = Size(1280, 720)


        /**
         * Nothing is launched unless every listed permission is granted; a permanent denial shows
         * the settings dialog, and other denials do nothing.
         */
        fun startWithPermissions(context: BaseActivity, audioPath: String?) {
            Dexter.withContext(context).withPermissions(
                Manifest.permission.CAMERA,

                Manifest.permission.RECORD_AUDIO,

                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    report?.let {
                        if (it.areAllPermissionsGranted()) {
                            Intent(context, VideoRecordActivity::class.java).apply {
                                audioPath?.let { putExtra("audioFile", it) }
                                context.startActivityForResult(this, 201)
                            }
                            return
                        }
                        if (it.isAnyPermissionPermanentlyDenied) DialogPresenter(context).showPermissionDeniedDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest?>?, token: PermissionToken?,
                ) {
                    // Continues straight to the system prompt without showing any rationale.
                    token?.continuePermissionRequest()
                }
            }).withErrorListener {

                "ErrorPermission".log


            }.check()
        }

        /**
         * Builds the same kind of timestamped temp path that onCreate stores in the view model.
         */
        fun getTempVideoPath(context: Context): String {
            val fileName = "${getFileTimestamp()}.mp4"
            val videoFile = getTempVideoFile(context, fileName)
            return videoFile.absolutePath
        }
    }

}
