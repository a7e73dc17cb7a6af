/*
 * Shows the audio files found in the app's songs directory in a RecyclerView, newest first, with
 * one row that can play at a time. loadSongs reads and sorts the directory listing. onCreate fills
 * songFiles from it, and onResume reloads and refills the same list in place when the contents
 * differ. stopPlaybackAt resets the adapter's playing state for one row.
 */
package com.s.audiomixingdemo.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.core.ActivityAudioSampleBinding
import app.core.AdsActivity
import app.core.AudioRecordDialog
import app.core.CounterViewModel
import app.core.DividerDecoration
import app.core.FileUtils
import app.core.ItemClickListener
import app.core.MixerViewModel
import app.core.MySongsAdapter
import app.core.VideoPlayer
import com.xssmusic.audio.video.mixer.R
import java.io.File
import java.util.Comparator

class MySongsActivity : AdsActivity() {

  private lateinit var binding: ActivityAudioSampleBinding

  /**
   * Created on first use, so the activity context already exists when the player is built.
   */
  val player by lazy {
    VideoPlayer(this)
  }

  /**
   * List of all audio files.
   */
  @JvmField var songFiles: ArrayList<File> = ArrayList()

  /**
   * The adapter to show audio files.
   */
  @JvmField val songAdapter: MySongsAdapter = MySongsAdapter(songFiles)

  /**
   * This holds a Lazy, not the ViewModel itself, so callers read it through value, and the
   * provider is only asked at that point.
   */
  @JvmField val mixerViewModel = lazy { ViewModelProvider(this)[MixerViewModel::class.java] }

  @JvmField val editorViewModel = lazy { ViewModelProvider(this)[CounterViewModel::class.java] }

  @JvmField var recordDialog: AudioRecordDialog = AudioRecordDialog()

  fun stopPlaybackAt(position: Int) {
    player.stop()
    // -1 and a session id of 0 are what this method writes to mark no row as playing, and only
    // that one row is redrawn.
    songAdapter.playingPosition = -1
    songAdapter.audioSessionId = 0
    songAdapter.notifyItemChanged(position)
  }

  private fun loadSongs(): ArrayList<File> {
    // listFiles returns null when the path is not a readable directory, which the branch below
    // turns into an empty list.
    val myRecordedMusic = FileUtils.getSongsDirectory(this).listFiles()
    val songs: ArrayList<File> = if (myRecordedMusic != null) {
      // Copy all the files in an ArrayList.
      val arrayList = ArrayList<File>()
      myRecordedMusic.toCollection(arrayList)
      arrayList
    } else {
      // Create an empty ArrayList.
      ArrayList()
    }
    // Sort this list to show most recent audio files first.
    if (songs.size > 1) {
      // For a file modified at 1000 and one at 2000, compare gives compareValues(2000, 1000),
      // which is positive, so the newer file sorts first.
      songs.sortWith(ModifiedTimeComparator())
    }
    return songs
  }

  companion object {
    const val DEFAULT_VALUE = 0

    /**
     * Needs only a Context, so it can be called from outside an activity.
     */
    @JvmStatic fun launch(context: Context) {
      context.startActivity(Intent(context, MySongsActivity::class.java))
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_audio_sample)
    player.useLegacyPlayer = true
    binding.toolbar.ivIcon.setImageDrawable(
      getDrawable(
        R.drawable.ic_my_music
      )
    )

    // Set RecyclerView properties
    binding.rvAudioSample.setHasFixedSize(true)
    val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    binding.rvAudioSample.layoutManager = layoutManager
    binding.rvAudioSample.addItemDecoration(
      DividerDecoration(
        this, resources.getDimension(R.dimen.default_margin).toInt(),
        resources.getDimension(R.dimen.default_margin).toInt()
      )
    )
    // The onResume that runs right after this finds an equal list, so it does not refresh again.
    songFiles.addAll(loadSongs())

    // Set adapter and files to the RecyclerView.
    songAdapter.setHasStableIds(true)
    binding.rvAudioSample.adapter = songAdapter
    // Disable the blinking of changed items.
    (binding.rvAudioSample.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    // Set a click listener on this adapter.
    songAdapter.myClickListener = ItemClickListener(this)


    loadBanner(binding.adViewContainer)

  }

  override fun onDestroy() {
    super.onDestroy()
    val position: Int = songAdapter.playingPosition
    if (position > 0) {
      stopPlaybackAt(position)
    }
  }

  override fun onPause() {
    super.onPause()
    player.stop()
  }

  override fun onResume() {
    super.onResume()

    // Without the record-audio permission the activity closes.
    if (checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
      finish()
    }

    // Load all audio again
    // Check if the list has changed.
    val latestSongs: ArrayList<File> = loadSongs()
    // ArrayList equality compares the files in order, so any addition, removal or reorder causes a
    // full refresh.
    if (songFiles != latestSongs) { // Data has changed
      // Clear arrayList
      songFiles.clear()
      // Add new audio files to this arraylist.
      songFiles.addAll(latestSongs)
      // Tell insert or deleted item to adapter
      songAdapter.notifyDataSetChanged()
    }
  }

  /**
   * Both arguments must be non-null, because !! throws otherwise.
   */
  internal class ModifiedTimeComparator : Comparator<File> {
    override fun compare(o1: File?, o2: File?): Int {
      return compareValues(o2!!.lastModified(), o1!!.lastModified())
    }
  }

}
