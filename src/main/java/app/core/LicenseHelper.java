/*
 * Runs a license check for an activity and reports the outcome as messages posted to a Handler.
 * checkLicense answers from the checker's policy cache when it allows access; otherwise it builds
 * a request and either queues it on an already bound service or binds to the licensing service
 * first, queuing only if binding starts. LicenseResultCallback turns allow, deny and error results
 * into posted messages, doing nothing once the activity is finishing. handler, checker and
 * callback must be set before checkLicense, and callback must be a LicenseResultCallback.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.xssmusic.audio.video.mixer.R;

public class LicenseHelper {
	public static final byte[] obfuscationSalt = new byte[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
	public final Activity activity;
	public Handler handler;
	public LicenseChecker checker;
	public LicenseListener callback;
	public final String label;

	public class LicenseResultCallback implements LicenseListener {
		public LicenseResultCallback(MessagePoster poster) {
		}

		public void allow(int reason) {
			if (!activity.isFinishing()) {
				LicenseHelper.postMessage(
					   LicenseHelper.this, activity.getString(R.string.lbl_allow));
			}

		}

		public void dontAllow(int policyReason) {
			if (!activity.isFinishing()) {
				String msg = activity.getString(R.string.lbl_not_allow);
				LicenseHelper.postMessage(LicenseHelper.this, msg);
				// A denial also posts UnlicensedDialog, whose flag is true only for policy reason
				// 291.
				LicenseHelper.this.handler.post(new UnlicensedDialog(
					   LicenseHelper.this, policyReason == 291));
			}

		}

		public void applicationError(int errorCode) {
			if (!activity.isFinishing()) {
				String msg = String.format(
					   activity.getString(R.string.application_error), errorCode);
				LicenseHelper.postMessage(LicenseHelper.this, msg);
			}

		}
	}

	public LicenseHelper(Activity activity, String label) {
		this.activity = activity;
		this.label = label;
	}

	public static void postMessage(final LicenseHelper helper, String message) {
		helper.handler.post(new MessagePoster(helper));
	}

	public final void checkLicense() {
		this.activity.setProgressBarIndeterminateVisibility(true);
		LicenseChecker checker1 = this.checker;
		LicenseListener callback1 = this.callback;
		// Holding the checker's lock keeps the cache lookup, queueing and binding from
		// interleaving with other code that synchronizes on the same checker.
		synchronized(checker1) {
			if(checker1.policy.allowAccess()) {
				Log.i("LicenseChecker", "Using cached license response");
				((LicenseResultCallback) callback1).allow(256);
			} else {
				// Each request carries a fresh random int from LicenseChecker.random along with
				// the checker's package name and version code.
				LicenseRequest request = new LicenseRequest(checker1.policy, new DeviceFingerprint(), callback1, LicenseChecker.random.nextInt(), checker1.packageName, checker1.versionCode);
				if(checker1.service != null) {
					checker1.queue.offer(request);
					checker1.processQueue();
				} else {
					Log.i("LicenseChecker", "Binding to licensing service.");

					try {
						// Flag 1 is Context.BIND_AUTO_CREATE; when binding cannot start,
						// finishRequest handles the request at once instead of queueing it.
						if(checker1.context.bindService((new Intent(new String(StringDecoder.decode("Y29tLmFuZHJvaWQudmVuZGluZy5saWNlbnNpbmcuSUxpY2Vuc2luZ1NlcnZpY2U=")))).setPackage(new String(StringDecoder.decode("Y29tLmFuZHJvaWQudmVuZGluZw=="))), checker1, 1)) {
							checker1.queue.offer(request);
						} else {
							Log.e("LicenseChecker", "Could not bind to service.");
							checker1.finishRequest(request);
						}
					} catch(SecurityException e) {
						((LicenseResultCallback) callback1).applicationError(6);

					} catch (LicenseException e) {
						e.printStackTrace();
					}
				}
			}

		}
	}
}
