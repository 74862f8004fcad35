// Local stand-in for the crash/usage reporting service (Crashlytics), which is not rebuilt: it only logs.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
