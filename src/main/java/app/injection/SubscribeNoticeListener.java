package app.injection;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kr.co.ixlatia.momi.eclean.common.EcleanApplication;

public final class SubscribeNoticeListener implements  OnCompleteListener {
    public final EcleanApplication application;

    public final String topicName;

    public SubscribeNoticeListener( EcleanApplication application, String topicName) {
        this.application = application;
        this.topicName = topicName;
    }

    // Remembers the notice topic once the subscription task succeeded.
    @Override
    public final void onComplete( Task task) {
        // When task.isSuccessful() is false nothing is written, so any earlier "subscribe_notice" value
        // stays.
        if (task.isSuccessful()) {
            SharedPreferences sharedPreferences = application.getSharedPreferences("eclean", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("subscribe_notice", topicName);
            // commit writes synchronously on the calling thread. The shared "eclean" file also
            // holds "subscribe_rule", which this key leaves untouched.
            editor.commit();
        }
    }
}
