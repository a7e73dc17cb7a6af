/*
 * Drives a screen for combining one video with one audio file: the user records or picks a video
 * and picks an audio file, the timeline shows each as a row of fixed-width cells, and export
 * merges them through VideoAudioMerger under a progress dialog. A picked video is first prepared
 * on selectorPlayer, whose DefaultTrackSelector exposes the first track's format, so a decoder
 * check can run before the file is imported, either directly or as a long import. Playback is
 * driven by posting values to viewModel.mediaState, which TrackObserver watches, and
 * viewModel.exportType decides what happens when a job finishes or is cancelled. Most setup waits
 * until btBack has been laid out, because cell sizes, the timeline width and the player view size
 * are read from laid-out views.
 */
package com.s.audiomixingdemo.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.core.AdsActivity
import app.EditorState
import app.ExportType
import app.core.MediaSeekTimer
import app.MediaState
import app.core.PermissionHandler
import core.ProgressDialogHolder as ProgressDialogHelper
import app.core.ProgressListener
import app.core.RecordBrowseDialog
import app.RecordDialogListener
import app.TrackLayoutListener
import app.TrackObserver
import app.TrackSeekListener
import app.TrackSeekListenerNoop
import app.TrackTouchListener
import app.core.VideoAudioMerger
import app.VideoEditorBinding
import app.VideoEditorViewModel
import app.VideoExporter
import app.clearTempFiles
import app.createTrackItems
import app.core.getAudioDuration
import app.getPathFromUri
import app.getRootFolder
import app.getValidFileName
import app.getVideoDuration
import app.handleVideoImport
import app.importLongVideo
import app.observeMediaEvents
import app.prepareAudioPath
import app.showToast
import com.arthenica.mobileffmpeg.FFmpeg
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import app.core.VideoTrackAdapter
import com.xssmusic.audio.video.mixer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.core.GlPlayerView
import app.core.DefaultPlayer
import app.core.PlayerStatus
import app.core.ScaleType
import timber.log.Timber
import java.io.File
import kotlin.system.measureTimeMillis

class VideoEditorActivity() : AdsActivity() {
    /**
     * trackerTime holds R.integer.tracker_time, and cellSeconds holds R.integer.tracker_interval.
     */
    private val trackerTime: Int by lazy {
        resources.getInteger(R.integer.tracker_time)
    }
    private val cellSeconds: Int by lazy {
        resources.getInteger(R.integer.tracker_interval)
    }

    val viewModel: VideoEditorViewModel by lazy {
        ViewModelProvider(this).get(VideoEditorViewModel::class.java)
    }

    /**
     * Most fields here are lazy, so they can refer to fields declared further down, such as
     * mMediaProgressListener or trackSelector, which are already set by the time a lazy block
     * first runs.
     */
    private val videoHelper: VideoAudioMerger by lazy {
        VideoAudioMerger(this, mMediaProgressListener)
    }

    private val countDownTimer: Int by lazy {
        resources.getInteger(R.integer.count_down_timer)
    }
    private val tickMillis = 1000
    /**
     * This is integer division, so a count_down_timer of 3 gives 333 and drops the remainder, and
     * the resource must not be zero.
     */
    private val stepDuration: Int by lazy {
        tickMillis / (countDownTimer)
    }

    /**
     * Built with trackSelector so that trackSelector.currentMappedTrackInfo describes whatever
     * this player last prepared, which loadVideo reads for its codec check.
     */
    val selectorPlayer: DefaultPlayer by lazy {
        DefaultPlayer(SimpleExoPlayer.Builder(this)
            .setTrackSelector(trackSelector))
    }
    val defaultPlayer: DefaultPlayer by lazy {
        DefaultPlayer(SimpleExoPlayer.Builder(this))
    }

    /** Seconds one timeline cell spans. */
    @JvmField
    val trackerInterval: Lazy<Int> = lazy { resources.getInteger(R.integer.tracker_interval) }

