/*
 * Supplies the dependency graph with a Retrofit-backed game client. An AuthRequestInterceptor from
 * AuthorizationModule feeds providesRetrofitClient, and the RetrofitClient it returns feeds
 * providesScavengerHuntClient. The debug flag and base URL are fixed at construction and read on
 * every provide call.
 */
package com.calnolin.android.scavengerhunt.modules;

import android.support.annotation.Nullable;

import com.calnolin.android.core.controllers.AuthRequestInterceptor;
import com.calnolin.android.core.modules.AuthorizationModule;
import com.calnolin.android.scavengerhunt.retrofit.RetrofitClient;
import com.calnolin.android.scavengerhunt.retrofit.RetrofitScavengerHuntClient;
import com.calnolin.android.scavengerhunt.web.ScavengerHuntClient;

import dagger.Provides;

@dagger.Module(includes = AuthorizationModule.class)
public class ScavengerHuntSdkModule {

	private static final String BASE_URL = "https://game-service.example/";

	private boolean mIsDebug;

	private String mBaseUrl;

	public ScavengerHuntSdkModule(boolean isDebug) {
		mIsDebug = isDebug;
		mBaseUrl = BASE_URL;
	}

	/**
	 * A null baseUrl keeps the module's own URL.
	 */
	public ScavengerHuntSdkModule(boolean isDebug, @Nullable String baseUrl) {
		mIsDebug = isDebug;
		mBaseUrl = baseUrl == null ? BASE_URL : baseUrl;
	}

	@Provides public RetrofitClient providesRetrofitClient(AuthRequestInterceptor interceptor) {
		// Builds a new Retrofit and OkHttpClient on each call, and this module's debug flag
		// decides whether body logging is added.
		return new RetrofitClient.Factory(mBaseUrl, mIsDebug, interceptor).create();
	}

	@Provides public ScavengerHuntClient providesScavengerHuntClient(RetrofitClient retrofitClient) {
		return new RetrofitScavengerHuntClient(retrofitClient);
	}

}
