/*
 * Holds the LiveData state of an audio-mixing editor: sample sections, players, volumes, the list
 * of audio packs from the server and the pack now selected. requestMusicApi lazily builds one
 * Retrofit client, caches it in ApiClient.retrofit and enqueues the music-list call. The call is
 * bracketed by onRequestStarted and onRequestFinished, and its result goes either to items or to
 * the inherited errorEvent. Once pollRunnable is posted to handler, it sets pollTick to true every
 * 5000 ms. getCurrentVolume and getAudioPack both read currentItem.
 */
package app.core;

import android.media.MediaPlayer;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.gson.Gson;
import com.s.audiomixingdemo.ui.activity.AudioEditorActivity;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class MusicViewModel extends BaseViewModel {

    public final MutableLiveData<ArrayList<ArrayList<AudioSampleData>>> sections;

    public final MutableLiveData<ArrayList<MediaPlayer>> players;

    public final MutableLiveData<ArrayList<SimpleExoPlayer>> exoPlayers;

    public final MutableLiveData<ArrayList<TrackCatalog.Entry>> trackList;

    public final MutableLiveData<Boolean> loading;

    public final MutableLiveData<ViewState> state;

    public final MutableLiveData<ResultState> result;

    public final MutableLiveData<ArrayList<Float>> volumes;

    public Handler handler;

    public MutableLiveData<Boolean> pollTick;

    public final MutableLiveData<ArrayList<AudioPack>> items;

    public final MutableLiveData<AudioPack> currentItem;

    public final Runnable pollRunnable;

    /**
     * result, pollTick, items and currentItem start with no value, so their observers receive
     * nothing until the first set; the other LiveData fields start with an empty list, false or
     * ViewState.Initial.
     */
    public MusicViewModel() {
        new MutableLiveData(new AudioFxData(0, 0, 0, 7));
        sections = new MutableLiveData(new ArrayList());
        players = new MutableLiveData(new ArrayList());
        exoPlayers = new MutableLiveData(new ArrayList());
        trackList = new MutableLiveData(new ArrayList());
        loading = new MutableLiveData(Boolean.FALSE);
        state = new MutableLiveData(ViewState.Initial.INSTANCE);
        result = new MutableLiveData();
        volumes = new MutableLiveData(new ArrayList());
        handler = new Handler();
        pollTick = new MutableLiveData();
        items = new MutableLiveData();
        currentItem = new MutableLiveData();
        // Each run posts TRUE to pollTick through postValue, which may be called from any thread,
        // then schedules itself again 5000 ms later. Ticks therefore repeat until its callbacks
        // are removed from the handler.
        pollRunnable = new Runnable() {

            @Override
            public final void run() {

                MusicViewModel.this.pollTick.postValue(Boolean.TRUE);
                MusicViewModel.this.handler.postDelayed(MusicViewModel.this.pollRunnable, 5000);
            }
        };
        // The handler field keeps this second Handler, and pollRunnable reads the field each time
        // it runs, so it reschedules on this instance; Handler() binds to the Looper of the thread
        // that builds the view model.
        handler = new Handler();
    }

    /**
     * Falls back to 0 when no pack is selected or the pack's volume is null; a pack whose volume
     * is 0.8 returns 0.8.
     */
    public final float getCurrentVolume() {


        AudioPack audio = currentItem.getValue();
        if (audio != null) {
            Float volume = audio.getVolume();
            if (volume != null) {
                return volume;
            }
        }
        return 0f;
    }

    public final void requestMusicApi() {
        onRequestStarted();
        Retrofit retrofit = ApiClient.retrofit;
        Call<MusicListResponse> call = null;
        // The client is built only on the first request; later requests reuse the Retrofit
        // instance cached in ApiClient.retrofit.
        if (retrofit == null) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            TimeUnit unit = TimeUnit.MINUTES;
            // The whole call, and each read and write, may take up to two minutes before it fails
            // with a timeout.
            clientBuilder.callTimeout(2L, unit);
            clientBuilder.readTimeout(2L, unit);
            clientBuilder.writeTimeout(2L, unit);
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            clientBuilder.interceptors().add(interceptor);
            OkHttpClient client = clientBuilder.build();
            // The system property mixer.api.url, when set, replaces the server's base URL.
            HttpUrl baseUrl = HttpUrl.get(System.getProperty("mixer.api.url",
                    "https://mixer-api.example/audio_video_mixer/public/"));
            // Retrofit resolves relative paths against the base URL, which must end in a slash; a
            // path such as /a/b/ yields the segments a, b and an empty last segment, and a path
            // such as /a/b is rejected here.
            List<String> pathSegments = baseUrl.pathSegments();
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            Gson gson = new Gson();
            // The builder adds the platform's callback executor (the main thread on Android), its
            // call adapters and the built-in converters ahead of Gson.
            retrofit = new Retrofit.Builder().client(client).baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson)).build();
            ApiClient.retrofit = retrofit;
        }
        // Checks that the service is an interface without type parameters and proxies its methods.
        MusicApiService service = retrofit.create(MusicApiService.class);
        if (service != null) {
            call = service.getMusicList();
        }
        if (call != null) {
            // The request runs asynchronously, and both callbacks arrive through the callback
            // executor, which is why they update LiveData with setValue.
            call.enqueue(new Callback<MusicListResponse>() {

                @Override
                public void onFailure(Call<MusicListResponse> call2, Throwable t) {
                    Checks.checkParam(call2, "call");
                    Checks.checkParam(t, "t");
                    AppLog.tag("callApiMusicPack_Error").log(t.toString());
                    BaseViewModel viewModel = MusicViewModel.this;
                    Objects.requireNonNull(viewModel);
                    Checks.checkParam(t, "t");
                    // Unknown host and refused connection map to NoInternet, socket timeout maps
                    // to Timeout, and every other failure maps to ServerError; String.valueOf
                    // turns a null message into "null".
                    if ((t instanceof UnknownHostException) || (t instanceof ConnectException)) {
                        viewModel.errorEvent.setValue(new NetworkError.NoInternet(String.valueOf(t.getMessage())));
                    } else if (t instanceof SocketTimeoutException) {
                        viewModel.errorEvent.setValue(new NetworkError.Timeout(String.valueOf(t.getMessage())));
                    } else {
                        viewModel.errorEvent.setValue(new NetworkError.ServerError(String.valueOf(t.getMessage())));
                    }
                    // The loading bracket opened by onRequestStarted is closed on the failure path
                    // as well as on the response path.
                    MusicViewModel.this.onRequestFinished();
                }

                @Override
                public void onResponse(Call<MusicListResponse> call2, Response<MusicListResponse> response) {
                    Checks.checkParam(call2, "call");
                    Checks.checkParam(response, "response");
                    // Logs only the HTTP status code, such as "200", not the body.
                    StringBuilder plus = StringUtils.newBuilder("");
                    plus.append(response.raw().code());
                    String string_response = plus.toString();
                    AppLog.tag("callApiMusic_Response").log(string_response);
                    if (response.isSuccessful()) {
                        MutableLiveData<ArrayList<AudioPack>> target = MusicViewModel.this.items;
                        MusicListResponse body = response.body();
                        ArrayList<AudioPack> response_items;
                        // A missing body or a null item list becomes an empty list, so observers
                        // of items receive a list and never null.
                        if (body == null || (response_items = body.getItems()) == null) {
                            response_items = new ArrayList<>();
                        }


                        target.setValue(response_items);
                    } else {
                        // Any status outside 200 to 299 becomes a ServerError carrying the body's
                        // message, or null when there is no body.
                        BaseViewModel viewModel = MusicViewModel.this;
                        MusicListResponse response_pack = response.body();
                        String userMessage = (response_pack != null) ? response_pack.getMessage() : null;
                        viewModel.errorEvent.setValue(new NetworkError.ServerError(userMessage));
                    }
                    MusicViewModel.this.onRequestFinished();
                }
            });
        }
    }

    /** Whether the editor's tracks are playing. */
    public final MutableLiveData<Boolean> isPlaying = new MutableLiveData<>(Boolean.FALSE);

    /** The pack now open in the editor. */
    public final AudioPack getAudioPack() {
        return currentItem.getValue();
    }

    /** Previews the sample at that position of the open pack in the editor. */
    public final void startPack(TrackAdapter adapter, AudioEditorActivity activity, int position) {
        // Delegates to the activity, which owns playback of the sample at that adapter position.
        activity.onStartPack(adapter, position);
    }
}
