/*
 * Initializes process-wide state when the application starts. The application context goes into
 * static fields. A service config is then built with an interceptor carrying 15000 ms connect and
 * read timeouts, and installed in the shared client holder.
 */
package com.s.audiomixingdemo.application;

import android.app.Application;
import android.content.Context;

import core.Bootstrap;
import core.ClientHolder;
import core.HttpTimeouts;
import core.Initializer;
import core.ServiceConfig;

public final class AudioMixingApp extends Application {
	public static Context appContext;

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = this;
		// Reading the field triggers the class's static initialization
		Object initializer = Initializer.INSTANCE;
		Bootstrap.context = getApplicationContext();

		ServiceConfig.Builder builder = new ServiceConfig.Builder();
		HttpTimeouts.Builder timeoutBuilder = new HttpTimeouts.Builder();
		timeoutBuilder.connectTimeout = 15000;
		timeoutBuilder.readTimeout = 15000;
		builder.interceptor = new HttpTimeouts.TimeoutInterceptor(timeoutBuilder);
		ClientHolder holder = ClientHolder.Holder.INSTANCE;
		// Locking the holder lets other threads that lock it see the new config and the cleared
		// client, executor, queue and cache as one change.
		synchronized (holder) {
			holder.config = new ServiceConfig(builder);
			holder.client = null;
			holder.executor = null;
			holder.queue = null;
			holder.cache = null;
		}
	}
}
