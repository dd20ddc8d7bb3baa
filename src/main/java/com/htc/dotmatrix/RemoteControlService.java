/*
 * Holds a RemoteController so that clients bound in the same process can drive the active media
 * player and hear about its changes. onCreate builds the binder and the controller. A client binds
 * with the custom action, calls getService on the returned RemoteControlBinder, then calls
 * setRemoteControllerEnabled to register the controller with AudioManager before sending keys or
 * seeking. The controller's update callbacks arrive here and are passed to a single external
 * listener. Unbinding with the custom action drops that listener, and onDestroy unregisters the
 * controller.
 */
package com.htc.dotmatrix;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RemoteController;
import android.os.Binder;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.view.KeyEvent;

import java.lang.reflect.Method;

public class RemoteControlService extends NotificationListenerService implements RemoteController.OnClientUpdateListener
{
	private static final String LOG_PREFIX = "[RemoteControlService] ";

	/**
	 * Created in onCreate and handed out only to binds that use the custom action.
	 */
	private IBinder mBinder;
	private RemoteController mRemoteController = null;
	private Context mContext = null;
	/**
	 * The one target for forwarded controller callbacks; while it is null, every callback is
	 * dropped.
	 */
	private RemoteController.OnClientUpdateListener mExternalClientUpdateListener = null;

	public IBinder onBind(Intent intent)
	{
		Log.d("DotMatrix", LOG_PREFIX + "onBind, action:" + intent.getAction());
		// Any other action, such as the system binding the notification listener, goes to the
		// superclass so the listener part keeps working.
		if (intent.getAction().equals("com.htc.dotmatrix.bind_remote_control_service"))
		{
			return mBinder;
		}
		else
		{
			return super.onBind(intent);
		}
	}
	
	public boolean onUnbind(Intent intent)
	{
		Log.d("DotMatrix", LOG_PREFIX + "onUnbind, action:" + intent.getAction());
		if (intent.getAction().equals("com.htc.dotmatrix.bind_remote_control_service"))
		{
			// Only the custom-action client owns the listener, so its unbind is the point where
			// the listener stops receiving callbacks.
			mExternalClientUpdateListener = null;
		}
		// Returning false tells the system not to call onRebind when a client binds again later.
		return false;
	}
	
	/**
	 * Notifications are ignored; being a notification listener is what lets the platform accept
	 * registerRemoteController for this component.
	 */
	public void onNotificationPosted(StatusBarNotification sbn)
	{
	}
	
	public void onNotificationRemoved(StatusBarNotification sbn)
	{
	}

	/**
	 * Reads the current client's package through reflection on RemoteController. It returns null,
	 * after logging, when the method is missing, the call throws, or the call returns null.
	 */
	public String getClientPackageName()
	{
		String szResult = null;
		try
		{
			Class <?> cls = Class.forName("android.media.RemoteController");
			if (cls != null)
			{
				Method method = cls.getMethod("getRemoteControlClientPackageName");
				method.setAccessible(true);
				Object obj = method.invoke(mRemoteController, null);
				if (obj != null)
				{
					szResult = (String)obj;
				}
				else
				{
					Log.i("DotMatrix", LOG_PREFIX + " obj= null");
				}
			}
			else
			{
				Log.i("DotMatrix",  LOG_PREFIX + " class= null");
			}
		}
		catch (ClassNotFoundException e)
		{
			Log.i("DotMatrix",  LOG_PREFIX + " class not found" + e);
		}
		catch (Exception e)
		{
			Log.i("DotMatrix", LOG_PREFIX + " exception=" + e);
		}
		return szResult;
	}

	/**
	 * Service Start
	 */
	
	@Override
	public void onCreate()
	{
		// The context must be set before the controller is built, and passing this as the listener
		// sends every controller callback through the forwarding methods below.
		mBinder = new RemoteControlBinder();

		mContext = this.getApplicationContext();

		mRemoteController = new RemoteController(mContext, this); 
	}
 

 	/**
 	 * Clients in the same process cast the IBinder from onBind to this type and call getService to
 	 * reach the service object directly.
 	 */
 	public class RemoteControlBinder extends Binder
 	{
 		public RemoteControlService getService()
 		{
 			return RemoteControlService.this;
 		}
 	}
	