    /** Where the preview player stands. */
    fun getState(): PlayerStatus = when {
        // The checks run in this order, so an error outranks playing and playing outranks ready,
        // while idle or buffering fall through to Preparing.
        selectorPlayer.playerError != null -> PlayerStatus.Error
        selectorPlayer.isPlaying -> PlayerStatus.Playing
        selectorPlayer.playbackState == Player.STATE_READY -> PlayerStatus.Ready
        else -> PlayerStatus.Preparing
    }

    val idleState: EditorState by lazy {
        EditorState.IDLE
    }

    val dialogHelper: ProgressDialogHelper by lazy {
        ProgressDialogHelper(this, mMediaProgressListener)
    }

    private val exporter: VideoExporter by lazy {
        VideoExporter(exportListener)
    }

    /**
     * The scroll view's width is read once, on first access, so the first use must come after
     * layout, or the timer keeps the width of an unmeasured view.
     */
    val timeline: MediaSeekTimer by lazy {
        MediaSeekTimer(
            this,
            binding.scrollViewVideo.width,
            binding.seekBarVideo,
            viewModel.stepDuration(),
            timelineListener
        )
    }

    fun getBinding(): VideoEditorBinding {
        return binding
    }

    fun getTrackAdapter(): VideoTrackAdapter {
        return binding.rvTrackVideo.adapter as VideoTrackAdapter
    }

