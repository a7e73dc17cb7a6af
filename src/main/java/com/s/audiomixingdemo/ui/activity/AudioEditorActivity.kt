package com.s.audiomixingdemo.ui.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.AudioEditorDataLoader
import app.core.AudioMixer
import app.core.AudioSampleLoader
import app.core.BaseActivity
import app.core.ExportPermissionListener
import app.core.FileUtils
import app.core.ImageLoader
import app.core.IntroDialog
import app.core.MusicViewModel
import app.core.PlaybackState
import app.core.ProgressListener
import app.core.StartPackLambda
import app.core.TrackAdapter
import app.core.TrackEditorBinding
import app.core.VideoPlayer
import app.core.VolumeDialogClickListener
import com.google.android.exoplayer2.MediaItem
import com.karumi.dexter.Dexter
import com.xssmusic.audio.video.mixer.R
import kotlinx.coroutines.launch

/**
 * The multi-track editor: six track rows of blocks, one block a pack's slot length, the chosen
 * pack's samples to preview and drag onto the rows, playback over the rows and the export of the
 * mix.
 */
class AudioEditorActivity : BaseActivity() {

    companion object {
        const val defaultValue = 0

        /** Milliseconds between two ticks of the playback timer, one seek bar unit. */
        const val countDownInterval = 100L
    }

    lateinit var binding: TrackEditorBinding

    lateinit var musicViewModel: MusicViewModel

    lateinit var seekBar: SeekBar

    /** The track rows, top to bottom. */
    lateinit var trackViews: List<RecyclerView>

    /** Milliseconds of one seek bar unit. */
    val progressScale = countDownInterval

    private val playerLazy by lazy { VideoPlayer(this) }

    private val controllerLazy by lazy { Controller() }

    private var timer: ProgressCountDownTimer? = null

    @JvmField
    val volumeDialogState = lazy(DialogProvider)

    @JvmField
    val mixer = lazy { AudioMixer(this, trackViews.size, ExportListener()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audio_editor)
        musicViewModel = ViewModelProvider(this)[MusicViewModel::class.java]
        trackViews = listOf(binding.rvTrack1, binding.rvTrack2, binding.rvTrack3, binding.rvTrack4, binding.rvTrack5, binding.rvTrack6)
        seekBar = binding.seekBarTracker
        seekBar.max = resources.getInteger(R.integer.tracker_time) * progressPerSecond()
        seekBar.setOnTouchListener(TrackTouchListener(this))
        musicViewModel.currentItem.value = packs().getOrNull(intent.getIntExtra("extraAudioSampleData", -1))
        musicViewModel.isPlaying.observe(this) {
            binding.btPlayStop.setText(if (it) R.string.lbl_stop else R.string.lbl_play)
        }

        binding.btBack.setOnClickListener { onBackPressed() }
        binding.btPlayStop.setOnClickListener {
            if (musicViewModel.isPlaying.value == true) stopPlayback() else startPlayback()
        }
        binding.btReset2.setOnClickListener {
            stopPlayback()
            seekBar.progress = 0
            binding.horizontalScrollView.scrollTo(0, 0)
        }
        binding.btSample.setOnClickListener { exportAudio() }
        binding.ivInfo.setOnClickListener { IntroDialog().show(supportFragmentManager, "dialog") }

        // Slots are sized from the track buttons, so the rows are built after the first layout.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                AudioEditorDataLoader(this@AudioEditorActivity).load()
                lifecycleScope.launch { selectionPackCoroutine(this@AudioEditorActivity) }
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        lifecycleScope.launch { newIntentCoroutine(this@AudioEditorActivity, intent) }
    }

    override fun onPause() {
        super.onPause()
        stopPlayback()
        playerLazy.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        playerLazy.exoPlayer.release()
        musicViewModel.exoPlayers.value?.forEach { it.release() }
    }

    /** The packs kept from the server's list, in its order. */
    private fun packs() = AudioSampleLoader(this).loadSamples()

    fun getPlayer() = playerLazy

    fun getController() = controllerLazy

    fun contentView(): View = binding.root

    fun trackAdapter(): TrackAdapter? = binding.myRecyclerView.adapter as? TrackAdapter

    /** Opens the pack at that position of the pack list. */
    fun applySampleData(id: Int) {
        musicViewModel.currentItem.value = packs().getOrNull(id)
        lifecycleScope.launch { selectionPackCoroutine(this@AudioEditorActivity) }
    }

    /** Shows the open pack: its cover and its samples in the sample strip. */
    fun updateSelection() {
        val pack = musicViewModel.currentItem.value ?: return
        ImageLoader.load(binding.ivCurrentSample, pack.url)
        val size = binding.myRecyclerView.height
        val adapter = TrackAdapter(false, pack.slots ?: ArrayList(), size, playerLazy)
        adapter.mAudioClickListener = ActivityEventListener(pack, this, 0)
        binding.myRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.myRecyclerView.adapter = adapter
    }

