package kr.co.ixlatia.momi.eclean.receiver;

import android.app.admin.DeviceAdminReceiver;

/**
 * The app's device-admin component (res/xml/device_admin), which the dashboard asks the user to
 * activate so that the filter can't simply be uninstalled.
 */
public final class AdminReceiver extends DeviceAdminReceiver {
}
