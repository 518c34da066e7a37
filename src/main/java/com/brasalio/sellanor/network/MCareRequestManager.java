/*
 * Runs every outgoing HTTP request for the app through a single shared manager, with an optional
 * cached answer in front of the network. A request goes from start to callApiRequest, which merges
 * it with an equal request already in flight, builds a Retrofit call, and then either reads the
 * cache or sends the call. The result is handled on the main thread by handleSuccessResponse or
 * handleFailureResponse. These sort the outcome, store good responses in the cache, and put
 * failures on the failed list, from which handleRequestRetries and the restart methods start them
 * again. The cache settings come from updateServiceCacheModel and are read fresh on each call.
 */
package com.brasalio.sellanor.network;

import android.accounts.NetworkErrorException;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.JsonSyntaxException;
import com.brasalio.sellanor.adoption.adoptionintegration.DebugLibrary;
import com.brasalio.sellanor.business.model.api.config.VfServiceCachingConfigModel;
import com.brasalio.sellanor.business.request.core.ConfigBaseRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.network.Error.MCareAuthFailureError;
import com.brasalio.sellanor.network.Error.MCareError;
import com.brasalio.sellanor.network.Error.MCareNetworkError;
import com.brasalio.sellanor.network.Error.MCareNoConnectionError;
import com.brasalio.sellanor.network.Error.MCareParseError;
import com.brasalio.sellanor.network.Error.MCareServerError;
import com.brasalio.sellanor.network.Error.MCareTimeoutError;
import com.brasalio.sellanor.network.Error.MCareUnknownError;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.Optional;
import com.brasalio.sellanor.utils.ServiceCachingConstants;
import com.brasalio.sellanor.utils.storage.CacheRepository;
import com.brasalio.sellanor.utils.storage.CachedObject;
import com.brasalio.sellanor.vf.load.view.VfLoadBaseFragment;
import com.brasalio.sellanor.vf.settings.model.VfAppSetting;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class MCareRequestManager extends MCareBaseRequestManager implements VfLoadBaseFragment.OnServiceCacheModelLoaded {

    /**
     * Start of the span that logCall prints as "Request Time"; it is public and static, and
     * nothing in this class assigns it.
     */
    public static long Key_TIME_INFO;

    private static final String TAG = "Request-Layer";
    private static final String ERROR_TAG = " Error";
    private Context mContext;
    private RetrofitAPIs retrofitAPIs;
    /**
     * Set on every callApiRequest, including one that is merged into an in-flight request, so
     * restartLatest repeats the most recent call.
     */
    private MCareBaseRequest latestRequest;
    /**
     * Holds requests that failed and allow it through isAddToFailedRequest; equals decides
     * membership, and the retry logic looks requests up here by index.
     */
    private ArrayList<MCareBaseRequest> failedRequests;
    /**
     * Requests sent but not yet answered; an equal request arriving meanwhile is merged into the
     * entry here instead of being sent again.
     */
    private ArrayList<MCareBaseRequest> ongoingRequests;
    /**
     * A copy-on-write list, so loops over it see a snapshot and do not throw if a rerun service
     * adds or removes entries meanwhile.
     */
    private List<BaseService> failedServices;
    private CacheRepository cacheRepository;
    /**
     * May be replaced by updateServiceCacheModel, including with null; each null check below then
     * skips the cache.
     */
    private VfServiceCachingConfigModel serviceCachingModel = new VfServiceCachingConfigModel();

    public static MCareRequestManager requestManager = null;

    /**
     * Private, so instances come only through getInstance; the one client built here is used by
     * every request afterwards.
     */
    private MCareRequestManager(Context context) {

        failedRequests = new ArrayList<>();
        ongoingRequests = new ArrayList<>();
        failedServices = new CopyOnWriteArrayList<>();

        // Construct Retrofit API here.
        mContext = context;

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // set your desired log level
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Application interceptors run in the order they are added: the cookie interceptors come
        // first, then the optional debug interceptors, and the body logger comes last. The network
        // interceptor runs on the wire request. Each of the three timeouts is 30 seconds.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                // Add custom Interceptor to add a cookie
                .addInterceptor(new AddCookiesInterceptor(context))
                // Add custom Interceptor to handle cookie
                .addInterceptor(new ReceivedCookiesInterceptor(context))
                .addNetworkInterceptor(new MvfNetworkInterceptor())
                .connectTimeout(30, TimeUnit.SECONDS) //Adjust timeout cautiously
                .writeTimeout(30, TimeUnit.SECONDS) //Adjust timeout cautiously
                .readTimeout(30, TimeUnit.SECONDS) //Adjust timeout cautiously
                .followRedirects(true);
        // logEnabled is inherited from the base class; when the constructor is reached through
        // getInstance it has just been set to false, so both debug blocks are skipped.
        if (logEnabled) {
            //Add Chucker interceptor
            ChuckerInterceptor chuckerInterceptor = DebugLibrary.Companion.getChuckerInterceptor(context);
            if (chuckerInterceptor != null) {
                httpClient.addInterceptor(chuckerInterceptor);
            }
        }

        if (logEnabled) {
            DebugLibrary.Companion.addNetworkLogInterceptor(httpClient, context);
            // add logging as last interceptor
            httpClient.addInterceptor(interceptor);
        }
        OkHttpClient client = httpClient.build();

        // The scalars converter makes every call carry a plain String body. Callbacks go to the
        // main executor, so onResponse, onFailure and every onSuccess or onError below run on the
        // main thread.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http:\\backend.example")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client)
                .callbackExecutor(androidx.core.content.ContextCompat.getMainExecutor(context))
                .build();
        retrofitAPIs = retrofit.create(RetrofitAPIs.class);
    }

    /**
     * Lazy creation with no locking, so the first caller's context is the one kept. Each call
     * switches logEnabled off, even when the instance already exists.
     */
    public static MCareRequestManager getInstance(Context context) {
        logEnabled = false;
        if (requestManager == null) {
            requestManager = new MCareRequestManager(context);
        }
        return requestManager;
    }

    /**
     * Starts an HTTP request
     *
     * @param request: Request object
     */
    @Override
    public void start(final MCareBaseRequest request) {
        // maxMemory is in bytes, so this is the heap limit in KiB; a 256 MiB heap gives 262144 KiB
        // and a cacheSize of 65536.
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        final int cacheSize = maxMemory / 4;

        // Called on every start with the current model. The model is also pushed again so that a
        // later updateServiceCacheModel reaches the repository.
        cacheRepository = CacheRepository.getInstance(mContext, serviceCachingModel, cacheSize);
        if (serviceCachingModel != null)
            cacheRepository.setServiceCachingModel(serviceCachingModel);
        if (serviceCachingModel != null && serviceCachingModel.isServiceCachingEnabled()) {

            // A cache read is only tried for a GET that is not a config request and whose caching
            // id matches a service with caching enabled.
            if (isValidCache(request) && isRequestCachingEnabled(request)) {
                // The cache read runs on the io scheduler and its result is delivered on the main
                // thread, so start returns before any answer arrives.
                Observable.fromCallable(() ->
                        new Optional<>(cacheRepository.get(request.getCachingId())))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Optional>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(@NonNull Optional optional) {
                                // An empty Optional, or cached text that parses to null, falls
                                // through to callApiRequest, which checks the cache again before
                                // it sends.
                                if (!optional.isEmpty()) {
                                    String responseString = ((CachedObject) optional.get()).getResponse();
                                    Object response = request.parseResponse(responseString);
                                    if (response == null) {
                                        callApiRequest(request);
                                    } else {
                                        // A hit made here answers the request without it ever
                                        // being added to ongoingRequests or getting a start time.
                                        request.onSuccess(response);
                                    }
                                } else {
                                    callApiRequest(request);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any failure while reading the cache is not reported; the request
                                // simply goes to the network path.
                                callApiRequest(request);
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            } else {
                callApiRequest(request);
            }

        } else {
            callApiRequest(request);
        }

    }

    /**
     * The first service whose id equals the request's caching id decides the result, and its flag
     * is also written onto the request. A caching id with an automation path always returns false,
     * so those requests skip the cache. No match, or a null caching id, gives false.
     */
    private boolean isRequestCachingEnabled(MCareBaseRequest request) {
        for (VfServiceCachingConfigModel.Service model : serviceCachingModel.getServices()) {
            if ((request != null) && (request.getCachingId() != null) && request.getCachingId().equals(model.getId())) {
                if (isAutomationAPITestCaseEnabled(request.getCachingId())) {
                    return false;
                } else {
                    request.isCachingEnabled = model.getCachingEnabled();
                    return request.isCachingEnabled;
                }
            }
        }
        return false;
    }

    /**
     * Clears only a repository that some earlier start has created; before the first start this
     * does nothing.
     */
    public void clearCache() {
        CacheRepository cacheRepository = this.cacheRepository;
        if (cacheRepository != null) {
            cacheRepository.clear();
        }

    }

    /**
     * Only GET requests can be answered from the cache; any ConfigBaseRequest is excluded even
     * when it is a GET.
     */
    public boolean isValidCache(MCareBaseRequest request) {
        return request.httpMethod == HttpMethod.GET
                && !(request instanceof ConfigBaseRequest);
    }

    private boolean isKeyExist(String key) {
        if (key.equals(ServiceCachingConstants.getCurrentId())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Prepares and sends one request: joins it to an equal request in flight, sets its start time
     * and URL, builds the call, and then either sends it directly or tries the cache first. Every
     * early exit after the request is added to the ongoing list removes it again, so it cannot
     * block later equal requests.
     */
    private void callApiRequest(final MCareBaseRequest request) {
        latestRequest = request;
        if (latestRequest != null) {
            // A non-negative index means an equal request is already in flight; its subscribers
            // were merged into that one and this call ends here.
            if (addOngoingRequest(latestRequest) != -1) {
                return;
            }
            latestRequest.setStartTime(System.currentTimeMillis());
            if (request.isAddGenericParameters()) {
                request.addGenericParameters();
            }
            String url = request.getUrl();
            if (url == null) {
                url = request.formatUrl();
            }
            // A configured automation path replaces the whole URL for that caching id, even one
            // the request formatted itself.
            if (request.getCachingId() != null && isAutomationAPITestCaseEnabled(request.getCachingId())) {
                url = getAutionAPITestCase(request.getCachingId());
            }

            if ((url == null)
                    || (request.getHttpMethod() == null)
                    || (request.getEncodingMethod() == null)) {
                removeRequestFromOngoing(request);
                return;
            }
            // Query parameters are stripped and then rebuilt from formatURLParameters, so
            // endPointUrl keeps the bare path while url carries the full query.
            url = request.removeURLParameters(url);
            request.setEndPointUrl(url);
            request.setUrl(url + request.formatURLParameters());
            final Call<String> call = getRetrofitCall(request);

            if (call != null) {
                // The call is sent directly when there is no caching id and caching is off or has
                // no model, or when the caching id has an automation path. Every other case reads
                // the cache first; for example, a request with a caching id while caching is
                // disabled still gets a lookup.
                if (((request.getCachingId() == null)
                        && ((serviceCachingModel == null)
                        || !serviceCachingModel.isServiceCachingEnabled()))
                        || ((request.getCachingId() != null) && isAutomationAPITestCaseEnabled(request.getCachingId()))) {
                    sendRequestToServer(call, request);
                } else {
                    // subscribeOn still puts the read on the io scheduler whatever its position in
                    // the chain; observeOn brings the result back to the main thread.
                    Observable.fromCallable(() ->
                            new Optional<>(cacheRepository.get(request.getCachingId())))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Observer<Optional>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(@NonNull Optional optional) {
                                    if (!optional.isEmpty()) {
                                        String responseString = ((CachedObject) optional.get()).getResponse();
                                        Object response = request.parseResponse(responseString);
                                        if (response == null) {
                                            sendRequestToServer(call, request);
                                        } else {
                                            // A cache hit ends the request here, so it leaves the
                                            // ongoing list before its subscribers are told.
                                            removeRequestFromOngoing(request);
                                            request.onSuccess(response);

                                        }
                                    } else {
                                        sendRequestToServer(call, request);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    sendRequestToServer(call, request);
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                }
            } else {
                // getRetrofitCall gives null for an HTTP method it does not handle; the request is
                // dropped without any callback.
                removeRequestFromOngoing(request);
            }
        }

    }

    /**
     * Runs the call asynchronously; both callbacks arrive on the main executor set in the
     * constructor.
     */
    private void sendRequestToServer(Call<String> call, MCareBaseRequest request) {
        call.enqueue(new Callback<String>() {
            @SuppressLint("CheckResult")
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                try {
                    // A 2xx status goes to the success path even if the body is null; the body is
                    // then judged by tryParsing and parseResponse.
                    if (response.isSuccessful()) {
                        String responseString = response.body();
                        handleSuccessResponse(request, responseString, response.code(), response.headers());
                    } else if (response.errorBody() != null) {
                        String responseString = response.errorBody().string();
                        // A response whose status message is "No Internet Connection" is reported
                        // with code 500 in place of the real status.
                        if ("No Internet Connection".equals(response.message())) {
                            handleFailureResponse(request, responseString, null, 500, response.headers());
                        } else if (response.message().equals(
                                "/mint/rest/process/start/com.uxpsystems.mint.vodafone.process.frontend.validateEmail")) {

                            // For this one status message the message text itself, not the error
                            // body, becomes the server response on the error.
                            handleFailureResponse(request, response.message(), null, response.code(), response.headers());
                        } else {
                            handleFailureResponse(request, responseString, null, response.code(), response.headers());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Only a failed read of the error body is reported; a throw from the result's
                    // own handling is not reported a second time as an error.
                    if (e instanceof IOException) {
                        handleFailureResponse(request, null, e, response.code(), response.headers());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                Log.d(TAG, "Here");
                t.printStackTrace();
                // A transport failure has no status or headers, so it is reported with code 0 and
                // is classified only by the throwable's type.
                handleFailureResponse(request, null, t, 0, null);
            }
        });
    }

    /**
     * synchronized only covers building and subscribing the stream; the read and write run later
     * on the io scheduler, outside the lock.
     */
    private synchronized void cacheRequest(final String key, CachedObject object) {
        // Store the response in the cache off the main thread
        Observable.create(emitter -> {

            // When no entry exists the id is the empty string, so a put follows. An entry whose
            // request id already equals the key, ignoring case, is kept and the new object is not
            // stored.
            String currentId = cacheRepository.get(key) != null ? cacheRepository.get(key).getRequestId() : "";
            if (!currentId.equalsIgnoreCase(key))
                cacheRepository.put(key, object);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .doOnError(throwable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                }, throwable -> {
                });
    }

    @Nullable
    private Call<String> getRetrofitCall(MCareBaseRequest request) {
        boolean params;
        Call<String> call;
        final HttpMethod httpMethod = request.getHttpMethod();
        final HashMap<String, String> postParameters;
        final HashMap<String, String> headerParameters = request.getHeaderParameters();
        // Puts the request's simple class name under "classHeader" into the map returned by
        // getHeaderParameters, before the call is built.
        headerParameters.put("classHeader", request.getClass().getSimpleName());
        final String postBody;
        boolean temp;
        if (request.getBodyParameters() == null || request.getBodyParameters().size() <= 0) {
            temp = StringUtils.isNullEmpty(request.getBody());
        } else {
            temp = true;
        }
        if (temp) {
            postBody = "";
            params = true;
        } else {
            postBody = request.getBody();
            params = false;
        }
        if (request.imageParameter == null) {
            switch (httpMethod) {
                case POST:
                    if (params) {
                        postParameters = request.getBodyParameters();
                        call = retrofitAPIs.requestPost(request.getUrl(), postParameters, headerParameters);
                    } else {
                        call = retrofitAPIs.requestPost(request.getUrl(), postBody, headerParameters);
                    }
                    break;
                case GET:
                    call = retrofitAPIs.requestGet(request.getUrl(), headerParameters);
                    break;
                case HEAD:
                    // The HEAD call is cast with a raw type so that it fits the Call<String>
                    // variable.
                    call = (Call) retrofitAPIs.requestHead(request.getUrl(), headerParameters);
                    break;
                case PUT:
                    if (params) {
                        postParameters = request.getBodyParameters();
                        call = retrofitAPIs.requestPut(request.getUrl(), postParameters, headerParameters);
                    } else {
                        call = retrofitAPIs.requestPut(request.getUrl(), postBody, headerParameters);
                    }
                    break;
                case DELETE:
                    if (params) {
                        postParameters = request.getBodyParameters();
                        call = retrofitAPIs.requestDelete(request.getUrl(), postParameters, headerParameters);
                    } else {
                        call = retrofitAPIs.requestDelete(request.getUrl(), postBody, headerParameters);
                    }
                    break;
                default:
                    call = null;
                    break;
            }
        } else {
            // An image parameter switches every HTTP method to the multipart endpoint; the HTTP
            // method is not consulted on this branch.
            RetrofitMultipartRequest retrofitMultipartRequest = new RetrofitMultipartRequest(request);
            // The body's own boundary goes into the Content-Type.
            String boundary = retrofitMultipartRequest.getBoundary();
            String mimeType = "multipart/form-data;boundary=" + boundary;
            if (params) {
                postParameters = request.getBodyParameters();
                call = retrofitAPIs.requestMultiPart(mimeType, request.getUrl(), postParameters, headerParameters);

            } else {
                call = retrofitAPIs.requestMultiPart(mimeType, request.getUrl(), retrofitMultipartRequest.getBody(), headerParameters);

            }
        }
        return call;
    }

    /**
     * Sorts a 2xx body into success, parse error or business error. A parse exception from
     * tryParsing takes priority over detectError. A body that parses without error but to null
     * also becomes a parse error. Only a non-null parse with no error is cached and delivered to
     * onSuccess.
     */
    private void handleSuccessResponse(MCareBaseRequest request, String responseString, int rCode, Headers headers) {
        request.setTookTime(System.currentTimeMillis() - request.getStartTime());
        // Removed from ongoing before any callback, so an equal request started from inside a
        // callback is sent fresh rather than merged.
        removeRequestFromOngoing(request);

        // The body is parsed here only to catch exceptions, and parsed again below for the value,
        // so parseResponse runs twice on success.
        MCareError mCareError = tryParsing(request, responseString);
        Object error = request.detectError(responseString);
        if (mCareError == null && error == null) {
            // Operation completed successfully
            Object response = request.parseResponse(responseString);
            if (response != null) { // Response is correctly formatted
                removeFailedRequest(request);
                saveRequestResponseInCache(request, responseString);
                request.onSuccess(response);
                return;

            } else {
                mCareError = new MCareParseError();
            }
        }
        // Any failure is recorded before the retry check, because handleRequestRetries only
        // retries requests it finds in failedRequests.
        addToFailedRequests(request);
        if (mCareError != null) {
            if (!handleRequestRetries(request)) {
                request.onError(mCareError);
            }
        } else {
            if (!handleRequestRetries(request)) {
                request.onBusinessError(error);
            }
        }
    }

    /**
     * Only the first service entry whose id matches and whose caching is enabled is used. Its
     * minutes become the expiry, so 15 minutes gives 900000 ms.
     */
    private void saveRequestResponseInCache(MCareBaseRequest request, String responseString) {
        if ((serviceCachingModel != null)
                && serviceCachingModel.isServiceCachingEnabled()) {
            for (VfServiceCachingConfigModel.Service model : serviceCachingModel.getServices()) {
                if ((request != null)
                        && (request.getCachingId() != null)
                        && request.getCachingId().equals(model.getId())
                        && model.getCachingEnabled()) {

                    CachedObject cachedObject = new CachedObject(System.currentTimeMillis(),
                            responseString,
                            request.cachingId,
                            toMilliSec(model.getMinutesValid()));
                    cacheRequest(request.getCachingId(), cachedObject);
                    break;
                }

            }
        }
    }

    /**
     * This method removes and recreates a failed request
     *
     * @param position: int indicating the position of the request in the failed list
     */
    @Override
    public void restartFailed(int position) {
        // A position at or past the end is ignored. Nothing in start's synchronous path here
        // changes failedRequests, so the index still points at the same request when it is removed
        // after the restart.
        if (failedRequests != null && failedRequests.size() > position) {
            MCareBaseRequest request = failedRequests.get(position);
            if (request != null) {
                start(request);
                failedRequests.remove(position);
            }
        }
    }

    /**
     * This method removes a failed request from the list
     *
     * @param position: int indicating the position of the request in the failed list
     */
    @Override
    public void removeFailedRequest(int position) {
        if (failedRequests != null && failedRequests.size() > position) {
            MCareBaseRequest request = failedRequests.get(position);
            if (request != null) {
                failedRequests.remove(position);
            }
        }
    }

    /**
     * Requests and recreates all failed Requests
     */
    @Override
    public void restartAllFailed() {
        // Failed services take priority: when any exist, only they are rerun, they stay in their
        // list, and failed requests are left alone.
        if (failedServices != null && !failedServices.isEmpty()) {
            for (int i = failedServices.size() - 1; i >= 0; i--) {
                failedServices.get(i).reRun();
            }
        } else {
            if (failedRequests != null && !failedRequests.isEmpty()) {
                // The loop goes backwards so that removing index i does not shift the entries not
                // yet visited.
                for (int i = failedRequests.size() - 1; i >= 0; i--) {
                    start(failedRequests.get(i));
                    failedRequests.remove(i);
                }
            }
        }
    }

    @Override
    public void restartOnlyMyFailed(String presenterName) {
        boolean foundService = false;
        boolean foundRequest = false;
        if (failedServices != null && !failedServices.isEmpty()) {
            for (BaseService baseService : failedServices) {
                if (baseService.getSubscribers() != null && baseService.getSubscribers().size() > 0) {
                    for (Object subscriber : baseService.getSubscribers()) {
                        if (subscriber instanceof BasePresenterSubscriber) {
                            BasePresenterSubscriber presenter = (BasePresenterSubscriber) subscriber;
                            BasePresenter basePresenter = presenter.getBasePresenter();
                            if (basePresenter != null) {
                                if (presenterName.equals(basePresenter.getClass().getName())) {
                                    baseService.reRun();
                                    foundService = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            if (failedRequests != null && !failedRequests.isEmpty()) {
                for (int i = failedRequests.size() - 1; i >= 0; i--) {
                    start(failedRequests.get(i));
                    failedRequests.remove(i);
                    foundRequest = true;
                }
            }

        }
        // Nothing matched, so everything is restarted; for example, failed services with no
        // matching presenter lead to every failed service being rerun.
        if (!foundRequest && !foundService) {
            restartAllFailed();
        }

    }

    @Override
    public void cancel(MCareBaseRequest requestToCancel) {


    }

    @Override
    public void cancelAll() {


    }

    @Override
    public void cancelExcept(MCareBaseRequest baseRequest) {


    }

    @Override
    public void cancelExcept(ArrayList<MCareBaseRequest> exceptions) {


    }

    /**
     * Starts all failed requests again
     */
    @Override
    public void restartAllFailedRequests() {
        if (failedRequests != null && !failedRequests.isEmpty()) {
            for (int i = failedRequests.size() - 1; i >= 0; i--) {
                start(failedRequests.get(i));
                failedRequests.remove(i);
            }
        }
    }

    /**
     * Removing before adding keeps at most one equal copy and moves it to the end of the list;
     * requests that opt out are never retried.
     */
    private void addToFailedRequests(MCareBaseRequest request) {
        if (request.isAddToFailedRequest()) {
            removeFailedRequest(request);
            failedRequests.add(request);
        }
    }

    /**
     * Handles an operation failure.
     *
     * @return: boolean indicating if the request was restarted as a retry.
     */
    public boolean handleRequestRetries(MCareBaseRequest request) {

        // Retries need both a positive count and the request's presence in failedRequests. A count
        // of 2 gives two restarts, decrementing to 1 and then 0, and the third failure reaches
        // onError, so there are three attempts in total.
        if (request.getRetriesNumber() > 0 && failedRequests != null) {
            for (int i = 0; i < failedRequests.size(); i++) {
                if (request.equals(failedRequests.get(i))) {
                    request.setRetriesNumber(request.getRetriesNumber() - 1);
                    restartFailed(i);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns a parse error only when parseResponse throws. A null request or body yields null
     * here, and the later checks decide.
     */
    private MCareError tryParsing(MCareBaseRequest request, String responseString) {
        MCareError mCareError = null;
        try {
            if (request != null && responseString != null) {
                request.parseResponse(responseString);
            }
        } catch (Exception e) {
            mCareError = new MCareParseError();
        }
        return mCareError;
    }

    /**
     * Restarts the last request made
     */
    @Override
    public void restartLatest() {
        if (latestRequest != null) {
            start(latestRequest);
        }
    }

    /**
     * Get all current failed requests
     *
     * @return ArrayList of requests
     */
    @Override
    public ArrayList<MCareBaseRequest> getFailedRequests() {
        return failedRequests;
    }

    /**
     * Clears all elements in the failed requests queue
     */
    @Override
    public void clearFailedRequestsQueue() {
        this.failedRequests.clear();
        this.failedServices.clear();
    }

    /**
     * Get latest made Request
     * @return Latest request
     */
    @Override
    public MCareBaseRequest getLatestRequest() {
        return latestRequest;
    }

    /**
     * Returns the earlier index, or -1 when the request was newly added; equality is by equals, so
     * a distinct but equal request counts as a duplicate.
     */
    private int addOngoingRequest(MCareBaseRequest request) {
        int ind = ongoingRequests.indexOf(request);
        if (ind != -1) {
            ongoingRequests.get(ind).combineSubscribers(request);
        } else {
            ongoingRequests.add(request);
        }
        return ind;
    }

    private void removeRequestFromOngoing(MCareBaseRequest request) {
        ongoingRequests.remove(request);
    }

    /**
     * The first matching check decides the error type: timeout, then the exact authentication
     * message, then connection, network, illegal-state and JSON types, then a code of 401 or 93,
     * and anything else is unknown. For example, onFailure with a SocketTimeoutException gives a
     * timeout error carrying code 0.
     */
    private void handleFailureResponse(final MCareBaseRequest request, @Nullable String responseString, @Nullable Throwable exception, int rCode, Headers headers) {
        if (request != null) {
            removeRequestFromOngoing(request);
            logCall(request, responseString, exception, rCode, headers);
            MCareError mCareError = null;
            if (exception instanceof TimeoutException || exception instanceof SocketTimeoutException) {
                mCareError = new MCareTimeoutError(rCode);
            } else if (exception != null
                    && ("" + exception.getMessage()).equals("java.io.IOException: No authentication challenges found")) {
                mCareError = new MCareAuthFailureError(401);
            } else if (exception instanceof ConnectException) {
                mCareError = new MCareNoConnectionError(rCode);
            } else if (exception instanceof NetworkErrorException) {
                mCareError = new MCareNetworkError(rCode);
            } else if (exception instanceof IllegalStateException) {
                mCareError = new MCareServerError(rCode);
            } else if (exception instanceof JsonSyntaxException) {
                mCareError = new MCareParseError();
            } else if (rCode == Integer.parseInt("401")) {
                mCareError = new MCareAuthFailureError(rCode);
            } else if (rCode == 93) {
                mCareError = new MCareNoConnectionError(rCode);
            } else {
                mCareError = new MCareUnknownError(rCode);
            }
            // The raw body is attached only when there is one; transport failures and failed body
            // reads leave the server response unset.
            if (responseString != null) {
                mCareError.setServerResponse(responseString);
            }
            addToFailedRequests(request);
            if (!handleRequestRetries(request)) {
                request.onError(mCareError);
            }
        }
    }

    /**
     * Prints a failure to the info log. Body and request headers appear only when logEnabled is
     * set, and the stack trace line is written even when there is no exception.
     */
    private void logCall(MCareBaseRequest request, String responseString, Throwable exception, int rCode, Headers headers) {
        Log.i(TAG, "==Request Layer Log Start==");
        Log.i(TAG, "Request URL " + request.url);
        Log.i(TAG, "Request EndPoint " + request.endPointUrl);
        Log.i(TAG, "Request Name " + request.getResource());
        // Measured from the static Key_TIME_INFO, not from the request's own start time.
        Log.i(TAG, "Request Time " + (Calendar.getInstance().getTimeInMillis() - Key_TIME_INFO));
        Log.i(TAG, "Request Caching Id " + request.getCachingId());
        if (logEnabled) {
            Log.i(TAG, "Request Body " + request.getBody());
            Log.i(TAG, "Request Headers " + request.getHeaderParameters().toString());
        }
        Log.i(TAG, "Response Code " + rCode);
        Log.i(TAG, "Response Body " + responseString);
        if (headers != null) {
            Log.i(TAG, "Response Headers " + headers.toString());
        }
        Log.i(TAG, "Response Exception " + Log.getStackTraceString(exception));
        Log.i(TAG, "==Request Layer Log End==");
    }

    @Override
    public boolean addToFailedServices(@NonNull BaseService baseService) {
        if (failedServices != null) {
            failedServices.remove(baseService);
            failedServices.add(baseService);
        }
        return false;
    }

    @Override
    public void clearFailedServices() {
        failedServices.clear();
    }

    @Override
    public void removeFailedService(BaseService baseService) {
        // Equality decides the match, and remove takes out the first equal service in the list.
        for (int i = 0; i < failedServices.size(); i++) {
            BaseService service = failedServices.get(i);
            if (service.equals(baseService)) {
                failedServices.remove(baseService);
            }
        }
    }

    @Override
    public List<BaseService> getFailedServices() {
        return failedServices;
    }

    @Override
    public void removeFailedRequest(MCareBaseRequest request) {
        // indexOf and remove both use equals, so any equal request is removed, not only the same
        // instance.
        if (failedRequests != null && failedRequests.indexOf(request) != -1) {
            failedRequests.remove(request);
        }
    }

    @Override
    public void updateServiceCacheModel(VfServiceCachingConfigModel serviceCachingModel) {
        // Takes effect for the next start; a null model turns off every cache read and write in
        // this class.
        this.serviceCachingModel = serviceCachingModel;
    }

    /**
     * True only when app settings exist, the automation flag is on, and the path map holds a
     * non-empty entry for this id; every call reads the settings afresh.
     */
    private boolean isAutomationAPITestCaseEnabled(String id) {

        return (VfAppSetting.getAppSetting() != null)
                && VfAppSetting.getAppSetting().getVfEnvConfigModel() != null
                && VfAppSetting.getAppSetting().getVfEnvConfigModel().isAutomationTestCaseIDEnabled()
                && VfAppSetting.getAppSetting().getVfEnvConfigModel().getAutomationTestCaseAPIPathes() != null
                && VfAppSetting.getAppSetting().getVfEnvConfigModel().getAutomationTestCaseAPIPathes().containsKey(id)
                && !StringUtils.isNullEmpty(VfAppSetting.getAppSetting().getVfEnvConfigModel().getAutomationTestCaseAPIPathes().get(id));

    }

    /**
     * Called only after isAutomationAPITestCaseEnabled has returned true for the same id, which
     * guarantees each step of this chain is non-null.
     */
    private String getAutionAPITestCase(String id) {

        return VfAppSetting.getAppSetting().getVfEnvConfigModel().getAutomationTestCaseAPIPathes().get(id);

    }

    public static void initiateTime() {
    }

    /**
     * Multiplying by 60L makes the arithmetic long, so large values do not overflow int; 60000
     * minutes gives 3600000000 ms, which is past the int range.
     */
    private long toMilliSec(int minutes) {
        return minutes * 60L * 1000;
    }

}
