/*
 * Runnable that forwards one event name, data string and value to AppActivity.onSingletonCallBack
 * together with the activity's singletonCallBacker.
 */
package org.cocos2dx.cpp;

class SingletonCallbackTask implements Runnable {
    AppActivity activity;
    String eventName;
    String eventData;
    int eventValue;
    SingletonCallbackTask(AppActivity mActivity, String mEventName, String mEventData, int mEventValue) {
        this.activity=mActivity;
        this.eventName=mEventName;
        this.eventData=mEventData;
        this.eventValue=mEventValue;
    }
    @Override
    public void run() {
        // The handle is read when the task runs, not when it is built; a value of 0 skips the
        // call.
        if (activity.singletonCallBacker != 0) {
            AppActivity.onSingletonCallBack(
                    activity.singletonCallBacker,
                    eventName,
                    eventData,
                    eventValue
            );
        }
    }
}
