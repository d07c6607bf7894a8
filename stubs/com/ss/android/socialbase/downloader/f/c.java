/*
 * Stand-in for the ad SDK's downloader, which is not served: the download task type the app's
 * download listener names. This build downloads no ad apps.
 */
package com.ss.android.socialbase.downloader.f;

public class c {
}
