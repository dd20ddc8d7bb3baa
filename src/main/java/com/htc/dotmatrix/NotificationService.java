/*
 * Listens for posted and removed status bar notifications and forwards selected ones to
 * EventService as event types, over a bound IEventService connection. onCreate binds EventService
 * and onDestroy unbinds it. When the accessory reports COVER_TYPE_FLIPCASE, neither step runs and
 * notifications are ignored. Messaging notifications from one package map to event type 24 by a
 * fixed id. Every other package is looked up through get3rdNotificationByPkgName and forwarded
 * only if an entry comes back. Until onServiceConnected sets mEventService, both callbacks return
 * without forwarding.
 */
package com.htc.dotmatrix;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import com.htc.dotmatrix.utils.DotMatrixUtil;

public class NotificationService extends NotificationListenerService {
  private final static String LOG_PREFIX = "[NotificationService] ";
  /**
   * Filled with this app's package name in onCreate. It is used both to build the bind intent and
   * to check which component connected.
   */
  private String DOTMATRIX_PACKAGE = "";
  /**
   * Only EventServiceConn sets or clears this. Null means not yet connected or disconnected, and
   * each place that uses it checks for null first.
   */
  private IEventService mEventService = null;
  /**
   * Non-null once a bind has been requested. It prevents a second bind and tells
   * unbindEventService whether there is anything to unbind.
   */
  private EventServiceConn mEventServiceConn = null;

  @Override
  public void onCreate() {
    Log.d("DotMatrix", LOG_PREFIX + "onCreate, version: 1.3");
    // This must be set before bindEventService runs, because that method uses it as the target
    // package.
    DOTMATRIX_PACKAGE = getPackageName();
    // cover type flag 1 does not use EventService
    if(DotMatrixUtil.COVER_TYPE_FLIPCASE != DotMatrixUtil.getCoverTypeFlagByACC()) {
        bindEventService();
    }
  }
  @Override
  public void onDestroy() {
      Log.d("DotMatrix", LOG_PREFIX + "onDestroy, version: 1.3");
      if(DotMatrixUtil.COVER_TYPE_FLIPCASE != DotMatrixUtil.getCoverTypeFlagByACC()) {
          unbindEventService();
      }
  }

  @Override
  public void onNotificationPosted(StatusBarNotification sbn) {
      // cover type flag 1 does not handle notifications
      if(DotMatrixUtil.COVER_TYPE_FLIPCASE == DotMatrixUtil.getCoverTypeFlagByACC()) {
        return;
      }

     // Notifications that arrive before the binding completes are dropped, not queued.
     if(mEventService == null) {
        Log.d("DotMatrix", LOG_PREFIX + "onNotificationPosted, mEventService is not connected yet.");
        return;
     }

     Notification notification = sbn.getNotification();

     String pkgName = sbn.getPackageName();
     String tag = sbn.getTag();
     Log.d("DotMatrix", LOG_PREFIX + "onNotificationPosted, pkgName: " + pkgName +
           ", id: " + sbn.getId() + ", tag: " + tag +
           ", isClearable: " + sbn.isClearable());

     // Non-clearable notifications are skipped. So are notifications without a content intent,
     // because forwarding passes that intent to EventService.
     if(!sbn.isClearable()) {
       return;
     } else if(null == notification || null == notification.contentIntent) {
       return;
     } else if(null == pkgName) {
       return;
     } else if(pkgName.equals("com.htc.sense.mms")) {
       // only the messaging notification with id 123 is forwarded
       if(123 == sbn.getId()) {
         // This notification always uses event type 24. Other ids from this package are dropped
         // without the third-party lookup.
         notificationPosted(24, notification.contentIntent); 
       }
       return;
     } 
     
     // general notification events
     ThirdPartyNotifyInfo info = get3rdNotificationByPkgName(pkgName);
     if(null != info) {
       notificationPosted(info.mEventType, notification.contentIntent); 
     }
 }
 
  @Override
  public void onNotificationRemoved(StatusBarNotification sbn) {
      // cover type flag 1 does not handle notifications
      if(DotMatrixUtil.COVER_TYPE_FLIPCASE == DotMatrixUtil.getCoverTypeFlagByACC()) {
        return;
      }

     if(mEventService == null) {
        Log.d("DotMatrix", LOG_PREFIX + "onNotificationRemoved, mEventService is not connected yet.");
        return;
     }

     Notification notification = sbn.getNotification();
     
     String pkgName = sbn.getPackageName();
     Log.d("DotMatrix", LOG_PREFIX + "onNotificationRemoved, pkgName: " + pkgName + ", id: " + sbn.getId());

     // Unlike posting, removal does not check isClearable, so a removed non-clearable notification
     // with a content intent is still passed on.
     if(null == notification || null == notification.contentIntent) {
        return;
     } else if(null == pkgName) {
       return;
     } else if(pkgName.equals("com.htc.sense.mms")) {
       // only the removal of the forwarded messaging notification, id 123, clears event type 24
       if(123 == sbn.getId()) {
         notificationRemoved(24); 
       }
       return;
     } 
     
     // general notification events
     ThirdPartyNotifyInfo info = get3rdNotificationByPkgName(pkgName);
     if(null != info) {
       // Only the event type is sent. The removed notification's intent and id are not passed on.
       notificationRemoved(info.mEventType);
     }
 }
 
