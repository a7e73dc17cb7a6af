package app.core;

import android.media.MediaPlayer;
import android.os.Handler;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Holds the music screen's observable state and loads the track list from the remote music API.
 */
public final class MusicViewModel extends BaseViewModel {

    public final ObservableValue<ArrayList<ArrayList<AudioSampleData>>> sections;

    public final ObservableValue<ArrayList<MediaPlayer>> players;

    public final ObservableValue<ArrayList<PendingTask>> tasks;

    public final ObservableValue<ArrayList<TrackCatalog.Entry>> trackList;

    public final ObservableValue<Boolean> loading;

    public final ObservableValue<ViewState> state;

    public final ObservableValue<ResultState> result;

    public final ObservableValue<ArrayList<Float>> volumes;

    public Handler handler;

    public ObservableValue<Boolean> pollTick;

    public final ObservableValue<ArrayList<AudioSource>> items;

    public final ObservableValue<AudioSource> currentItem;

    public final Runnable pollRunnable;

    public MusicViewModel() {
        new ObservableValue(new AudioFxData(0, 0, 0, 7));
        sections = new ObservableValue(new ArrayList());
        players = new ObservableValue(new ArrayList());
        tasks = new ObservableValue(new ArrayList());
        trackList = new ObservableValue(new ArrayList());
        loading = new ObservableValue(Boolean.FALSE);
        state = new ObservableValue(ViewState.Initial.INSTANCE);
        result = new ObservableValue();
        volumes = new ObservableValue(new ArrayList());
        handler = new Handler();
        pollTick = new ObservableValue();
        items = new ObservableValue();
        currentItem = new ObservableValue();
        pollRunnable = new Runnable() {

            @Override
            public final void run() {

                MusicViewModel.this.pollTick.postValue(Boolean.TRUE);
                // Reposts itself, so once started it ticks every 5000 ms until its callbacks are
                // removed from the handler.
                MusicViewModel.this.handler.postDelayed(MusicViewModel.this.pollRunnable, 5000);
            }
        };
        handler = new Handler();
    }

    /**
     * Falls back to 0 when there is no current item or it has no volume.
     */
    public final float getCurrentVolume() {


        AudioSource audio = currentItem.getValue();
        if (audio != null) {
            Float volume = audio.getVolume();
            if (volume != null) {
                return volume;
            }
        }
        return 0f;
    }

