/*
 * Implements ScavengerHuntClient by turning each request object into arguments for a
 * RetrofitClient call and running it through getResponse, which returns the decoded body or throws
 * NetworkException. Most methods just forward ids and fields. Task listing turns zero paging
 * values into omitted parameters, snap upload builds a two-part multipart body from a file and
 * JSON, and category lookup sends a query map. Every call blocks the calling thread until the
 * response arrives.
 */
package com.calnolin.android.scavengerhunt.retrofit;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.calnolin.android.core.exceptions.NetworkException;
import com.calnolin.android.core.models.Error;
import com.calnolin.android.scavengerhunt.utils.ScavengerCategoryFactory;
import com.calnolin.android.scavengerhunt.web.ScavengerHuntClient;
import com.calnolin.android.scavengerhunt.web.requests.FinishCheckInTaskRequest;
import com.calnolin.android.scavengerhunt.web.requests.FinishQuestionTaskRequest;
import com.calnolin.android.scavengerhunt.web.requests.FinishScanTaskRequest;
import com.calnolin.android.scavengerhunt.web.requests.FinishSnapRequest;
import com.calnolin.android.scavengerhunt.web.requests.GetScavengerCategoriesRequest;
import com.calnolin.android.scavengerhunt.web.requests.GetScavengerHuntTasksRequest;
import com.calnolin.android.scavengerhunt.web.requests.GetScavengerHuntsRequest;
import com.calnolin.android.scavengerhunt.web.requests.JoinScavengerHuntRequest;
import com.calnolin.android.scavengerhunt.web.responses.FinishCheckInTaskResponse;
import com.calnolin.android.scavengerhunt.web.responses.FinishQuestionTaskResponse;
import com.calnolin.android.scavengerhunt.web.responses.FinishScanTaskResponse;
import com.calnolin.android.scavengerhunt.web.responses.FinishSnapResponse;
import com.calnolin.android.scavengerhunt.web.responses.GetScavengerCategoriesResponse;
import com.calnolin.android.scavengerhunt.web.responses.GetScavengerHuntTasksResponse;
import com.calnolin.android.scavengerhunt.web.responses.GetScavengerHuntsResponse;
import com.calnolin.android.scavengerhunt.web.responses.JoinScavengerHuntResponse;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class RetrofitScavengerHuntClient implements ScavengerHuntClient{

    private Gson mGson;
    private RetrofitClient mClient;

    /**
     * The private Gson is used only to decode error bodies; successful bodies are decoded by the
     * RetrofitClient's converter.
     */
    @Inject
    public RetrofitScavengerHuntClient(RetrofitClient client) {
        mClient = client;
        mGson = new Gson();
    }

    @Override
    public GetScavengerHuntsResponse getScavengerHunts(GetScavengerHuntsRequest request) throws NetworkException {
        // The interests array fills the varargs parameter, so each interest becomes its own query
        // parameter.
        return getResponse(mClient.getScavengerHunts(request.getScavengerHuntCategoryId(), request.getPageSize(),
                request.getPageNumber(), request.getArrayOfInterests()));
    }

    @Override
    public GetScavengerHuntsResponse getUserScavengerHunts(GetScavengerHuntsRequest request) throws NetworkException {
        return getResponse(mClient.getUserScavengerHunts(request.getScavengerHuntCategoryId(), request.getPageSize(),
                request.getPageNumber(), request.getArrayOfInterests()));
    }

    @Override
    public JoinScavengerHuntResponse joinScavengerHunt(JoinScavengerHuntRequest request) throws NetworkException {
        return getResponse(mClient.joinScavengerHunt(request.getScavengerHuntId()));
    }

    @Override
    public GetScavengerHuntTasksResponse getScavengerHuntTasks(GetScavengerHuntTasksRequest request) throws NetworkException {
        // Zero means unset: 0 becomes null and Retrofit omits the parameter, while 20 is sent as
        // pageSize=20. The interface takes pageNumber before pageSize, so keep that argument
        // order.
        Integer pageSize = request.getPageSize() == 0 ? null : request.getPageSize();
        Integer pageNumber = request.getPageNumber() == 0 ? null : request.getPageNumber();
        return getResponse(mClient.getScavengerHuntTasks(request.getScavengerHuntId(), pageNumber, pageSize));
    }

    @Override
    public FinishCheckInTaskResponse finishCheckInTask(FinishCheckInTaskRequest request) throws NetworkException {
        // The request object supplies both the path ids and the JSON body.
        return getResponse(mClient.finishCheckInTask(request.getScavengerHuntId(), request.getTaskId(), request));
    }

    @Override
    public FinishQuestionTaskResponse finishQuestionTask(FinishQuestionTaskRequest request) throws NetworkException {
        return getResponse(mClient.finishQuestionTask(request.getScavengerHuntId(), request.getTaskId(), request));
    }

    @Override
    public FinishScanTaskResponse finishScanTask(FinishScanTaskRequest request) throws NetworkException {
        return getResponse(mClient.finishScanTask(request.getScavengerHuntId(), request.getTaskId(), request));
    }

    @Override
    public FinishSnapResponse finishSnapTask(FinishSnapRequest request) throws NetworkException {
        // create RequestBody instance from file
        File file = new File(request.getFilePath());
        // OkHttp reads the file only when it writes the request during execute. A missing or
        // unreadable file then raises an IOException there, which getResponse turns into a
        // NetworkException.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);

        // The whole request is serialized with a fresh Gson, not mGson, and sent as the JSON part
        // named body.
        String json = new Gson().toJson(request);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        return getResponse(mClient.finishSnapTask(request.getScavengerHuntId(), request.getTaskId(), requestFile, body));
    }

    @Override
    public GetScavengerCategoriesResponse getCategories(GetScavengerCategoriesRequest request) throws NetworkException {
        // ScavengerCategoryFactory builds the query map, and each entry is sent as one parameter.
        Map<String, Object> map = ScavengerCategoryFactory.mapper(request);
        return getResponse(mClient.getCategories(map));
    }

    /**
     * Every public method goes through here. execute sends the request on the calling thread. A
     * 2xx status returns the body decoded by Retrofit, which is null for an empty body such as a
     * 204. Any other status throws NetworkException carrying an Error.
     */
    private <T> T getResponse(Call<T> call) throws NetworkException {
        try {

            Response<T> response = call.execute();

            if(!response.isSuccessful()) {
                // string() reads the error body and closes it. If reading fails, the IOException
                // goes to the outer handler.
                String json = response.errorBody().string();
                Error error = null;
                try {
                    error = mGson.fromJson(json, Error.class);
                } catch (JsonParseException e) {
                    // a body that is not JSON leaves error null
                }
                // an empty error body parses to null
                Error newError = new Error(error != null ? error.getMessage() : null, response.code(), response.message());
                // For example, a 404 whose body parses to an Error with message m throws Error(m,
                // 404, reason phrase), and an unparsable body gives Error(null, 404, reason
                // phrase).
                throw new NetworkException(newError);
            }

            return response.body();

        } catch (IOException e) {
            // Connection failures, timeouts and failures reading the error body all land here, and
            // the original exception is kept as the cause.
            throw new NetworkException(e.getMessage(), e);
        }
    }

}