    fun refreshTracks() {
        trackViews.forEach { it.adapter?.notifyDataSetChanged() }
    }

    fun setupTrackButton(button: Button, index: Int) {
        button.setOnClickListener(VolumeDialogClickListener(this, index))
        button.setOnLongClickListener(NoOpLongClickListener)
    }

    /** Previews the sample at that position of the open pack. */
    fun onStartPack(adapter: TrackAdapter, position: Int) {
        lifecycleScope.launch { StartPackLambda(adapter, null, this@AudioEditorActivity, position).invokeSuspend(Unit) }
    }

    /** Asks for storage, then mixes the tracks into one file (ExportPermissionListener). */
    fun exportAudio() {
        stopPlayback()
        Dexter.withContext(this)
            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(ExportPermissionListener(this))
            .check()
    }

    /** Length of the tracks in seconds; the playback timer counts down to it. */
    fun startTime(): Float = resources.getInteger(R.integer.tracker_time).toFloat()

    fun progressPerSecond(): Int = (1000 / countDownInterval).toInt()

    /** Seek bar units of one block. */
    private fun blockUnits(): Int = Math.max(1, Math.round(musicViewModel.getCurrentVolume() * progressPerSecond()))

    /** The block (column) under that seek bar progress. */
    fun trackIndexAt(progress: Int): Int = progress / blockUnits()

    /** Seek bar units from the start of the block under that progress. */
    fun segmentStart(progress: Int): Int = progress % blockUnits()

    /**
     * Starts, at that position, each track's sample that begins at that block, on the track's
     * player at the track's volume.
     */
    fun seekTo(track: Int, ms: Long, paused: Boolean) {
        val sections = musicViewModel.sections.value ?: return
        val players = musicViewModel.exoPlayers.value ?: return
        sections.forEachIndexed { row, blocks ->
            val block = blocks.getOrNull(track) ?: return@forEachIndexed
            val file = block.filePath
            if (!block.isEmpty && block.isFirstSegment && !block.muted && file != null && row < players.size) {
                val trackPlayer = players[row]
                trackPlayer.setMediaItem(MediaItem.fromUri(Uri.fromFile(java.io.File(file))))
                trackPlayer.prepare()
                trackPlayer.seekTo(ms)
                trackPlayer.volume = musicViewModel.volumes.value?.getOrNull(row) ?: 1f
                trackPlayer.playWhenReady = !paused
            }
        }
    }

    private fun startPlayback() {
        if (seekBar.progress >= seekBar.max) seekBar.progress = 0
        val total = FileUtils.toMillis(startTime())
        val remaining = total - seekBar.progress * progressScale
        musicViewModel.isPlaying.value = true
        timer = ProgressCountDownTimer(this, total, remaining, countDownInterval)
        timer?.start()
    }

    private fun stopPlayback() {
        timer?.cancel()
        timer = null
        musicViewModel.exoPlayers.value?.forEach { it.playWhenReady = false }
        if (musicViewModel.isPlaying.value == true) {
            musicViewModel.isPlaying.value = false
            musicViewModel.state.value = PlaybackState.Stopped
        }
    }

    /** The sample strip's preview: the open pack (session) and the state around a preview. */
    inner class Controller {
        @JvmField
        val session: MusicViewModel = musicViewModel

        fun prepareAudio() {
            stopPlayback()
            musicViewModel.state.value = PlaybackState.Ready
        }

        fun reset() {
            musicViewModel.state.value = PlaybackState.Stopped
            showToast(getString(R.string.err_sample_download))
        }
    }

    /** Shows the export's progress and its result. */
    inner class ExportListener : ProgressListener {
        override fun begin() {
            runOnUiThread { binding.pbProgress.visibility = View.VISIBLE }
        }

        override fun log(message: String) {
            runOnUiThread { showToast(message) }
        }

        override fun onProgress(progress: Float) {
            runOnUiThread { binding.pbProgress.progress = progress.toInt() }
        }

        override fun onComplete(outputPath: String) {
            runOnUiThread {
                binding.pbProgress.visibility = View.GONE
                // Kept in the songs folder, which My Songs lists.
                showToast(getString(R.string.lbl_mix_saved, FileUtils.saveToStorage(this@AudioEditorActivity, outputPath)))
            }
        }

        override fun onError(message: String?) {
            runOnUiThread {
                binding.pbProgress.visibility = View.GONE
                showToast(message ?: getString(R.string.lbl_something_went_wrong))
            }
        }
    }
}
