package com.dorrenia.wish.api.service;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.cute.R;
import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.application.WishApplication;
import com.dorrenia.wish.http.ApiGuardInterceptor;
import com.dorrenia.wish.http.HttpCookieManager;
import com.dorrenia.wish.http.ServerConfig;

import org.json.JSONException;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class ApiService {
    public interface ApiCallback {
        void handleSuccess(@NonNull ApiResponse response) throws JSONException, ParseException;

        void handleFailure(@Nullable ApiResponse response, @Nullable String errorMessage);

        /** Requests with the same identifier are sent once at a time ({@link MultiApiService}). */
        @Nullable
        default String getCallIdentifier() {
            return null;
        }
    }

    public interface DefaultSuccessCallback {
        void onSuccess();
    }

    public interface DefaultFailureCallback {
        void onFailure(String errorMessage);
    }

    public interface DefaultDataSuccessCallback<T> {
        void onSuccess(T data);
    }

    public interface DefaultCodeFailureCallback {
        void onFailure(@Nullable String errorMessage, int errorCode);
    }

    private static OkHttpClient sHttpClient;
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private final List<Call> mPendingCalls = new ArrayList<>();

    private static synchronized OkHttpClient getHttpClient() {
        if (sHttpClient == null) {
            sHttpClient = new OkHttpClient.Builder()
                    .cookieJar(HttpCookieManager.getInstance())
                    .addInterceptor(new ApiGuardInterceptor())
                    .build();
        }
        return sHttpClient;
    }

    protected void startService(@NonNull ApiRequest apiRequest, @NonNull final ApiCallback apiCallback) {
        FormBody.Builder form = new FormBody.Builder();
        for (String[] parameter : apiRequest.getParameters()) {
            form.add(parameter[0], parameter[1]);
        }
        Request request = new Request.Builder()
                .url(ServerConfig.getInstance().generateUrl("api/" + apiRequest.getEndpoint()))
                .post(form.build())
                .build();
        Call call = getHttpClient().newCall(request);
        synchronized (mPendingCalls) {
            mPendingCalls.add(call);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (!call.isCanceled()) {
                    deliverFailure(apiCallback, null, null);
                }
                finish(call);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ApiResponse apiResponse = null;
                try (ResponseBody body = response.body()) {
                    apiResponse = new ApiResponse(body == null ? "" : body.string());
                } catch (IOException | JSONException e) {
                    apiResponse = null;
                }
                if (call.isCanceled()) {
                    finish(call);
                    return;
                }
                if (apiResponse == null) {
                    deliverFailure(apiCallback, null, null);
                } else if (apiResponse.getCode() != 0) {
                    deliverFailure(apiCallback, apiResponse, apiResponse.getMessage());
                } else {
                    deliverSuccess(apiCallback, apiResponse);
                }
                finish(call);
            }
        });
    }

    /** Forgets a finished call on the main thread, after the result its callback posted: till then the service is pending. */
    private void finish(Call call) {
        postRunnable(() -> {
            synchronized (mPendingCalls) {
                mPendingCalls.remove(call);
            }
        });
    }

    private void deliverSuccess(final ApiCallback apiCallback, final ApiResponse apiResponse) {
        runCallback(() -> {
            try {
                apiCallback.handleSuccess(apiResponse);
            } catch (JSONException | ParseException e) {
                apiCallback.handleFailure(apiResponse, null);
            }
        });
    }

    private void deliverFailure(final ApiCallback apiCallback, final ApiResponse apiResponse,
            final String errorMessage) {
        runCallback(() -> apiCallback.handleFailure(apiResponse, errorMessage));
    }

    private void runCallback(Runnable callback) {
        if (willPostResponses()) {
            callback.run();
        } else {
            postRunnable(callback);
        }
    }

    /** True when the service posts its callbacks' results itself; false to get the callbacks on the main thread. */
    protected boolean willPostResponses() {
        return true;
    }

    /** Posts to the main thread; what is still waiting there when the requests are cancelled is dropped. */
    public void postRunnable(@NonNull Runnable runnable) {
        sMainHandler.postAtTime(runnable, this, SystemClock.uptimeMillis());
    }

    @NonNull
    protected String getUserFacingErrorMessage(@Nullable ApiResponse response, @Nullable String errorMessage) {
        if (errorMessage != null && !errorMessage.isEmpty()) {
            return errorMessage;
        }
        if (response != null && response.getMessage() != null && !response.getMessage().isEmpty()) {
            return response.getMessage();
        }
        return WishApplication.getInstance().getString(R.string.general_error);
    }

    public boolean isPending() {
        synchronized (mPendingCalls) {
            return !mPendingCalls.isEmpty();
        }
    }

    public void cancelAllRequests() {
        synchronized (mPendingCalls) {
            for (Call call : mPendingCalls) {
                call.cancel();
            }
            mPendingCalls.clear();
        }
        sMainHandler.removeCallbacksAndMessages(this);
    }
}