    /**
     * Builds the horizontal row of trackerTime cells, each spanning cellSeconds, sized from the
     * laid-out btBack width and btMagicFilter height, so it must run after layout.
     */
    fun initTrackList(rvTrack: RecyclerView) {
        val trackCount = trackerTime
        val interval = cellSeconds.toFloat()
        val itemWidth = binding.btBack.width
        val itemHeight = binding.btMagicFilter.height
        (rvTrack.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        rvTrack.setHasFixedSize(true)
        rvTrack.isNestedScrollingEnabled = false
        rvTrack.layoutManager = LinearLayoutManager(rvTrack.context, RecyclerView.HORIZONTAL, false)
        val tracks = createTrackItems(trackCount, interval)
        rvTrack.adapter = VideoTrackAdapter(tracks, false, itemWidth, itemHeight, null)
    }

    private val exportListener: VideoExporter.VideoEditorExportListener =
        object : VideoExporter.VideoEditorExportListener {
            override fun onFile(filePath: String) {

            }

            // Export progress arrives as a Double and is passed on as a Float to the same listener
            // that merges use, so both kinds of job drive the one progress dialog.
            override fun onProgress(progress: Double) {
                mMediaProgressListener.onProgress(progress.toFloat())
            }

            override fun onStart() {

            }
        }
    private val timelineListener: MediaSeekTimer.SeekCallback = object : MediaSeekTimer.SeekCallback {
        override fun onTrackStep(timelineData: Int, time: Long, updateLeftLayoutMargin: Boolean) {

        }

        override fun onSeekOffset(offset: Int) {
            scrollTimelineTo(offset)
        }

        override fun onSeekEnd() {

        }

        override fun onProgress(current: Int) {

        }

        // At the end of playback the bar, the media state and the scroll position all return to
        // the start, so the next play begins at zero.
        override fun onCompleted() {
            binding.seekBarVideo.progress = 0
            viewModel.mediaState.postValue(MediaState.STOPPED)
            scrollTimelineTo(0)
        }

    }
    /**
     * Shared by the merger, the dialog helper and the exporter; each callback closes or updates
     * dialogHelper.dialog, and the export type read from the view model picks the follow-up.
     */
    private val mMediaProgressListener: ProgressListener = object : ProgressListener {
        override fun onFailure(message: String?) {
            dialogHelper.dialog.dismiss()
            showToast(this@VideoEditorActivity, message ?: getString(R.string.lbl_merge_failed))
        }

        override fun onProgress(progress: Float) {
            dialogHelper.setProgress(progress)
        }

        // Only a COMPOSE job is cancelled through the exporter; any other non-null type cancels
        // the running FFmpeg command, and the dialog is closed in every case.
        override fun onCancel() {
            val exportType = viewModel.exportType.value
            if (exportType != null) {
                if (exportType == ExportType.COMPOSE) {
                    exporter.cancel()
                } else {
                    FFmpeg.cancel()
                }
            }
            dialogHelper.dialog.dismiss()
        }

        override fun onStart() {
            dialogHelper.show()
        }

        // Success and finish share one path, so the dialog is dismissed and the export type
        // handled the same way for both.
        override fun onSuccess(filePath: String?) = onFinish(filePath)

        override fun onFinish(filePath: String?) {
            dialogHelper.dialog.dismiss()
            val exportType = viewModel.exportType.value
            if (exportType != null) {
                when (exportType) {
                    // The result path is asserted non-null here, so an EDIT job must report its
                    // output file, which is then imported as the new track.
                    ExportType.EDIT -> {
                        val path = filePath!!
                        Uri.fromFile(File(path))
                        addAudioTrack(path)
                    }
                    ExportType.SAVE -> {
                        showToast(this@VideoEditorActivity, getString(R.string.lbl_merged_success))
                        MyVideoActivity.launch(this@VideoEditorActivity)
                    }
                    ExportType.COMPOSE -> {
                        showToast(this@VideoEditorActivity, getString(R.string.lbl_merged_success))
                    }
                    ExportType.NONE -> {
                    }
                }
            }
            lifecycle.coroutineScope.launch {
            }
        }
    }
    private var playerView: GlPlayerView? = null
    /**
     * The getter is renamed on the JVM so it does not clash with the explicit getBinding() method
     * above.
     */
    @get:JvmName("bindingValue") lateinit var binding: VideoEditorBinding

    companion object {
        const val NO_FLAGS = 0

        /** Where the timeline starts, in cells. */
        const val START_OFFSET = 0

        /**
         * Each call reads the current binding, so it must not run before onCreate has set it.
         */
        @JvmStatic
        fun getBinding(activity: VideoEditorActivity): VideoEditorBinding = activity.binding

        /** The video row's cells, as an import fills them. */
        @JvmStatic
        fun getTrackAdapter(activity: VideoEditorActivity): app.core.TrackSlotAdapter =
            app.core.TrackSlotAdapter(activity.getTrackAdapter())
    }

    private var pendingPath = ""

    private val trackParams: DefaultTrackSelector.Parameters by lazy {
        DefaultTrackSelector.ParametersBuilder(this).build()
    }

    /**
     * Uses default parameters; its only role here is to expose the mapped track info of
     * selectorPlayer.
     */
    private val trackSelector: DefaultTrackSelector by lazy {
        DefaultTrackSelector(this).apply {
            setParameters(trackParams)
        }
    }

    /**
     * Despite the name, this imports the file as the pending media through handleVideoImport on
     * the IO dispatcher, then scrolls the timeline back to the start.
     */
    fun addAudioTrack(path: String) {
        var path = path
        // A path containing a space is swapped for one in the root folder named by
        // getValidFileName, and the file is copied there first.
        if (path.contains(" ")) {
            val workDir = getRootFolder(this)
            val copy = File(workDir, getValidFileName(path))
            File(path).copyTo(copy, true)
            path = copy.absolutePath
        }
        viewModel.pendingMedia.postValue(path)
        // A fixed copy of the final path is captured for the background import, after any
        // space-free copy has replaced it.
        val importPath = path
        GlobalScope.launch(Dispatchers.IO) {
            handleVideoImport(this@VideoEditorActivity, importPath)
        }
        scrollTimelineTo(0)
    }


    /**
     *  @param video True if user wants to select Video clip, false if audio clip
     */
    fun pickMedia(video: Boolean) {
        // The request code tells the result apart later: 131 for video and 121 for audio, matched
        // in onActivityResult.
        val intent = Intent()
        intent.action = Intent.ACTION_GET_CONTENT
        if (video) {
            intent.type = "video/*"
        } else {
            intent.type = "audio/*"
        }
        intent.putExtra(
            Intent.EXTRA_LOCAL_ONLY,
            true
        )
        startActivityForResult(
            Intent.createChooser(
                intent, getString(
                    R.string.lbl_select_audio
                )
            ), if (video) 131 else 121
        )
    }

    fun resetSeekBar() {
        binding.seekBarVideo.progress = 0
    }

    fun scrollTimelineTo(offset: Int) {
        binding.scrollViewVideo.smoothScrollTo(offset, 0)
    }

    /**
     * Fills the audio row from the start with as many cells as the audio needs, then clears the
     * rest and resets the seek bar.
     */
    fun loadAudioTrack(path: String) {
        var path = path
        path = prepareAudioPath(this, path)
        viewModel.audioPath.postValue(path)
        val adapter: VideoTrackAdapter = binding.rvTrackAudio.adapter as VideoTrackAdapter

        val audioDuration = getAudioDuration(this, path)
        // For example, a duration of 2300 with a step of 1000 gives a ratio of 2.3, a multiplier
        // of 2, and then 3 after rounding up.
        val ratio = audioDuration / viewModel.stepDuration()
        var multiplier = ratio.toInt()
        // round a partial step up to a whole one
        if (ratio != multiplier.toFloat()) {
            multiplier++
        }
        // The count is capped at the row's cell count and raised to at least one, so even a
        // zero-length file fills one cell and a long one never goes past the row.
        val max = binding.rvTrackAudio.adapter?.itemCount ?: 0
        if (multiplier > max) {
            multiplier = max
        }
        if (multiplier == 0) {
            multiplier = 1
        }

        // Every cell is cleared first, so a shorter new file leaves no cells from an earlier one.
        for (audioData in adapter.tracks) {
            audioData.isEmpty = true
            audioData.thumbnail = null
            audioData.filePath = null
        }

        // Each filled cell starts at stepDuration times its index, so with a step of 1000 the
        // three cells above start at 0, 1000 and 2000.
        adapter.tracks.mapIndexed { index, audioData ->
            if (index < multiplier) {
                audioData.thumbnail = "2131230943"
                audioData.filePath = path
                audioData.startTime = viewModel.stepDuration() * index
                audioData.isEmpty = false
                audioData.isLoaded = true
            }
        }
        adapter.notifyDataSetChanged()
        resetSeekBar()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // An audio pick is loaded only when the URI resolves to a non-empty path; a cancelled pick
        // or an empty path changes nothing.
        if (requestCode == 121) {
            if (resultCode == Activity.RESULT_OK) {
                val uri = data?.data
                uri?.let {
                    val audioFilePath = getPathFromUri(this, uri)
                    if (!TextUtils.isEmpty(audioFilePath)) {
                        loadAudioTrack(audioFilePath)
                        scrollTimelineTo(0)
                    }
                }
            }
        } else if (requestCode == 131) {
            if (resultCode == Activity.RESULT_OK) {
                val uri = data?.data
                uri?.let {
                    val filePath = getPathFromUri(this, uri)
                    if (!TextUtils.isEmpty(filePath)) {
                        loadVideo(filePath, it)
                    }
                }
            }
        } else if (requestCode == 101) {
            // This branch loads nothing and does not check the result code; it only starts a
            // coroutine that waits on a 100 ms delay job and logs.
            measureTimeMillis {
                lifecycleScope.launch {
                    val delayJob = lifecycleScope.launch {
                        delay(100)
                    }
                    Timber.asTree().d("Timec" + delayJob.join())
                }
            }
        } else if ((requestCode == 201) && (resultCode == Activity.RESULT_OK)) {
            // A recording result carries its file path in the videoCapturePath extra, which is
            // turned into a file URI and loaded like a picked video.
            data?.getStringExtra("videoCapturePath")?.let {
                val videoUri = Uri.fromFile(File(it))
                loadVideo(it, videoUri)
            }
        }
    }

    /**
     * Prepares the file on selectorPlayer only to learn its format; the player is stopped again on
     * the first state change, before any import.
     */
    private fun loadVideo(path: String, uri: Uri) {
        selectorPlayer.setMediaItem(MediaItem.fromUri(uri))
        selectorPlayer.prepare()
        selectorPlayer.seekTo(0)
        // The listener runs once: it removes itself on the first state change, and only if that
        // state is READY is the file checked and imported.
        selectorPlayer.addListener(object : Player.EventListener {
            override fun onPlaybackStateChanged(state: Int) {
                selectorPlayer.playWhenReady = false
                selectorPlayer.stop(false)
                selectorPlayer.removeListener(this)
                selectorPlayer.seekTo(0)
                if (state == Player.STATE_READY) {
                    Timber.tag("CheckingCodec").d("process=STATE_READY")
                    // Reads the first format of the first track group of renderer 0, and only that
                    // format is checked for a decoder.
                    val mimeType = trackSelector.currentMappedTrackInfo
                        ?.getTrackGroups(0)?.get(0)?.getFormat(0)?.sampleMimeType
                    val format = trackSelector.currentMappedTrackInfo
                        ?.getTrackGroups(0)?.get(0)?.getFormat(0)
                    if (mimeType != null) {
                        // Asks for a non-secure, non-tunneling decoder; without one, or when it
                        // reports the format unsupported, the unsupported-format toast is shown.
                        val codecInfo = MediaCodecUtil.getDecoderInfo(mimeType, false, false)
                        if (format != null) {
                            if (codecInfo != null && codecInfo.isFormatSupported(format)) {
                                // A duration below tracker_time is imported at once, while a
                                // longer one shows the progress dialog and is imported through
                                // importLongVideo on the view model's scope.
                                if (getVideoDuration(this@VideoEditorActivity, path) <
                                    resources.getInteger(R.integer.tracker_time)
                                ) {
                                    addAudioTrack(path)
                                } else {
                                    dialogHelper.show()
                                    viewModel.viewModelScope.launch {
                                        importLongVideo(this@VideoEditorActivity, path)
                                    }
                                }
                            } else {
                                showToast(
                                    this@VideoEditorActivity,
                                    getString(R.string.err_unsupported_format)
                                )
                            }
                        }
                    }
                } else if (state == Player.STATE_ENDED) {
                    Timber.tag("CheckingCodec").d("process=STATE_ENDED")
                }
            }

            // Any playback error while preparing ends in the same unsupported-format toast, and no
            // import happens.
            override fun onPlayerError(error: ExoPlaybackException) {
                showToast(this@VideoEditorActivity, getString(R.string.err_unsupported_format))
            }
        })
        // Starting playback is what moves the player into a new state, which fires the listener
        // above.
        selectorPlayer.playWhenReady = true
        // The support value for renderer 0, group 0, track 0 is only logged and has no effect on
        // the import.
        val trackSupport = trackSelector.currentMappedTrackInfo?.getTrackSupport(0, 0, 0)
        Timber.asTree().d("CheckingDevice=" + trackSupport)
        if (trackSupport != null) Timber.asTree().d("CheckingDevice=" + (trackSupport == 4))
        Timber.asTree().d("CheckingDevice=-----------------------------------------")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All view setup waits for the first global layout of btBack plus a 100 ms delay, so the
        // sizes it reads come from measured views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_editor)
        lifecycleScope.launch {
            // The layout listener removes itself first, so this setup block runs once.
            binding.btBack.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.btBack.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    lifecycleScope.launch {
                        // Perform actions after the button has been drawn here
                        delay(100)
                        // Only one seek bar change listener is kept at a time, so the later
                        // TrackSeekListenerNoop call below replaces the one set here.
                        binding.seekBarVideo.setOnSeekBarChangeListener(TrackSeekListener(this@VideoEditorActivity))
                        binding.seekBarVideo.setOnTouchListener(TrackTouchListener(this@VideoEditorActivity))
                        binding.btBack.viewTreeObserver.addOnGlobalLayoutListener(
                            TrackLayoutListener(this@VideoEditorActivity)
                        )

                        binding.rvVideoEffect.setHasFixedSize(true)
                        val layoutManager = LinearLayoutManager(
                            this@VideoEditorActivity,
                            RecyclerView.HORIZONTAL,
                            false
                        )
                        binding.rvVideoEffect.setLayoutManager(layoutManager)
                        val dividerItemDecoration = DividerItemDecoration(
                            binding.rvVideoEffect.context,
                            (binding.rvVideoEffect.layoutManager as LinearLayoutManager).orientation
                        )
                        binding.rvVideoEffect.addItemDecoration(
                            dividerItemDecoration
                        )

                        binding.seekBarVideo.setPadding(
                            0,
                            0,
                            0,
                            0
                        )
                        // From here on, changes to the seek bar go to TrackSeekListenerNoop.
                        binding.seekBarVideo.setOnSeekBarChangeListener(TrackSeekListenerNoop())
                        // The seek bar range is trackerTime (the tracker_time value) times stepDuration.
                        // For example, 60 times 250 gives 15000.
                        binding.seekBarVideo.max = trackerTime * stepDuration

                        binding.scrollViewVideo.isSmoothScrollingEnabled = true


                        // The media state observer is tied to this activity's lifecycle, so it
                        // stops receiving values once the activity is destroyed.
                        viewModel.mediaState.observe(
                            this@VideoEditorActivity,
                            TrackObserver(this@VideoEditorActivity)
                        )

                        lifecycle.coroutineScope.launch {
                            observeMediaEvents(this@VideoEditorActivity)
                        }
                        // The GL view shows selectorPlayer, sized to the wrapper's laid-out width
                        // and height, and is resumed as soon as it is added.
                        playerView = GlPlayerView(this@VideoEditorActivity)
                        playerView!!.setPlayerScaleType(
                            ScaleType.RESIZE_FIT_HEIGHT
                        )
                        playerView!!.setSimpleExoPlayer(selectorPlayer)
                        playerView!!.layoutParams =
                            ConstraintLayout.LayoutParams(
                                binding.layoutMovieWrapper.width,
                                binding.layoutMovieWrapper.height
                            )
                        binding.layoutMovieWrapper.addView(playerView)
                        playerView!!.onResume()
                    }
                }
            })
        }

    }

    /**
     * Both players are released here, after which neither may be used; temporary files are cleared
     * through clearTempFiles.
     */
    override fun onDestroy() {
        super.onDestroy()
        selectorPlayer.release()
        defaultPlayer.release()
        clearTempFiles(this@VideoEditorActivity)
    }

    /**
     * Posting STOPPED on pause lets the media state observer halt playback while the screen is
     * hidden.
     */
    override fun onPause() {
        super.onPause()
        viewModel.mediaState.postValue(MediaState.STOPPED)
    }


    /**
     * One click handler for all editor buttons, dispatched on the clicked view's id; ids that
     * match none of the buttons are ignored.
     */
    fun onVideoEditor(view: View) {
        when (val id = view.id) {
            binding.btVideoSelector.id -> {
                val permissionHandler = PermissionHandler(this@VideoEditorActivity)
                val title = getString(R.string.lbl_record_option_select)
                val description = getString(R.string.lbl_record_video_description)
                val recordLabel = getString(R.string.lbl_record)
                val browseLabel = getString(R.string.lbl_browse)
                val dialog = RecordBrowseDialog()
                // The record-or-browse choice is handed to RecordDialogListener together with a
                // PermissionHandler for this activity.
                dialog.showDialog(
                    this,
                    title,
                    description,
                    recordLabel,
                    browseLabel,
                    RecordDialogListener(permissionHandler, dialog)
                )
                dialog.show()
            }

            binding.btAudioSelector.id -> {
                pickMedia(false)
            }

            binding.btPlay.id -> {
                // Play and stop do nothing until a video has been imported, which sets
                // pendingMedia.
                if (viewModel.pendingMedia.value != null) {
                    viewModel.mediaState.postValue(MediaState.PLAYING)
                }
            }

            binding.btStop.id -> {
                if (viewModel.pendingMedia.value != null) {
                    viewModel.mediaState.postValue(MediaState.STOPPED)
                }
            }

            binding.btExport.id -> {
                // Without pending media only a toast is shown, and the let block below is skipped.
                if (viewModel.pendingMedia.value == null) {
                    val text: String = getString(R.string.msg_no_video_file)
                    showToast(this@VideoEditorActivity, text)
                }
                viewModel.pendingMedia.value?.let {
                    // The export type is set to SAVE before the merge starts, so onFinish shows
                    // the success toast and opens MyVideoActivity; the audio path may still be
                    // null.
                    viewModel.exportType.value = ExportType.SAVE
                    dialogHelper.show()
                    videoHelper.mergeVideoWithAudio(it, viewModel.audioPath.value, null)
                }
            }
        }
    }
}