    public final void requestMusicApi() {
        // Paired with onRequestFinished in both callbacks, so every started request is finished
        // exactly once.
        onRequestStarted();
        RestClient retrofit = ApiClient.retrofit;
        ApiCall<MusicListResponse> call = null;
        // The client is built only on first use and cached in ApiClient.retrofit, so later calls
        // reuse it and skip this setup.
        if (retrofit == null) {
            NetworkClient.Builder clientBuilder = new NetworkClient.Builder();
            TimeUnit unit = TimeUnit.MINUTES;
            // Call, read and write timeouts are all 2 minutes.
            clientBuilder.callTimeoutMillis = TimeUtils.checkDuration("timeout", 2L, unit);
            clientBuilder.readTimeout(2L, unit);
            clientBuilder.writeTimeout(2L, unit);
            ApiInterceptor interceptor = new ApiInterceptor();
            clientBuilder.interceptors.add(interceptor);
            NetworkClient client = new NetworkClient(clientBuilder);
            RuntimePlatform platform = RuntimePlatform.current;
            ArrayList converterFactories = new ArrayList<>();
            ArrayList adapterFactories = new ArrayList<>();
            WebUrl.Builder urlBuilder = new WebUrl.Builder();
            urlBuilder.parse(null, "https://mixer-api.example/audio_video_mixer/public/");
            WebUrl baseUrl = urlBuilder.build();
            List<String> pathSegments = baseUrl.pathSegments;
            // Relative endpoint paths resolve against the base URL, so it must end in '/'. A
            // trailing slash leaves an empty last path segment, which is what this checks.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            Gson gson = new Gson();
            converterFactories.add(new GsonConverter(gson));
            // Callbacks are delivered on this executor.
            Executor executor = platform.callbackExecutor();
            ArrayList allAdapterFactories = new ArrayList<>(adapterFactories);
            ExecutorCallAdapterFactory executorAdapterFactory = new ExecutorCallAdapterFactory(executor);
            // Any custom adapter factories come first. The future adapter is added only with Java
            // 8 support, and the executor adapter always comes last.
            allAdapterFactories.addAll(platform.supportsJava8
                    ? Arrays.asList(new ResponseAdapter.Factory[]{FutureAdapterFactory.INSTANCE, executorAdapterFactory})
                    : Collections.singletonList(executorAdapterFactory));
            // The capacity covers the custom converters, the built-in one and, with Java 8, the
            // optional converter.
            ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.supportsJava8 ? 1 : 0));
            // Built-in converters go first so they win over Gson for the types they handle.
            allConverterFactories.add(new DefaultConverters());
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(platform.supportsJava8 ? Collections.singletonList(OptionalConverters.INSTANCE) : Collections.emptyList());
            retrofit = new RestClient(client, baseUrl, Collections.unmodifiableList(allConverterFactories),
                    Collections.unmodifiableList(allAdapterFactories), executor, false);
            ApiClient.retrofit = retrofit;
        }
        if (!MusicApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // The service interface and everything it extends must not be generic
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(MusicApiService.class);
        while (!deque.isEmpty()) {
            Class type = (Class) deque.removeFirst();
            if (type.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(type.getName());
                if (type != MusicApiService.class) {
                    builder.append(" which is an interface of ");
                    builder.append(MusicApiService.class.getName());
                }
                throw new IllegalArgumentException(builder.toString());
            }
            Collections.addAll(deque, type.getInterfaces());
        }
        // When set, every declared method is parsed now so errors surface early. Default methods
        // (with Java 8) and static methods are skipped.
        if (retrofit.validateEagerly) {
            RuntimePlatform platform = RuntimePlatform.current;
            for (Method method : MusicApiService.class.getDeclaredMethods()) {
                if (!(platform.supportsJava8 && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.loadServiceMethod(method);
                }
            }
        }
        MusicApiService service = (MusicApiService) Proxy.newProxyInstance(MusicApiService.class.getClassLoader(),
                new Class[]{MusicApiService.class}, new ServiceInvocationHandler(retrofit, MusicApiService.class));
        if (service != null) {
            call = service.getMusicList();
        }
        if (call != null) {
            call.enqueue(new ApiCallback<MusicListResponse>() {

                @Override
                public void onFailure(ApiCall<MusicListResponse> call2, Throwable t) {
                    Checks.checkParam(call2, "call");
                    Checks.checkParam(t, "t");
                    AppLog.tag("callApiMusicPack_Error").log(t.toString());
                    BaseViewModel viewModel = MusicViewModel.this;
                    Objects.requireNonNull(viewModel);
                    Checks.checkParam(t, "t");
                    // Maps transport failures to error kinds. Unknown host and refused connection
                    // mean no connection, a socket timeout means timeout, and anything else is a
                    // generic failure. A null message becomes the text "null".
                    if ((t instanceof UnknownHostException) || (t instanceof ConnectException)) {
                        viewModel.errorEvent.setValue(new NetworkError.NoConnection(String.valueOf(t.getMessage())));
                    } else if (t instanceof SocketTimeoutException) {
                        viewModel.errorEvent.setValue(new NetworkError.Timeout(String.valueOf(t.getMessage())));
                    } else {
                        viewModel.errorEvent.setValue(new NetworkError.Failure(String.valueOf(t.getMessage())));
                    }
                    MusicViewModel.this.onRequestFinished();
                }

                @Override
                public void onResponse(ApiCall<MusicListResponse> call2, ApiResponse<MusicListResponse> response) {
                    Checks.checkParam(call2, "call");
                    Checks.checkParam(response, "response");
                    StringBuilder plus = StringUtils.newBuilder("");
                    // Only the HTTP status code is logged.
                    plus.append(response.raw.status);
                    String string_response = plus.toString();
                    AppLog.tag("callApiMusic_Response").log(string_response);
                    if (response.isSuccessful()) {
                        ObservableValue<ArrayList<AudioSource>> target = MusicViewModel.this.items;
                        MusicListResponse body = response.body;
                        ArrayList<AudioSource> response_items;
                        // A missing body or missing item list publishes an empty list, so
                        // observers never receive null here.
                        if (body == null || (response_items = body.getItems()) == null) {
                            response_items = new ArrayList<>();
                        }


                        target.setValue(response_items);
                    } else {
                        BaseViewModel viewModel = MusicViewModel.this;
                        MusicListResponse response_pack = response.body;
                        // Non-success responses may carry no body, in which case the error message
                        // is null.
                        String userMessage = (response_pack != null) ? response_pack.getMessage() : null;
                        viewModel.errorEvent.setValue(new NetworkError.Failure(userMessage));
                    }
                    MusicViewModel.this.onRequestFinished();
                }
            });
        }
    }
}
