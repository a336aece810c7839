/* Stand-in for the easypermissions library (not served by any registry): a plain AlertDialog that
 * explains why permissions are needed and, on the positive button, opens this app's system
 * settings screen (Settings.ACTION_APPLICATION_DETAILS_SETTINGS). */
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;

/**
 * Shows an AlertDialog whose positive button opens this app's system settings page with plain
 * startActivity. The library instead starts that page for a result under its own settings request
 * code, so with this stub the caller's onActivityResult never hears when the user comes back. The
 * default texts here are also fixed English strings, where the library reads them from its
 * localised string resources.
 */
public class AppSettingsDialog {

    private final Activity activity;
    private final Fragment fragment;
    private final String title;
    private final String rationale;
    private final String positiveButton;
    private final String negativeButton;

    private AppSettingsDialog(Builder builder) {
        this.activity = builder.activity;
        this.fragment = builder.fragment;
        this.title = builder.title;
        this.rationale = builder.rationale;
        this.positiveButton = builder.positiveButton;
        this.negativeButton = builder.negativeButton;
    }

    private Activity hostActivity() {
        return activity != null ? activity : fragment.getActivity();
    }

    public void show() {
        Activity host = hostActivity();
        if (host == null) {
            return;
        }
        new AlertDialog.Builder(host)
                .setTitle(title)
                .setMessage(rationale)
                .setCancelable(false)
                .setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openSettings();
                    }
                })
                .setNegativeButton(negativeButton, null)
                .show();
    }

    private void openSettings() {
        Activity host = hostActivity();
        if (host == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", host.getPackageName(), null));
        if (fragment != null) {
            fragment.startActivity(intent);
        } else {
            host.startActivity(intent);
        }
    }

    public static class Builder {
        private final Activity activity;
        private final Fragment fragment;
        private String title = "Permissions Required";
        private String rationale = "This app may not work correctly without the requested permissions."
                + " Open the app settings screen to modify app permissions.";
        private String positiveButton = "OK";
        private String negativeButton = "Cancel";

        public Builder(Activity activity) {
            this.activity = activity;
            this.fragment = null;
        }

        public Builder(Fragment fragment) {
            this.activity = null;
            this.fragment = fragment;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public Builder setPositiveButton(String text) {
            this.positiveButton = text;
            return this;
        }

        public Builder setNegativeButton(String text) {
            this.negativeButton = text;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(this);
        }
    }
}