	@Override
	public void onDestroy()
	{
		// Undoes the registration made by setRemoteControllerEnabled.
		setRemoteControllerDisabled();
	}
	
	public void setRemoteControllerEnabled()
	{
		Log.d("DotMatrix", LOG_PREFIX + "setRemoteControllerEnabled");
		AudioManager audioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
		boolean ret = audioManager.registerRemoteController(mRemoteController);
		// A refused registration surfaces as an unchecked exception, so callers must be ready to
		// catch it.
		if(!ret)
			throw new RuntimeException("Error while registering RemoteController!");
	}
	
	public void setRemoteControllerDisabled()
	{
		Log.d("DotMatrix", LOG_PREFIX + "setRemoteControllerDisabled");
		AudioManager audioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
		audioManager.unregisterRemoteController(mRemoteController);
	}

	/**
	 * Remote control
	 */
	
	public void setClientUpdateListener(
			RemoteController.OnClientUpdateListener l)
	{
		mExternalClientUpdateListener = l;
	}

	public void sendNextKey()
	{
		sendKeyEvent(KeyEvent.KEYCODE_MEDIA_NEXT);
	}

	public void sendPreviousKey()
	{
		sendKeyEvent(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
	}

	/**
	 * If the explicit pause pair is not accepted, a play/pause toggle pair is sent instead, for
	 * players that only handle the toggle.
	 */
	public void sendPauseKey()
	{
		boolean ret = sendKeyEvent(KeyEvent.KEYCODE_MEDIA_PAUSE);
		if(!ret){
			sendKeyEvent(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
		}
	}

	/**
	 * Same fallback as sendPauseKey, using the play key first.
	 */
	public void sendPlayKey()
	{

		boolean ret = sendKeyEvent(KeyEvent.KEYCODE_MEDIA_PLAY);
		if(!ret){
			sendKeyEvent(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
		}

	}

	public void sendPlayPauseKey()
	{
		sendKeyEvent(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
	}

	/**
	 * Delegates to the controller, which estimates the position in milliseconds.
	 */
	public long getEstimatedPosition()
	{
		return mRemoteController.getEstimatedMediaPosition();
	}

	public void seekTo(long ms)
	{
		mRemoteController.seekTo(ms);
	}

	/**
	 * Sends a key press as a down event followed by an up event with the same code. It returns
	 * true only if both are accepted. For example, if the down is accepted and the up is not, it
	 * returns false, and callers such as sendPauseKey then fall back.
	 */
	private boolean sendKeyEvent(int keyCode)
	{
		Log.d("DotMatrix", LOG_PREFIX + "sendKeyEvent, keyCode:" + keyCode);
		KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
		boolean ret1 = mRemoteController.sendMediaKeyEvent(keyEvent);
		keyEvent = new KeyEvent(KeyEvent.ACTION_UP, keyCode);
		boolean ret2 = mRemoteController.sendMediaKeyEvent(keyEvent);
		return (ret1 && ret2);
	}
	
	/**
	 * This method and each of the callbacks below forward unchanged to the external listener, but
	 * only while one is set.
	 */
	public void onClientChange(boolean clearing)
	{
		if(mExternalClientUpdateListener != null)
			mExternalClientUpdateListener.onClientChange(clearing);
	}
	
	public void onClientMetadataUpdate(RemoteController.MetadataEditor metadataEditor)
	{
		if(mExternalClientUpdateListener != null)
			mExternalClientUpdateListener.onClientMetadataUpdate(metadataEditor);
	}
		
	public void onClientPlaybackStateUpdate(int state)
	{
		if(mExternalClientUpdateListener != null)
			mExternalClientUpdateListener.onClientPlaybackStateUpdate(state);
	}
	
	public void onClientPlaybackStateUpdate(
			int state,
			long stateChangeTimeMs,
			long currentPosMs,
			float speed)
	{
		if(mExternalClientUpdateListener != null)
			mExternalClientUpdateListener.onClientPlaybackStateUpdate(
					state,
					stateChangeTimeMs,
					currentPosMs,
					speed);
	}

	public void onClientTransportControlUpdate(int transportControlFlags)
	{
		if(mExternalClientUpdateListener != null)
			mExternalClientUpdateListener.onClientTransportControlUpdate(transportControlFlags);
	}
}
