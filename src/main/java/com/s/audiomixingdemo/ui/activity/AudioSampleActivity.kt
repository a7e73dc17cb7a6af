/*
 * Shows a two-row, horizontally scrolling grid of audio sample packs and lets the user preview or
 * open them. The pack list comes from AudioSampleLoader, or from MusicViewModel when an intent
 * flag asks for it or no local samples exist. The grid is built only after the RecyclerView has
 * been laid out, because each cell's size is derived from the view's height. Tapping a sample
 * clears the old selection and downloads its file into a per-pack folder, and tapping subscribe
 * shows an interstitial before opening AudioEditorActivity. The player and the adapter's selection
 * are reset when the user taps deselect or the screen pauses.
 */
package com.s.audiomixingdemo.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.core.ActivityAudioSampleBinding
import app.core.AdsActivity
import app.core.AudioPack
import app.core.AudioPackCallback
import app.core.AudioSampleAdapter
import app.core.AudioSampleLoader
import app.core.ClipMixTask
import app.core.DownloadCallback
import app.core.DownloadHelper
import app.core.ErrorObserver
import app.core.Listener
import app.core.LoadingObserver
import app.core.MusicViewModel
import app.core.MySongsClickListener
import app.core.SubscriptionListener2
import app.core.VideoPlayer
import app.core.FileUtils.getAppFolder
import app.core.getFileNameFromUrl
import app.core.safeFileName
import com.xssmusic.audio.video.mixer.R
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AudioSampleActivity : AdsActivity() {

    companion object

    private lateinit var binding: ActivityAudioSampleBinding

    /**
     * Assigned only inside the layout callback of setupRecyclerView and only when the list is
     * non-empty, so callers must check isInitialized before touching it.
     */
    lateinit var mAdapter: AudioSampleAdapter

    private val playerLazy by lazy { VideoPlayer(this) }

    private val downloadHelperLazy by lazy { DownloadHelper(this) }

    /**
     * ViewModelProvider(this) scopes the view model to this activity, so it is retained across
     * configuration changes.
     */
    private val viewModelLazy by lazy { ViewModelProvider(this)[MusicViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_audio_sample)

        loadInterstitialAd()

        viewModelLazy.loadingState.observe(this, LoadingObserver(this))
        viewModelLazy.errorEvent.observe(this, ErrorObserver(this))
        viewModelLazy.items.observe(this, AudioPackCallback<Any>(this))

        // Because || short-circuits, the local samples are not loaded when "extraIsApi" is true.
        if (intent.getBooleanExtra("extraIsApi", false) || getAudioSampleList().isEmpty()) {
            viewModelLazy.requestMusicApi()
        } else {
            setupRecyclerView()
        }
    }

    /**
     * A "PurchaseUpdate" intent rebuilds the grid after a 100 ms delay, which replaces the adapter
     * with one built from a fresh list.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        intent?.let {
            lifecycleScope.launch {
                delay(100)
                if (it.getBooleanExtra("PurchaseUpdate", false)) {
                    setupRecyclerView()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        getPlayer().stop()
        // The isInitialized check prevents a crash when the screen pauses before the grid has been
        // built, or when the list was empty.
        if (this::mAdapter.isInitialized) {
            val selectedPosition = mAdapter.selectedPosition
            if (selectedPosition >= 0) {
                deselectItem(selectedPosition)
            }
        }
    }

    /**
     * Both selection and playback markers use -1 for none, and only the given row is rebound.
     */
    fun deselectItem(position: Int) {
        getPlayer().stop()
        mAdapter.selectedPosition = -1
        mAdapter.playingPosition = -1
        mAdapter.notifyItemChanged(position)
    }

    /**
     * A new loader runs on every call, so each call returns a freshly loaded list.
     */
    fun getAudioSampleList(): ArrayList<AudioPack> = AudioSampleLoader(this).loadSamples()

    fun setupRecyclerView() {

        (binding.rvAudioSample.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.rvAudioSample.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                // The listener removes itself first, so the adapter is created only once per
                // setupRecyclerView call.
                binding.rvAudioSample.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // With two rows, each cell gets half the height, so an 800 px tall list gives 400
                // px cells.
                val halfHeight = binding.rvAudioSample.height / 2

               val audioSampleList = getAudioSampleList()

                if (audioSampleList.size > 0) {
                    mAdapter = AudioSampleAdapter(audioSampleList, halfHeight)

                    binding.rvAudioSample.adapter = mAdapter

                    mAdapter.setMyClickListener(object : SubscriptionListener2 {
                        override fun onSubscribeClick(position: Int, view: View) {
                            showInterstitial(object : Listener {
                                override fun onStart() {
                                    val intent = Intent(
                                        this@AudioSampleActivity,
                                        AudioEditorActivity::class.java,
                                    ).putExtra("extraAudioSampleData", position)
                                    startActivity(intent)
                                    finish()
                                }

                                override fun onStop() {

                                }
                            }, false)
                        }
                    })

                    mAdapter.setAudioClickListener(object : MySongsClickListener {

                        override fun onItemClick(position: Int) {
                            getPlayer().stop()
                            // The list is loaded again here, and the position is assumed to still
                            // index the same pack.
                            val audioPack = getAudioSampleList()[position]

                            // TextUtils.isEmpty is true for null as well as for an empty string,
                            // which is why fileUrl!! below cannot throw.
                            if (TextUtils.isEmpty(audioPack.fileUrl)) {
                                showToast(resources.getString(R.string.err_no_audio_file))

                            } else {
                                val adapter = mAdapter
                                val previousItem = adapter.selectedPosition
                                // Only the previous row is cleared here, and the new selection is
                                // left to the download callback, which receives the position.
                                if (previousItem != -1) {
                                    adapter.selectedPosition = -1
                                    adapter.notifyItemChanged(previousItem)
                                }

                                val downloadTask = ClipMixTask(null, DownloadCallback(this@AudioSampleActivity, position))
                                val packData = getAudioSampleList()[position]
                                val fileUrl = packData.fileUrl!!
                                val fileName = getFileNameFromUrl(fileUrl)
                                // folderPack has no null check, so a pack with a URL but no folder
                                // name throws here.
                                val folderPack = packData.folderPack!!
                                // The target path is AudioPack/<safe
                                // folderPack>/AudioPackSample/<safe file name> under the app
                                // folder.
                                val packFolder = File(getAppFolder(this@AudioSampleActivity, "AudioPack"), safeFileName(folderPack))
                                val sampleFolder = File(packFolder, "AudioPackSample")
                                val targetFile = File(sampleFolder, safeFileName(fileName))
                                downloadTask.start(fileUrl, targetFile)
                            }
                        }

                        override fun onDeselect(position: Int) {
                            deselectItem(position)
                        }

                        override fun onSelect(position: Int) {

                        }

                        override fun onDownload(position: Int) {

                        }

                        override fun onLongClick(position: Int) {

                        }

                        override fun onDelete(position: Int) {

                        }

                        override fun onShare(position: Int) {

                        }
                    })

                }
            }
        })

        // The layout manager is attached after the listener is registered, and that listener runs
        // on the next layout pass.
        binding.rvAudioSample.setHasFixedSize(true)
        binding.rvAudioSample.layoutManager =
            GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false)
    }

    fun getPlayer() = playerLazy
    fun getViewModel() = viewModelLazy
    /**
     * This throws if called before the adapter has been created.
     */
    fun getAdapter() = mAdapter
}
