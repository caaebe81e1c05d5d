package app.injection;

import android.content.Context;
import android.content.SharedPreferences;

import kr.co.ixlatia.momi.eclean.common.EcleanApplication;

public final class SubscribeRuleListener implements  f4.d_2 {
    public final EcleanApplication application;

    public final String topicName;

    public SubscribeRuleListener( EcleanApplication application, String topicName) {
        this.application = application;
        this.topicName = topicName;
    }

    // Remembers the rule topic once the subscription task succeeded.
    @Override
    public final void c( f4.i_2 task) {
        // When task.m() is false nothing is written, so any earlier "subscribe_rule" value stays.
        if (task.m()) {
            SharedPreferences sharedPreferences = application.getSharedPreferences("eclean", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("subscribe_rule", topicName);
            // commit writes synchronously on the calling thread. The shared "eclean" file also
            // holds "subscribe_notice", which this key leaves untouched.
            editor.commit();
        }
    }
}
