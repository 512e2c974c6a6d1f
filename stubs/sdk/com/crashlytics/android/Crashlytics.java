// Stand-in for Crashlytics, a crash-reporting service that no registry serves.
package com.crashlytics.android;

public class Crashlytics {
}
