// Stand-in for the Crashlytics kit (no registry serves it): a kit that Fabric starts; it reports nothing.
package com.crashlytics.android;

public class Crashlytics {
}
