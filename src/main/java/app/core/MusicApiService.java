package app.core;

import retrofit2.Call;
import retrofit2.http.GET;

/** The music API: the list of sample packs, relative to the base URL. */
public interface MusicApiService {

    @GET("getMusicList")
    Call<MusicListResponse> getMusicList();
}
