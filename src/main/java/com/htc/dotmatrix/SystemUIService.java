/*
 * Runs as a started, non-bindable service that, while alive, keeps a connection to EventService in
 * its own package. onCreate stores the package name, then binds. The connection callbacks set or
 * clear mEventService and check EventService's reported API version against "1.3". onStartCommand
 * only logs the action and asks to be restarted. onDestroy releases the binding.
 */
package com.htc.dotmatrix;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

public class SystemUIService extends Service
{

	private static final String LOG_PREFIX = "[SystemUIService] ";

	/**
	 * Filled with this app's package in onCreate; it is used both to build the bind intent and to
	 * match the connected component, so it must be set before bindEventService runs.
	 */
	private String DOTMATRIX_PACKAGE = "";

	/**
	 * Proxy to EventService; it is non-null only between a matching connect and disconnect.
	 */
	private IEventService mEventService = null;

	/**
	 * Serves as the bound flag: non-null means a bind has been attempted and not yet released.
	 */
	private EventServiceConn mEventServiceConn = null;

	@Override
	public void onCreate()
	{
		Log.d("DotMatrix", LOG_PREFIX + "onCreate(), version: " + "1.3");
		DOTMATRIX_PACKAGE = this.getPackageName();
		bindEventService();
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		// The system restarts a sticky service with a null intent, so this returns early without
		// reading an action.
		if (intent == null)
			return START_STICKY;
		String action = intent.getAction();
		if (!TextUtils.isEmpty(action))
		{
			if (CoverService.LOG_DEBUG)
			{
				Log.d("DotMatrix", LOG_PREFIX + "onStartCommand, action = " + action + ", version: " + "1.3");
			}

			if (("com.htc.cover.closed".equals(action)) || (action.equals(Intent.ACTION_BOOT_COMPLETED)))
			{

			}
			else if ("com.htc.intent.action.QUICKBOOT_POWERON".equals(action))
			{
			}
		}
		return START_STICKY;
	}

	@Override
	public void onDestroy()
	{
		Log.d("DotMatrix", LOG_PREFIX + "onDestroy(), version: " + "1.3");
		unbindEventService();
	}

	private class EventServiceConn implements ServiceConnection
	{

		@Override
		public void onServiceConnected(ComponentName name, IBinder service)
		{
			if (CoverService.LOG_DEBUG)
			{
				Log.v("DotMatrix", LOG_PREFIX + "onServiceConnected(), packageName = " + name.getPackageName() + ", className = " + name.getClassName());
			}

			// Only the EventService component in this package is accepted; a connection to any
			// other component leaves mEventService unchanged.
			if (name.getPackageName().equals(DOTMATRIX_PACKAGE) && name.getClassName().equals("com.htc.dotmatrix.EventService"))
			{
				mEventService = IEventService.Stub.asInterface(service);
				if (CoverService.LOG_DEBUG && mEventService != null)
				{
					Log.d("DotMatrix", LOG_PREFIX + "onServiceConnected(), mEventService: " + String.valueOf(mEventService));
				}
			}
			// A version other than "1.3" is only logged, and the proxy stays in use; a failure of
			// the remote call is caught and its stack trace printed.
			if (mEventService != null)
			{
				try
				{
					String eventServiceVersion = mEventService.getEventServiceVersion();
					Log.d("DotMatrix", LOG_PREFIX + "EventService api version:" + eventServiceVersion);
					if (!"1.3".equals(eventServiceVersion))
					{
						Log.d("DotMatrix", LOG_PREFIX + "EventService api version has error");
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name)
		{
			if (CoverService.LOG_DEBUG)
			{
				Log.v("DotMatrix", LOG_PREFIX + "onServiceDisconnected(), packageName = " + name.getPackageName() + ", className = " + name.getClassName());
			}
			// Clears the proxy only for the matching component, mirroring the check in
			// onServiceConnected.
			if (name.getPackageName().equals(DOTMATRIX_PACKAGE) && name.getClassName().equals("com.htc.dotmatrix.EventService"))
			{
				if (CoverService.LOG_DEBUG && mEventService != null)
				{
					Log.d("DotMatrix", LOG_PREFIX + "onServiceDisconnected(), mEventService: " + String.valueOf(mEventService));
				}
				mEventService = null;
			}
		}
	}

	private void bindEventService()
	{
		// The guard stops a second bind; because the connection object stays set even when
		// bindService returns false, later calls do not retry.
		if (mEventServiceConn == null)
		{
			mEventServiceConn = new EventServiceConn();
			Intent intent = new Intent();
			intent.setClassName(DOTMATRIX_PACKAGE, "com.htc.dotmatrix.EventService");
			if (CoverService.LOG_DEBUG)
			{
				Log.v("DotMatrix", LOG_PREFIX + "BINDING SERVICE: " + "com.htc.dotmatrix.EventService");
			}
			if (!bindService(intent, mEventServiceConn, Context.BIND_AUTO_CREATE))
			{
				Log.v("DotMatrix", LOG_PREFIX + "FAILED TO BIND TO EventService!");
			}
		}
		else
		{
			if (CoverService.LOG_DEBUG)
			{
				Log.v("DotMatrix", LOG_PREFIX + "Service already bound");
			}
		}
	}

	private void unbindEventService()
	{
		if (mEventServiceConn != null)
		{
			// Clearing the field after unbinding makes a repeated call do nothing.
			unbindService(mEventServiceConn);
			mEventServiceConn = null;
		}
	}

}