  private void bindEventService() {
    // Binding is requested once per connection object, and BIND_AUTO_CREATE starts EventService if
    // it is not running. A false result from bindService is only logged, and mEventServiceConn
    // stays set.
    if (mEventServiceConn == null) {
      mEventServiceConn = new EventServiceConn();
      Intent serviceIntent = new Intent();
      serviceIntent.setClassName(DOTMATRIX_PACKAGE, "com.htc.dotmatrix.EventService");
      if (CoverService.LOG_DEBUG) Log.v("DotMatrix", LOG_PREFIX + "BINDING SERVICE: com.htc.dotmatrix.EventService");
      if (!bindService(serviceIntent, mEventServiceConn, Context.BIND_AUTO_CREATE)) {
        Log.v("DotMatrix", LOG_PREFIX + "FAILED TO BIND TO EventService!");
      }
    } else {
      if (CoverService.LOG_DEBUG) Log.v("DotMatrix", LOG_PREFIX + "Service already bound");
    }
  }
  
  private void unbindEventService() {
    if (mEventServiceConn != null) {
      // Clearing the connection lets a later bindEventService call bind again.
      unbindService(mEventServiceConn);
      mEventServiceConn = null;
    }
  }

  private void notificationPosted(int eventType, PendingIntent pi) {
    // Any exception from the remote call, such as a RemoteException when EventService dies, is
    // caught, so a failed forward is only logged.
    if(null != mEventService) {
      try {
        mEventService.notificationPosted(eventType, pi);
      } catch(Exception e) {
          Log.w("DotMatrix", LOG_PREFIX + "notificationPosted" + ", Exception object: " + e);
      }
    } else {
      Log.d("DotMatrix", LOG_PREFIX + "notificationPosted" + ", mEventService is null");
    }
  }

  private void notificationRemoved(int eventType) {
    if(null != mEventService) {
      try {
        mEventService.notificationRemoved(eventType);
      } catch(Exception e) {
          Log.w("DotMatrix", LOG_PREFIX + "notificationRemoved" + ", Exception object: " + e);
      }
    } else {
      Log.d("DotMatrix", LOG_PREFIX + "notificationRemoved" + ", mEventService is null");
    }
  }

  private ThirdPartyNotifyInfo get3rdNotificationByPkgName(String pkgName) {
    ThirdPartyNotifyInfo result = null;
    // Returns null when not connected or when the remote call throws. Callers treat both cases the
    // same as a package with no entry.
    if(null != mEventService) {
      try {
        result = mEventService.get3rdNotificationByPkgName(pkgName);
      } catch(Exception e) {
        Log.w("DotMatrix", LOG_PREFIX + "get3rdNotificationByPkgName" + ", Exception object: " + e);
        e.printStackTrace();
      }
    } else {
      Log.d("DotMatrix", LOG_PREFIX + "get3rdNotificationByPkgName" + ", mEventService is null");
    }
    return result;
  }

private class EventServiceConn implements ServiceConnection {
    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
      if (CoverService.LOG_DEBUG) Log.v("DotMatrix", LOG_PREFIX + "onServiceConnected(), packageName = " + className.getPackageName()
                           + ", className = " + className.getClassName());
      // Only the EventService component in this package is accepted. Any other component leaves
      // mEventService unchanged.
      if (className.getPackageName().equals(DOTMATRIX_PACKAGE) &&
          className.getClassName().equals("com.htc.dotmatrix.EventService")) {
        mEventService = IEventService.Stub.asInterface(service);
        if (CoverService.LOG_DEBUG && mEventService != null) {
          Log.d("DotMatrix", LOG_PREFIX + "onServiceConnected(), mEventService: " + mEventService);
        }
      }

      if(mEventService != null) {
        try {
          String api_version = mEventService.getEventServiceVersion();
          Log.d("DotMatrix", LOG_PREFIX + "EventService api version:" + api_version);
          // A version other than 1.3 is only logged, and the connection is still used.
          if(!"1.3".equals(api_version)) {
              Log.d("DotMatrix", LOG_PREFIX + "EventService api version has error");
          }
        } catch(Exception e) {
          e.printStackTrace();
        }
      }
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
      if (CoverService.LOG_DEBUG) Log.v("DotMatrix", LOG_PREFIX + "onServiceDisconnected(), packageName = " + className.getPackageName()
                           + ", className = " + className.getClassName());
      // Clearing mEventService makes both callbacks drop notifications until the service
      // reconnects. mEventServiceConn stays set, so the binding itself remains in place.
      if (className.getPackageName().equals(DOTMATRIX_PACKAGE) &&
          className.getClassName().equals("com.htc.dotmatrix.EventService")) {
        if (CoverService.LOG_DEBUG && mEventService != null) {
          Log.d("DotMatrix", LOG_PREFIX + "onServiceDisconnected(), mEventService: " + mEventService);
        }
        mEventService = null;
      }
    }
  }
}
