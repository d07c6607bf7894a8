/*
 * Stand-in for the ad SDK's downloader, which is not served: the download info type the app's
 * download listener names. This build downloads no ad apps.
 */
package com.ss.android.socialbase.downloader.d;

public class a {
}
