package remote;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Streams one filter file from the server by its path.
 */
public interface FileApi {
    @Streaming
    @GET
    Single<ResponseBody> requestFile(@Url String path);
}
